/*
 * The status is two levels deep, at getData().getResult(). Compare it with equals, because a
 * deserialized string is not the same object as a literal.
 */
package com.cyvelix.qicai.model.entity;

/**
 * 购物车订单填写收货地址的返回，result 为 "success" 表示成功
 */
public class MallCartAddressEntity {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String result;

        public String getResult() {
            return result;
        }
    }
}
