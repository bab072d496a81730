/*
 * Models the saved delivery-address response, where data is a list rather than an object. Each
 * entry has an id, the recipient, a phone number, the province, city and district, and a detail
 * line.
 */
package com.cyvelix.qicai.model.entity;

import java.util.List;

/**
 * 我的收货地址列表，data 是数组
 */
public class VipAddressListEntity {

    private int code;
    private String msg;
    /**
     * A list here, unlike the responses that wrap a single object, so an object under data would
     * not parse into it.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Spelled adress_id to match the response key.
         */
        private String adress_id;
        private String name;
        private String phone;
        private String province_txt;
        private String city_txt;
        private String area_txt;
        private String detail;

        public String getAdress_id() {
            return adress_id;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getProvince_txt() {
            return province_txt;
        }

        public String getCity_txt() {
            return city_txt;
        }

        public String getArea_txt() {
            return area_txt;
        }

        public String getDetail() {
            return detail;
        }
    }
}
