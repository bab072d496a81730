/*
 * Order-list reply: data wraps order_list, and each entry describes one order through ids, product
 * name, picture, quantity, total, time and the paid and status values.
 */
package com.cyvelix.qicai.model.entity;

import java.util.List;

/**
 * 我的商城订单列表
 */
public class MallAllOrderEntity {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<OrderListBean> order_list;

        public List<OrderListBean> getOrder_list() {
            return order_list;
        }

        public static class OrderListBean {

            /**
             * Each order arrives with two separate id fields; this class does not relate one to
             * the other.
             */
            private String order_id;
            private String real_orderid;
            private String s_name;
            private String list_pic;
            /**
             * Every field, including num, total_money, paid and status, is a string. Numeric use
             * therefore needs parsing, for example "2" to 2, and a missing key gives null rather
             * than zero.
             */
            private String num;
            private String total_money;
            private String add_time;
            private String paid;
            private String status;

            public String getOrder_id() {
                return order_id;
            }

            public String getReal_orderid() {
                return real_orderid;
            }

            public String getS_name() {
                return s_name;
            }

            public String getList_pic() {
                return list_pic;
            }

            public String getNum() {
                return num;
            }

            public String getTotal_money() {
                return total_money;
            }

            public String getAdd_time() {
                return add_time;
            }

            public String getPaid() {
                return paid;
            }

            public String getStatus() {
                return status;
            }
        }
    }
}
