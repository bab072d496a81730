// 后台替代服务器的账号接口：login/*（短信验证码、注册、登录、三方登录、找回密码）、My/*（资料、地址、钱包、消费币）、advice。
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import static stubserver.BackendServer.BAD_FIELD;
import static stubserver.BackendServer.NOT_ENOUGH;
import static stubserver.BackendServer.NOT_FOUND;
import static stubserver.BackendServer.NOT_LOGIN;
import static stubserver.BackendServer.WRONG;
import static stubserver.BackendServer.money;
import static stubserver.BackendServer.obj;
import static stubserver.Data.str;

class AccountApi {

    private static final Random RANDOM = new Random();

    static void register(Map<String, BackendServer.Route> r, Data d) {
        r.put("login/sendCode", q -> {
            String phone = phone(q);
            Data.User u = d.byPhone(phone);
            if ("1".equals(q.s("type")) && u != null) throw new BackendServer.Refused(WRONG, "该手机号已注册");
            if ("2".equals(q.s("type")) && u == null) throw new BackendServer.Refused(NOT_FOUND, "该手机号未注册");
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            d.codes.put(phone, code);
            // 短信服务的替身：验证码打印到服务器日志
            System.out.println("[sms] 发往 " + phone + " 的验证码：" + code);
            return msg("验证码发送成功");
        });
        r.put("login/register", q -> {
            String phone = phone(q);
            if (d.byPhone(phone) != null) throw new BackendServer.Refused(WRONG, "该手机号已注册");
            checkCode(d, q, phone);
            Data.User u = d.newUser(phone);
            u.passwd = q.need("passwd", "请输入密码");
            d.codes.remove(phone);
            return msg("注册成功");
        });
        r.put("login/forget", q -> {
            String phone = phone(q);
            Data.User u = d.byPhone(phone);
            if (u == null) throw new BackendServer.Refused(NOT_FOUND, "该手机号未注册");
            checkCode(d, q, phone);
            u.passwd = q.need("passwd", "请输入新密码");
            d.codes.remove(phone);
            return msg("修改密码成功");
        });
        r.put("login/login", q -> {
            if (q.s("phone").isEmpty()) {
                // 没有手机号：凭保存的 ticket 自动登录（启动页）
                Data.User u = d.sessions.get(q.s("ticket"));
                if (u == null) throw new BackendServer.Refused(NOT_LOGIN, "请输入手机号码");
                return login(u, q.s("ticket"));
            }
            Data.User u = d.byPhone(q.s("phone"));
            if (u == null) throw new BackendServer.Refused(NOT_FOUND, "该手机号未注册");
            if (!u.passwd.equals(q.need("passwd", "请输入密码"))) throw new BackendServer.Refused(WRONG, "密码错误");
            return login(u, ticket(d, u));
        });
        r.put("login/weixin_login", q -> third(d, q, "open_id", true));
        r.put("login/weibo_login", q -> third(d, q, "idstr", false));

        r.put("my/myinfo", q -> {
            Data.User u = q.user();
            return obj("avatar", u.avatar, "nickname", u.nickname, "phone", u.phone, "now_money", money(u.money),
                    "uc_score_expend", "" + u.score, "level", u.level, "uc_score", money(u.ucScore));
        });
        r.put("my/username", q -> {
            String name = q.need("nickname", "请输入昵称");
            if (name.length() > 16) throw new BackendServer.Refused(BAD_FIELD, "昵称不能超过16个字");
            q.user().nickname = name;
            return msg("修改成功");
        });
        r.put("my/set_avatar", q -> {
            Data.User u = q.user();
            String avatar = q.need("avatar", "请选择头像");
            u.avatar = "img/avatar/" + u.uid + "-" + Integer.toHexString(avatar.hashCode()) + ".png";
            return obj("avatar", u.avatar);
        });
        r.put("my/adress", q -> {
            List<Object> list = new ArrayList<>();
            for (Data.Address a : q.user().addresses)
                list.add(obj("adress_id", "" + a.id, "name", a.name, "phone", a.phone, "province_txt", a.province,
                        "city_txt", a.city, "area_txt", a.area, "detail", a.detail));
            return list;
        });
        r.put("my/edit_adress", q -> {
            Data.User u = q.user();
            Data.Address a = q.s("adress_id").isEmpty() ? new Data.Address() : address(u, q);
            String name = q.need("name", "请输入收货人姓名"), phone = q.need("phone", "请输入收货人手机号");
            String province = q.need("province", "请选择所在地区"), city = q.need("city", "请选择所在地区");
            String detail = q.need("detail", "请输入详细地址");
            if (a.id == 0) {
                a.id = d.nextAddress++;
                u.addresses.add(a);
            }
            a.name = name;
            a.phone = phone;
            a.province = province;
            a.city = city;
            a.area = q.s("area");
            a.detail = detail;
            // 第一个地址是默认地址；default=1 时把它移到最前
            if ("1".equals(q.s("default"))) {
                u.addresses.remove(a);
                u.addresses.add(0, a);
            }
            return msg("保存成功");
        });
        r.put("my/del_adress", q -> {
            Data.User u = q.user();
            u.addresses.remove(address(u, q));
            return msg("删除成功");
        });
        r.put("my/set_default", q -> {
            Data.User u = q.user();
            Data.Address a = address(u, q);
            u.addresses.remove(a);
            u.addresses.add(0, a);
            return msg("设置成功");
        });
        r.put("my/select_area_all", q -> {
            List<Object> provinces = new ArrayList<>();
            for (Map.Entry<String, JsonElement> p : d.seed.getAsJsonObject("areas").entrySet()) {
                List<Object> cities = new ArrayList<>();
                for (Map.Entry<String, JsonElement> c : p.getValue().getAsJsonObject().entrySet()) {
                    List<Object> areas = new ArrayList<>();
                    for (JsonElement a : c.getValue().getAsJsonArray()) areas.add(obj("area_name", a.getAsString()));
                    cities.add(obj("area_name", c.getKey(), "_child", areas));
                }
                provinces.add(obj("area_name", p.getKey(), "_child", cities));
            }
            return obj("version", str(d.seed, "areas_version"), "arealist", provinces);
        });
        r.put("my/transaction", q -> obj("money_list", page(q, q.user().moneyTx, "money")));
        r.put("my/integral", q -> obj("score_list", page(q, q.user().scoreTx, "score")));
        r.put("my/uc_get_score", q -> obj("score", money(q.user().ucScore)));
        r.put("my/uc_score_recharge", q -> {
            Data.User u = q.user();
            int score = q.num("score", "请输入整数的消费币数量");
            if (score <= 0) throw new BackendServer.Refused(BAD_FIELD, "请输入您要兑换的消费币");
            if ("0".equals(u.ucId)) throw new BackendServer.Refused(WRONG, "请先绑定消费币账号");
            if (score > u.ucScore) throw new BackendServer.Refused(NOT_ENOUGH, "您的消费币不足");
            u.ucScore -= score;
            u.score += score;
            Data.scoreTx(u, "消费币兑换七彩币", score);
            return msg("兑换成功");
        });
        r.put("my/qicai_bind_ucid", q -> {
            Data.User u = q.user();
            String account = q.need("account", "请输入消费币账号"), passwd = q.need("passwd", "请输入密码");
            for (JsonElement e : d.list("uc_accounts")) {
                JsonObject a = e.getAsJsonObject();
                if (!str(a, "account").equals(account) || !str(a, "passwd").equals(passwd)) continue;
                for (Data.User other : d.users.values())
                    if (other != u && other.ucId.equals(str(a, "uc_id")))
                        throw new BackendServer.Refused(WRONG, "该账号已绑定其他用户");
                if (!u.ucId.equals(str(a, "uc_id"))) u.ucScore = Data.dbl(a, "score");
                u.ucId = str(a, "uc_id");
                return obj("code", 0, "msg", "绑定成功", "data", obj("uc_id", u.ucId));
            }
            throw new BackendServer.Refused(WRONG, "账号或密码错误");
        });
        r.put("advice/index", q -> {
            String detail = q.need("detail", "请输入反馈内容");
            d.feedback.add(new String[]{q.s("phone"), detail, Data.time(Data.now())});
            System.out.println("[backend] 意见反馈（" + q.s("phone") + "）：" + detail);
            return msg("提交成功，感谢您的反馈");
        });
    }

