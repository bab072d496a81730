// 车队 WebSocket 服务器的替代（Java-WebSocket）：车队房间（密码、路线）、加入离开、位置转发、抢麦说话、附近车友、ping/pong。
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.exceptions.WebsocketNotConnectedException;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import static stubserver.BackendServer.obj;

public class FleetServer extends WebSocketServer {

    /** 一个连接：client_id、加入时的用户信息、所在房间、雷达上报的车友信息 */
    private static class Client {
        String id;
        JsonObject userinfo = new JsonObject(), selfpos;
        Room room;
    }

    private static class Room {
        String id, pwd;
        JsonObject route, creator;
        final Map<String, WebSocket> members = new LinkedHashMap<>();
        /** 正在说话的 client_id */
        String speaker;
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Room> rooms = new LinkedHashMap<>();
    private final JsonArray carfriends = Data.readSeed().getAsJsonArray("carfriends");
    private final CountDownLatch started = new CountDownLatch(1);
    private final ScheduledExecutorService pinger = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "fleet-ping");
        t.setDaemon(true);
        return t;
    });
    private int nextClient = 10001, nextRoom = 1001;

    private FleetServer(InetSocketAddress address) {
        super(address);
        setReuseAddr(true);
    }

    public static FleetServer start(String host, int port) {
        FleetServer server = new FleetServer(new InetSocketAddress(host, port));
        server.start();
        try {
            if (!server.started.await(10, TimeUnit.SECONDS)) throw new IllegalStateException("车队替代服务器没有启动");
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        server.pinger.scheduleAtFixedRate(() -> server.broadcast("{\"type\":\"ping\"}"), 30, 30, TimeUnit.SECONDS);
        System.out.println("[fleet] ws://" + host + ":" + server.getPort());
        return server;
    }

    @Override
    public void stop() {
        pinger.shutdownNow();
        try {
            stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public synchronized void onOpen(WebSocket conn, ClientHandshake handshake) {
        Client c = new Client();
        c.id = "" + nextClient++;
        conn.setAttachment(c);
        send(conn, obj("type", "connect", "client_id", c.id));
    }

    @Override
    public synchronized void onClose(WebSocket conn, int code, String reason, boolean remote) {
        leave(conn);
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        System.out.println("[fleet] " + ex);
    }

    @Override
    public synchronized void onMessage(WebSocket conn, String message) {
        System.out.println("[fleet] <- " + message.trim());
        Client c = conn.getAttachment();
        JsonObject m;
        try {
            m = JsonParser.parseString(message).getAsJsonObject();
        } catch (RuntimeException e) {
            return;
        }
        String type = m.has("type") ? m.get("type").getAsString() : "";
        Room room = rooms.get(str(m, "room_id"));
        switch (type) {
            case "grouplist": {
                List<Object> list = new ArrayList<>();
                for (Room r : rooms.values())
                    list.add(obj("room_id", r.id, "online", "" + r.members.size(), "bgimg", imageBase() + "img/fleet/" + r.id + ".png",
                            "userinfo", r.creator));
                send(conn, obj("type", "grouplist", "list", list));
                break;
            }
            case "creategroup": {
                String pwd = m.has("pwd") ? m.get("pwd").getAsString().trim() : "";
                if (pwd.isEmpty()) {
                    send(conn, obj("type", "pwderror"));
                    break;
                }
                leave(conn);
                Room r = new Room();
                r.id = "" + nextRoom++;
                r.pwd = pwd;
                r.creator = userinfo(m);
                r.route = new JsonObject();
                // 路线的经度一律写成 "long"；没选起点时以创建者的位置为起点，加入者才能拿到路线
                JsonObject first = point(m.get("first_address"));
                if (first == null) first = point(gson.toJsonTree(obj("lat", str(r.creator, "lat"), "long", str(r.creator, "lng"))));
                r.route.add("first_address", first);
                if (point(m.get("end_address")) != null) r.route.add("end_address", point(m.get("end_address")));
                if (m.has("through_address") && m.get("through_address").isJsonArray()) {
                    JsonArray through = new JsonArray();
                    for (JsonElement e : m.getAsJsonArray("through_address")) if (point(e) != null) through.add(point(e));
                    r.route.add("through_address", through);
                }
                rooms.put(r.id, r);
                enter(conn, r, m);
                send(conn, obj("type", "creategroup", "room_id", r.id));
                break;
            }
            case "joingroup":
                if (room == null) {
                    send(conn, obj("type", "roomerror"));
                } else if (!m.has("pwd") || !room.pwd.equals(m.get("pwd").getAsString().trim())) {
                    send(conn, obj("type", "pwderror"));
                } else {
                    if (c.room != room) leave(conn);
                    enter(conn, room, m);
                    send(conn, obj("type", "selfjoin", "room_id", room.id, "route", room.route, "client_list", members(room)));
                    tell(room, conn, obj("type", "joingroup", "room_id", room.id, "client_list", members(room)));
                }
                break;
            case "reloadgroup":
                // 只有已在房间里的人（创建者或凭密码加入者）能重新拿到成员
                if (room == null || c.room != room) {
                    send(conn, obj("type", "roomerror"));
                } else {
                    merge(c, m);
                    send(conn, obj("type", "reloadgroup", "room_id", room.id, "client_list", members(room)));
                }
                break;
            case "pos":
                if (room != null && c.room == room && m.has("userinfo")) {
                    // 只取位置：界面发来的 uid 与头像是写死的
                    JsonObject info = m.getAsJsonObject("userinfo");
                    if (info.has("lat")) c.userinfo.add("lat", info.get("lat"));
                    if (info.has("lng")) c.userinfo.add("lng", info.get("lng"));
                    tell(room, null, obj("type", "pos", "room_id", room.id, "client_list", members(room)));
                }
                break;
            case "applysay":
                if (room == null || c.room != room) break;
                if (room.speaker == null || room.speaker.equals(c.id)) {
                    room.speaker = c.id;
                    tell(room, null, obj("type", "applysay", "allow", "1", "from_client_id", c.id));
                } else {
                    send(conn, obj("type", "applysay", "allow", "0", "from_client_id", c.id));
                }
                break;
            case "endsay":
                if (room != null && c.id.equals(room.speaker)) {
                    room.speaker = null;
                    tell(room, null, obj("type", "endsay", "from_client_id", c.id));
                }
                break;
            case "getinfo":
                send(conn, obj("type", "getinfo", "client_id", c.id, "room_id", c.room == null ? null : c.room.id, "userinfo", c.userinfo));
                break;
            case "leavegroup":
                leave(conn);
                send(conn, obj("type", "leavegroup", "client_id", c.id));
                break;
            case "selfpos":
                c.selfpos = m.has("userinfo") ? m.getAsJsonObject("userinfo") : null;
                send(conn, obj("type", "selfpos", "client_id", c.id));
                break;
            case "carfriendlist":
                send(conn, obj("type", "carfriendlist", "list", friends(c)));
                break;
            default:
                // pong 与不认识的消息不用回答
                break;
        }
    }

    /** 附近 50 公里内的车友（其他上报过位置的连接与播种的车友），由近到远，不含自己 */
    private List<Object> friends(Client me) {
        List<Object[]> found = new ArrayList<>();
        List<JsonObject> all = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        for (WebSocket w : getConnections()) {
            Client o = w.getAttachment();
            if (o != null && o != me && o.selfpos != null) {
                all.add(o.selfpos);
                ids.add(o.id);
            }
        }
        for (int i = 0; i < carfriends.size(); i++) {
            all.add(carfriends.get(i).getAsJsonObject());
            ids.add("f" + (i + 1));
        }
        for (int i = 0; i < all.size(); i++) {
            JsonObject f = all.get(i);
            double km = me.selfpos == null ? 0 : Data.km(num(me.selfpos, "lat"), num(me.selfpos, "lng"), num(f, "lat"), num(f, "lng"));
            if (km > 50) continue;
            JsonObject info = f.deepCopy();
            info.addProperty("distance_k", Data.range(km));
            if (!str(info, "avatar").startsWith("http")) info.addProperty("avatar", imageBase() + "img/carfriend/" + ids.get(i) + ".png");
            found.add(new Object[]{km, obj("client", ids.get(i), "carfriendinfo", info)});
        }
        found.sort((a, b) -> Double.compare((Double) a[0], (Double) b[0]));
        List<Object> list = new ArrayList<>();
        for (Object[] f : found) list.add(f[1]);
        return list;
    }

    private void enter(WebSocket conn, Room room, JsonObject m) {
        Client c = conn.getAttachment();
        c.room = room;
        merge(c, m);
        room.members.put(c.id, conn);
    }

    private void merge(Client c, JsonObject m) {
        JsonObject info = userinfo(m);
        for (String k : info.keySet()) c.userinfo.add(k, info.get(k));
    }

    /** 离开所在房间：放下麦，告诉其余成员；房间空了就解散 */
    private void leave(WebSocket conn) {
        Client c = conn.getAttachment();
        if (c == null || c.room == null) return;
        Room room = c.room;
        c.room = null;
        room.members.remove(c.id);
        if (c.id.equals(room.speaker)) {
            room.speaker = null;
            tell(room, null, obj("type", "endsay", "from_client_id", c.id));
        }
        if (room.members.isEmpty()) rooms.remove(room.id);
        else tell(room, null, obj("type", "reloadgroup", "room_id", room.id, "client_list", members(room)));
    }

    private List<Object> members(Room room) {
        List<Object> list = new ArrayList<>();
        for (WebSocket w : room.members.values()) {
            Client c = w.getAttachment();
            list.add(obj("client_id", c.id, "userinfo", c.userinfo));
        }
        return list;
    }

    private void tell(Room room, WebSocket except, Object message) {
        for (WebSocket w : new ArrayList<>(room.members.values())) if (w != except) send(w, message);
    }

    /** 对方可能正在断开 (isOpen 之后也会断): 发不出去就算了, 不能让异常打断正在处理的消息或关闭 */
    private void send(WebSocket conn, Object message) {
        try {
            conn.send(gson.toJson(message));
        } catch (WebsocketNotConnectedException e) {
            // 已断开的连接收不到
        }
    }

    private static JsonObject userinfo(JsonObject m) {
        return m.has("userinfo") && m.get("userinfo").isJsonObject() ? m.getAsJsonObject("userinfo").deepCopy() : new JsonObject();
    }

    /** 路线上的一个点，经度键 "long" 或 "longX" 都认，答复里写 "long" */
    private static JsonObject point(JsonElement e) {
        if (e == null || !e.isJsonObject()) return null;
        JsonObject o = e.getAsJsonObject(), p = new JsonObject();
        String lng = o.has("long") ? str(o, "long") : str(o, "longX");
        if (str(o, "lat").isEmpty() || lng.isEmpty()) return null;
        p.addProperty("lat", str(o, "lat"));
        p.addProperty("long", lng);
        if (o.has("city")) p.addProperty("city", str(o, "city"));
        return p;
    }

    private static String str(JsonObject o, String k) {
        return o == null || !o.has(k) || o.get(k).isJsonNull() ? "" : o.get(k).getAsString();
    }

    private static double num(JsonObject o, String k) {
        try {
            return Double.parseDouble(str(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** 图片放在后台替代服务器上：用应用的 qicai.server 设置 */
    private static String imageBase() {
        String base = System.getProperty("qicai.server", "http://127.0.0.1:8080/");
        return base.endsWith("/") ? base : base + "/";
    }
}
