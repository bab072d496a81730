/*
 * Tests the shop page against the local backend: the header and distance, services grouped by menu
 * with quantity steppers, the comments tab, collecting, the route page and booking a visit. row
 * and rowText idle and then read views from a bound row of the services list. icon reports which
 * drawable resource the collect button was set from, which is how the collected state is checked.
 * collect walks a dialog's view tree to find the number pickers used to choose the booking time.
 */
package com.cyvelix.qicai.view.activity.benefit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.ViewGroup;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.cyvelix.qicai.R;
import com.cyvelix.qicai.app.App;
import com.cyvelix.qicai.view.fragment.benefit.CommentFragment;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** C2 店铺页, C3 收藏, C5 去店铺的路线, C6 上门预约 */
public class ShopActivityTest extends ShopTestCase {

    /**
     * Idling before the lookup lets pending list updates lay out; a position that is not bound
     * would give a null holder.
     */
    private static View row(ShopActivity shop, int i) {
        RecyclerView content = shop.findViewById(R.id.rl_list_content);
        idle();
        return content.findViewHolderForAdapterPosition(i).itemView;
    }

    private static String rowText(ShopActivity shop, int i, int id) {
        return ((TextView) row(shop, i).findViewById(id)).getText().toString();
    }

    private static int icon(ShopActivity shop) {
        // Compares icons by resource id, using the resource the shadow records the drawable was
        // created from.
        return shadowOf(((ImageView) shop.findViewById(R.id.iv_top_right)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void shopPageShowsDistanceServicesByMenuAndComments() {
        ShopActivity shop = openShop("1");
        assertEquals("七彩汽车服务中心（青秀店）", text(shop, R.id.tv_top_center));
        assertEquals("南宁市青秀区民族大道136号", text(shop, R.id.shop_address));
        // 从定位替身的位置 (22.836949, 108.3768) 到店 (22.840210, 108.381530) 的直线距离
        assertEquals("0.61km", text(shop, R.id.shop_orange));
        assertEquals("小保养", rowText(shop, 0, R.id.tv_item_server_title));

        // Tapping the second menu entry replaces the services list with that menu's services.
        tapRow(shop.findViewById(R.id.rl_list_menu), 1);
        assertEquals("四轮定位", rowText(shop, 0, R.id.tv_item_server_title));
        assertEquals("88", rowText(shop, 0, R.id.tv_pay_benefit_price));
        // 数量: 加两次是 3, 减一次是 2; 到 1 以后再减也还是 1
        click(row(shop, 0).findViewById(R.id.benefit_service_add));
        click(row(shop, 0).findViewById(R.id.benefit_service_add));
        assertEquals("3", rowText(shop, 0, R.id.benefit_service_count));
        // Three reduces from 3 would reach 0, but the count stops at 1.
        for (int i = 0; i < 3; i++) click(row(shop, 0).findViewById(R.id.benefit_service_reduce));
        assertEquals("1", rowText(shop, 0, R.id.benefit_service_count));

        click(shop, R.id.tv_fragment_benefit_detail_comment);
        CommentFragment comments = null;
        for (android.support.v4.app.Fragment f : shop.getSupportFragmentManager().getFragments())
            if (f instanceof CommentFragment) comments = (CommentFragment) f;
        assertTrue(comments.isVisible());
        assertFalse(shop.findViewById(R.id.rl_list_content).isShown());
        assertEquals(View.VISIBLE, shop.findViewById(R.id.iv_comment).getVisibility());
        click(shop, R.id.tv_fragment_benefit_detail_server);
        assertTrue(shop.findViewById(R.id.rl_list_content).isShown());
    }

    @Test
    public void leavingBeforeTheServicesArriveLeavesTheListAlone() throws Exception {
        // 打开就离开 (主线程还没空转, 服务列表的回复到不了)
        ActivityController<ShopActivity> c = Robolectric.buildActivity(ShopActivity.class,
                new Intent(App.getInstance(), ShopActivity.class).putExtra("shop_id", "1")).create().start().resume();
        ShopActivity shop = c.get();
        RecyclerView content = shop.findViewById(R.id.rl_list_content);
        c.pause().stop().destroy();
        // The shop name still gets filled in after destroy. The extra sleep and idle give the
        // services reply time to arrive as well, and the list must still have no adapter.
        waitUntil(() -> text(shop, R.id.shop_name).length() > 0);
        Thread.sleep(300);
        idle();
        assertNull(content.getAdapter());
    }

    @Test
    public void collectAndUncollectTheShop() throws Exception {
        // 没登录: 后台拒绝, 界面说请求失败
        click(openShop("2"), R.id.iv_top_right);
        waitForToast("请求失败");

        loginNewUser();
        ShopActivity shop = openShop("2");
        assertEquals(R.drawable.collection_transparent_no, icon(shop));
        click(shop, R.id.iv_top_right);
        waitForToast("收藏成功");
        assertEquals(R.drawable.collection_transparent, icon(shop));
        JSONArray mine = ask("c=collection&a=group_store_collect").getJSONObject("data").getJSONArray("store_list");
        assertEquals("洁亮洗车美容", mine.getJSONObject(0).getString("name"));
        // 再进店铺页, 收藏状态来自后台
        assertEquals(R.drawable.collection_transparent, icon(openShop("2")));

        click(shop, R.id.iv_top_right);
        waitForToast("取消收藏成功");
        assertEquals(R.drawable.collection_transparent_no, icon(shop));
        assertEquals(0, ask("c=collection&a=group_store_collect").getJSONObject("data").getJSONArray("store_list").length());
    }

    @Test
    public void routeToTheShopOpensTheNaviPage() {
        ShopActivity shop = openShop("3");
        click(shop, R.id.ll_shop_position);
        Intent route = started(shop, "com.amap.api.navi.AmapRouteActivity");
        assertEquals("车美人汽车美容", route.getStringExtra("name"));
    }

    @Test
    public void bookAnAppointmentThenTheShopShowsItBooked() throws Exception {
        loginNewUser();
        ShopActivity shop = openShop("4");
        // 查预约被拒: 关加载框, 说请求失败, 还能再点
        backend.failNext("appoint/appoint_shop_status", true);
        click(shop, R.id.tv_shop_bespoke);
        waitForToast("请求失败");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(shop.findViewById(R.id.tv_shop_bespoke).isClickable());

        click(shop, R.id.tv_shop_bespoke);
        waitUntil(() -> shadowOf(shop).peekNextStartedActivity() != null);
        BespokeActivity book = next(shop, BespokeActivity.class);
        assertEquals("上门预约", text(book, R.id.tv_top_center));

        // 先验手机号, 再验时间
        click(book, R.id.tv_top_right);
        assertEquals("请输入手机号码", toast());
        type(book, R.id.et_bespoke_phone, "13912345678");
        click(book, R.id.tv_top_right);
        assertEquals("请选择预约时间", toast());

        // 时间选择框: 往后拨一个钟头 (23 点就拨到 59 分), 点确定
        click(book, R.id.ll_bespoke_time);
        // collect gathers the pickers depth first, and columns 2 and 3 are taken as hour and
        // minute.
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        List<NumberPicker> columns = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), columns);
        NumberPicker hour = columns.get(2), minute = columns.get(3);
        // Moving the hour forward makes the chosen time later. At 23 the hour cannot advance
        // without wrapping, so the minute is set to 59 instead.
        if (hour.getValue() < 23) hour.setValue(hour.getValue() + 1); else minute.setValue(59);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The chosen time is shown as a date plus hours and minutes, with the seconds always 00.
        assertTrue(text(book, R.id.tv_bespoke_time).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:00"));

        click(book, R.id.tv_top_right);
        waitForToast("预约成功");
        assertTrue(book.isFinishing());
        // The backend now reports status 1 for store 4.
        assertEquals("1", ask("c=appoint&a=appoint_shop_status", "store_id", "4").getJSONObject("data").getString("status"));

        // 再点预约: 已经约过了, 预约页只读
        click(shop, R.id.tv_shop_bespoke);
        waitForToast("您已经预约过了");
        BespokeActivity booked = next(shop, BespokeActivity.class);
        assertEquals("已预约", text(booked, R.id.tv_top_right));
        assertEquals("13912345678", text(booked, R.id.et_bespoke_phone));
        assertEquals(text(book, R.id.tv_bespoke_time), text(booked, R.id.tv_bespoke_time));
        assertFalse(booked.findViewById(R.id.tv_top_right).isClickable());
    }

    /**
     * Walks depth first in child order, so the list follows the pickers' order in the layout.
     */
    private static void collect(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) out.add((NumberPicker) v);
        else if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }
}
