/*
 * Checks the favourites screen, where a goods tab and a stores tab each list the user's saved
 * items. The first test saves goods 4 and store 2 through the backend. It taps the first row of
 * each tab and matches the started screen and its id through opened. The second test uses a new
 * user with no favourites, so the stores tab shows its empty view. That view's go-shopping button
 * opens the main screen.
 */
package com.cyvelix.qicai.view.activity.vip;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cyvelix.qicai.AppTestCase;
import com.cyvelix.qicai.R;
import com.cyvelix.qicai.app.App;
import com.cyvelix.qicai.util.SharedAccount;
import com.cyvelix.qicai.view.activity.benefit.ShopActivity;
import com.cyvelix.qicai.view.activity.home.MallGoodsDetailActivity;
import com.cyvelix.qicai.view.activity.main.MainActivity;

import org.junit.Test;

/** B15 我的收藏: 商品、门店两个标签, 点一项打开它; 没有收藏时"去逛逛"回首页 */
public class MyCollectionActivityTest extends AppTestCase {

    /**
     * Describes the next started screen as its class name, a space and its id. The id is shop_id
     * when present, otherwise group_id, for example the goods detail class followed by " 4".
     */
    private static String opened(MyCollectionActivity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i.getComponent().getClassName() + " " + i.getExtras().get(i.hasExtra("shop_id") ? "shop_id" : "group_id");
    }

    @Test
    public void favouritesOpenTheirGoodsAndStores() throws Exception {
        loginNewUser();
        String ticket = SharedAccount.getInstance(App.getInstance()).getTicket();
        // Goods 4 and store 2 are saved so the opened screens can be recognised by these ids.
        post("c=Collection&a=collect_group_detail", "ticket", ticket, "action", "add", "id", "4");
        post("c=Collection&a=collect_group_shop", "ticket", ticket, "action", "add", "id", "2");

        MyCollectionActivity a = start(MyCollectionActivity.class);
        RecyclerView goods = a.findViewById(R.id.rl_collection_good);
        waitUntil(() -> goods.getAdapter() != null);
        tapRow(goods, 0);
        assertEquals(MallGoodsDetailActivity.class.getName() + " 4", opened(a));

        click(a, R.id.tv_collection_shops);
        RecyclerView shops = a.findViewById(R.id.rl_collection_benefit);
        waitUntil(() -> shops.getAdapter() != null);
        tapRow(shops, 0);
        assertEquals(ShopActivity.class.getName() + " 2", opened(a));
    }

    @Test
    public void noStoresYetLeadsBackToShopping() throws Exception {
        loginNewUser();
        // Started with extra id 1, after which the store list's empty view is expected to appear.
        MyCollectionActivity a = start(new Intent(App.getInstance(), MyCollectionActivity.class).putExtra("id", 1));
        waitUntil(() -> a.findViewById(R.id.ll_collection_benefit_default).getVisibility() == View.VISIBLE);
        click(a, R.id.tv_collection_benefit_go);
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
