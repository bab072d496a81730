/*
 * Models the response for nearby repair and maintenance stores: a status code and a list of
 * stores. Each store has a name, coordinates, a range, a phone number and an address, all as
 * strings.
 */
package com.cyvelix.qicai.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 雷达附近的维修保养商家
 */
public class TravelFixEntity {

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

            private String name;
            /**
             * Latitude and longitude are strings; convert them to double before any distance or
             * map use.
             */
            private String lat;
            /**
             * Gson reads the JSON key "long" into longX, because long is a Java keyword and cannot
             * be a field name.
             */
            @SerializedName("long")
            private String longX;
            private String range;
            private String phone;
            /**
             * Spelled adress to match the response key; renaming the field would break Gson's
             * name-based mapping.
             */
            private String adress;

            public String getName() {
                return name;
            }

            public String getLat() {
                return lat;
            }

            public String getLongX() {
                return longX;
            }

            public String getRange() {
                return range;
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
