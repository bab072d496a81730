// 后台替代服务器的内存状态：播种数据（seed.json）、用户、会话、验证码、购物车、订单、收藏、预约、流水。
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class Data {

    static class User {
        int uid;
        String phone = "", passwd = "", nickname = "", avatar, ucId = "0", wx, wb, level = "1";
        double money, ucScore;
        int score;
        final List<Address> addresses = new ArrayList<>();
        /** 商城购物车：商品 id → 数量 */
        final Map<Integer, Integer> mallCart = new LinkedHashMap<>();
        /** 5S 店购物车：服务 product_id → 数量 */
        final Map<String, Integer> shopCart = new LinkedHashMap<>();
        final Set<Integer> goodsCollect = new LinkedHashSet<>(), shopCollect = new LinkedHashSet<>();
        final List<String[]> moneyTx = new ArrayList<>(), scoreTx = new ArrayList<>();
        /** 店铺 id → {电话, 预约时间} */
        final Map<Integer, String[]> appoints = new HashMap<>();
    }

    static class Address {
        int id;
        String name, phone, province, city, area, detail;
    }

    static class Item {
        String id, name, pic;
        double price;
        int num;
    }

    static class Order {
        int id, uid, storeId, paid, status, scoreDeducte;
        /** "shop"（5S 店服务）或 "group"（商城商品） */
        String kind, realId, contactName = "", contactPhone = "", contactAddress = "";
        boolean fromCart;
        long time;
        final List<Item> items = new ArrayList<>();

        double total() {
            double t = 0;
            for (Item i : items) t += i.price * i.num;
            return t;
        }

        int count() {
            int n = 0;
            for (Item i : items) n += i.num;
            return n;
        }
    }

    final JsonObject seed;
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, User> sessions = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<Integer, Order> orders = new LinkedHashMap<>();
    final List<String[]> feedback = new ArrayList<>();
    /** 支付宝、微信已通知收款的订单 id（只有测试会通知） */
    final Set<Integer> notifiedPaid = new LinkedHashSet<>();
    int nextUid = 1, nextAddress = 1, nextOrder = 1001;

    private Data(JsonObject seed) {
        this.seed = seed;
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = newUser(str(o, "phone"));
            u.passwd = str(o, "passwd");
            u.nickname = str(o, "nickname");
            u.money = o.get("money").getAsDouble();
            u.score = o.get("score").getAsInt();
            u.level = str(o, "level");
            for (JsonElement t : o.getAsJsonArray("money_list")) {
                JsonObject tx = t.getAsJsonObject();
                u.moneyTx.add(new String[]{time(tx.get("time").getAsLong()), str(tx, "desc"), str(tx, "money")});
            }
            for (JsonElement a : o.getAsJsonArray("addresses")) {
                JsonObject ao = a.getAsJsonObject();
                Address ad = new Address();
                ad.id = nextAddress++;
                ad.name = str(ao, "name");
                ad.phone = str(ao, "phone");
                ad.province = str(ao, "province");
                ad.city = str(ao, "city");
                ad.area = str(ao, "area");
                ad.detail = str(ao, "detail");
                u.addresses.add(ad);
            }
        }
    }

    /** 读取播种文件：系统属性 qicai.seed，否则相对项目根目录的 stubs/server/seed.json */
    static JsonObject readSeed() {
        Path path = Paths.get(System.getProperty("qicai.seed", "stubs/server/seed.json"));
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(path), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("读不到播种文件 " + path.toAbsolutePath() + "（在项目根目录运行，或设 -Dqicai.seed）", e);
        }
    }

    static Data load() {
        return new Data(readSeed());
    }

    User newUser(String phone) {
        User u = new User();
        u.uid = nextUid++;
        u.phone = phone;
        u.nickname = phone.length() >= 4 ? "用户" + phone.substring(phone.length() - 4) : "用户" + u.uid;
        u.avatar = "img/avatar/" + u.uid + ".png";
        users.put(u.uid, u);
        return u;
    }

    User byPhone(String phone) {
        for (User u : users.values()) if (phone.equals(u.phone)) return u;
        return null;
    }

    // ---------------- 播种目录 ----------------

    JsonArray list(String key) {
        return seed.getAsJsonArray(key);
    }

    JsonObject find(String key, String id) {
        for (JsonElement e : list(key)) if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    /** 找服务项目：返回 {店铺, 项目} */
    JsonObject[] product(String productId) {
        for (JsonElement s : list("shops"))
            for (JsonElement c : s.getAsJsonObject().getAsJsonArray("services"))
                for (JsonElement p : c.getAsJsonObject().getAsJsonArray("products"))
                    if (str(p.getAsJsonObject(), "id").equals(productId))
                        return new JsonObject[]{s.getAsJsonObject(), p.getAsJsonObject()};
        return null;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static double dbl(JsonObject o, String k) {
        return Double.parseDouble(str(o, k));
    }

    /** 城市名是否相符："南宁"、"南宁市" 视为同一城市；空城市名不筛选 */
    static boolean sameCity(String a, String b) {
        a = a.replace("市", "").trim();
        b = b.replace("市", "").trim();
        return a.isEmpty() || b.isEmpty() || a.equals(b);
    }

    /** 两点间的直线距离，单位公里 */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double r1 = Math.toRadians(lat1), r2 = Math.toRadians(lat2);
        double dl = r1 - r2, dg = Math.toRadians(lng1) - Math.toRadians(lng2);
        double s = Math.sin(dl / 2) * Math.sin(dl / 2) + Math.cos(r1) * Math.cos(r2) * Math.sin(dg / 2) * Math.sin(dg / 2);
        return 6371.0 * 2 * Math.asin(Math.sqrt(s));
    }

    static String range(double km) {
        return String.format("%.1fkm", km);
    }

    static String time(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(seconds * 1000));
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    // ---------------- 订单与流水 ----------------

    Order newOrder(User u, String kind) {
        Order o = new Order();
        o.id = nextOrder++;
        o.uid = u.uid;
        o.kind = kind;
        o.time = now();
        o.realId = new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%06d", o.id);
        orders.put(o.id, o);
        return o;
    }

    /** 该用户的订单；别人的或不存在的被拒绝 */
    Order order(User u, String id) {
        Order o = null;
        try {
            o = orders.get(Integer.parseInt(id.trim()));
        } catch (NumberFormatException ignored) {
        }
        if (o == null || o.uid != u.uid) throw new BackendServer.Refused(BackendServer.NOT_FOUND, "订单不存在");
        return o;
    }

    static void scoreTx(User u, String desc, int delta) {
        u.scoreTx.add(0, new String[]{time(now()), desc, (delta > 0 ? "+" : "") + delta});
    }

    // ---------------- 网页：资讯、商品详情、应用下载 ----------------

    String page(String path, String base) {
        String[] p = path.split("/");
        if (p.length != 2) return null;
        String title, body;
        if (p[0].equals("news") && find("news", p[1]) != null) {
            JsonObject n = find("news", p[1]);
            title = str(n, "title");
            body = str(n, "content") + "<p>" + time(n.get("time").getAsLong()) + "</p>";
        } else if (p[0].equals("group") && find("goods", p[1]) != null) {
            JsonObject g = find("goods", p[1]);
            title = str(g, "name");
            body = "<img src=\"" + base + "img/group/" + p[1] + "-1.png\" width=\"100%\"><p>" + str(g, "detail") + "</p>";
        } else if (p[0].equals("app")) {
            title = "七彩出行 " + str(seed.getAsJsonObject("version"), "version");
            body = str(seed.getAsJsonObject("version"), "update_detail");
        } else {
            return null;
        }
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title + "</h3>" + body + "</body></html>";
    }
}
