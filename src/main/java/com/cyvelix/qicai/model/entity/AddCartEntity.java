/*
 * Gson model with a numeric code and a data object whose now_cart list holds entries carrying only
 * a store_id string; data and the list are null when their keys are absent.
 */
package com.cyvelix.qicai.model.entity;

import java.util.List;

/**
 * 盈利会商品加入购物车的返回
 */
public class AddCartEntity {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<NowCartBean> now_cart;

        public List<NowCartBean> getNow_cart() {
            return now_cart;
        }

        public static class NowCartBean {

            private String store_id;

            public String getStore_id() {
                return store_id;
            }
        }
    }
}
