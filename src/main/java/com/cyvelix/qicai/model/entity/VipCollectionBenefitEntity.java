/*
 * Models the favorite benefit stores response: a code and data with a list of stores. Each store
 * carries an id, a name, an image, coordinates, a coupon count, a star rating, an address, a type
 * name and a verification flag.
 */
package com.cyvelix.qicai.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 收藏的盈利会商铺
 */
public class VipCollectionBenefitEntity {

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
         * Stays null when the response sends no list.
         */
        private List<StoreListBean> store_list;

        public List<StoreListBean> getStore_list() {
            return store_list;
        }

        public static class StoreListBean {

            private String id;
            private String name;
            private String image;
            private String lat;
            /**
             * Gson maps the JSON key "long" onto longX, because long is reserved in Java.
             */
            @SerializedName("long")
            private String longX;
            /**
             * The count and the rating are strings; Integer.parseInt on a null or blank value
             * throws NumberFormatException, so guard it before any numeric use.
             */
            private String coupon_count;
            private String star;
            private String address;
            private String store_type_name;
            /**
             * A string flag; compare it with equals rather than ==, since two equal strings need
             * not be the same object.
             */
            private String isverify;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }

            public String getLat() {
                return lat;
            }

            public String getLongX() {
                return longX;
            }

            public String getCoupon_count() {
                return coupon_count;
            }

            public String getStar() {
                return star;
            }

            public String getAddress() {
                return address;
            }

            public String getStore_type_name() {
                return store_type_name;
            }

            public String getIsverify() {
                return isverify;
            }
        }
    }
}
