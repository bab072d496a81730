/*
 * Models one mall order's detail response: a code and data wrapping now_order. That single order
 * has an id, the goods name, an image, a price, a quantity, a contact name, a phone number and an
 * address.
 */
package com.cyvelix.qicai.model.entity;

/**
 * 我的商城订单详情
 */
public class VipMallOrderDetailsEntity {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * A single object, not a list; it stays null when the response lacks it.
         */
        private NowOrderBean now_order;

        public NowOrderBean getNow_order() {
            return now_order;
        }

        public static class NowOrderBean {

            private String order_id;
            private String s_name;
            private String list_pic;
            /**
             * The price and num fields are strings; parse them before computing a line total.
             */
            private String price;
            private String num;
            private String contact_name;
            private String phone;
            /**
             * Spelled adress to match the response key.
             */
            private String adress;

            public String getOrder_id() {
                return order_id;
            }

            public String getS_name() {
                return s_name;
            }

            public String getList_pic() {
                return list_pic;
            }

            public String getPrice() {
                return price;
            }

            public String getNum() {
                return num;
            }

            public String getContact_name() {
                return contact_name;
            }

            public String getPhone() {
                return phone;
            }

            public String getAdress() {
                return adress;
            }
        }
    }
}
