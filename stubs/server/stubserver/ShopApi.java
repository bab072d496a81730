// 后台替代服务器的 5S 店接口：shop/*（店铺列表、筛选菜单、详情、雷达维修店、购物车、下单）、道路救援、店铺收藏、预约、5S 店订单。
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static stubserver.BackendServer.BAD_FIELD;
import static stubserver.BackendServer.NOT_FOUND;
import static stubserver.BackendServer.WRONG;
import static stubserver.BackendServer.money;
import static stubserver.BackendServer.obj;
import static stubserver.Data.str;

class ShopApi {

    static void register(Map<String, BackendServer.Route> r, Data d) {
        r.put("shop/index", q -> d.seed.getAsJsonObject("shop_menu"));
        r.put("shop/shoplist", q -> {
            double lat = q.dbl("user_lat", 0), lng = q.dbl("user_long", 0);
            // 各筛选在各自的字段里：cat_url 服务分类，sort_url 排序键，type_url 店铺类型名或 "renzheng"（认证商家）
            String cat = q.s("cat_url"), sort = q.s("sort_url"), type = q.s("type_url");
            boolean verified = type.equals("renzheng");
            if (verified) type = "";
            List<JsonObject> shops = new ArrayList<>();
            for (JsonElement e : d.list("shops")) {
                JsonObject s = e.getAsJsonObject();
                if (!Data.sameCity(q.s("cityname"), str(s, "city"))) continue;
                if (!q.s("key").isEmpty() && !str(s, "name").contains(q.s("key"))) continue;
                if (verified && !"1".equals(str(s, "isverify"))) continue;
                if (!type.isEmpty() && !type.equals(str(s, "type"))) continue;
                if (!cat.isEmpty() && !s.getAsJsonArray("cats").toString().contains("\"" + cat + "\"")) continue;
                shops.add(s);
            }
            Comparator<JsonObject> by = Comparator.comparingDouble(s -> distance(s, lat, lng));
            if (sort.equals("pingfen")) by = Comparator.comparingDouble(s -> -Data.dbl(s, "star"));
            if (sort.equals("xiaoliang")) by = Comparator.comparingDouble(s -> -Data.dbl(s, "sales"));
            shops.sort(by);
            int page = (int) q.dbl("page", 0);
            if (page > 0) shops = shops.subList(Math.min((page - 1) * 10, shops.size()), Math.min(page * 10, shops.size()));
            List<Object> list = new ArrayList<>();
            for (JsonObject s : shops)
                list.add(obj("id", str(s, "id"), "name", str(s, "name"), "image", q.url("img/shop/" + str(s, "id") + ".png"),
                        "range", Data.range(distance(s, lat, lng)), "month_sale_count", str(s, "sales"), "star", str(s, "star"),
                        "adress", str(s, "adress"), "store_type_name", str(s, "type"), "isverify", str(s, "isverify")));
            return obj("store_list", list);
        });
        r.put("shop/shopdetail", q -> {
            JsonObject s = shop(d, q.s("store_id"));
            Data.User u = d.sessions.get(q.s("ticket"));
            String id = str(s, "id");
            List<Object> pics = new ArrayList<>(), menu = new ArrayList<>();
            for (int i = 1; i <= 3; i++) pics.add(obj("url", q.url("img/shop/" + id + "-" + i + ".png")));
            for (JsonElement c : s.getAsJsonArray("services")) {
                List<Object> products = new ArrayList<>();
                for (JsonElement p : c.getAsJsonObject().getAsJsonArray("products")) {
                    JsonObject po = p.getAsJsonObject();
                    products.add(obj("product_id", str(po, "id"), "product_name", str(po, "name"), "product_price", str(po, "price"),
                            "o_price", str(po, "o_price"), "number", "1"));
                }
                menu.add(obj("cat_name", str(c.getAsJsonObject(), "cat_name"), "product_list", products));
            }
            return obj("store", obj("name", str(s, "name"), "image", q.url("img/shop/" + id + ".png"), "star", str(s, "star"),
                    "month_sale_count", str(s, "sales"), "adress", str(s, "adress"), "shop_introduce", str(s, "intro"),
                    "phone", str(s, "phone"), "lat", str(s, "lat"), "long", str(s, "long"),
                    "iscollect", u != null && u.shopCollect.contains(Integer.parseInt(id)) ? 1 : 0, "pic_list", pics), "product_list", menu);
        });
        r.put("shop/radar", q -> {
            // 雷达上的维修保养店：做维修或保养的店，50 公里内，由近到远
            double lat = q.dbl("lat", 0), lng = q.dbl("long", 0);
            List<JsonObject> shops = new ArrayList<>();
            for (JsonElement e : d.list("shops")) {
                JsonObject s = e.getAsJsonObject();
                String cats = s.getAsJsonArray("cats").toString();
                if ((cats.contains("weixiu") || cats.contains("baoyang")) && distance(s, lat, lng) <= 50) shops.add(s);
            }
            shops.sort(Comparator.comparingDouble(s -> distance(s, lat, lng)));
            List<Object> list = new ArrayList<>();
            for (JsonObject s : shops)
                list.add(obj("name", str(s, "name"), "lat", str(s, "lat"), "long", str(s, "long"),
                        "range", Data.range(distance(s, lat, lng)), "phone", str(s, "phone"), "adress", str(s, "adress")));
            return obj("list", list);
        });
        r.put("merchant/roadrescue", q -> {
            double lat = q.dbl("user_lat", 0), lng = q.dbl("user_long", 0);
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement e : d.list("rescue")) all.add(e.getAsJsonObject());
            all.sort(Comparator.comparingDouble(s -> distance(s, lat, lng)));
            List<Object> list = new ArrayList<>();
            for (JsonObject s : all) if (distance(s, lat, lng) <= 100) list.add(obj("name", str(s, "name"), "phone", str(s, "phone")));
            return obj("store_list", list);
        });
        r.put("shop/addcart", q -> {
            Data.User u = q.user();
            JsonObject[] sp = d.product(q.need("goods_id", "请选择服务"));
            if (sp == null) throw new BackendServer.Refused(NOT_FOUND, "服务不存在");
            int count = (int) q.dbl("count", 1);
            if (count < 1) throw new BackendServer.Refused(BAD_FIELD, "数量至少为1");
            u.shopCart.merge(str(sp[1], "id"), count, Integer::sum);
            List<Object> now = new ArrayList<>();
            now.add(obj("store_id", str(sp[0], "id"), "goods_id", str(sp[1], "id"), "num", "" + u.shopCart.get(str(sp[1], "id"))));
            for (Map.Entry<String, Integer> e : u.shopCart.entrySet())
                if (!e.getKey().equals(str(sp[1], "id")))
                    now.add(obj("store_id", str(d.product(e.getKey())[0], "id"), "goods_id", e.getKey(), "num", "" + e.getValue()));
            return obj("now_cart", now);
        });
        r.put("shop/delallcart", q -> {
            q.user().shopCart.clear();
            return AccountApi.msg("购物车已清空");
        });
        r.put("shop/confirm_order", q -> {
            Data.User u = q.user();
            JsonObject s = shop(d, q.s("store_id"));
            List<Object> goods = new ArrayList<>();
            double price = 0;
            int total = 0;
            for (Data.Item i : cart(d, q, u, str(s, "id"))) {
                goods.add(obj("goods_id", i.id, "name", i.name, "image", i.pic, "num", "" + i.num, "price", i.price));
                price += i.price * i.num;
                total += i.num;
            }
            if (goods.isEmpty()) throw new BackendServer.Refused(NOT_FOUND, "购物车是空的");
            return obj("store_id", Integer.parseInt(str(s, "id")), "total", total, "price", price,
                    "store", obj("name", str(s, "name"), "adress", str(s, "adress"), "phone", str(s, "phone")), "goods", goods);
        });
        r.put("shop/save_order", q -> {
            Data.User u = q.user();
            String storeId = str(shop(d, q.s("store_id")), "id");
            List<Data.Item> items = cart(d, q, u, storeId);
            if (items.isEmpty()) throw new BackendServer.Refused(NOT_FOUND, "购物车是空的");
            Data.Order o = d.newOrder(u, "shop");
            o.storeId = Integer.parseInt(storeId);
            o.items.addAll(items);
            for (Data.Item i : items) u.shopCart.remove(i.id);
            return obj("code", 0, "msg", "下单成功", "data", obj("order_info", obj("order_id", "" + o.id, "order_type", "shop")));
        });
        r.put("collection/collect_group_shop", q -> {
            Data.User u = q.user();
            int id = Integer.parseInt(str(shop(d, q.s("id")), "id"));
            return obj("msg", MallApi.collect(u.shopCollect, id, q.s("action")));
        });
        r.put("collection/group_store_collect", q -> {
            List<Object> list = new ArrayList<>();
            for (int id : q.user().shopCollect) {
                JsonObject s = d.find("shops", "" + id);
                list.add(obj("id", "" + id, "name", str(s, "name"), "image", q.url("img/shop/" + id + ".png"), "lat", str(s, "lat"),
                        "long", str(s, "long"), "coupon_count", str(s, "coupons"), "star", str(s, "star"), "address", str(s, "adress"),
                        "store_type_name", str(s, "type"), "isverify", str(s, "isverify")));
            }
            return obj("store_list", list);
        });
        r.put("appoint/appoint_shop_status", q -> {
            String[] a = q.user().appoints.get(Integer.parseInt(str(shop(d, q.s("store_id")), "id")));
            return a == null ? obj("status", "0") : obj("status", "1", "appoint", obj("phone", a[0], "appointtime", a[1]));
        });
        r.put("appoint/appoint_shop", q -> {
            Data.User u = q.user();
            int id = Integer.parseInt(str(shop(d, q.s("store_id")), "id"));
            if (u.appoints.containsKey(id)) throw new BackendServer.Refused(WRONG, "您已经预约过了");
            long time = (long) q.dbl("time", 0);
            if (time <= 0) throw new BackendServer.Refused(BAD_FIELD, "请选择预约时间");
            if (time < Data.now() - 60) throw new BackendServer.Refused(BAD_FIELD, "预约时间已过");
            String phone = q.need("phone", "请输入手机号码");
            if (!phone.matches("1\\d{10}")) throw new BackendServer.Refused(BAD_FIELD, "手机号码格式不正确");
            u.appoints.put(id, new String[]{phone, "" + time});
            return obj("status", 1);
        });
        r.put("myorder/shop_order", q -> {
            Data.User u = q.user();
            List<Object> list = new ArrayList<>();
            for (Data.Order o : d.orders.values()) {
                if (o.uid != u.uid || !o.kind.equals("shop") || !MallApi.matches(o, q.s("status"), "3")) continue;
                list.add(0, obj("order_id", "" + o.id, "real_orderid", o.realId, "name", o.items.get(0).name,
                        "image", q.url("img/shop/" + o.storeId + ".png"), "num", "" + o.count(), "total_price", money(o.total()),
                        "create_time", "" + o.time, "paid", "" + o.paid, "status", "" + o.status));
            }
            return obj("list", list);
        });
        r.put("myorder/shop_order_detail", q -> {
            Data.User u = q.user();
            Data.Order o = d.order(u, q.s("order_id"));
            List<Object> info = new ArrayList<>();
            for (Data.Item i : o.items) info.add(obj("name", i.name, "price", money(i.price), "num", "" + i.num));
            return obj("order", obj("order_id", "" + o.id, "username", u.nickname, "userphone", u.phone,
                    "address", str(d.find("shops", "" + o.storeId), "adress"), "num", "" + o.count(), "info", info));
        });
    }

    static JsonObject shop(Data d, String id) {
        JsonObject s = id.isEmpty() ? null : d.find("shops", id.trim());
        if (s == null) throw new BackendServer.Refused(NOT_FOUND, "店铺不存在");
        return s;
    }

    static double distance(JsonObject s, double lat, double lng) {
        return Data.km(lat, lng, Data.dbl(s, "lat"), Data.dbl(s, "long"));
    }

    /** 购物车里属于该店的服务 */
    private static List<Data.Item> cart(Data d, BackendServer.Req q, Data.User u, String storeId) {
        List<Data.Item> items = new ArrayList<>();
        for (Map.Entry<String, Integer> e : u.shopCart.entrySet()) {
            JsonObject[] sp = d.product(e.getKey());
            if (!str(sp[0], "id").equals(storeId)) continue;
            Data.Item i = new Data.Item();
            i.id = e.getKey();
            i.name = str(sp[1], "name");
            i.pic = q.url("img/shop/" + storeId + ".png");
            i.price = Data.dbl(sp[1], "price");
            i.num = e.getValue();
            items.add(i);
        }
        return items;
    }
}
