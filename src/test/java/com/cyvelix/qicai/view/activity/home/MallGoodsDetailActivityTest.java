/*
 * Tests the goods detail screen. It checks the goods text, the switch between the details and
 * comments tabs, collecting and uncollecting, adding to the cart when the backend fails, and going
 * to the cart. It also checks that buy-now asks for login first, and that a detail reply arriving
 * after the screen is destroyed neither crashes nor fills a tab. open waits until the container is
 * visible, so the assertions see loaded goods. The late-reply test swaps RxJava's IO scheduler for
 * a TestScheduler, which holds all replies until triggerActions.
 */
package com.cyvelix.qicai.view.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cyvelix.qicai.AppTestCase;
import com.cyvelix.qicai.R;
import com.cyvelix.qicai.model.entity.UserIsLoginEntity;
import com.cyvelix.qicai.view.fragment.home.MallCommentFragment;
import com.cyvelix.qicai.view.fragment.home.MallContentDetailFragment;
import com.cyvelix.qicai.view.fragment.home.MallGoodsDetailFragment;
import com.cyvelix.qicai.view.activity.vip.CartActivity;
import com.cyvelix.qicai.view.activity.vip.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

/** B6-B8 商品详情: 三个标签、收藏与取消、加入购物车、去购物车、立即购买 */
public class MallGoodsDetailActivityTest extends AppTestCase {

    /**
     * The goods id goes in as a String extra named group_id.
     */
    private MallGoodsDetailActivity open(String groupId) {
        Intent i = new Intent(com.cyvelix.qicai.app.App.getInstance(), MallGoodsDetailActivity.class);
        i.putExtra("group_id", groupId);
        MallGoodsDetailActivity a = start(i);
        waitUntil(() -> a.findViewById(R.id.container).getVisibility() == View.VISIBLE);
        return a;
    }

    @Test
    public void goodsTabsShowDetailAndComments() throws Exception {
        loginNewUser();
        MallGoodsDetailActivity a = open("1");
        assertEquals("高清夜视行车记录仪 1080P 前后双录", text(a, R.id.tv_mall_good_detail_name));
        assertEquals("¥299.00", text(a, R.id.tv_mall_good_detail_price));
        assertEquals("已售：128", text(a, R.id.tv_mall_good_detail_pay_money));
        assertEquals("营业时间：08:30——20:00", text(a, R.id.tv_mall_good_detail_shop_time));

        click(a, R.id.tv_mall_goods_details);
        // The details tab counts as open only when its fragment is added and visible.
        assertTrue(shown(a, MallContentDetailFragment.class));
        // "查看全部评论" 切到评价页
        click(a, R.id.tv_mall_goods);
        click(a, R.id.tv_mall_good_detail_comment_all_open);
        RecyclerView comments = a.findViewById(R.id.rl_mall_comment);
        waitUntil(() -> comments.getAdapter() != null);
        // Goods 1 has two comments in the backend data.
        assertEquals(2, comments.getAdapter().getItemCount());
        assertTrue(shown(a, MallCommentFragment.class) && !shown(a, MallGoodsDetailFragment.class));
    }

    /**
     * Returns the visibility of the first added fragment of that type. It returns false when none
     * is added, so a tab never opened counts as not shown.
     */
    private static boolean shown(MallGoodsDetailActivity a, Class<?> tab) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) return f.isVisible();
        }
        return false;
    }

    @Test
    public void collectUncollectAndAddToCart() throws Exception {
        loginNewUser();
        MallGoodsDetailActivity a = open("2");
        assertEquals("收藏", text(a, R.id.tv_mall_detail_collection));
        click(a, R.id.ll_mall_detail_collection);
        waitForToast("收藏成功");
        assertEquals("已收藏", text(a, R.id.tv_mall_detail_collection));
        click(a, R.id.ll_mall_detail_collection);
        waitForToast("取消收藏成功");
        assertEquals("收藏", text(a, R.id.tv_mall_detail_collection));

        // 被拒或网络出错: 提示失败, 按钮还能再点
        backend.failNext("group/group_addcart", true);
        // Each failNext covers only the next group_addcart call, so the first two clicks fail and
        // the third, with no failure set up, succeeds.
        click(a, R.id.tv_mall_addcart);
        waitForToast("请求失败");
        backend.failNext("group/group_addcart", false);
        click(a, R.id.tv_mall_addcart);
        waitForToast("请求失败");
        click(a, R.id.tv_mall_addcart);
        waitForToast("加入购物车成功");
        // After a successful add, the button text changes to show that the goods are in the cart.
        assertEquals("已在购物车", text(a, R.id.tv_mall_addcart));
        click(a, R.id.ll_gouwuceh);
        CartActivity cart = next(a, CartActivity.class);
        // The cart screen counts as loaded once its list view turns visible.
        waitUntil(() -> cart.findViewById(R.id.id_elv_listview).getVisibility() == View.VISIBLE);
    }

    @Test
    public void detailArrivingAfterLeavingIsDropped() {
        // 三个标签都发出了详情请求, 回复到之前就关掉页面: 迟到的回复不再碰离开了的标签页
        TestScheduler io = new TestScheduler();
        // All IO work goes to io, which runs nothing until triggerActions. The finally block
        // resets the hook, so the Activity's setup is the only IO work held here.
        RxJavaHooks.setOnIOScheduler(s -> io);
        RecyclerView comments;
        try {
            // A controller is used instead of start, so the test can drive pause, stop and destroy
            // itself.
            ActivityController<MallGoodsDetailActivity> c = Robolectric.buildActivity(MallGoodsDetailActivity.class,
                    new Intent(com.cyvelix.qicai.app.App.getInstance(), MallGoodsDetailActivity.class).putExtra("group_id", "1")).setup();
            idle();
            click(c.get(), R.id.tv_mall_goods_details);
            click(c.get(), R.id.tv_mall_goods_comment);
            // The comment list is kept so its adapter can still be checked after the Activity is
            // gone.
            comments = c.get().findViewById(R.id.rl_mall_comment);
            c.pause().stop().destroy();
        } finally {
            RxJavaHooks.setOnIOScheduler(null);
        }
        // 主线程上回调抛出的异常在设备上会让应用崩溃, 这里记下来
        List<Throwable> crashes = new ArrayList<>();
        // The previous handler is saved and put back in finally. Meanwhile, exceptions thrown on
        // this thread are collected instead of failing the run.
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> crashes.add(e));
        try {
            // Releases the held replies only now, after destroy; idle then lets them reach the
            // main thread.
            io.triggerActions();
            idle();
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(handler);
        }
        // Comparing against "[]" makes a failure print the collected exceptions.
        assertEquals("[]", crashes.toString());
        // A null adapter shows the late comment reply was not bound to the list.
        assertNull(comments.getAdapter());
    }

    @Test
    public void buyNowNeedsLogin() throws Exception {
        // Only the login flag is cleared here, and no user has logged in yet in this test.
        UserIsLoginEntity.getInstance().setIs_login(false);
        MallGoodsDetailActivity a = open("3");
        click(a, R.id.tv_mall_good_detail_buy);
        // Without login, buying opens the login screen and not the order screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        loginNewUser();
        // The same detail screen, clicked again after login, opens the order screen for goods 3.
        click(a, R.id.tv_mall_good_detail_buy);
        Intent order = shadowOf(a).getNextStartedActivity();
        assertEquals(MallSureOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("3", order.getStringExtra("group_id"));
    }
}
