/*
 * Gson model of a store list: data.store_list has one StoreListBean per store, and every store
 * field, including id and isverify, is a plain string.
 */
package com.cyvelix.qicai.model.entity;

import java.util.List;

/**
 * 盈利会商铺列表
 */
public class BenefitEntity {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<StoreListBean> store_list;

        public List<StoreListBean> getStore_list() {
            return store_list;
        }

        public static class StoreListBean {

            /**
             * The id is a string, so comparisons between stores should use equals rather than ==.
             */
            private String id;
            private String name;
            private String image;
            /**
             * range, month_sale_count and star are strings, so sorting or arithmetic on them needs
             * parsing, and a missing key leaves null.
             */
            private String range;
            private String month_sale_count;
            private String star;
            private String adress;
            private String store_type_name;
            /**
             * A string, unlike the int status fields in other models here, so tests on it must use
             * equals.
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

            public String getRange() {
                return range;
            }

            public String getMonth_sale_count() {
                return month_sale_count;
            }

            public String getStar() {
                return star;
            }

            public String getAdress() {
                return adress;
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
