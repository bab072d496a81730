/*
 * Drives the buy-now flow from the goods detail screen through order confirmation to the pay
 * screen. It covers an order with and without an address, keeping a picked address across a
 * reload, points deduction, an Alipay payment that leaves the order unpaid, a completed payment,
 * and failed loads. buyNow and submit each wait for the next screen's title text, so data has
 * arrived before assertions run. PayTask.paidInTests is a static switch that one test turns on;
 * unpaid turns it off after every test.
 */
package com.cyvelix.qicai.view.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.SwitchCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.cyvelix.qicai.AppTestCase;
import com.cyvelix.qicai.R;
import com.cyvelix.qicai.app.App;
import com.cyvelix.qicai.model.entity.UserIsLoginEntity;
import com.cyvelix.qicai.util.SharedAccount;
import com.cyvelix.qicai.view.activity.benefit.BenefitPayOk;
import com.cyvelix.qicai.view.activity.vip.AddressActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** B10 立即购买: 确认订单(有地址/没地址) → 付款: 不选方式不付, 积分开关抵扣, 支付宝未付订单仍待付款, 付了到支付完成页 */
public class MallSureOrderActivityTest extends AppTestCase {

    @After
    public void unpaid() {
        // The switch is static, so without this reset later tests in the same run would see
        // payments succeed.
        PayTask.paidInTests = false;
    }

    /**
     * Starts from the detail screen as a user would. It waits for the detail container, clicks
     * buy, takes the order screen, and waits for its title.
     */
    private static MallSureOrderActivity buyNow(String groupId) {
        Intent i = new Intent(App.getInstance(), MallGoodsDetailActivity.class);
        i.putExtra("group_id", groupId);
        MallGoodsDetailActivity detail = start(i);
        waitUntil(() -> detail.findViewById(R.id.container).getVisibility() == View.VISIBLE);
        click(detail, R.id.tv_mall_good_detail_buy);
        MallSureOrderActivity order = next(detail, MallSureOrderActivity.class);
        waitUntil(() -> text(order, R.id.iv_sure_title).length() > 0);
        return order;
    }

    private static MallSurePayActivity submit(MallSureOrderActivity order) {
        click(order, R.id.tv_sure_order);
        // Submitting starts the pay screen only after a request returns, so the wait comes before
        // next takes it.
        waitUntil(() -> shadowOf(order).peekNextStartedActivity() != null);
        MallSurePayActivity pay = next(order, MallSurePayActivity.class);
        waitUntil(() -> text(pay, R.id.iv_surepay_title).length() > 0);
        return pay;
    }

    /** 演示用户有 200 积分(本测试不付款, 积分不变) */
    private static void loginDemoUser() throws Exception {
        // Logs in the seeded demo account and stores the returned ticket, so ticket() and the
        // screens act as that user; the login flag is then set by hand.
        JSONObject r = post("c=login&a=login", "phone", "13800000000", "passwd", "123456", "client", "client",
                "Device-Id", "deviceId", "ticket", "ticket");
        SharedAccount.getInstance(App.getInstance()).setTicket(r.getJSONObject("data").getString("ticket"));
        UserIsLoginEntity.getInstance().setIs_login(true);
    }

    @Test
    public void buyNowWithAddressPaysWithPointsButAlipayLeavesItUnpaid() throws Exception {
        loginDemoUser();
        MallSureOrderActivity order = buyNow("3");
        assertEquals("收货人：张三", text(order, R.id.tv_sure_name));
        assertEquals("广西壮族自治区南宁市青秀区民族大道100号", text(order, R.id.tv_sure_address));
        assertEquals("￥49.90", text(order, R.id.tv_sureorder_price));

        MallSurePayActivity pay = submit(order);
        assertEquals("汽车香薰", text(pay, R.id.iv_surepay_title));
        // 200 积分只抵得了 49 元, 应付不会是负的
        assertEquals("49", text(pay, R.id.tv_uc_score_use));
        click(pay, R.id.tv_sure_pay);
        assertEquals("请选择支付方式", toast());

        SwitchCompat points = pay.findViewById(R.id.sc_use);
        points.setChecked(true);
        // With points on, 49 is taken off 49.90, which leaves 0.90.
        assertEquals("￥0.90", text(pay, R.id.shiji));
        points.setChecked(false);
        // With points off, the full 49.90 shows again.
        assertEquals("￥49.90", text(pay, R.id.tv_sure_price));
        points.setChecked(true);
        // Points stay on while paying by Alipay. paidInTests is false, so the payment reports
        // failure.
        click(pay, R.id.all_mall_sure_pay_zhifubao);
        click(pay, R.id.tv_sure_pay);
        waitForToast("支付失败");

        String orderId = SharedAccount.getInstance(App.getInstance()).getOrder_id();
        // status -1 lists the unpaid orders; the first one must be the order id the pay screen
        // stored in SharedAccount.
        JSONObject unpaid = post("c=myorder&a=group_order", "ticket", ticket(), "status", "-1");
        assertEquals(orderId, unpaid.getJSONObject("data").getJSONArray("order_list").getJSONObject(0).getString("order_id"));
    }