    static Map<String, Object> msg(String msg) {
        return obj("code", 0, "msg", msg);
    }

    private static String phone(BackendServer.Req q) {
        String phone = q.need("phone", "请输入手机号码");
        if (!phone.matches("1\\d{10}")) throw new BackendServer.Refused(BAD_FIELD, "手机号码格式不正确");
        return phone;
    }

    private static void checkCode(Data d, BackendServer.Req q, String phone) {
        String code = q.need("code", "请输入验证码");
        if (!code.equals(d.codes.get(phone))) throw new BackendServer.Refused(WRONG, "验证码错误");
    }

    private static String ticket(Data d, Data.User u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        d.sessions.put(t, u);
        return t;
    }

    private static Object login(Data.User u, String ticket) {
        return obj("code", 0, "msg", "登录成功", "data", obj("ticket", ticket, "user", obj("uid", "" + u.uid, "uc_id", u.ucId)));
    }

    /** 微信/微博登录：第一次用到的三方 id 注册成新用户 */
    private static Object third(Data d, BackendServer.Req q, String field, boolean wx) {
        String id = q.need(field, "授权信息不完整");
        for (Data.User u : d.users.values())
            if (id.equals(wx ? u.wx : u.wb)) return login(u, ticket(d, u));
        Data.User u = d.newUser("");
        if (wx) u.wx = id;
        else u.wb = id;
        if (!q.s("nickname").isEmpty()) u.nickname = q.s("nickname");
        return login(u, ticket(d, u));
    }

    private static Data.Address address(Data.User u, BackendServer.Req q) {
        String id = q.need("adress_id", "请选择地址");
        for (Data.Address a : u.addresses) if (id.equals("" + a.id)) return a;
        throw new BackendServer.Refused(NOT_FOUND, "地址不存在");
    }

    /** 流水分页，每页 20 条，page 从 1 起 */
    private static List<Object> page(BackendServer.Req q, List<String[]> rows, String amountKey) {
        int page = Math.max(1, (int) q.dbl("page", 1));
        List<Object> list = new ArrayList<>();
        for (int i = (page - 1) * 20; i < rows.size() && i < page * 20; i++)
            list.add(obj("time_s", rows.get(i)[0], "desc", rows.get(i)[1], amountKey, rows.get(i)[2]));
        return list;
    }
}
