/*
 * Checks the order list tabs, paying from a row, the detail screen, customer-service calls and
 * failure handling for shop orders. placeOrders gives a new user three orders through the backend,
 * in this order: one paid, one unpaid buy-now and one unpaid cart order. It returns their ids in a
 * fixed order that the tests index into. tab locates each status fragment's list inside the
 * activity. row scrolls a position into view so its view holder exists before it is used.
 */
package com.cyvelix.qicai.view.activity.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cyvelix.qicai.AppTestCase;
import com.cyvelix.qicai.R;
import com.cyvelix.qicai.app.App;
import com.cyvelix.qicai.view.activity.home.MallSurePayActivity;
import com.cyvelix.qicai.view.fragment.vip.VipMallAllGoodsOrderFragment;
import com.cyvelix.qicai.view.fragment.vip.VipMallNoConsumptionOrderFragment;
import com.cyvelix.qicai.view.fragment.vip.VipMallNoPayOrderFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** B13/B14 商城订单: 按状态分页, 待付款的从列表去付款 (购物车订单也能读), 订单详情, 联系客服 */
public class MallAllOrderActivityTest extends AppTestCase {

    /** 新用户: 一个立即购买的待付款订单、一个购物车待付款订单、一个已付的订单 */
    private static String[] placeOrders() throws Exception {
        // An address must exist before buying, because buy sends its id; the first address in the
        // list is used.
        loginNewUser();
        post("c=my&a=edit_adress", "ticket", ticket(), "name", "周八", "phone", "13900000003", "province", "广西壮族自治区",
                "city", "南宁市", "area", "良庆区", "detail", "五象大道3号");
        String adress = post("c=my&a=adress", "ticket", ticket()).getJSONArray("data").getJSONObject(0).getString("adress_id");
        // Group 5 is bought and marked paid through both the backend notification and the payment
        // return call. It therefore becomes the one order in the to-consume state.
        String paid = buy("5", adress);
        backend.notifyPaid(paid);
        post("c=Pay&a=app_alipay_back", "ticket", ticket(), "order_id", paid, "order_type", "group");
        // The buy-now order for group 1 is placed after the paid one, and the cart order for
        // groups 2 and 3 comes last, so it is the newest.
        String buyNow = buy("1", adress);
        post("c=group&a=group_addcart", "ticket", ticket(), "group_id", "2");
        post("c=group&a=group_addcart", "ticket", ticket(), "group_id", "3");
        JSONObject cart = post("c=group&a=mybuy", "ticket", ticket(), "group_id", "2,3", "type", "2", "quantity", "1");
        // Index 0 is the unpaid buy-now order, 1 the unpaid cart order and 2 the paid order; every
        // test relies on these positions.
        return new String[]{buyNow, cart.getJSONObject("data").getJSONObject("order").getString("order_id"), paid};
    }

    /**
     * Places a one-item order of type 2 for one group at the given address and returns the order
     * id from data.order.
     */
    private static String buy(String group, String adress) throws Exception {
        return post("c=group&a=buy", "ticket", ticket(), "group_id", group, "type", "2", "adress_id", adress, "quantity", "1")
                .getJSONObject("data").getJSONObject("order").getString("order_id");
    }

