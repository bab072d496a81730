/*
 * Gson model of a three-level area tree: each top-level ArealistBean has _child ChildBean entries,
 * each of those has _child ChildBeanX leaves, and every level carries an area_name.
 */
package com.cyvelix.qicai.model.entity;

import java.util.List;

/**
 * 省市区三级地址列表的返回
 */
public class AddressCityEntity {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String version;
        /**
         * Null when the key is missing, so callers iterating it must check first.
         */
        private List<ArealistBean> arealist;

        public String getVersion() {
            return version;
        }

        public List<ArealistBean> getArealist() {
            return arealist;
        }

        public static class ArealistBean {

            private String area_name;
            /**
             * Field names are the JSON keys, so renaming _child would leave it null after parsing.
             */
            private List<ChildBean> _child;

            public String getArea_name() {
                return area_name;
            }

            public List<ChildBean> get_child() {
                return _child;
            }

            public static class ChildBean {

                private String area_name;
                private List<ChildBeanX> _child;

                public String getArea_name() {
                    return area_name;
                }

                public List<ChildBeanX> get_child() {
                    return _child;
                }

                /**
                 * The leaf level, with a name but no further children.
                 */
                public static class ChildBeanX {

                    private String area_name;

                    public String getArea_name() {
                        return area_name;
                    }
                }
            }
        }
    }
}
