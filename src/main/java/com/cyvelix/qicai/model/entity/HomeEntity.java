/*
 * Read-only response tree: a code plus a data object holding three lists. Values arrive only by
 * deserialization, since there are no setters, so the field names double as response keys. A key
 * missing from the response leaves its field at the Java default, null for lists and strings, so
 * callers should check getData() and each list before iterating.
 */
package com.cyvelix.qicai.model.entity;

import java.util.List;

/**
 * 首页：轮播、快报、推荐商品
 */
public class HomeEntity {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<AdverListBean> adver_list;
        private List<NewsListBean> news_list;
        private List<NewGroupListBean> new_group_list;

        public List<AdverListBean> getAdver_list() {
            return adver_list;
        }

        public List<NewsListBean> getNews_list() {
            return news_list;
        }

        public List<NewGroupListBean> getNew_group_list() {
            return new_group_list;
        }

        /**
         * One banner slide: pic, name and url are plain strings with no validation.
         */
        public static class AdverListBean {

            private String pic;
            private String name;
            private String url;

            public String getPic() {
                return pic;
            }

            public String getName() {
                return name;
            }

            public String getUrl() {
                return url;
            }
        }

        public static class NewsListBean {

            private String title;
            private String url;

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }
        }

        public static class NewGroupListBean {

            private String group_id;
            private String group_name;
            private String list_pic;
            /**
             * Prices are text, for example "99.00", so they can be displayed directly but must be
             * parsed before any arithmetic.
             */
            private String price;
            private String old_price;

            public String getGroup_id() {
                return group_id;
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

            public String getOld_price() {
                return old_price;
            }
        }
    }
}
