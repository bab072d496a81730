package com.cyvelix.qicai.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.cyvelix.qicai.AppTestCase;
import com.cyvelix.qicai.R;
import com.cyvelix.qicai.app.App;
import com.cyvelix.qicai.util.SharedAccount;
import com.cyvelix.qicai.view.activity.main.MainActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;

/** B16 微信支付结果: 微信把结果交给本页, 本页向后台确认存下的订单, 显示结果, 完成回首页 */
public class WXPayEntryActivityTest extends AppTestCase {

    /** 像微信那样, 用 SDK 把支付结果发给 .wxapi.WXPayEntryActivity */
    private static WXPayEntryActivity deliver(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = App.getInstance().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp?appid=WECHAT_APP_ID";
        args.bundle = bundle;
        MMessageActV2.send(App.getInstance(), args);
        Intent result = shadowOf(App.getInstance()).getNextStartedActivity();
        return start(result);
    }

    /** 新用户的一个待付款商城订单, 像付款页那样存下订单号和类型 */
    private static String unpaidOrder() throws Exception {
        loginNewUser();
        SharedAccount account = SharedAccount.getInstance(App.getInstance());
        post("c=group&a=group_addcart", "ticket", account.getTicket(), "group_id", "3");
        String id = post("c=group&a=mybuy", "ticket", account.getTicket(), "group_id", "3", "type", "2", "quantity", "1")
                .getJSONObject("data").getJSONObject("order").getString("order_id");
        account.saveOrder_id(id);
        account.saveOrder_type("group");
        return id;
    }

    @Test
    public void paidResultIsConfirmedWithTheServer() throws Exception {
        String id = unpaidOrder();
        WXPayEntryActivity unconfirmed = deliver(0);
        waitForToast("支付失败");
        assertEquals("支付失败", text(unconfirmed, R.id.tv_pay_ok));

        backend.notifyPaid(id);
        WXPayEntryActivity paid = deliver(0);
        waitForToast("支付成功");
        assertEquals("支付成功", text(paid, R.id.tv_pay_ok));
        click(paid, R.id.tv_top_right);
        assertTrue(paid.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(paid).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cancelledPaymentClosesThePage() throws Exception {
        unpaidOrder();
        WXPayEntryActivity page = deliver(PayResp.ErrCode.ERR_USER_CANCEL);
        assertEquals("支付失败", toast());
        assertTrue(page.isFinishing());
    }
}