    @Test
    public void paidOrderGoesToThePayDoneScreen() throws Exception {
        loginNewUser();
        post("c=my&a=edit_adress", "ticket", ticket(), "name", "王五", "phone", "13900000002", "province", "广西壮族自治区",
                "city", "柳州市", "area", "城中区", "detail", "文昌路2号");
        // The new user has one address, so submit can go on to the pay screen for goods 5.
        MallSurePayActivity pay = submit(buyNow("5"));
        // A new user has no points, so the text says so and the switch is hidden.
        assertEquals("积分不足或不可用", text(pay, R.id.tv_uc_score_use));
        assertEquals(View.GONE, pay.findViewById(R.id.sc_use).getVisibility());

        // The SDK reports success and the backend marks the order paid before the pay click, so
        // the screen goes to the done page.
        PayTask.paidInTests = true;
        backend.notifyPaid(SharedAccount.getInstance(App.getInstance()).getOrder_id());
        click(pay, R.id.cb_mall_sure_pay_zhifubao);
        click(pay, R.id.tv_sure_pay);
        waitUntil(() -> shadowOf(pay).peekNextStartedActivity() != null);
        Intent done = shadowOf(pay).getNextStartedActivity();
        assertEquals(BenefitPayOk.class.getName(), done.getComponent().getClassName());
        // Goods 5 without any points deduction is paid in full: 259.00.
        assertEquals("259.00", done.getStringExtra("all_price"));
    }

    @Test
    public void withoutAddressTheOrderAsksForOneAndBackReturns() throws Exception {
        loginNewUser();
        MallSureOrderActivity order = buyNow("2");
        // A new user has no address, so the no-address panel shows.
        assertEquals(View.VISIBLE, order.findViewById(R.id.ll_noaddress).getVisibility());
        click(order, R.id.tv_sure_order);
        assertEquals("请先完善收货地址", toast());
        // Submitting without an address only toasts and opens the address screen; no pay screen is
        // started.
        AddressActivity address = next(order, AddressActivity.class);
        // 没带 cart 打开的地址页, 返回只是关掉
        address.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(address.isFinishing());
    }

    @Test
    public void aPickedAddressStaysWhenTheOrderReloads() throws Exception {
        loginNewUser();
        for (String name : new String[]{"王五", "周八"}) {
            post("c=my&a=edit_adress", "ticket", ticket(), "name", name, "phone", "13900000002", "province", "广西壮族自治区",
                    "city", "柳州市", "area", "城中区", "detail", "文昌路2号");
        }
        // The address list returns the two addresses in the order they were added, so index 1 is
        // the second one.
        String second = post("c=my&a=adress", "ticket", ticket()).getJSONArray("data").getJSONObject(1).getString("adress_id");
        MallSureOrderActivity order = buyNow("2");
        click(order, R.id.ll_sure_address);
        // The address row is opened for a result. The test answers with the second address's name,
        // phone, full text and id.
        Intent pick = shadowOf(order).getNextStartedActivityForResult().intent;
        shadowOf(order).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("cName", "周八")
                .putExtra("cPhone", "13900000002").putExtra("cAddress", "广西壮族自治区柳州市城中区文昌路2号").putExtra("cAddress_id", second));
        // 回到前台时重新请求商品和地址: 等标题再次填上
        ((TextView) order.findViewById(R.id.iv_sure_title)).setText("");
        // The title is blanked first, so the wait below passes only once the reload has filled it
        // again.
        comeBack(order);
        waitUntil(() -> text(order, R.id.iv_sure_title).length() > 0);
        // The picked address survives the reload and is not replaced by the first address.
        assertEquals("收货人：周八", text(order, R.id.tv_sure_name));
    }

    @Test
    public void failedLoadsCloseTheDialogAndSaySo() throws Exception {
        loginNewUser();
        post("c=my&a=edit_adress", "ticket", ticket(), "name", "王五", "phone", "13900000002", "province", "广西壮族自治区",
                "city", "柳州市", "area", "城中区", "detail", "文昌路2号");
        // group/buy fails once, so the order screen shows the failure toast but stays open.
        backend.failNext("group/buy", false);
        MallSureOrderActivity order = buyNow("1");
        waitForToast("请求失败");

        // Pay/check fails once with each flag value. Each time, the pay screen still opens, toasts
        // the failure and closes its loading dialog.
        for (boolean refuse : new boolean[]{false, true}) {
            backend.failNext("Pay/check", refuse);
            click(order, R.id.tv_sure_order);
            waitUntil(() -> shadowOf(order).peekNextStartedActivity() != null);
            next(order, MallSurePayActivity.class);
            waitForToast("请求失败");
            // The latest dialog is the one the pay screen opened for this attempt.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
    }
}
