/*
 * Gson model of one store page: data holds a StoreBean with the store's profile, photos and
 * iscollect value, and a product_list of categories, each with its own product_list of items. Only
 * ProductListBean.number has a setter, so it is the one value that can be changed through the
 * model after parsing.
 */
package com.cyvelix.qicai.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 商铺详情：商铺信息和分类的服务列表
 */
public class BenefitDetailBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private StoreBean store;
        private List<ProductListBeanX> product_list;

        public StoreBean getStore() {
            return store;
        }

        public List<ProductListBeanX> getProduct_list() {
            return product_list;
        }

        public static class StoreBean {

            private String name;
            private String image;
            /**
             * star and month_sale_count arrive as strings; any numeric use needs parsing by the
             * caller.
             */
            private String star;
            private String month_sale_count;
            private String adress;
            private String shop_introduce;
            private String phone;
            /**
             * lat and long are kept as strings, so callers must parse them before using them as
             * numbers.
             */
            private String lat;
            /**
             * "long" is a Java keyword and cannot be a field name, so the field is longX and this
             * annotation maps the JSON key onto it.
             */
            @SerializedName("long")
            private String longX;
            /**
             * An int, unlike the other store fields; it reads 0 when the key is missing.
             */
            private int iscollect;
            private List<PicListBean> pic_list;

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }

            public String getStar() {
                return star;
            }

            public String getMonth_sale_count() {
                return month_sale_count;
            }

            public String getAdress() {
                return adress;
            }

            public String getShop_introduce() {
                return shop_introduce;
            }

            public String getPhone() {
                return phone;
            }

            public String getLat() {
                return lat;
            }

            public String getLongX() {
                return longX;
            }

            public int getIscollect() {
                return iscollect;
            }

            public List<PicListBean> getPic_list() {
                return pic_list;
            }

            public static class PicListBean {

                private String url;

                public String getUrl() {
                    return url;
                }
            }
        }

        public static class ProductListBeanX {

            private String cat_name;
            /**
             * The same key product_list is used at both levels, so the two levels need separate
             * classes: ProductListBeanX for categories here and ProductListBean for the items
             * inside each.
             */
            private List<ProductListBean> product_list;

            public String getCat_name() {
                return cat_name;
            }

            public List<ProductListBean> getProduct_list() {
                return product_list;
            }

            public static class ProductListBean {

                private String product_id;
                private String product_name;
                private String product_price;
                private String o_price;
                /**
                 * A string like the price fields; setNumber lets this value be replaced in place
                 * after parsing.
                 */
                private String number;

                public String getProduct_id() {
                    return product_id;
                }

                public String getProduct_name() {
                    return product_name;
                }

                public String getProduct_price() {
                    return product_price;
                }

                public String getO_price() {
                    return o_price;
                }

                public String getNumber() {
                    return number;
                }

                /**
                 * The only setter in this model; any code holding the same ProductListBean object
                 * sees the change.
                 */
                public void setNumber(String number) {
                    this.number = number;
                }
            }
        }
    }
}
