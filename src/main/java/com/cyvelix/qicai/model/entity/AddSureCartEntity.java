/*
 * Holds a decoded JSON reply as plain mutable objects. A root object carries an int code, a text
 * msg and one DataBean. The DataBean carries amount and fee fields, one StoreBean and a list of
 * GoodsBean lines. Gson fills every field by reflection, binding each JSON key to the field of the
 * same name. Gson never calls the getters and setters, so they only serve app code that reads or
 * edits the tree after decoding. Nothing here computes, converts or validates a value, and callers
 * walk from getData to getStore and getGoods, checking each link for null.
 */
package com.cyvelix.qicai.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Root of the tree, matching the keys code, msg and data at the top of the JSON object. There is
 * no explicit constructor, so Gson builds it through the implicit no-argument one. There is no
 * equals, hashCode or toString either, so two decoded replies with identical content still compare
 * unequal and print as the default Object text.
 */
public class AddSureCartEntity {

    /**
     * Decoded as an int, so a JSON number such as 200 or a quoted "200" both arrive as 200. A
     * fractional 1.5 or non-numeric text makes the whole fromJson call fail, not just this field.
     * A missing key or JSON null leaves 0, which looks the same as a real 0 from the server.
     */
    private int code;
    /**
     * Null when the key is absent or JSON null. A JSON number or boolean in this key is kept as
     * its text, for example true becomes "true".
     */
    private String msg;
    /**
     * Filled from the nested object under the key data. It stays null when the key is missing or
     * null, so getData needs a null check before any getter is called on its result.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    /**
     * Stores the value as given with no range check. Because Gson writes fields directly, logic
     * added to this or any other setter would not run during decoding.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static so Gson can create it without an enclosing AddSureCartEntity instance, using its
     * implicit no-argument constructor. The amounts come in mixed types: price, discount_price,
     * store_discount_money and vip_discount_money are double, while packing_charge and all
     * delivery and reduce fields are int. Switching one of those int fields to double is needed if
     * the server ever sends fractions for it, since Gson rejects 2.5 for an int field.
     */
    public static class DataBean {

        /**
         * Accepts a JSON true or false. A quoted string goes through Boolean.parseBoolean, so
         * "true" in any case gives true but "1" gives false. A bare number such as 1 fails the
         * decode. An absent key leaves false, so absence cannot be told apart from an explicit
         * false.
         */
        private boolean error_code;
        /**
         * Whole number only; missing or null leaves 0.
         */
        private int total;
        /**
         * A double, so JSON 12.5 reads exactly as 12.5, but many decimal amounts are not exact in
         * binary: 0.1 + 0.2 evaluates to 0.30000000000000004. Round or format before showing sums
         * of these values.
         */
        private double price;
        /**
         * Same double rules as price. Nothing in this class relates it to price, so any difference
         * between the two is computed by the caller.
         */
        private double discount_price;
        /**
         * An int here, while StoreBean declares store_id as String. At this level a quoted "12" or
         * a bare 12 both become 12. Inside the store object the same inputs become the text "12".
         * Comparing the two needs a parse or a toString on one side.
         */
        private int store_id;
        /**
         * Text here and also text in StoreBean, so the two mer_id values can be compared with
         * equals directly, provided neither is null.
         */
        private String mer_id;
        /**
         * Filled from the nested object under store; null when that key is missing or JSON null.
         */
        private StoreBean store;
        /**
         * Kept as the raw int the server sends; no constants or checks in this class give its
         * values meaning.
         */
        private int delivery_type;
        /**
         * This and the next three fields are whole-number ints. A JSON amount with a fraction,
         * such as 2.5, makes decoding of the entire reply fail.
         */
        private int sys_first_reduce;
        private int sys_full_reduce;
        private int sto_first_reduce;
        private int sto_full_reduce;
        /**
         * Double, so fractional amounts are accepted here, unlike the reduce fields just above.
         */
        private double store_discount_money;
        private double vip_discount_money;
        /**
         * An int at this level, but GoodsBean.packing_charge is a String. A per-line value
         * therefore has to be parsed before it can be added to or compared with this one.
         */
        private int packing_charge;
        /**
         * Int here but String in StoreBean under the same key. A quoted "5" at this level decodes
         * to 5, while the store-level copy stays the text "5".
         */
        private int delivery_fee;
        /**
         * Int here, String under the same key in StoreBean. Gson fills each from its own object
         * only, so the two can differ.
         */
        private int basic_distance;
        private int per_km_price;
        private int delivery_fee_reduce;
        /**
         * Together with basic_distance2 and per_km_price2, forms a second set parallel to
         * delivery_fee, basic_distance and per_km_price. The two sets are independent fields, and
         * nothing in this class chooses between them.
         */
        private int delivery_fee2;
        private int basic_distance2;
        private int per_km_price2;
        /**
         * Gson reads the element type GoodsBean from the field's generic signature, so each array
         * entry becomes a GoodsBean. An empty JSON array gives an empty list, while a missing key
         * gives null.
         */
        private List<GoodsBean> goods;
        /**
         * The wildcard makes Gson decode entries as untyped values. JSON objects become Map
         * instances (Gson's LinkedTreeMap), arrays become List, strings String and numbers Double.
         * An entry {"id":3} therefore reads as a map whose "id" value is 3.0, not 3.
         */
        private List<?> discount_list;

