/*
 * The reply's message lies inside data and is read as getData().getMsg(); data is null if its key
 * is absent.
 */
package com.cyvelix.qicai.model.entity;

/**
 * 收藏、取消收藏商城商品的返回
 */
public class MallCollectionGoodEntity {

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
