/*
 * Confirm-page reply: data gives the order id, the goods lines, the default address fields in
 * now_user and the total in pay_config. Fields are filled by deserialization. Only order_info has
 * its key set explicitly, so every other field name is its own key.
 */
package com.cyvelix.qicai.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 购物车订单确认页的信息
 */
public class MallCartSureEntity {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String order_id;
        /**
         * 订单里的商品逐条列出; 同一答复的 order_info 是付款页 (MallPayEntity) 读的订单对象
         */
        @SerializedName("goods_list")
        private List<OrderInfoBean> order_info;
        private NowUserBean now_user;
        private PayConfigBean pay_config;

        public String getOrder_id() {
            return order_id;
        }

        /**
         * Renaming the field keeps the goods_list key, because the annotation fixes it. Pointing
         * it at order_info instead would hand this list the pay page's single order object, which
         * a List field cannot accept.
         */
        public List<OrderInfoBean> getOrder_info() {
            return order_info;
        }

        public NowUserBean getNow_user() {
            return now_user;
        }

        public PayConfigBean getPay_config() {
            return pay_config;
        }

        public static class OrderInfoBean {

            private String name;
            private String pic;
            /**
             * price and num are strings; a line total such as "12.5" times "2" giving 25.0 needs
             * both values parsed first.
             */
            private String price;
            private String num;

            public String getName() {
                return name;
            }

            public String getPic() {
                return pic;
            }

            public String getPrice() {
                return price;
            }

            public String getNum() {
                return num;
            }
        }

        public static class NowUserBean {

            private String default_address_name;
            private String default_address_phone;
            private String default_address;
            private String default_address_detail;

            public String getDefault_address_name() {
                return default_address_name;
            }

            public String getDefault_address_phone() {
                return default_address_phone;
            }

            public String getDefault_address() {
                return default_address;
            }

            public String getDefault_address_detail() {
                return default_address_detail;
            }
        }

        public static class PayConfigBean {

            /**
             * The total arrives ready-made as text; nothing here checks it against the sum of the
             * goods lines.
             */
            private String total_money;

            public String getTotal_money() {
                return total_money;
            }
        }
    }
}
