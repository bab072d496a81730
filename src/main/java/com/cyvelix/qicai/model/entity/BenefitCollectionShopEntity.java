/*
 * Gson model with a code and a data object whose only field is a msg string, null when the key is
 * absent.
 */
package com.cyvelix.qicai.model.entity;

/**
 * 收藏、取消收藏商铺的返回
 */
public class BenefitCollectionShopEntity {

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
