/*
 * Tests the shop order list, where four ViewPager tabs each hold a fragment with the same
 * RecyclerView layout. The helpers reach a tab's list through the fragment tag that
 * FragmentPagerAdapter assigns, then count its rows or read their text. The tests seed orders
 * through backend helpers and check row counts and state labels per tab. They follow an unpaid
 * order into the pay and detail screens, dial customer service, check that failed requests show a
 * toast and close the loading dialogs, and check that a recycled row offers no pay action. Each
 * test assigns the field orders before calling any helper, because every helper reads it.
 */
package com.cyvelix.qicai.view.activity.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.cyvelix.qicai.R;
import com.cyvelix.qicai.view.activity.benefit.BenefitSurePayActivity;
import com.cyvelix.qicai.view.activity.benefit.ShopTestCase;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/** C9 5S店订单: 按状态四个标签, 订单详情, 再去付款, 联系客服 */
public class BenefitAllOrderActivityTest extends ShopTestCase {

    /**
     * The order screen now under test; each restart replaces it, so later helper calls read the
     * newest instance.
     */
    private BenefitAllOrderActivity orders;

    /** 第 tab 页的订单列表 (四页同一布局, 按页找) */
    private RecyclerView list(int tab) {
        ViewPager vp = orders.findViewById(R.id.vp_benefit_all_order_details);
        // FragmentPagerAdapter tags pages "android:switcher:<pager id>:<position>", so tab 3 ends
        // in ":3". A page not yet created returns null here and the chained call throws.
        return orders.getSupportFragmentManager().findFragmentByTag("android:switcher:" + vp.getId() + ":" + tab)
                .getView().findViewById(R.id.rl_benefit_all_goods_order);
    }

    private int rows(int tab) {
        RecyclerView rv = list(tab);
        // Counts 0 when there is no adapter or the list is hidden, because an empty tab hides its
        // list and shows a no-order text.
        return rv.getAdapter() == null || rv.getVisibility() != View.VISIBLE ? 0 : rv.getAdapter().getItemCount();
    }

    private View row(int tab, int i) {
        idle();
        return list(tab).findViewHolderForAdapterPosition(i).itemView;
    }

    private String rowText(int tab, int i, int id) {
        return ((TextView) row(tab, i).findViewById(id)).getText().toString();
    }

