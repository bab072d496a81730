/*
 * Same shape as the Alipay check response: a code plus a data object whose int result defaults to
 * 0 when missing.
 */
package com.cyvelix.qicai.model.entity;

/**
 * 全额积分支付的返回，result 为 1 表示已支付
 */
public class AllMoneyBackEntity {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int result;

        public int getResult() {
            return result;
        }
    }
}
