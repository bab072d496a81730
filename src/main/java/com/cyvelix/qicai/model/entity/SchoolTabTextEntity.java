/*
 * Models the business-school home response: a status code and data holding two lists, banner ads
 * (picture, name, link) and news categories (name only).
 */
package com.cyvelix.qicai.model.entity;

import java.util.List;

/**
 * 商学院首页：轮播和新闻分类
 */
public class SchoolTabTextEntity {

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
         * Each banner pairs an image with the link it leads to.
         */
        private List<AdverBean> adver;
        /**
         * Category entries carry only a display name and no id.
         */
        private List<CategoryBean> category;

        public List<AdverBean> getAdver() {
            return adver;
        }

        public List<CategoryBean> getCategory() {
            return category;
        }

        public static class AdverBean {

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

        public static class CategoryBean {

            private String cat_name;

            public String getCat_name() {
                return cat_name;
            }
        }
    }
}
