/*
 * Tests the shopping cart screen against the backend. fillCart starts a logged-in user and posts
 * one add-to-cart call per group id with the stored ticket. openCart starts the screen and waits
 * for the normal footer, plus either list rows or a hidden list. goodsRow finds a product row by
 * name, and tick toggles that row's checkbox. The tests cover totals and counts as rows are
 * ticked, quantity changes, deleting with confirmation, what persists after reopening, clearing
 * with select-all, the empty message, and failed loads and checkouts.
 */
package com.cyvelix.qicai.view.activity.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.cyvelix.qicai.AppTestCase;
import com.cyvelix.qicai.R;
import com.cyvelix.qicai.app.App;
import com.cyvelix.qicai.util.SharedAccount;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** B9 购物车: 按店铺列出, 勾选算合计, 编辑改数量, 删除, 清空; 什么都没选时删除、结算都不动 */
public class CartActivityTest extends AppTestCase {

    /** 新用户的购物车里放这些商品 */
    static void fillCart(String... groupIds) throws Exception {
        loginNewUser();
        for (String id : groupIds) {
            post("c=group&a=group_addcart", "ticket", SharedAccount.getInstance(App.getInstance()).getTicket(), "group_id", id);
        }
    }

    static CartActivity openCart() {
        CartActivity cart = start(CartActivity.class);
        ExpandableListView list = cart.findViewById(R.id.id_elv_listview);
        // The list is either filled or hidden, depending on whether the cart has goods, so the
        // wait accepts both.
        waitUntil(() -> cart.findViewById(R.id.id_ll_cart_normal).getVisibility() == View.VISIBLE
                && (list.getChildCount() > 0 || list.getVisibility() == View.GONE));
        return cart;
    }

    /** 列表里名为 name 的商品行 */
    static View goodsRow(CartActivity cart, String name) {
        ExpandableListView list = cart.findViewById(R.id.id_elv_listview);
        // Only the list's attached children are searched, so a row that is not attached returns
        // null just as a missing one does. Rows without the name view, such as store headers, are
        // skipped by the null check.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView tv = list.getChildAt(i).findViewById(R.id.tv_cart_goods_name);
            if (tv != null && name.contentEquals(tv.getText())) return list.getChildAt(i);
        }
        return null;
    }

    static void tick(CartActivity cart, String name) {
        // A toggle: ticking the same row twice unticks it.
        click(goodsRow(cart, name).findViewById(R.id.cb_cart_goods));
    }

    @Test
    public void cartCountsDeletesAndClears() throws Exception {
        fillCart("1", "2", "3");
        CartActivity cart = openCart();
        ExpandableListView list = cart.findViewById(R.id.id_elv_listview);
        // The three goods fall under two stores, which are the two groups.
        assertEquals(2, list.getExpandableListAdapter().getGroupCount());

        // With nothing ticked, delete shows a toast and opens no dialog.
        click(cart, R.id.id_tv_delete_all);
        assertEquals("您还没有选择宝贝哦", toast());
        tick(cart, "高清行车记录仪");
        // One item at 299.00 with quantity 1 gives a total of 299.00 and a count of 1.
        assertEquals("合计:￥299.00", text(cart, R.id.id_tv_totalPrice));
        assertEquals("结算(1)", text(cart, R.id.id_tv_totalCount_jiesuan));

        click(cart, R.id.tv_top_right);
        assertEquals("完成", text(cart, R.id.tv_top_right));
        click(goodsRow(cart, "高清行车记录仪").findViewById(R.id.tv_cart_goods_add));
        // In edit mode, adding raises the quantity to 2, so the total is 2 × 299.00 = 598.00 and
        // the checkout count sums the quantities to 2.
        waitUntil(() -> "合计:￥598.00".equals(text(cart, R.id.id_tv_totalPrice)));
        assertEquals("结算(2)", text(cart, R.id.id_tv_totalCount_jiesuan));
        // 数量最少一件
        click(goodsRow(cart, "汽车香薰").findViewById(R.id.tv_cart_goods_reduce));
        assertEquals("1", ((TextView) goodsRow(cart, "汽车香薰").findViewById(R.id.tv_cart_goods_num)).getText().toString());

        // Unticking the recorder and ticking the fragrance leaves one ticked item, so the
        // confirmed delete removes only the fragrance.
        tick(cart, "高清行车记录仪");
        tick(cart, "汽车香薰");
        assertEquals("结算(1)", text(cart, R.id.id_tv_totalCount_jiesuan));
        click(cart, R.id.id_tv_delete_all);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("您确定要从购物车移除该商品吗?", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        click(confirm.getButton(AlertDialog.BUTTON_POSITIVE));
        waitUntil(() -> goodsRow(cart, "汽车香薰") == null);
        assertNotNull(goodsRow(cart, "车载空气净化器"));

        // 重开购物车: 后台记着删除和数量
        cart.finish();
        CartActivity again = openCart();
        assertEquals("x2", ((TextView) goodsRow(again, "高清行车记录仪").findViewById(R.id.tv_cart_goods_count)).getText().toString());
        assertEquals(2, ((ExpandableListView) again.findViewById(R.id.id_elv_listview)).getExpandableListAdapter().getGroupCount());

        click(again, R.id.id_cb_select_all);
        // Select-all counts the recorder's 2 plus the purifier's 1, giving 3.
        assertEquals("结算(3)", text(again, R.id.id_tv_totalCount_jiesuan));
        click(again, R.id.tv_top_right);
        click(again, R.id.id_tv_delete_all);
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        waitUntil(() -> again.findViewById(R.id.id_rl_cart_is_empty).getVisibility() == View.VISIBLE);
        // Once the cart is empty, the empty view shows and the footer is hidden.
        assertEquals(View.GONE, again.findViewById(R.id.id_rl_foot).getVisibility());
    }

    @Test
    public void emptyCartShowsItsMessage() throws Exception {
        fillCart();
        CartActivity cart = openCart();
        assertEquals(View.VISIBLE, cart.findViewById(R.id.id_rl_cart_is_empty).getVisibility());
        // An empty cart also hides the edit button.
        assertEquals(View.GONE, cart.findViewById(R.id.tv_top_right).getVisibility());
    }

    @Test
    public void failedLoadsAndCheckoutsSaySo() throws Exception {
        fillCart("1");
        // The first cart load fails, so the screen shows its empty view. Coming back to the
        // foreground loads again and the row appears.
        backend.failNext("group/cart_list", false);
        CartActivity cart = openCart();
        waitForToast("请求失败");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, cart.findViewById(R.id.id_rl_cart_is_empty).getVisibility());
        comeBack(cart);
        waitUntil(() -> goodsRow(cart, "高清行车记录仪") != null);

        click(cart, R.id.id_cb_select_all);
        // A failing checkout request is tried with each value of the backend flag; each must show
        // a toast and close the loading dialog.
        for (boolean refuse : new boolean[]{false, true}) {
            backend.failNext("group/mybuy", refuse);
            click(cart, R.id.id_tv_totalCount_jiesuan);
            waitForToast("请求失败");
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
    }
}
