/*
 * Models the account binding response: a code, a message, and data carrying the bound uc_id.
 */
package com.cyvelix.qicai.model.entity;

/**
 * 绑定消费币帐号的返回
 */
public class YinLiuBandEntity {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Same field name as the uc_id in SplashEntity's user data.
         */
        private String uc_id;

        public String getUc_id() {
            return uc_id;
        }
    }
}
