/*
 * Models the payment check response, reduced to data.result.
 */
package com.cyvelix.qicai.model.entity;

/**
 * 微信支付后回查订单的返回，result 为 1 表示已支付
 */
public class WeChatBackEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * An int defaults to 0, so a missing result reads the same as an unpaid order.
         */
        private int result;

        public int getResult() {
            return result;
        }
    }
}
