/*
 * Pay-page reply: data joins the order in order_info, now_user with uc_score, and pay_config with
 * the qicai score settings. Unlike the confirm page's goods list, order_info here is a single
 * object.
 */
package com.cyvelix.qicai.model.entity;

/**
 * 商城订单支付页的信息
 */
public class MallPayEntity {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private OrderInfoBean order_info;
        private NowUserBean now_user;
        private PayConfigBean pay_config;

        public OrderInfoBean getOrder_info() {
            return order_info;
        }

        public NowUserBean getNow_user() {
            return now_user;
        }

        public PayConfigBean getPay_config() {
            return pay_config;
        }

        public static class OrderInfoBean {

            private String order_id;
            private String order_name;
            /**
             * Both the unit price and the total are strings kept exactly as sent; this class
             * derives neither value from the other.
             */
            private String order_price;
            private String order_total_money;
            private String img;

            public String getOrder_id() {
                return order_id;
            }

            public String getOrder_name() {
                return order_name;
            }

            public String getOrder_price() {
                return order_price;
            }

            public String getOrder_total_money() {
                return order_total_money;
            }

            public String getImg() {
                return img;
            }
        }

        public static class NowUserBean {

            /**
             * uc_score and qicai_score sit in different objects, so comparing them goes through
             * both getNow_user() and getPay_config(), either of which may be null.
             */
            private String uc_score;

            public String getUc_score() {
                return uc_score;
            }
        }

        public static class PayConfigBean {

            private String qicai_score;
            /**
             * The only int in pay_config, so an absent key reads as 0; this class does not
             * interpret its values.
             */
            private int use_qicai_score_status;

            public String getQicai_score() {
                return qicai_score;
            }

            public int getUse_qicai_score_status() {
                return use_qicai_score_status;
            }
        }
    }
}