    /**
     * Returns the order list of the first attached fragment of the given class. It fails with the
     * class name if there is none, and it needs the fragment's view to exist already.
     */
    private static RecyclerView tab(MallAllOrderActivity a, Class<? extends Fragment> page) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) return f.getView().findViewById(R.id.rl_mall_all_goods_order);
        }
        throw new AssertionError(page.getSimpleName());
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, so the list is
     * scrolled and the main looper idled first.
     */
    private static View row(RecyclerView list, int i) {
        list.scrollToPosition(i);
        idle();
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    @Test
    public void ordersByStatusPayFromTheListAndDetail() throws Exception {
        String[] ids = placeOrders();
        MallAllOrderActivity a = start(MallAllOrderActivity.class);
        RecyclerView all = tab(a, VipMallAllGoodsOrderFragment.class), noPay = tab(a, VipMallNoPayOrderFragment.class);
        RecyclerView toUse = tab(a, VipMallNoConsumptionOrderFragment.class);
        // Each tab fills its list only after its own request returns, so all three adapters are
        // awaited before counting.
        waitUntil(() -> all.getAdapter() != null && noPay.getAdapter() != null && toUse.getAdapter() != null);
        // The counts follow placeOrders: all three orders, two unpaid (buy-now and cart) and one
        // paid.
        assertEquals(3, all.getAdapter().getItemCount());
        assertEquals(2, noPay.getAdapter().getItemCount());
        assertEquals(1, toUse.getAdapter().getItemCount());
        assertEquals("待消费", ((TextView) row(toUse, 0).findViewById(R.id.tv_vip_mall_all_order_state)).getText().toString());

        // 购物车订单 (最新, 第一行) 从列表去付款: 付款页读得出它
        click(row(noPay, 0).findViewById(R.id.tv_vip_mall_all_order_state));
        Intent payIntent = shadowOf(a).getNextStartedActivity();
        assertEquals(ids[1], payIntent.getStringExtra("order_id"));
        MallSurePayActivity pay = start(payIntent);
        waitUntil(() -> text(pay, R.id.iv_surepay_title).length() > 0);
        assertEquals("车载空气净化器", text(pay, R.id.iv_surepay_title));
        assertEquals("￥248.90", text(pay, R.id.shiji));

        // 待付款的立即购买订单的详情
        click(row(noPay, 1));
        MallRePayActivity detail = next(a, MallRePayActivity.class);
        waitUntil(() -> text(detail, R.id.iv_vip_mall_title).length() > 0);
        assertEquals("收货人：周八", text(detail, R.id.iv_vip_mall_addressname));
        assertEquals("收货地址：广西壮族自治区南宁市良庆区五象大道3号", text(detail, R.id.iv_vip_mall_addressdetails));
        assertEquals("￥299.00", text(detail, R.id.iv_vip_mall_totalprice));
        assertEquals("立即付款", text(detail, R.id.iv_vip_mall_nowpay));
        click(detail, R.id.iv_vip_mall_nowpay);
        // The detail's pay button passes the same order id, ids[0], on to the payment screen.
        assertEquals(ids[0], next(detail, MallSurePayActivity.class).getIntent().getStringExtra("order_id"));

        // 已付待消费的: 按钮是"去消费", 打开付款页
        click(row(toUse, 0));
        MallRePayActivity used = next(a, MallRePayActivity.class);
        // The button label is set only after the detail loads, so the test waits for it instead of
        // reading it at once.
        waitUntil(() -> "去消费".equals(text(used, R.id.iv_vip_mall_nowpay)));
        click(used, R.id.iv_vip_mall_nowpay);
        // For the paid order the same button starts a screen carrying ids[2].
        assertEquals(ids[2], shadowOf(used).getNextStartedActivity().getStringExtra("order_id"));
    }

    @Test
    public void customerServiceCallsOnlyWithThePhonePermission() throws Exception {
        String[] ids = placeOrders();
        // Opens the detail straight from an intent carrying the order id and the other extras,
        // without going through the list.
        Intent i = new Intent(App.getInstance(), MallRePayActivity.class).putExtra("order_id", ids[0])
                .putExtra("add_time", "2024-05-01 10:00:00").putExtra("real_orderid", "R1").putExtra("type", "0");
        MallRePayActivity detail = start(i);
        click(detail, R.id.iv_vip_mall_custom);
        Dialog d = ShadowDialog.getLatestDialog();
        // Permission is denied after the dialog opens but before a number is picked. Tapping the
        // first number must then start nothing.
        shadowOf(App.getInstance()).denyPermissions(Manifest.permission.CALL_PHONE);
        RecyclerView phones = d.findViewById(com.afollestad.materialdialogs.R.id.md_contentRecyclerView);
        click(phones.findViewHolderForAdapterPosition(0).itemView);
        assertNull(shadowOf(detail).getNextStartedActivity());

        // With the permission granted, the dialog is opened again; idle lets its list lay out
        // before the first row is read.
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(detail, R.id.iv_vip_mall_custom);
        RecyclerView again = ShadowDialog.getLatestDialog().findViewById(com.afollestad.materialdialogs.R.id.md_contentRecyclerView);
        idle();
        click(again.findViewHolderForAdapterPosition(0).itemView);
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The call intent dials the first number listed in the dialog.
        assertEquals("tel:4000000000", call.getDataString());
    }

    @Test
    public void aReusedRowOfAPaidOrderDoesNotPayAndAFailedDetailSaysSo() throws Exception {
        String[] ids = placeOrders();
        MallAllOrderActivity a = start(MallAllOrderActivity.class);
        RecyclerView all = tab(a, VipMallAllGoodsOrderFragment.class);
        waitUntil(() -> all.getAdapter() != null);
        // 待付款订单那一行拿去显示已付的订单 (滚动时行被复用)
        RecyclerView.ViewHolder unpaidRow = all.findViewHolderForAdapterPosition(0);
        all.getAdapter().bindViewHolder(unpaidRow, 2);
        TextView state = unpaidRow.itemView.findViewById(R.id.tv_vip_mall_all_order_state);
        // After the rebind the row shows the to-consume state. Tapping it must start nothing, so
        // the click has to act on the row's current order, not the first one bound.
        assertEquals("待消费", state.getText().toString());
        click(state);
        assertNull(shadowOf(a).getNextStartedActivity());

        // Makes the detail request fail so opening the buy-now order's detail shows the failure
        // toast.
        backend.failNext("myorder/group_order_details", false);
        start(new Intent(App.getInstance(), MallRePayActivity.class).putExtra("order_id", ids[0])
                .putExtra("add_time", "2024-05-01 10:00:00").putExtra("real_orderid", "R1").putExtra("type", "0"));
        waitForToast("请求失败");
    }
}
