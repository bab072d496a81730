/*
 * Unlike replies with a top-level msg, this one nests msg inside data, so it is read as
 * getData().getMsg().
 */
package com.cyvelix.qicai.model.entity;

/**
 * 商城商品加入购物车的返回
 */
public class MallAddCartEntity {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String msg;

        public String getMsg() {
            return msg;
        }
    }
}