        /**
         * Named in the boolean getter style from the field error_code. Renaming the accessor
         * changes nothing for Gson, which binds through the field name.
         */
        public boolean isError_code() {
            return error_code;
        }

        public void setError_code(boolean error_code) {
            this.error_code = error_code;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getDiscount_price() {
            return discount_price;
        }

        public void setDiscount_price(double discount_price) {
            this.discount_price = discount_price;
        }

        public int getStore_id() {
            return store_id;
        }

        public void setStore_id(int store_id) {
            this.store_id = store_id;
        }

        public String getMer_id() {
            return mer_id;
        }

        public void setMer_id(String mer_id) {
            this.mer_id = mer_id;
        }

        public StoreBean getStore() {
            return store;
        }

        public void setStore(StoreBean store) {
            this.store = store;
        }

        public int getDelivery_type() {
            return delivery_type;
        }

        public void setDelivery_type(int delivery_type) {
            this.delivery_type = delivery_type;
        }

        public int getSys_first_reduce() {
            return sys_first_reduce;
        }

        public void setSys_first_reduce(int sys_first_reduce) {
            this.sys_first_reduce = sys_first_reduce;
        }

        public int getSys_full_reduce() {
            return sys_full_reduce;
        }

        public void setSys_full_reduce(int sys_full_reduce) {
            this.sys_full_reduce = sys_full_reduce;
        }

        public int getSto_first_reduce() {
            return sto_first_reduce;
        }

        public void setSto_first_reduce(int sto_first_reduce) {
            this.sto_first_reduce = sto_first_reduce;
        }

        public int getSto_full_reduce() {
            return sto_full_reduce;
        }

        public void setSto_full_reduce(int sto_full_reduce) {
            this.sto_full_reduce = sto_full_reduce;
        }

        public double getStore_discount_money() {
            return store_discount_money;
        }

        public void setStore_discount_money(double store_discount_money) {
            this.store_discount_money = store_discount_money;
        }

        public double getVip_discount_money() {
            return vip_discount_money;
        }

        public void setVip_discount_money(double vip_discount_money) {
            this.vip_discount_money = vip_discount_money;
        }

        public int getPacking_charge() {
            return packing_charge;
        }

        public void setPacking_charge(int packing_charge) {
            this.packing_charge = packing_charge;
        }

        public int getDelivery_fee() {
            return delivery_fee;
        }

        public void setDelivery_fee(int delivery_fee) {
            this.delivery_fee = delivery_fee;
        }

        public int getBasic_distance() {
            return basic_distance;
        }

        public void setBasic_distance(int basic_distance) {
            this.basic_distance = basic_distance;
        }

        public int getPer_km_price() {
            return per_km_price;
        }

        public void setPer_km_price(int per_km_price) {
            this.per_km_price = per_km_price;
        }

        public int getDelivery_fee_reduce() {
            return delivery_fee_reduce;
        }

        public void setDelivery_fee_reduce(int delivery_fee_reduce) {
            this.delivery_fee_reduce = delivery_fee_reduce;
        }

        public int getDelivery_fee2() {
            return delivery_fee2;
        }

        public void setDelivery_fee2(int delivery_fee2) {
            this.delivery_fee2 = delivery_fee2;
        }

        public int getBasic_distance2() {
            return basic_distance2;
        }

        public void setBasic_distance2(int basic_distance2) {
            this.basic_distance2 = basic_distance2;
        }

        public int getPer_km_price2() {
            return per_km_price2;
        }

        public void setPer_km_price2(int per_km_price2) {
            this.per_km_price2 = per_km_price2;
        }

        /**
         * Returns the stored list itself rather than a copy, so adding to or removing from the
         * result changes this DataBean's goods.
         */
        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        /**
         * Elements must be cast by the caller after an instanceof check, as described at the
         * field. Changing the field to a concrete element type would let Gson build typed objects
         * instead.
         */
        public List<?> getDiscount_list() {
            return discount_list;
        }

        /**
         * Accepts any list, including one whose elements are not maps. Nothing here checks the
         * element kinds.
         */
        public void setDiscount_list(List<?> discount_list) {
            this.discount_list = discount_list;
        }

        /**
         * Every field is a String except background, so Gson's string handling applies throughout.
         * A JSON number keeps its literal text, so 12.50 arrives as "12.50", not "12.5". A boolean
         * becomes "true" or "false", and null stays null. A JSON object or array under any of
         * these keys fails the whole decode. Numeric use needs a caller-side parse guarded against
         * null and non-numeric text.
         */
        public static class StoreBean {

            /**
             * Text here, unlike the int store_id in DataBean.
             */
            private String store_id;
            private String mer_id;
            private String province_id;
            private String city_id;
            private String area_id;
            private String circle_id;
            private String market_id;
            private String cat_id;
            private String cat_fid;
            /**
             * The field name is the JSON key, so renaming it without adding a SerializedName
             * annotation would leave it null after decoding.
             */
            private String name;
            /**
             * Bound to the key spelled adress exactly as written. A reply that uses any other
             * spelling leaves this field null.
             */
            private String adress;
            private String phone;
            /**
             * The annotation is needed because long is a Java keyword and cannot name a field. It
             * binds the JSON key long to longX. Removing it would make Gson look for the key
             * longX, and this field would stay null.
             */
            @SerializedName("long")
            private String longX;
            /**
             * Paired with longX and kept as text, so a numeric JSON value arrives with its exact
             * digits and needs parsing before any arithmetic.
             */
            private String lat;
            private String last_time;
            private String sort;
            private String hits;
            private String add_from;
            private String have_group;
            private String have_meal;
            private String office_time;
            private String pic_info;
            private String weixin_image;
            private String txt_info;
            private String status;
            private String qrcode_id;
            private String ismain;
            private String weixin;
            private String qq;
            private String permoney;
            private String feature;
            private String trafficroute;
            private String store_type;
            private String discount_txt;
            private String have_shop;
            /**
             * This field and the five after it form three open and close pairs, all kept as raw
             * text. No parsing or ordering between them is done in this class.
             */
            private String open_1;
            private String close_1;
            private String open_2;
            private String close_2;
            private String open_3;
            private String close_3;
            private String cat_fid1;
            private String have_waimai;
            /**
             * A separate key from weixin_image just above. Each field is filled only from its own
             * key, so both, either or neither may be set.
             */
            private String weixin_iimage;
            private String poi_id;
            private String available_state;
            private String wifi_account;
            private String wifi_password;
            private String sort_goods;
            /**
             * Text, so any numeric comparison against DataBean amounts needs a parse first.
             */
            private String basic_price;
            /**
             * String here but int in DataBean under the same key. The two are decoded
             * independently from different objects, and nothing keeps them equal.
             */
            private String delivery_fee;
            private String delivery_fee_valid;
            private String reach_delivery_fee_type;
            private String no_delivery_fee_value;
            /**
             * Held as text, so a caller comparing it with a numeric distance must convert it
             * first.
             */
            private String delivery_radius;
            private String delivery_area;
            private String open_deliver_time;
            private String deliver_time_range;
            private String sale_count;
            private String store_notice;
            private String reply_count;
            private String score_all;
            private String score_mean;
            private String deposit;
            private String send_time;
            private String stock_type;
            private String store_discount;
            private String is_invoice;
            private String invoice_price;
            private String mean_money;
            private String create_time;
            private String is_reserve;
            private String deliver_type;
            private String advance_day;
            private String store_theme;
            private String close_old_store;
            /**
             * This field and delivertime_stop are kept as raw text, and so are the later
             * delivertime_start2 and delivertime_stop2.
             */
            private String delivertime_start;
            private String delivertime_stop;
            private String is_open_pick;
            private String spread_rate;
            private String sub_spread_rate;
            private String third_spread_rate;
            /**
             * String here; DataBean has an int under the same key. A bare 3 decodes to "3" here
             * and to 3 there.
             */
            private String basic_distance;
            private String per_km_price;
            /**
             * Begins the s_ group of text fields, which includes s_free_type, s_delivery_fee,
             * s_basic_distance, s_per_km_price and s_full_money. The fields ending in 2 further
             * down form a parallel group bound to separate keys.
             */
            private String s_is_open_own;
            private String s_free_type;
            private String s_delivery_fee;
            private String s_basic_distance;
            private String s_per_km_price;
            private String s_full_money;
            private String discount_type;
            private String pack_alias;
            private String freight_alias;
            private String cancel_time;
            private String reduce_stock_type;
            private String rollback_time;
            /**
             * Starts the store-level set of second-variant fields ending in 2. Each binds only to
             * its own key, independent of its counterpart without the suffix.
             */
            private String reach_delivery_fee_type2;
            private String no_delivery_fee_value2;
            private String delivertime_start2;
            private String delivertime_stop2;
            private String basic_distance2;
            private String delivery_fee2;
            private String per_km_price2;
            private String s_free_type2;
            private String s_delivery_fee2;
            private String s_basic_distance2;
            private String s_per_km_price2;
            private String s_full_money2;
            private String store_type_name;
            private String shop_introduce;
            private String shop_device;
            /**
             * Declared as Object, so Gson picks the Java type from the JSON value: an object
             * becomes a Map, an array a List, a string a String, a number a Double and null stays
             * null. Callers must check with instanceof before casting.
             */
            private Object background;

            public String getStore_id() {
                return store_id;
            }

            public void setStore_id(String store_id) {
                this.store_id = store_id;
            }

            public String getMer_id() {
                return mer_id;
            }

            public void setMer_id(String mer_id) {
                this.mer_id = mer_id;
            }

            public String getProvince_id() {
                return province_id;
            }

            public void setProvince_id(String province_id) {
                this.province_id = province_id;
            }

            public String getCity_id() {
                return city_id;
            }

            public void setCity_id(String city_id) {
                this.city_id = city_id;
            }

            public String getArea_id() {
                return area_id;
            }

            public void setArea_id(String area_id) {
                this.area_id = area_id;
            }

            public String getCircle_id() {
                return circle_id;
            }

            public void setCircle_id(String circle_id) {
                this.circle_id = circle_id;
            }

            public String getMarket_id() {
                return market_id;
            }

            public void setMarket_id(String market_id) {
                this.market_id = market_id;
            }

            public String getCat_id() {
                return cat_id;
            }

            public void setCat_id(String cat_id) {
                this.cat_id = cat_id;
            }

            public String getCat_fid() {
                return cat_fid;
            }

            public void setCat_fid(String cat_fid) {
                this.cat_fid = cat_fid;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAdress() {
                return adress;
            }

            public void setAdress(String adress) {
                this.adress = adress;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            /**
             * Returns the value read from the JSON key long, not from a key named longX.
             */
            public String getLongX() {
                return longX;
            }

            /**
             * Sets only the Java field. When serialised with Gson, the value is written back under
             * the key long because of the annotation.
             */
            public void setLongX(String longX) {
                this.longX = longX;
            }

            public String getLat() {
                return lat;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            public String getLast_time() {
                return last_time;
            }

            public void setLast_time(String last_time) {
                this.last_time = last_time;
            }

            public String getSort() {
                return sort;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }

            public String getHits() {
                return hits;
            }

            public void setHits(String hits) {
                this.hits = hits;
            }

            public String getAdd_from() {
                return add_from;
            }

            public void setAdd_from(String add_from) {
                this.add_from = add_from;
            }

            public String getHave_group() {
                return have_group;
            }

            public void setHave_group(String have_group) {
                this.have_group = have_group;
            }

            public String getHave_meal() {
                return have_meal;
            }

            public void setHave_meal(String have_meal) {
                this.have_meal = have_meal;
            }

            public String getOffice_time() {
                return office_time;
            }

            public void setOffice_time(String office_time) {
                this.office_time = office_time;
            }

            public String getPic_info() {
                return pic_info;
            }

            public void setPic_info(String pic_info) {
                this.pic_info = pic_info;
            }

            public String getWeixin_image() {
                return weixin_image;
            }

            public void setWeixin_image(String weixin_image) {
                this.weixin_image = weixin_image;
            }

            public String getTxt_info() {
                return txt_info;
            }

            public void setTxt_info(String txt_info) {
                this.txt_info = txt_info;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getQrcode_id() {
                return qrcode_id;
            }

            public void setQrcode_id(String qrcode_id) {
                this.qrcode_id = qrcode_id;
            }

            public String getIsmain() {
                return ismain;
            }

            public void setIsmain(String ismain) {
                this.ismain = ismain;
            }

            public String getWeixin() {
                return weixin;
            }

            public void setWeixin(String weixin) {
                this.weixin = weixin;
            }

            public String getQq() {
                return qq;
            }

            public void setQq(String qq) {
                this.qq = qq;
            }

            public String getPermoney() {
                return permoney;
            }

            public void setPermoney(String permoney) {
                this.permoney = permoney;
            }

            public String getFeature() {
                return feature;
            }

            public void setFeature(String feature) {
                this.feature = feature;
            }

            public String getTrafficroute() {
                return trafficroute;
            }

            public void setTrafficroute(String trafficroute) {
                this.trafficroute = trafficroute;
            }

            public String getStore_type() {
                return store_type;
            }

            public void setStore_type(String store_type) {
                this.store_type = store_type;
            }

            public String getDiscount_txt() {
                return discount_txt;
            }

            public void setDiscount_txt(String discount_txt) {
                this.discount_txt = discount_txt;
            }

            public String getHave_shop() {
                return have_shop;
            }

            public void setHave_shop(String have_shop) {
                this.have_shop = have_shop;
            }

            public String getOpen_1() {
                return open_1;
            }

            public void setOpen_1(String open_1) {
                this.open_1 = open_1;
            }

            public String getClose_1() {
                return close_1;
            }

            public void setClose_1(String close_1) {
                this.close_1 = close_1;
            }

            public String getOpen_2() {
                return open_2;
            }

            public void setOpen_2(String open_2) {
                this.open_2 = open_2;
            }

            public String getClose_2() {
                return close_2;
            }

            public void setClose_2(String close_2) {
                this.close_2 = close_2;
            }

            public String getOpen_3() {
                return open_3;
            }

            public void setOpen_3(String open_3) {
                this.open_3 = open_3;
            }

            public String getClose_3() {
                return close_3;
            }

            public void setClose_3(String close_3) {
                this.close_3 = close_3;
            }

            public String getCat_fid1() {
                return cat_fid1;
            }

            public void setCat_fid1(String cat_fid1) {
                this.cat_fid1 = cat_fid1;
            }

            public String getHave_waimai() {
                return have_waimai;
            }

            public void setHave_waimai(String have_waimai) {
                this.have_waimai = have_waimai;
            }

            public String getWeixin_iimage() {
                return weixin_iimage;
            }

            public void setWeixin_iimage(String weixin_iimage) {
                this.weixin_iimage = weixin_iimage;
            }

            public String getPoi_id() {
                return poi_id;
            }

            public void setPoi_id(String poi_id) {
                this.poi_id = poi_id;
            }

            public String getAvailable_state() {
                return available_state;
            }

            public void setAvailable_state(String available_state) {
                this.available_state = available_state;
            }

            public String getWifi_account() {
                return wifi_account;
            }

            public void setWifi_account(String wifi_account) {
                this.wifi_account = wifi_account;
            }

            public String getWifi_password() {
                return wifi_password;
            }

            public void setWifi_password(String wifi_password) {
                this.wifi_password = wifi_password;
            }

            public String getSort_goods() {
                return sort_goods;
            }

            public void setSort_goods(String sort_goods) {
                this.sort_goods = sort_goods;
            }

            public String getBasic_price() {
                return basic_price;
            }

            public void setBasic_price(String basic_price) {
                this.basic_price = basic_price;
            }

            public String getDelivery_fee() {
                return delivery_fee;
            }

            public void setDelivery_fee(String delivery_fee) {
                this.delivery_fee = delivery_fee;
            }

            public String getDelivery_fee_valid() {
                return delivery_fee_valid;
            }

            public void setDelivery_fee_valid(String delivery_fee_valid) {
                this.delivery_fee_valid = delivery_fee_valid;
            }

            public String getReach_delivery_fee_type() {
                return reach_delivery_fee_type;
            }

            public void setReach_delivery_fee_type(String reach_delivery_fee_type) {
                this.reach_delivery_fee_type = reach_delivery_fee_type;
            }

            public String getNo_delivery_fee_value() {
                return no_delivery_fee_value;
            }

            public void setNo_delivery_fee_value(String no_delivery_fee_value) {
                this.no_delivery_fee_value = no_delivery_fee_value;
            }

            public String getDelivery_radius() {
                return delivery_radius;
            }

            public void setDelivery_radius(String delivery_radius) {
                this.delivery_radius = delivery_radius;
            }

            public String getDelivery_area() {
                return delivery_area;
            }

            public void setDelivery_area(String delivery_area) {
                this.delivery_area = delivery_area;
            }

            public String getOpen_deliver_time() {
                return open_deliver_time;
            }

            public void setOpen_deliver_time(String open_deliver_time) {
                this.open_deliver_time = open_deliver_time;
            }

            public String getDeliver_time_range() {
                return deliver_time_range;
            }

            public void setDeliver_time_range(String deliver_time_range) {
                this.deliver_time_range = deliver_time_range;
            }

            public String getSale_count() {
                return sale_count;
            }

            public void setSale_count(String sale_count) {
                this.sale_count = sale_count;
            }

            public String getStore_notice() {
                return store_notice;
            }

            public void setStore_notice(String store_notice) {
                this.store_notice = store_notice;
            }

            public String getReply_count() {
                return reply_count;
            }

            public void setReply_count(String reply_count) {
                this.reply_count = reply_count;
            }

            public String getScore_all() {
                return score_all;
            }

            public void setScore_all(String score_all) {
                this.score_all = score_all;
            }

            public String getScore_mean() {
                return score_mean;
            }

            public void setScore_mean(String score_mean) {
                this.score_mean = score_mean;
            }

            public String getDeposit() {
                return deposit;
            }

            public void setDeposit(String deposit) {
                this.deposit = deposit;
            }

            public String getSend_time() {
                return send_time;
            }

            public void setSend_time(String send_time) {
                this.send_time = send_time;
            }

            public String getStock_type() {
                return stock_type;
            }

            public void setStock_type(String stock_type) {
                this.stock_type = stock_type;
            }

            public String getStore_discount() {
                return store_discount;
            }

            public void setStore_discount(String store_discount) {
                this.store_discount = store_discount;
            }

            public String getIs_invoice() {
                return is_invoice;
            }

            public void setIs_invoice(String is_invoice) {
                this.is_invoice = is_invoice;
            }

            public String getInvoice_price() {
                return invoice_price;
            }

            public void setInvoice_price(String invoice_price) {
                this.invoice_price = invoice_price;
            }

            public String getMean_money() {
                return mean_money;
            }

            public void setMean_money(String mean_money) {
                this.mean_money = mean_money;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getIs_reserve() {
                return is_reserve;
            }

            public void setIs_reserve(String is_reserve) {
                this.is_reserve = is_reserve;
            }

            public String getDeliver_type() {
                return deliver_type;
            }

            public void setDeliver_type(String deliver_type) {
                this.deliver_type = deliver_type;
            }

            public String getAdvance_day() {
                return advance_day;
            }

            public void setAdvance_day(String advance_day) {
                this.advance_day = advance_day;
            }

            public String getStore_theme() {
                return store_theme;
            }

            public void setStore_theme(String store_theme) {
                this.store_theme = store_theme;
            }

            public String getClose_old_store() {
                return close_old_store;
            }

            public void setClose_old_store(String close_old_store) {
                this.close_old_store = close_old_store;
            }

            public String getDelivertime_start() {
                return delivertime_start;
            }

            public void setDelivertime_start(String delivertime_start) {
                this.delivertime_start = delivertime_start;
            }

            public String getDelivertime_stop() {
                return delivertime_stop;
            }

            public void setDelivertime_stop(String delivertime_stop) {
                this.delivertime_stop = delivertime_stop;
            }

            public String getIs_open_pick() {
                return is_open_pick;
            }

            public void setIs_open_pick(String is_open_pick) {
                this.is_open_pick = is_open_pick;
            }

            public String getSpread_rate() {
                return spread_rate;
            }

            public void setSpread_rate(String spread_rate) {
                this.spread_rate = spread_rate;
            }

            public String getSub_spread_rate() {
                return sub_spread_rate;
            }

            public void setSub_spread_rate(String sub_spread_rate) {
                this.sub_spread_rate = sub_spread_rate;
            }

            public String getThird_spread_rate() {
                return third_spread_rate;
            }

            public void setThird_spread_rate(String third_spread_rate) {
                this.third_spread_rate = third_spread_rate;
            }

            public String getBasic_distance() {
                return basic_distance;
            }

            public void setBasic_distance(String basic_distance) {
                this.basic_distance = basic_distance;
            }

            public String getPer_km_price() {
                return per_km_price;
            }

            public void setPer_km_price(String per_km_price) {
                this.per_km_price = per_km_price;
            }

            public String getS_is_open_own() {
                return s_is_open_own;
            }

            public void setS_is_open_own(String s_is_open_own) {
                this.s_is_open_own = s_is_open_own;
            }

            public String getS_free_type() {
                return s_free_type;
            }

            public void setS_free_type(String s_free_type) {
                this.s_free_type = s_free_type;
            }

            public String getS_delivery_fee() {
                return s_delivery_fee;
            }

            public void setS_delivery_fee(String s_delivery_fee) {
                this.s_delivery_fee = s_delivery_fee;
            }

            public String getS_basic_distance() {
                return s_basic_distance;
            }

            public void setS_basic_distance(String s_basic_distance) {
                this.s_basic_distance = s_basic_distance;
            }

            public String getS_per_km_price() {
                return s_per_km_price;
            }

            public void setS_per_km_price(String s_per_km_price) {
                this.s_per_km_price = s_per_km_price;
            }

            public String getS_full_money() {
                return s_full_money;
            }

            public void setS_full_money(String s_full_money) {
                this.s_full_money = s_full_money;
            }

            public String getDiscount_type() {
                return discount_type;
            }

            public void setDiscount_type(String discount_type) {
                this.discount_type = discount_type;
            }

            public String getPack_alias() {
                return pack_alias;
            }

            public void setPack_alias(String pack_alias) {
                this.pack_alias = pack_alias;
            }

            public String getFreight_alias() {
                return freight_alias;
            }

            public void setFreight_alias(String freight_alias) {
                this.freight_alias = freight_alias;
            }

            public String getCancel_time() {
                return cancel_time;
            }

            public void setCancel_time(String cancel_time) {
                this.cancel_time = cancel_time;
            }

            public String getReduce_stock_type() {
                return reduce_stock_type;
            }

            public void setReduce_stock_type(String reduce_stock_type) {
                this.reduce_stock_type = reduce_stock_type;
            }

            public String getRollback_time() {
                return rollback_time;
            }

            public void setRollback_time(String rollback_time) {
                this.rollback_time = rollback_time;
            }

            public String getReach_delivery_fee_type2() {
                return reach_delivery_fee_type2;
            }

            public void setReach_delivery_fee_type2(String reach_delivery_fee_type2) {
                this.reach_delivery_fee_type2 = reach_delivery_fee_type2;
            }

            public String getNo_delivery_fee_value2() {
                return no_delivery_fee_value2;
            }

            public void setNo_delivery_fee_value2(String no_delivery_fee_value2) {
                this.no_delivery_fee_value2 = no_delivery_fee_value2;
            }

            public String getDelivertime_start2() {
                return delivertime_start2;
            }

            public void setDelivertime_start2(String delivertime_start2) {
                this.delivertime_start2 = delivertime_start2;
            }

            public String getDelivertime_stop2() {
                return delivertime_stop2;
            }

            public void setDelivertime_stop2(String delivertime_stop2) {
                this.delivertime_stop2 = delivertime_stop2;
            }

            public String getBasic_distance2() {
                return basic_distance2;
            }

            public void setBasic_distance2(String basic_distance2) {
                this.basic_distance2 = basic_distance2;
            }

            public String getDelivery_fee2() {
                return delivery_fee2;
            }

            public void setDelivery_fee2(String delivery_fee2) {
                this.delivery_fee2 = delivery_fee2;
            }

            public String getPer_km_price2() {
                return per_km_price2;
            }

            public void setPer_km_price2(String per_km_price2) {
                this.per_km_price2 = per_km_price2;
            }

            public String getS_free_type2() {
                return s_free_type2;
            }

            public void setS_free_type2(String s_free_type2) {
                this.s_free_type2 = s_free_type2;
            }

            public String getS_delivery_fee2() {
                return s_delivery_fee2;
            }

            public void setS_delivery_fee2(String s_delivery_fee2) {
                this.s_delivery_fee2 = s_delivery_fee2;
            }

            public String getS_basic_distance2() {
                return s_basic_distance2;
            }

            public void setS_basic_distance2(String s_basic_distance2) {
                this.s_basic_distance2 = s_basic_distance2;
            }

            public String getS_per_km_price2() {
                return s_per_km_price2;
            }

            public void setS_per_km_price2(String s_per_km_price2) {
                this.s_per_km_price2 = s_per_km_price2;
            }

            public String getS_full_money2() {
                return s_full_money2;
            }

            public void setS_full_money2(String s_full_money2) {
                this.s_full_money2 = s_full_money2;
            }

            public String getStore_type_name() {
                return store_type_name;
            }

            public void setStore_type_name(String store_type_name) {
                this.store_type_name = store_type_name;
            }

            public String getShop_introduce() {
                return shop_introduce;
            }

            public void setShop_introduce(String shop_introduce) {
                this.shop_introduce = shop_introduce;
            }

            public String getShop_device() {
                return shop_device;
            }

            public void setShop_device(String shop_device) {
                this.shop_device = shop_device;
            }

            /**
             * Returns whatever shape Gson produced for this key, which can differ between replies
             * if the server sends different JSON kinds.
             */
            public Object getBackground() {
                return background;
            }

            public void setBackground(Object background) {
                this.background = background;
            }
        }

        /**
         * One entry of DataBean.goods. Types are mixed: price is a double, is_seckill_price is a
         * boolean, and all other fields are text. Text fields keep numeric JSON values as their
         * literal digits, so arithmetic on them needs a parse.
         */
        public static class GoodsBean {

            /**
             * Text, so a JSON 15 and "15" both end up as "15", and comparisons should use equals
             * rather than ==.
             */
            private String goods_id;
            /**
             * A separate key from number below. Each is filled only from its own key, and neither
             * is derived from the other here.
             */
            private String num;
            /**
             * Double, so it follows the same decimal rounding caveat as DataBean.price when summed
             * across lines.
             */
            private double price;
            private String number;
            private String image;
            /**
             * Text at this level but an int at the DataBean level. Combining the two needs an
             * explicit parse of this value.
             */
            private String packing_charge;
            private String unit;
            private String str;
            private String name;
            private String spec_id;
            /**
             * Gson binds this to the key is_seckill_price through the field name. The accessor
             * isIs_seckill_price exists only for app code. Decoding follows the same boolean rules
             * as error_code: true or false, a quoted string through parseBoolean, a number fails.
             * A missing key leaves false.
             */
            private boolean is_seckill_price;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public boolean isIs_seckill_price() {
                return is_seckill_price;
            }

            public void setIs_seckill_price(boolean is_seckill_price) {
                this.is_seckill_price = is_seckill_price;
            }

            /**
             * Returns the raw text, which may be null when the reply omits the key.
             */
            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            /**
             * A missing key leaves 0.0, which looks the same as a real zero price.
             */
            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getPacking_charge() {
                return packing_charge;
            }

            public void setPacking_charge(String packing_charge) {
                this.packing_charge = packing_charge;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getStr() {
                return str;
            }

            public void setStr(String str) {
                this.str = str;
            }

            /**
             * Text, so a null result means the key was absent or JSON null in that entry.
             */
            public String getSpec_id() {
                return spec_id;
            }

            public void setSpec_id(String spec_id) {
                this.spec_id = spec_id;
            }
        }
    }
}
