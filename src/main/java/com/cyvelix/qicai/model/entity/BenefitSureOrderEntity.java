/*
 * Gson model with a code, a top-level msg that the other response models here lack, and
 * data.order_info carrying order_id and order_type as strings.
 */
package com.cyvelix.qicai.model.entity;

/**
 * 盈利会提交订单的返回
 */
public class BenefitSureOrderEntity {

    private int code;
    /**
     * Null when the key is absent.
     */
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

        private OrderInfoBean order_info;

        public OrderInfoBean getOrder_info() {
            return order_info;
        }

        public static class OrderInfoBean {

            private String order_id;
            /**
             * order_type is a string, so tests on it need equals.
             */
            private String order_type;

            public String getOrder_id() {
                return order_id;
            }

            public String getOrder_type() {
                return order_type;
            }
        }
    }
}
