// 后台替代服务器的首页与商城接口：home/*、common/*（广告位、版本）、business/*（商学院）、search、group/*（商品、购物车、下单）、商品收藏、商城订单。
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubserver.BackendServer.BAD_FIELD;
import static stubserver.BackendServer.NOT_FOUND;
import static stubserver.BackendServer.money;
import static stubserver.BackendServer.obj;
import static stubserver.Data.str;

class MallApi {

    static void register(Map<String, BackendServer.Route> r, Data d) {
        r.put("home/init_app_home", q -> obj("adver_list", advers(d, q, "app_home"),
                "news_list", news(d, q, "0", 0, 5, false), "new_group_list", goods(d, q, "")));
        r.put("home/recommend", q -> obj("group_list", goods(d, q, "")));
        r.put("home/systemnews", q -> obj("news_list", news(d, q, "0", 0, 10, true)));
        r.put("common/get_adver_by_key", q -> {
            String key = q.need("cat_key", "缺少广告位");
            if (!d.seed.getAsJsonObject("advers").has(key)) throw new BackendServer.Refused(NOT_FOUND, "没有该广告位");
            return obj("adver", advers(d, q, key));
        });
        r.put("common/version", q -> {
            JsonObject v = d.seed.getAsJsonObject("version");
            String latest = str(v, "version");
            return obj("version", latest, "download_url", q.base + "page/app/" + latest, "update_detail", str(v, "update_detail"),
                    "msg", latest.equals(q.s("version")) ? "已是最新版本" : "发现新版本 " + latest);
        });
        r.put("business/index", q -> obj("adver", advers(d, q, "school"), "category", d.list("school_category")));
        r.put("business/news", q -> {
            int page = Math.max(1, (int) q.dbl("page", 1));
            return obj("news_list", news(d, q, q.s("cat_id"), (page - 1) * 10, 10, true));
        });
        r.put("search/group", q -> {
            String w = q.need("w", "请输入搜索内容");
            List<Map<String, Object>> hits = goods(d, q, w);
            if ("price".equals(q.s("sort")))
                hits.sort((a, b) -> Double.compare(Double.parseDouble((String) a.get("price")), Double.parseDouble((String) b.get("price"))));
            return obj("group_count", "" + hits.size(), "group_list", hits);
        });
        r.put("group/detail", q -> {
            JsonObject g = good(d, q.s("group_id"));
            Data.User u = d.sessions.get(q.s("ticket"));
            String id = str(g, "id");
            List<Object> pics = new ArrayList<>(), replies = new ArrayList<>();
            for (int i = 1; i <= 3; i++) pics.add(obj("image", q.url("img/group/" + id + "-" + i + ".png")));
            for (JsonElement e : g.getAsJsonArray("replies")) replies.add(e);
            JsonObject s = d.find("shops", str(g, "shop_id"));
            List<Object> stores = new ArrayList<>();
            stores.add(obj("id", str(s, "id"), "name", str(s, "name"), "phone", str(s, "phone"), "adress", str(s, "adress")));
            return obj("now_group", obj("group_id", id, "group_name", str(g, "name"), "image", q.url("img/group/" + id + ".png"),
                            "price", str(g, "price"), "sale_count", str(g, "sales"), "detaildes_url", q.base + "page/group/" + id,
                            "iscollect", u != null && u.goodsCollect.contains(Integer.parseInt(id)) ? 1 : 0, "pic_list", pics),
                    "now_shop", obj("name", str(s, "name"), "phone", str(s, "phone"), "open_1", str(s, "open"), "close_1", str(s, "close")),
                    "reply_list", replies, "store_list", stores);
        });
        r.put("group/buy", q -> {
            Data.User u = q.user();
            JsonObject g = good(d, q.s("group_id"));
            if ("1".equals(q.s("type"))) {
                // 立即购买的预览：商品与收货地址（默认地址在前）
                List<Object> addresses = new ArrayList<>();
                for (Data.Address a : u.addresses)
                    addresses.add(obj("adress_id", "" + a.id, "name", a.name, "phone", a.phone,
                            "adress", a.province + a.city + a.area, "detail", a.detail));
                return obj("now_group", obj("group_id", str(g, "id"), "s_name", str(g, "s_name"), "price", str(g, "price")),
                        "user_adress", addresses);
            }
            Data.Address address = null;
            for (Data.Address a : u.addresses) if (q.s("adress_id").equals("" + a.id)) address = a;
            if (address == null) throw new BackendServer.Refused(BAD_FIELD, "请选择收货地址");
            int quantity = Math.max(1, (int) q.dbl("quantity", 1));
            Data.Order o = d.newOrder(u, "group");
            o.items.add(item(q, g, quantity));
            o.storeId = Integer.parseInt(str(g, "shop_id"));
            setContact(o, address);
            return obj("order", obj("order_id", "" + o.id));
        });
        r.put("group/group_addcart", q -> {
            Data.User u = q.user();
            int id = Integer.parseInt(str(good(d, q.s("group_id")), "id"));
            u.mallCart.merge(id, 1, Integer::sum);
            return obj("msg", "加入购物车成功");
        });
        r.put("group/cart_list", q -> {
            Data.User u = q.user();
            // 按商品所属店铺分组
            Map<String, List<Object>> byStore = new LinkedHashMap<>();
            for (Map.Entry<Integer, Integer> e : u.mallCart.entrySet()) {
                JsonObject g = d.find("goods", "" + e.getKey());
                String store = str(d.find("shops", str(g, "shop_id")), "name");
                byStore.computeIfAbsent(store, k -> new ArrayList<>()).add(obj("productId", str(g, "id"), "productName", str(g, "s_name"),
                        "pic", q.url("img/group/" + str(g, "id") + ".png"), "productPrice", str(g, "price"), "count", "" + e.getValue()));
            }
            List<Object> list = new ArrayList<>();
            for (Map.Entry<String, List<Object>> e : byStore.entrySet()) list.add(obj("store_name", e.getKey(), "items", e.getValue()));
            return obj("cart_list", list);
        });
        r.put("group/set_cart_num", q -> {
            Data.User u = q.user();
            int id = Integer.parseInt(str(good(d, q.s("group_id")), "id"));
            Integer count = u.mallCart.get(id);
            if (count == null) throw new BackendServer.Refused(NOT_FOUND, "购物车里没有该商品");
            String method = q.need("method", "缺少 method");
            if (method.matches("\\d+")) count = Integer.parseInt(method);
            else if (method.startsWith("add") || method.equals("+")) count++;
            else count--;
            u.mallCart.put(id, Math.max(1, count));
            return obj("group_id", "" + id, "count", "" + u.mallCart.get(id));
        });
        r.put("group/group_delcart", q -> {
            Data.User u = q.user();
            for (String id : q.need("goods_id", "请选择商品").split(","))
                if (u.mallCart.remove(parse(id)) == null) throw new BackendServer.Refused(NOT_FOUND, "购物车里没有该商品");
            return obj("msg", "删除成功");
        });
        r.put("group/mybuy", q -> {
            // 购物车结算：group_id 是一个或几个商品 id（逗号分隔），数量取购物车里的
            Data.User u = q.user();
            Data.Order o = d.newOrder(u, "group");
            o.fromCart = true;
            for (String id : q.need("group_id", "您还没有选择宝贝哦").split(",")) {
                JsonObject g = good(d, id.trim());
                Integer n = u.mallCart.remove(Integer.parseInt(str(g, "id")));
                o.items.add(item(q, g, n != null ? n : Math.max(1, (int) q.dbl("quantity", 1))));
                o.storeId = Integer.parseInt(str(g, "shop_id"));
            }
            if (!u.addresses.isEmpty()) setContact(o, u.addresses.get(0));
            return obj("order", obj("order_id", "" + o.id));
        });
        r.put("collection/collect_group_detail", q -> {
            Data.User u = q.user();
            int id = Integer.parseInt(str(good(d, q.s("id")), "id"));
            return obj("msg", collect(u.goodsCollect, id, q.s("action")));
        });
        r.put("collection/index", q -> {
            List<Object> list = new ArrayList<>();
            for (int id : q.user().goodsCollect) {
                JsonObject g = d.find("goods", "" + id);
                list.add(obj("id", "" + id, "group_name", str(g, "name"), "list_pic", q.url("img/group/" + id + ".png"), "price", str(g, "price")));
            }
            return obj("group_list", list);
        });
        r.put("myorder/group_order", q -> {
            Data.User u = q.user();
            List<Object> list = new ArrayList<>();
            for (Data.Order o : d.orders.values()) {
                if (o.uid != u.uid || !o.kind.equals("group") || !matches(o, q.s("status"), "1")) continue;
                Data.Item first = o.items.get(0);
                list.add(0, obj("order_id", "" + o.id, "real_orderid", o.realId, "s_name", first.name, "list_pic", first.pic,
                        "num", "" + o.count(), "total_money", money(o.total()), "add_time", "" + o.time, "paid", "" + o.paid, "status", "" + o.status));
            }
            return obj("order_list", list);
        });
        r.put("myorder/group_order_details", q -> {
            Data.Order o = d.order(q.user(), q.s("order_id"));
            Data.Item first = o.items.get(0);
            return obj("now_order", obj("order_id", "" + o.id, "s_name", first.name, "list_pic", first.pic, "price", money(o.total()),
                    "num", "" + o.count(), "contact_name", o.contactName, "phone", o.contactPhone, "adress", o.contactAddress));
        });
    }

