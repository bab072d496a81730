/*
 * Gson model holding three lists of filter options, category, sort and type; each entry pairs a
 * name with a URL string for that option.
 */
package com.cyvelix.qicai.model.entity;

import java.util.List;

/**
 * 盈利会首页的筛选条件：分类、排序、类型
 */
public class BenefitListSaiEntity {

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
         * Any of the three lists is null if its key is absent, so each must be checked separately.
         */
        private List<CategoryListBean> category_list;
        private List<SortListBean> sort_list;
        private List<TypeListBean> type_list;

        public List<CategoryListBean> getCategory_list() {
            return category_list;
        }

        public List<SortListBean> getSort_list() {
            return sort_list;
        }

        public List<TypeListBean> getType_list() {
            return type_list;
        }

        public static class CategoryListBean {

            private String cat_name;
            /**
             * The category entry names its fields cat_name and cat_url while the sort and type
             * entries use name plus sort_url or type_url, so the three classes cannot share one
             * type without remapping.
             */
            private String cat_url;

            public String getCat_name() {
                return cat_name;
            }

            public String getCat_url() {
                return cat_url;
            }
        }

        public static class SortListBean {

            private String name;
            private String sort_url;

            public String getName() {
                return name;
            }

            public String getSort_url() {
                return sort_url;
            }
        }

        public static class TypeListBean {

            private String name;
            private String type_url;

            public String getName() {
                return name;
            }

            public String getType_url() {
                return type_url;
            }
        }
    }
}
