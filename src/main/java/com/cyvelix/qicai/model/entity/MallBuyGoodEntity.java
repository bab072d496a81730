/*
 * Buy-now reply: data holds now_group, the single product being bought, and user_adress, a list of
 * addresses. Fields come only from deserialization, so their names, including the adress spelling,
 * must match the response keys exactly.
 */
package com.cyvelix.qicai.model.entity;

import java.util.List;

/**
 * 商城立即购买：商品和收货地址
 */
public class MallBuyGoodEntity {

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
        /**
         * The list is null if the key is missing and may also be empty, so check both cases before
         * reading index 0.
         */
        private List<UserAdressBean> user_adress;

        public NowGroupBean getNow_group() {
            return now_group;
        }

        public List<UserAdressBean> getUser_adress() {
            return user_adress;
        }

        public static class NowGroupBean {

            private String group_id;
            private String s_name;
            private String price;

            public String getGroup_id() {
                return group_id;
            }

            public String getS_name() {
                return s_name;
            }

            public String getPrice() {
                return price;
            }
        }

        public static class UserAdressBean {

            /**
             * All five fields are strings; adress_id identifies the entry regardless of its
             * position in the list.
             */
            private String adress_id;
            private String name;
            private String phone;
            private String adress;
            private String detail;

            public String getAdress_id() {
                return adress_id;
            }

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            public String getAdress() {
                return adress;
            }

            public String getDetail() {
                return detail;
            }
        }
    }
}
