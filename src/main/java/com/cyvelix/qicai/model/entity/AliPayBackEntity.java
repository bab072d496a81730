/*
 * Gson model: a code plus data with one int result, which reads 0 when the key is absent but data
 * is present.
 */
package com.cyvelix.qicai.model.entity;

/**
 * 支付宝支付后回查订单的返回，result 为 1 表示已支付
 */
public class AliPayBackEntity {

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
