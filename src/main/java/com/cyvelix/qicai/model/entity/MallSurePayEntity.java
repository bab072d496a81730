/*
 * Payment-start reply: data carries pay_code together with appid, mch_id, prepay_id, nonce_str,
 * timestamp and sign. Keys that were not sent stay null, so code that reads one group should not
 * assume the others are filled.
 */
package com.cyvelix.qicai.model.entity;

/**
 * 商城确认支付的返回：支付宝的 pay_code 或微信预支付参数
 */
public class MallSurePayEntity {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String pay_code;
        private String appid;
        private String mch_id;
        private String prepay_id;
        private String nonce_str;
        /**
         * Even timestamp is a string, so it is passed along exactly as sent, with no numeric
         * conversion.
         */
        private String timestamp;
        private String sign;

        public String getPay_code() {
            return pay_code;
        }

        public String getAppid() {
            return appid;
        }

        public String getMch_id() {
            return mch_id;
        }

        public String getPrepay_id() {
            return prepay_id;
        }

        public String getNonce_str() {
            return nonce_str;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
