/*
 * Models one business-school category's news response: a status code and a data object wrapping
 * the news items. Each item carries a title, a publish time, a view count, a like count, an image
 * and a link, all as strings.
 */
package com.cyvelix.qicai.model.entity;

import java.util.List;

/**
 * 商学院某一分类的新闻列表
 */
public class SchoolNewsListEntity {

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
         * Stays null when the response carries no list, so check it before iterating.
         */
        private List<NewsListBean> news_list;

        public List<NewsListBean> getNews_list() {
            return news_list;
        }

        public static class NewsListBean {

            private String title;
            /**
             * Kept as a string, so any date formatting is left to whoever displays it.
             */
            private String add_time;
            /**
             * Counts such as views and likes arrive as strings; parse them before any arithmetic.
             */
            private String see;
            private String thumbs_up;
            private String img;
            private String url;

            public String getTitle() {
                return title;
            }

            public String getAdd_time() {
                return add_time;
            }

            public String getSee() {
                return see;
            }

            public String getThumbs_up() {
                return thumbs_up;
            }

            public String getImg() {
                return img;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
