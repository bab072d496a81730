/*
 * Models a benefit order detail response: a code and a data object wrapping one order. The order
 * carries its id, the buyer's name and phone, an address, a quantity and a list of line items with
 * name and price.
 */
package com.cyvelix.qicai.model.entity;

import java.util.List;

/**
 * 盈利会订单详情
 */
public class VipBenefitDetailsEntity {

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
            private String username;
            private String userphone;
            private String address;
            /**
             * The quantity is a string; parse it before multiplying it by an item price.
             */
            private String num;
            /**
             * Stays null when the order has no line items, so check it before iterating.
             */
            private List<InfoBean> info;

            public String getOrder_id() {
                return order_id;
            }

            public String getUsername() {
                return username;
            }

            public String getUserphone() {
                return userphone;
            }

            public String getAddress() {
                return address;
            }

            public String getNum() {
                return num;
            }

            public List<InfoBean> getInfo() {
                return info;
            }

            public static class InfoBean {

                private String name;
                /**
                 * The price string comes as sent, e.g. "12.50"; parsing it with BigDecimal rather
                 * than double keeps cents exact.
                 */
                private String price;

                public String getName() {
                    return name;
                }

                public String getPrice() {
                    return price;
                }
            }
        }
    }
}
