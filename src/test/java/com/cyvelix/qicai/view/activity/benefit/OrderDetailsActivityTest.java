/*
 * Tests buying a service from a shop page: choosing a quantity, the order details screen,
 * submitting to the payment screen, and how an empty cart is handled. buy taps the add button,
 * then the buy button, and follows the started activity to the details screen, waiting until its
 * title has loaded. Backend state is checked through ask, so the tests confirm the unpaid order
 * and the cleared cart on the server side.
 */
package com.cyvelix.qicai.view.activity.benefit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cyvelix.qicai.R;
import com.cyvelix.qicai.app.App;
import com.cyvelix.qicai.model.entity.UserIsLoginEntity;

import org.json.JSONArray;
import org.junit.Test;

/** C7 买服务: 选数量, 加入购物车 → 订单详情 (删除 = 返回清空购物车) → 提交订单 */
public class OrderDetailsActivityTest extends ShopTestCase {

    /**
     * Idles first so the list has laid out and bound the row before its view holder is looked up.
     */
    private static View buyRow(ShopActivity shop, int row) {
        idle();
        return ((RecyclerView) shop.findViewById(R.id.rl_list_content)).findViewHolderForAdapterPosition(row).itemView;
    }

    /**
     * The quantity starts at 1 and each add raises it by one, so adds of 1 gives 2 and adds of 2
     * gives 3.
     */
    private static OrderDetailsActivity buy(ShopActivity shop, int row, int adds) {
        for (int i = 0; i < adds; i++) click(buyRow(shop, row).findViewById(R.id.benefit_service_add));
        click(buyRow(shop, row).findViewById(R.id.tv_betefit_pay));
        waitUntil(() -> shadowOf(shop).peekNextStartedActivity() != null);
        OrderDetailsActivity details = next(shop, OrderDetailsActivity.class);
        waitUntil(() -> text(details, R.id.iv_add_sure_title).length() > 0);
        return details;
    }

    @Test
    public void buyAServiceThenSaveTheOrder() throws Exception {
        // 没登录: 购买去登录页
        UserIsLoginEntity.getInstance().setIs_login(false);
        ShopActivity shop = openShop("2");
        click(buyRow(shop, 0).findViewById(R.id.tv_betefit_pay));
        started(shop, "com.cyvelix.qicai.view.activity.vip.LoginActivity");

        loginNewUser();
        shop = openShop("2");
        OrderDetailsActivity details = buy(shop, 0, 1);
        assertEquals("订单详情", text(details, R.id.tv_top_center));
        assertEquals("普通洗车", text(details, R.id.iv_add_sure_title));
        // One add gives 2 units at 25.0, so both totals read 50.0.
        assertEquals("数量：2", text(details, R.id.iv_add_sure_num));
        assertEquals("价格：25.0", text(details, R.id.iv_add_sure_price));
        assertEquals("50.0", text(details, R.id.iv_add_sure_all_price));
        assertEquals("50.0", text(details, R.id.iv_add_sure_all_two_price));

        click(details, R.id.tv_add_sure_up_order);
        waitUntil(() -> shadowOf(details).peekNextStartedActivity() != null);
        android.content.Intent pay = started(details, BenefitSurePayActivity.class.getName());
        assertEquals("shop", pay.getStringExtra("order_type"));
        // The first unpaid order listed must be the one passed to the payment screen, with a total
        // of 50.00.
        JSONArray unpaid = ask("c=myorder&a=shop_order", "status", "-1").getJSONObject("data").getJSONArray("list");
        assertEquals(pay.getStringExtra("order_id"), unpaid.getJSONObject(0).getString("order_id"));
        assertEquals("50.00", unpaid.getJSONObject(0).getString("total_price"));
    }

    @Test
    public void backEmptiesTheCartAndAnEmptyCartIsRefused() throws Exception {
        loginNewUser();
        // 购物车没有载入 (空的, 后台拒绝): 提交什么也不做
        OrderDetailsActivity unloaded = start(new android.content.Intent(App.getInstance(), OrderDetailsActivity.class)
                .putExtra("store_id", "3"));
        click(unloaded, R.id.tv_add_sure_up_order);
        assertNull(shadowOf(unloaded).getNextStartedActivity());

        ShopActivity shop = openShop("3");
        OrderDetailsActivity details = buy(shop, 0, 0);
        assertEquals("数量：1", text(details, R.id.iv_add_sure_num));
        // 购物车在后台另被清空: 提交被拒, 显示后台的话
        ask("c=shop&a=delallcart");
        click(details, R.id.tv_add_sure_up_order);
        waitForToast("购物车是空的");

        details = buy(shop, 1, 2);
        assertEquals("数量：3", text(details, R.id.iv_add_sure_num));
        // Three units of the second service total 450.0, which is 150.0 each.
        assertEquals("450.0", text(details, R.id.iv_add_sure_all_price));
        click(details, R.id.iv_top_left);
        assertTrue(details.isFinishing());
        // The cart is emptied asynchronously after the screen closes, so the test polls
        // confirm_order until the backend refuses it. Checked exceptions from ask are rethrown as
        // assertion failures inside the lambda.
        waitUntil(() -> {
            try {
                return ask("c=shop&a=confirm_order", "store_id", "3").getInt("code") != 0;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }
}
