/*
 * Models the favorite mall goods response: a code and data with a list of goods, each with an id,
 * a name, an image and a price.
 */
package com.cyvelix.qicai.model.entity;

import java.util.List;

/**
 * 收藏的商城商品
 */
public class VipCollectionShopEntity {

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
         * The goods entries sit under group_list, so this field name must match that key.
         */
        private List<GroupListBean> group_list;

        public List<GroupListBean> getGroup_list() {
            return group_list;
        }

        public static class GroupListBean {

            private String id;
            private String group_name;
            private String list_pic;
            /**
             * The price is kept as a string.
             */
            private String price;

            public String getId() {
                return id;
            }

            public String getGroup_name() {
                return group_name;
            }

            public String getList_pic() {
                return list_pic;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