    @Test
    public void ordersByStatusDetailPayAgainAndCustomerService() throws Exception {
        String phone = loginNewUser();
        // 还没有订单: 各页显示"暂无订单"
        orders = start(BenefitAllOrderActivity.class);
        // Waits until all four fragments exist and tab 3 has hidden its list, meaning its empty
        // state has been applied.
        waitUntil(() -> orders.getSupportFragmentManager().getFragments().size() == 4
                && list(3).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, ((View) list(3).getParent()).findViewById(R.id.tv_benefit_all_goods_no_order).getVisibility());

        set(stored("users", phone), "score", 100);
        String unpaid = order("201", 2);
        String paid = order("303", 2);
        ask("c=pay&a=go_pay", "order_id", paid, "pay_type", "", "use_score", "1", "score_deducte", "60");
        ask("c=pay&a=app_score_back", "order_id", paid, "order_type", "shop");
        // 已消费待评价的一单 (后台没有消费的接口, 直接改状态)
        String reviewed = order("202", 1);
        set(stored("orders", reviewed), "paid", 1);
        set(stored("orders", reviewed), "status", 3);

        orders = start(BenefitAllOrderActivity.class);
        assertEquals("5S店订单", text(orders, R.id.tv_top_center));
        TabLayout tabs = orders.findViewById(R.id.tab_benefit_all_order_menu);
        assertEquals("待消费", tabs.getTabAt(2).getText().toString());
        // The all tab holds all 3 orders and each status tab holds 1. The all tab lists the newest
        // first, so the reviewed order leads and the unpaid one comes last.
        waitUntil(() -> rows(0) == 3 && rows(1) == 1 && rows(2) == 1 && rows(3) == 1);
        assertEquals("去评价", rowText(0, 0, R.id.tv_vip_mall_all_order_state));
        assertEquals("待消费", rowText(0, 1, R.id.tv_vip_mall_all_order_state));
        assertEquals("立即付款", rowText(0, 2, R.id.tv_vip_mall_all_order_state));
        assertEquals("普通洗车", rowText(1, 0, R.id.tv_vip_mall_all_order_title));
        assertEquals("总价：60.00", rowText(2, 0, R.id.tv_vip_mall_all_order_price));
        assertEquals("共2件商品", rowText(2, 0, R.id.tv_vip_mall_all_order_num));

        // 待付款一行: 点"立即付款"去付款; 点这一行看详情
        click(row(1, 0).findViewById(R.id.tv_vip_mall_all_order_state));
        // Tapping the state label of the unpaid row must start the pay screen for that order's id.
        Intent pay = started(orders, BenefitSurePayActivity.class.getName());
        assertEquals(unpaid, pay.getStringExtra("order_id"));
        // The row's time is read before opening the detail, so it can be compared with the detail
        // screen.
        String time = rowText(1, 0, R.id.tv_mall_order_time);
        click(row(1, 0));
        BenefitRePayActivity detail = next(orders, BenefitRePayActivity.class);
        waitUntil(() -> text(detail, R.id.iv_vip_benefit_title).length() > 0);
        assertEquals("普通洗车", text(detail, R.id.iv_vip_benefit_title));
        // Expected unit price 25.00 times a quantity of 2 gives the 50.00 total.
        assertEquals("￥25.00", text(detail, R.id.iv_vip_benefit_price));
        assertEquals("￥50.00", text(detail, R.id.iv_vip_benefit_totalprice));
        assertEquals("x2", text(detail, R.id.iv_vip_benefit_count));
        assertEquals(phone, text(detail, R.id.iv_vip_benefit_addressphone));
        assertEquals(time, text(detail, R.id.iv_vip_benefit_time));
        // The list row's order code must end with the number shown on the detail.
        assertTrue(rowText(1, 0, R.id.tv_vip_mall_all_order_code).endsWith(text(detail, R.id.iv_vip_benefit_num)));

        click(detail, R.id.iv_vip_benefit_nowpay);
        pay = started(detail, BenefitSurePayActivity.class.getName());
        assertEquals("shop", pay.getStringExtra("order_type"));
        assertEquals(unpaid, pay.getStringExtra("order_id"));

        // 联系客服: 有打电话的权限时点第一项 (号码) 就拨
        org.robolectric.Shadows.shadowOf(detail.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(detail, R.id.iv_vip_benefit_custom);
        MaterialDialog service = (MaterialDialog) ShadowDialog.getLatestDialog();
        RecyclerView items = service.getRecyclerView();
        // The dialog's RecyclerView is measured and laid out by hand; until it is,
        // findViewHolderForAdapterPosition(0) returns null.
        items.measure(0, 0);
        items.layout(0, 0, 600, 400);
        click(items.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("tel:4000000000", started(detail, Intent.ACTION_CALL).getDataString());

        // Leaving without paying must finish the detail screen.
        click(detail, R.id.iv_vip_benefit_nopay);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void failedRequestsCloseTheDialogAndSaySo() throws Exception {
        loginNewUser();
        order("201", 1);
        // 一页的订单请求出错
        backend.failNext("myorder/shop_order", false);
        orders = start(BenefitAllOrderActivity.class);
        waitForToast("请求失败");
        // 其余几页照常列出, 每页的加载框 (出错那页的也) 都关了
        waitUntil(() -> rows(0) + rows(1) + rows(2) + rows(3) >= 1
                && ShadowDialog.getShownDialogs().stream().noneMatch(android.app.Dialog::isShowing));

        // 订单详情请求出错
        orders = start(BenefitAllOrderActivity.class);
        // A fresh screen whose all tab shows the one order.
        waitUntil(() -> rows(0) == 1);
        backend.failNext("myorder/shop_order_detail", false);
        click(row(0, 0));
        // The detail screen still opens, and its failed request is reported with a toast.
        next(orders, BenefitRePayActivity.class);
        waitForToast("请求失败");
    }

    @Test
    public void aReusedRowOffersPayOnlyForUnpaidOrders() throws Exception {
        loginNewUser();
        // 旧的五单已付 (排在下面), 新的五单未付 (排在上面)
        for (int i = 0; i < 10; i++) {
            // The orders are made oldest first, and the first five are set paid, so in the
            // newest-first list the five unpaid orders sit on top.
            String id = order("201", 1);
            if (i < 5) set(stored("orders", id), "paid", 1);
        }
        orders = start(BenefitAllOrderActivity.class);
        waitUntil(() -> rows(0) == 10);
        // Forces the first layout so the scroll below starts from bound rows.
        row(0, 0);
        // 往下滚到底: 下面几行用的是上面未付订单用过的行
        while (list(0).canScrollVertically(1)) {
            // Scrolls 100 pixels at a time until the end, so the bottom rows are bound into
            // holders first used by unpaid rows.
            list(0).scrollBy(0, 100);
            idle();
        }
        View last = row(0, 9);
        assertEquals("待消费", ((TextView) last.findViewById(R.id.tv_vip_mall_all_order_state)).getText().toString());
        click(last.findViewById(R.id.tv_vip_mall_all_order_state));
        // The last row is a paid order showing 待消费, so tapping its label must start no activity.
        assertNull(shadowOf(orders).getNextStartedActivity());
    }
}
