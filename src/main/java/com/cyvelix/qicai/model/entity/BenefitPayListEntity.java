/*
 * Gson model of the pay page: data splits into order_info for the order and its content lines,
 * now_user with one uc_score_expend string, and pay_config with qicai_score and an int
 * use_qicai_score_status. Every other value is a string.
 */
package com.cyvelix.qicai.model.entity;

import java.util.List;

/**
 * 盈利会订单支付页的信息
 */
public class BenefitPayListEntity {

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

            private String img;
            private String order_txt_type;
            /**
             * Each OrderContentBean has num and price as strings; any total computed from them
             * needs parsing, while order_total_money already arrives as a string.
             */
            private List<OrderContentBean> order_content;
            private String order_total_money;
            /**
             * order_id is a string, held as the server sent it.
             */
            private String order_id;

            public String getImg() {
                return img;
            }

            public String getOrder_txt_type() {
                return order_txt_type;
            }

            public List<OrderContentBean> getOrder_content() {
                return order_content;
            }

            public String getOrder_total_money() {
                return order_total_money;
            }

            public String getOrder_id() {
                return order_id;
            }

            public static class OrderContentBean {

                private String num;
                private String price;

                public String getNum() {
                    return num;
                }

                public String getPrice() {
                    return price;
                }
            }
        }

        public static class NowUserBean {

            private String uc_score_expend;

            public String getUc_score_expend() {
                return uc_score_expend;
            }
        }

        public static class PayConfigBean {

            private String qicai_score;
            /**
             * The only int in this model; it reads 0 when the key is missing.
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
