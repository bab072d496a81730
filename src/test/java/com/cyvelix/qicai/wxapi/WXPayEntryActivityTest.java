/*
 * Runs a mall order through payment with WeChat and checks what the result page shows and what the
 * server then holds. unpaidOrder creates the order over HTTP for a fresh user. payWithWeChat opens
 * the pay page for it, picks WeChat and pays, then waits for the WXPayEntryActivity that the pay
 * page starts. The static WXAPIFactory.paidInTests flag is shared by the tests and chooses the
 * WeChat answer. A paid answer still shows success only once the server has been told of the
 * payment.
 */
package com.cyvelix.qicai.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cyvelix.qicai.AppTestCase;
import com.cyvelix.qicai.R;
import com.cyvelix.qicai.app.App;
import com.cyvelix.qicai.view.activity.home.MallSurePayActivity;
import com.cyvelix.qicai.view.activity.main.MainActivity;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Test;

/** B16 微信支付结果: 在商城付款页选微信付款, 微信(替身)把结果交给本页, 本页向后台确认存下的订单, 显示结果, 完成回首页 */
public class WXPayEntryActivityTest extends AppTestCase {

    /**
     * paidInTests is static, so it is reset after each test to keep a paid answer from carrying
     * into the next one.
     */
    @After
    public void unpaid() {
        WXAPIFactory.paidInTests = false;
    }

    /** 新用户的一个待付款商城订单 */
    private static String unpaidOrder() throws Exception {
        // A new user's order list holds only this order, which the unpaid test relies on.
        loginNewUser();
        post("c=group&a=group_addcart", "ticket", ticket(), "group_id", "3");
        return post("c=group&a=mybuy", "ticket", ticket(), "group_id", "3", "type", "2", "quantity", "1")
                .getJSONObject("data").getJSONObject("order").getString("order_id");
    }

    /** 打开订单的付款页, 选微信, 付款, 跟到微信支付结果页 */
    private static WXPayEntryActivity payWithWeChat(String orderId) {
        MallSurePayActivity pay = start(new Intent(App.getInstance(), MallSurePayActivity.class).putExtra("order_id", orderId));
        // The title is filled only once the order has loaded, so WeChat is picked after that.
        waitUntil(() -> text(pay, R.id.iv_surepay_title).length() > 0);
        click(pay, R.id.cb_benefit_sure_pay_weixin);
        click(pay, R.id.tv_sure_pay);
        // The pay click starts the result page later, not at once.
        waitUntil(() -> shadowOf(pay).peekNextStartedActivity() != null);
        return next(pay, WXPayEntryActivity.class);
    }

    @Test
    public void weChatAnswersUnpaidSoThePageClosesAndTheOrderStaysUnpaid() throws Exception {
        String id = unpaidOrder();
        WXPayEntryActivity page = payWithWeChat(id);
        assertEquals("支付失败", toast());
        assertTrue(page.isFinishing());
        // The order is still listed for this user after the failure.
        assertEquals(id, post("c=myorder&a=group_order", "ticket", ticket(), "status", "-1")
                .getJSONObject("data").getJSONArray("order_list").getJSONObject(0).getString("order_id"));
    }

    @Test
    public void paidResultIsConfirmedWithTheServer() throws Exception {
        String id = unpaidOrder();
        // A paid answer alone fails here because the server has no record of the payment yet.
        WXAPIFactory.paidInTests = true;
        WXPayEntryActivity unconfirmed = payWithWeChat(id);
        waitForToast("支付失败");
        assertEquals("支付失败", text(unconfirmed, R.id.tv_pay_ok));

        // Once the server has recorded the payment, the same answer is confirmed and shows
        // success.
        backend.notifyPaid(id);
        WXPayEntryActivity paid = payWithWeChat(id);
        waitForToast("支付成功");
        assertEquals("支付成功", text(paid, R.id.tv_pay_ok));
        click(paid, R.id.tv_top_right);
        assertTrue(paid.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(paid).getNextStartedActivity().getComponent().getClassName());
    }
}
