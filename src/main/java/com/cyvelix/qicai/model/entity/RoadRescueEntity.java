/*
 * Models the nearby road-rescue response: a status code plus a data object holding a list of
 * stores, each with a name and a phone number.
 */
package com.cyvelix.qicai.model.entity;

import java.util.List;

/**
 * 附近的道路救援商家
 */
public class RoadRescueEntity {

    /**
     * The class has no setters, so this stays 0 unless filled by reflection, as a JSON parser
     * does.
     */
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
         * Stays null when the response carries no store list.
         */
        private List<StoreListBean> store_list;

        public List<StoreListBean> getStore_list() {
            return store_list;
        }

        public static class StoreListBean {

            private String name;
            private String phone;

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }
        }
    }
}
