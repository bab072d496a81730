// 后台替代服务器的支付接口：Pay/*。积分抵扣全额时真的付款并记积分流水；支付宝、微信无法付款，确认时答未付。
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static stubserver.BackendServer.BAD_FIELD;
import static stubserver.BackendServer.NOT_ENOUGH;
import static stubserver.BackendServer.WRONG;
import static stubserver.BackendServer.money;
import static stubserver.BackendServer.obj;

class PayApi {

    static void register(Map<String, BackendServer.Route> r, Data d) {
        r.put("pay/check", q -> {
            Data.User u = q.user();
            Data.Order o = d.order(u, q.s("order_id"));
            Data.Item first = o.items.get(0);
            double total = o.total();
            // 可抵扣的积分（1 积分抵 1 元，整数，不超过订单金额）；0 不可用，1 部分抵扣，2 足够抵扣全额
            int usable = Math.min(u.score, (int) Math.floor(total));
            Map<String, Object> config = obj("qicai_score", "" + usable,
                    "use_qicai_score_status", usable <= 0 ? 0 : usable >= total ? 2 : 1, "total_money", money(total));
            if (o.kind.equals("shop")) {
                List<Object> content = new ArrayList<>();
                for (Data.Item i : o.items) content.add(obj("num", "" + i.num, "price", money(i.price)));
                return obj("order_info", obj("order_id", "" + o.id, "img", first.pic, "order_txt_type", first.name,
                                "order_content", content, "order_total_money", money(total)),
                        "now_user", obj("uc_score_expend", "" + u.score), "pay_config", config);
            }
            // 商城订单（立即购买和购物车结算）同一个答复：order_info 是付款页读的订单，goods_list 把商品逐条列给
            // 购物车订单页，now_user 带积分和收货人（没有收货人时为空串）
            List<Object> items = new ArrayList<>();
            for (Data.Item i : o.items)
                items.add(obj("goods_id", i.id, "name", i.name, "pic", i.pic, "price", money(i.price), "num", "" + i.num));
            return obj("order_id", "" + o.id, "order_info", obj("order_id", "" + o.id, "order_name", first.name, "order_price", money(total),
                            "order_total_money", money(total), "img", first.pic), "goods_list", items, "pay_config", config,
                    "now_user", obj("uc_score", "" + u.score, "default_address_name", o.contactName, "default_address_phone", o.contactPhone,
                            "default_address", o.contactAddress, "default_address_detail", ""));
        });
        r.put("pay/go_pay", q -> {
            Data.User u = q.user();
            Data.Order o = unpaid(d, q, u);
            int deduct = "1".equals(q.s("use_score")) ? (int) q.dbl("score_deducte", 0) : 0;
            if (deduct < 0 || deduct > u.score) throw new BackendServer.Refused(NOT_ENOUGH, "积分不足");
            if (deduct > Math.ceil(o.total())) throw new BackendServer.Refused(BAD_FIELD, "抵扣积分超过订单金额");
            o.scoreDeducte = deduct;
            double rest = Math.max(0, o.total() - deduct);
            if (rest == 0) return obj("use_score_all", "1", "pay_code", "");
            String payType = q.s("pay_type");
            // This pay_code carries no sign, sign_type or biz_content field, while the Alipay app
            // SDK only accepts an order string signed by the merchant, so no payment can go
            // through with it.
            if (payType.equals("alipay"))
                return obj("use_score_all", "0", "pay_code", "app_id=qicai-stand-in&method=alipay.trade.app.pay&out_trade_no=" + o.realId
                        + "&total_amount=" + money(rest) + "&subject=" + o.items.get(0).name);
            if (payType.equals("weixin")) {
                String nonce = UUID.randomUUID().toString().replace("-", ""), stamp = "" + Data.now();
                // Here sign is the hex of Java's String.hashCode, whereas WeChat Pay signs the
                // sorted parameters with MD5 or HMAC-SHA256 and a merchant key.
                return obj("use_score_all", "0", "pay_code", "", "appid", "wx-qicai-stand-in", "mch_id", "1000000001",
                        "prepay_id", "wx" + o.realId, "nonce_str", nonce, "timestamp", stamp,
                        "sign", Integer.toHexString((o.realId + nonce + stamp + money(rest)).hashCode()).toUpperCase());
            }
            throw new BackendServer.Refused(BAD_FIELD, "请选择支付方式");
        });
        // 支付宝、微信的付款在这里做不到，所以确认时只看订单是否已付（或已收到它们的收款通知）
        r.put("pay/app_alipay_back", q -> obj("result", confirm(d, q)));
        r.put("pay/app_weixin_back", q -> obj("result", confirm(d, q)));
        r.put("pay/app_score_back", q -> {
            Data.User u = q.user();
            Data.Order o = d.order(u, q.s("order_id"));
            if (o.paid == 0 && o.scoreDeducte > 0 && o.scoreDeducte >= o.total() && u.score >= o.scoreDeducte) {
                u.score -= o.scoreDeducte;
                o.paid = 1;
                Data.scoreTx(u, "积分支付订单 " + o.realId, -o.scoreDeducte);
            }
            return obj("result", o.paid);
        });
        r.put("pay/group_address", q -> {
            Data.Order o = unpaid(d, q, q.user());
            Data.Address a = new Data.Address();
            a.name = q.need("name", "请输入收货人");
            a.phone = q.need("phone", "请输入手机号码");
            a.detail = q.need("address", "请输入收货地址");
            a.province = a.city = a.area = "";
            MallApi.setContact(o, a);
            return obj("result", "success");
        });
    }

    private static int confirm(Data d, BackendServer.Req q) {
        Data.Order o = d.order(q.user(), q.s("order_id"));
        if (d.notifiedPaid.remove(o.id)) o.paid = 1;
        return o.paid;
    }

    private static Data.Order unpaid(Data d, BackendServer.Req q, Data.User u) {
        Data.Order o = d.order(u, q.s("order_id"));
        if (o.paid == 1) throw new BackendServer.Refused(WRONG, "订单已支付");
        return o;
    }
}
