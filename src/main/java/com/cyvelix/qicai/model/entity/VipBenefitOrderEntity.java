/*
 * Models the user's benefit order list: a code and data holding a list of orders. Each order has
 * two ids, a name, an image, a quantity, a total price, a creation time and two state strings.
 */
package com.cyvelix.qicai.model.entity;

import java.util.List;

/**
 * 我的盈利会订单列表
 */
public class VipBenefitOrderEntity {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String order_id;
            /**
             * A second order identifier, kept apart from order_id.
             */
            private String real_orderid;
            private String name;
            private String image;
            private String num;
            /**
             * The total comes as a string, and no arithmetic is done on it here.
             */
            private String total_price;
            private String create_time;
            /**
             * paid and status are strings, so compare them with equals, e.g. "1".equals(paid), not
             * with ==.
             */
            private String paid;
            private String status;

            public String getOrder_id() {
                return order_id;
            }

            public String getReal_orderid() {
                return real_orderid;
            }

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }

            public String getNum() {
                return num;
            }

            public String getTotal_price() {
                return total_price;
            }

            public String getCreate_time() {
                return create_time;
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
