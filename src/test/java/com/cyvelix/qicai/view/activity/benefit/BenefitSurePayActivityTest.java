/*
 * Drives the payment screen for shop orders created against the local backend: loading the order
 * details, applying points, and each payment path. Points lower the amount due one for one. When
 * they cover the whole amount, paying completes on the server and the done screen opens; otherwise
 * a payment method must be chosen. The Alipay and WeChat paths must leave the order unpaid and the
 * points unspent, and a failed details load must close the loading dialog and show an error.
 */
package com.cyvelix.qicai.view.activity.benefit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alipay.sdk.app.PayTask;
import com.cyvelix.qicai.R;
import com.cyvelix.qicai.app.App;
import com.cyvelix.qicai.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** C8 付 5S店订单: 积分全额抵扣真付款 → 支付完成页; 支付宝/微信答未付; 积分的几种情形 */
public class BenefitSurePayActivityTest extends ShopTestCase {

    /**
     * Opens the screen for one order and waits until the title is filled in, because the order
     * details come back asynchronously.
     */
    private static BenefitSurePayActivity pay(String orderId) {
        BenefitSurePayActivity pay = start(new Intent(App.getInstance(), BenefitSurePayActivity.class)
                .putExtra("order_type", "shop").putExtra("order_id", orderId));
        waitUntil(() -> text(pay, R.id.tv_benefit_sure_pay_title).length() > 0);
        return pay;
    }

    private static int paid(String orderId) throws Exception {
        // Reads the paid field of the backend's stored order; the tests expect 1 once the order is
        // paid and 0 otherwise.
        return (int) field(stored("orders", orderId), "paid");
    }

    @Test
    public void fullPointsPayForRealThenThePayDoneScreen() throws Exception {
        String phone = loginNewUser();
        set(stored("users", phone), "score", 100);
        // The second argument shows up as the quantity: 2 units at 25.00 make 50.00, and with 100
        // points available only 50 are offered.
        String order = order("201", 2);
        BenefitSurePayActivity pay = pay(order);
        assertEquals("确认支付", text(pay, R.id.tv_top_center));
        assertEquals("普通洗车", text(pay, R.id.tv_benefit_sure_pay_title));
        assertEquals("数量：2", text(pay, R.id.tv_benefit_sure_pay_num));
        assertEquals("价格：25.00", text(pay, R.id.tv_benefit_sure_pay_price));
        assertEquals("￥50.00", text(pay, R.id.tv_benefit_sure_pay_all_price));
        assertEquals("100", text(pay, R.id.tv_uc_score_total));
        assertEquals("50", text(pay, R.id.tv_uc_score_use));

        click(pay, R.id.tv_benefit_sure_pay_order);
        assertEquals("请选择支付方式", toast());

        // 积分够付全额: 打开开关, 应付 0, 支付方式收起
        click(pay, R.id.sc_use);
        assertEquals("￥0.00", text(pay, R.id.tv_benefit_sure_pay_all_price_two));
        assertEquals(View.GONE, pay.findViewById(R.id.all_benefit_sure_pay_zhifubao).getVisibility());
        click(pay, R.id.tv_benefit_sure_pay_order);
        // Payment is confirmed with the server, so the next activity appears only after the reply.
        // Afterwards the order is paid and the score has dropped from 100 to 50.
        waitUntil(() -> shadowOf(pay).peekNextStartedActivity() != null);
        BenefitPayOk done = next(pay, BenefitPayOk.class);
        assertEquals("支付详情", text(done, R.id.tv_top_center));
        assertEquals("50.00元", text(done, R.id.tv_benefit_pay_ok_money));
        assertEquals(1, paid(order));
        assertEquals(50, (int) field(stored("users", phone), "score"));

        // 完成页: 返回键不关它, "完成"回主界面
        done.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(done.isFinishing());
        click(done, R.id.tv_top_right);
        started(done, "com.cyvelix.qicai.view.activity.main.MainActivity");
    }

    @Test
    public void orderDetailsThatFailCloseTheDialogAndSaySo() throws Exception {
        loginNewUser();
        String order = order("201", 1);
        // 网络出错, 后台拒绝: 都关掉加载框, 说请求失败
        for (boolean refuse : new boolean[]{false, true}) {
            backend.failNext("Pay/check", refuse);
            start(new Intent(App.getInstance(), BenefitSurePayActivity.class)
                    .putExtra("order_type", "shop").putExtra("order_id", order));
            waitForToast("请求失败");
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void alipayAndWeChatAnswerUnpaidAndPartPointsStayUnspent() throws Exception {
        String phone = loginNewUser();
        String order = order("102", 1);
        // 没有积分: 不能抵扣
        BenefitSurePayActivity pay = pay(order);
        assertEquals("积分不足或不可用", text(pay, R.id.tv_uc_score_use));
        assertEquals(View.GONE, pay.findViewById(R.id.sc_use).getVisibility());

        // 积分不够付全额: 抵一部分, 仍要选支付方式
        set(stored("users", phone), "score", 20);
        pay = pay(order);
        assertEquals("20", text(pay, R.id.tv_uc_score_use));
        click(pay, R.id.sc_use);
        assertEquals("￥378.00", text(pay, R.id.tv_benefit_sure_pay_all_price));
        assertEquals(View.VISIBLE, pay.findViewById(R.id.all_benefit_sure_pay_zhifubao).getVisibility());
        click(pay, R.id.tv_benefit_sure_pay_order);
        assertEquals("请选择支付方式", toast());

        click(pay, R.id.all_benefit_sure_pay_zhifubao);
        click(pay, R.id.tv_benefit_sure_pay_order);
        waitForToast("支付失败");
        try {
            // 支付宝说付了, 后台确认时仍答未付
            PayTask.paidInTests = true;
            click(pay, R.id.tv_benefit_sure_pay_order);
            waitForToast("下单失败");
        } finally {
            PayTask.paidInTests = false;
        }
        // Neither failed attempt marked the order paid or spent the 20 points.
        assertEquals(0, paid(order));
        assertEquals(20, (int) field(stored("users", phone), "score"));

        // 微信: 替身答未付, 到微信支付结果页
        click(pay, R.id.cb_benefit_sure_pay_weixin);
        // Choosing WeChat clears the Alipay box, so only one method is selected.
        assertFalse(((CheckBox) pay.findViewById(R.id.cb_benefit_sure_pay_zhifubao)).isChecked());
        click(pay, R.id.tv_benefit_sure_pay_order);
        // Waits for the loading dialog to close before following the started activity.
        waitUntil(() -> !((MaterialDialog) ShadowDialog.getLatestDialog()).isShowing());
        next(pay, WXPayEntryActivity.class);
        assertEquals(0, paid(order));

        // 返回: 问是否取消, 确定就关
        pay.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Back asks for confirmation instead of finishing; pressing the positive button finishes
        // the screen.
        MaterialDialog ask = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否取消当前支付", ask.getContentView().getText().toString());
        ask.getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(pay.isFinishing());
    }
}
