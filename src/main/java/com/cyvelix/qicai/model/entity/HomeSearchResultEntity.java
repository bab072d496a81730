/*
 * Search reply: a code and a data object holding a total count and the matching goods, filled by
 * deserialization with field names as keys.
 */
package com.cyvelix.qicai.model.entity;

import java.util.List;

/**
 * 首页商品搜索结果
 */
public class HomeSearchResultEntity {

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
         * The count is text and is kept apart from group_list; nothing here makes it equal to the
         * list's size.
         */
        private String group_count;
        private List<GroupListBean> group_list;

        public String getGroup_count() {
            return group_count;
        }

        public List<GroupListBean> getGroup_list() {
            return group_list;
        }

        public static class GroupListBean {

            private String group_id;
            private String s_name;
            private String intro;
            private String list_pic;
            /**
             * price and old_price are both strings, so comparing them, for example to show a
             * discount, needs parsing first.
             */
            private String price;
            private String old_price;

            public String getGroup_id() {
                return group_id;
            }

            public String getS_name() {
                return s_name;
            }

            public String getIntro() {
                return intro;
            }

            public String getList_pic() {
                return list_pic;
            }

            public String getPrice() {
                return price;
            }

            public String getOld_price() {
                return old_price;
            }
        }
    }
}
