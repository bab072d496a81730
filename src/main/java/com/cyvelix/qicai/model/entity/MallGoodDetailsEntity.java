/*
 * Product detail reply: data bundles now_group for the product itself, now_shop for the store,
 * reply_list for reviews, and store_list. Values come only from deserialization, so field names
 * are the response keys. A missing key leaves its field null, or 0 for iscollect. The product
 * carries its own picture list as well as a single image field.
 */
package com.cyvelix.qicai.model.entity;

import java.util.List;

/**
 * 商城商品详情：商品、店铺、评价
 */
public class MallGoodDetailsEntity {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private NowGroupBean now_group;
        private NowShopBean now_shop;
        private List<ReplyListBean> reply_list;
        /**
         * Declared as List<?>, so Gson fills it with generic values: maps for JSON objects, plus
         * strings, and Double for numbers. Readers must cast each element themselves.
         */
        private List<?> store_list;

        public NowGroupBean getNow_group() {
            return now_group;
        }

        public NowShopBean getNow_shop() {
            return now_shop;
        }

        public List<ReplyListBean> getReply_list() {
            return reply_list;
        }

        public List<?> getStore_list() {
            return store_list;
        }

        public static class NowGroupBean {

            private String group_id;
            private String group_name;
            private String image;
            private String price;
            private String sale_count;
            private String detaildes_url;
            /**
             * An int, not a string, so a missing key reads as 0 and cannot be told apart from a 0
             * that was actually sent.
             */
            private int iscollect;
            /**
             * Gallery pictures, each wrapped in a PicListBean with one image string; this is
             * separate from the single image field above.
             */
            private List<PicListBean> pic_list;

            public String getGroup_id() {
                return group_id;
            }

            public String getGroup_name() {
                return group_name;
            }

            public String getImage() {
                return image;
            }

            public String getPrice() {
                return price;
            }

            public String getSale_count() {
                return sale_count;
            }

            public String getDetaildes_url() {
                return detaildes_url;
            }

            public int getIscollect() {
                return iscollect;
            }

            public List<PicListBean> getPic_list() {
                return pic_list;
            }

            public static class PicListBean {

                private String image;

                public String getImage() {
                    return image;
                }
            }
        }

        public static class NowShopBean {

            private String name;
            /**
             * Opening and closing times come as unparsed strings, so any is-open check must parse
             * them first.
             */
            private String open_1;
            private String close_1;
            private String phone;

            public String getName() {
                return name;
            }

            public String getOpen_1() {
                return open_1;
            }

            public String getClose_1() {
                return close_1;
            }

            public String getPhone() {
                return phone;
            }
        }

        public static class ReplyListBean {

            private String nickname;
            private String add_time;
            private String comment;

            public String getNickname() {
                return nickname;
            }

            public String getAdd_time() {
                return add_time;
            }

            public String getComment() {
                return comment;
            }
        }
    }
}