    /**
     * 订单状态筛选：0 全部，-1 待付款，1 待消费（已付未用），2 待评价（商城 status 为 1，5S 店 status 为 3）。
     */
    static boolean matches(Data.Order o, String filter, String toReview) {
        switch (filter) {
            case "-1":
                return o.paid == 0 && o.status == 0;
            case "1":
                return o.paid == 1 && o.status == 0;
            case "2":
                return o.paid == 1 && toReview.equals("" + o.status);
            default:
                return true;
        }
    }

    /** 收藏或取消收藏，返回界面比对的两句话 */
    static String collect(Set<Integer> set, int id, String action) {
        if ("add".equals(action)) {
            set.add(id);
            return "收藏成功";
        }
        if ("del".equals(action)) {
            set.remove(id);
            return "取消收藏成功";
        }
        throw new BackendServer.Refused(BAD_FIELD, "action 只能是 add 或 del");
    }

    private static int parse(String id) {
        try {
            return Integer.parseInt(id.trim());
        } catch (NumberFormatException e) {
            throw new BackendServer.Refused(NOT_FOUND, "商品不存在");
        }
    }

    static JsonObject good(Data d, String id) {
        JsonObject g = id.isEmpty() ? null : d.find("goods", id.trim());
        if (g == null) throw new BackendServer.Refused(NOT_FOUND, "商品不存在");
        return g;
    }

