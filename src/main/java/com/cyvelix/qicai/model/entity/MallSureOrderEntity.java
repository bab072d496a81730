/*
 * Confirm-order reply shaped like the cart submit reply: the order id sits at
 * getData().getOrder().getOrder_id(), and each level is null if its key is absent.
 */
package com.cyvelix.qicai.model.entity;

/**
 * 商城确认订单的返回
 */
public class MallSureOrderEntity {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private OrderBean order;

        public OrderBean getOrder() {
            return order;
        }

        public static class OrderBean {

            private String order_id;

            public String getOrder_id() {
                return order_id;
            }
        }
    }
}
