/*
 * Cart reply nested three deep: data holds cart_list, each CartListBean is one store with its name
 * and items, and each item is one product line. Callers walk both levels to reach every product.
 */
package com.cyvelix.qicai.model.entity;

import java.util.List;

/**
 * 商城购物车列表，按店铺分组
 */
public class MallCartListEntity {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<CartListBean> cart_list;

        public List<CartListBean> getCart_list() {
            return cart_list;
        }

        public static class CartListBean {

            private String store_name;
            private List<ItemsBean> items;

            public String getStore_name() {
                return store_name;
            }

            public List<ItemsBean> getItems() {
                return items;
            }

            public static class ItemsBean {

                private String productId;
                private String productName;
                private String pic;
                /**
                 * Price and count are strings here, unlike GoodsBean's double and int. Copying an
                 * item across therefore needs parsing, for example "19.9" to 19.9 and "2" to 2.
                 */
                private String productPrice;
                private String count;

                public String getProductId() {
                    return productId;
                }

                public String getProductName() {
                    return productName;
                }

                public String getPic() {
                    return pic;
                }

                public String getProductPrice() {
                    return productPrice;
                }

                public String getCount() {
                    return count;
                }
            }
        }
    }
}
