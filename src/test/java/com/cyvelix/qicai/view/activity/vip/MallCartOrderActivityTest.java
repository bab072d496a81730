/*
 * Checks checkout from the cart, building on CartActivityTest's helpers to fill and open the cart.
 * checkout selects every item, taps settle and waits for the confirm screen's goods list. The
 * screen asks for a payment method before it asks for an address. The PayTask.paidInTests flag
 * controls whether a payment counts as paid. Unpaid stays on the screen with a failure toast, and
 * paid opens the payment-complete screen. The tests also show that a failed address save still
 * blocks payment and that settled items leave the cart. They check that failed order loads close
 * the loading dialog.
 */
package com.cyvelix.qicai.view.activity.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.cyvelix.qicai.AppTestCase;
import com.cyvelix.qicai.R;
import com.cyvelix.qicai.app.App;
import com.cyvelix.qicai.util.SharedAccount;
import com.cyvelix.qicai.view.activity.benefit.BenefitPayOk;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** B11 购物车结算: 确认订单列出商品和合计; 先选支付方式再要收货地址; 结算后购物车空了; 支付宝未付就停在本页, 付了到支付完成页 */
public class MallCartOrderActivityTest extends AppTestCase {

    /**
     * paidInTests is a static flag, so it is reset after each test to keep a paid state from
     * carrying over.
     */
    @After
    public void unpaid() {
        PayTask.paidInTests = false;
    }

    /**
     * Held in a field so a test can return to the same cart after checkout.
     */
    private CartActivity cart;

    /**
     * Waits first for the cart to start the next screen, because next needs that started intent,
     * and then for the goods list to be filled.
     */
    private MallCartOrderActivity checkout() {
        cart = CartActivityTest.openCart();
        click(cart, R.id.id_cb_select_all);
        click(cart, R.id.id_tv_totalCount_jiesuan);
        waitUntil(() -> shadowOf(cart).peekNextStartedActivity() != null);
        MallCartOrderActivity order = next(cart, MallCartOrderActivity.class);
        RecyclerView goods = order.findViewById(R.id.mall_cart_order);
        waitUntil(() -> goods.getAdapter() != null);
        return order;
    }

    @Test
    public void cartOrderIsPaidWithAnAddress() throws Exception {
        CartActivityTest.fillCart("1", "3");
        post("c=my&a=edit_adress", "ticket", SharedAccount.getInstance(App.getInstance()).getTicket(), "name", "李四",
                "phone", "13900000001", "province", "广西壮族自治区", "city", "南宁市", "area", "青秀区", "detail", "民族大道1号");
        MallCartOrderActivity order = checkout();
        // One row for each of the two items added, 1 and 3.
        assertEquals(2, ((RecyclerView) order.findViewById(R.id.mall_cart_order)).getAdapter().getItemCount());
        assertEquals("￥348.90", text(order, R.id.tv_sure_price));
        assertEquals("李四", text(order, R.id.tv_sure_name));

        click(order, R.id.tv_sure_pay);
        // An address exists here, yet the method prompt comes first, which shows the method is
        // checked before the address.
        assertEquals("请选择支付方式", toast());
        click(order, R.id.all_benefit_sure_pay_zhifubao);
        click(order, R.id.tv_sure_pay);
        // PayTask reports unpaid by default, so the screen stays open and shows the failure toast.
        waitForToast("支付失败");

        // The payment is marked as succeeding, and the backend is told the order stored in the
        // account is paid. Paying again must then open the payment-complete screen.
        PayTask.paidInTests = true;
        backend.notifyPaid(SharedAccount.getInstance(App.getInstance()).getOrder_id());
        click(order, R.id.tv_sure_pay);
        waitUntil(() -> shadowOf(order).peekNextStartedActivity() != null);
        Intent done = shadowOf(order).getNextStartedActivity();
        assertEquals(BenefitPayOk.class.getName(), done.getComponent().getClassName());
    }

    @Test
    public void cartOrderWithoutAddressAsksForOne() throws Exception {
        CartActivityTest.fillCart("2");
        MallCartOrderActivity order = checkout();
        assertEquals(View.VISIBLE, order.findViewById(R.id.ll_noaddress).getVisibility());
        // A method is chosen first so the prompt that follows can only be about the missing
        // address.
        click(order, R.id.cb_benefit_sure_pay_weixin);
        click(order, R.id.tv_sure_pay);
        assertEquals("请添加收货地址", toast());
        // 选了地址但存到后台失败: 仍不能付
        click(order, R.id.ll_noaddress);
        Intent pick = shadowOf(order).getNextStartedActivityForResult().intent;
        // The address save fails, so the picked address returned next must not count as set.
        backend.failNext("Pay/group_address", false);
        shadowOf(order).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("cName", "李四")
                .putExtra("cPhone", "13900000001").putExtra("cAddress", "广西壮族自治区南宁市青秀区民族大道1号"));
        waitForToast("请求失败");
        click(order, R.id.tv_sure_pay);
        assertEquals("请添加收货地址", toast());

        // 结算过的商品已离开购物车: 返回后购物车是空的, 不能再结算一次
        order.finish();
        comeBack(cart);
        waitUntil(() -> cart.findViewById(R.id.id_rl_cart_is_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, cart.findViewById(R.id.id_rl_foot).getVisibility());
    }

    @Test
    public void failedOrderLoadsCloseTheDialogAndSaySo() throws Exception {
        CartActivityTest.fillCart("1");
        cart = CartActivityTest.openCart();
        click(cart, R.id.id_cb_select_all);
        // Armed before settle, so the confirm screen's first load is the request that fails.
        backend.failNext("Pay/check", false);
        click(cart, R.id.id_tv_totalCount_jiesuan);
        waitUntil(() -> shadowOf(cart).peekNextStartedActivity() != null);
        MallCartOrderActivity order = next(cart, MallCartOrderActivity.class);
        waitForToast("请求失败");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // The same failure is armed again with the other flag value, and the confirm screen is
        // restarted from its intent. Both runs must show the toast and close the dialog.
        backend.failNext("Pay/check", true);
        start(order.getIntent());
        waitForToast("请求失败");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