    private static Data.Item item(BackendServer.Req q, JsonObject g, int num) {
        Data.Item i = new Data.Item();
        i.id = str(g, "id");
        i.name = str(g, "s_name");
        i.pic = q.url("img/group/" + i.id + ".png");
        i.price = Data.dbl(g, "price");
        i.num = num;
        return i;
    }

    static void setContact(Data.Order o, Data.Address a) {
        o.contactName = a.name;
        o.contactPhone = a.phone;
        o.contactAddress = a.province + a.city + a.area + a.detail;
    }

    private static List<Object> advers(Data d, BackendServer.Req q, String key) {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : d.seed.getAsJsonObject("advers").getAsJsonArray(key)) {
            JsonObject a = e.getAsJsonObject();
            list.add(obj("pic", q.url(str(a, "pic")), "name", str(a, "name"), "url", q.url(str(a, "url"))));
        }
        return list;
    }

    /** 资讯：cat_id 为空时是商学院全部分类（不含首页的 "0" 类），新的在前 */
    private static List<Object> news(Data d, BackendServer.Req q, String cat, int from, int size, boolean full) {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : d.list("news")) {
            JsonObject n = e.getAsJsonObject();
            String c = str(n, "cat_id"), id = str(n, "id");
            if (cat.isEmpty() ? c.equals("0") : !c.equals(cat)) continue;
            list.add(0, full ? obj("title", str(n, "title"), "add_time", str(n, "time"), "see", str(n, "see"), "thumbs_up", str(n, "thumbs_up"),
                    "img", q.url("img/news/" + id + ".png"), "url", q.base + "page/news/" + id)
                    : obj("title", str(n, "title"), "url", q.base + "page/news/" + id));
        }
        return new ArrayList<>(list.subList(Math.min(from, list.size()), Math.min(from + size, list.size())));
    }

    /** 本城市的商品；keyword 不为空时按名称和简介搜索 */
    private static List<Map<String, Object>> goods(Data d, BackendServer.Req q, String keyword) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : d.list("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (!Data.sameCity(q.s("cityname"), str(g, "city"))) continue;
            if (!keyword.isEmpty() && !(str(g, "name") + str(g, "s_name") + str(g, "intro")).contains(keyword)) continue;
            String id = str(g, "id");
            list.add(obj("group_id", id, "group_name", str(g, "name"), "s_name", str(g, "s_name"), "intro", str(g, "intro"),
                    "list_pic", q.url("img/group/" + id + ".png"), "price", str(g, "price"), "old_price", str(g, "old_price")));
        }
        return list;
    }
}
