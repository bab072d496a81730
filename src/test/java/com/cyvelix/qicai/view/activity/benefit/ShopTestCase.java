/*
 * Helpers for shop tests: they call the backend directly as the logged-in user, read and change
 * the backend's in-memory users and orders by reflection, open a shop screen, and check which
 * Activity a screen started. order is built on ask, which puts the current ticket in front of
 * every request. stored is built on field, and set changes int fields on what stored returns. The
 * backend has no request for changing points or order status, so tests use stored and set instead.
 * openShop and started only touch the UI side.
 */
package com.cyvelix.qicai.view.activity.benefit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.cyvelix.qicai.R;

import com.cyvelix.qicai.AppTestCase;
import com.cyvelix.qicai.app.App;

import org.json.JSONObject;

import java.lang.reflect.Field;
import java.util.Map;

/** 5S店各测试的帮手: 直接向替代后台下单、给积分, 查界面打开了哪个 Activity */
public abstract class ShopTestCase extends AppTestCase {

    /** 以当前用户直接向后台请求 (带上票据) */
    protected static JSONObject ask(String query, String... kv) throws Exception {
        // The ticket pair takes slots 0 and 1, so the caller's pairs start at index 2. For
        // example, kv of length 4 gives an array of 6. kv must hold keys and values in turn.
        String[] all = new String[kv.length + 2];
        all[0] = "ticket";
        all[1] = ticket();
        System.arraycopy(kv, 0, all, 2, kv.length);
        return post(query, all);
    }

    /** 当前用户买 count 份服务 productId 并下单, 返回订单号 (未付) */
    protected static String order(String productId, int count) throws Exception {
        // The store id comes from the first entry of the returned cart, which is the only entry
        // when the cart held nothing before; save_order needs that store id.
        String store = ask("c=shop&a=addcart", "goods_id", productId, "count", "" + count)
                .getJSONObject("data").getJSONArray("now_cart").getJSONObject(0).getString("store_id");
        return ask("c=shop&a=save_order", "store_id", store).getJSONObject("data")
                .getJSONObject("order_info").getString("order_id");
    }

    /** 替代后台内存里的一个用户 (按手机号) 或订单 (按订单号); 后台没有改积分、改订单状态的接口 */
    protected static Object stored(String what, String key) throws Exception {
        Object data = field(backend, "data");
        // Orders are keyed by Integer, so key must parse as an int or valueOf throws
        // NumberFormatException; an unknown id gives null.
        if (what.equals("orders")) return ((Map<?, ?>) field(data, "orders")).get(Integer.valueOf(key));
        // Users are found by a linear scan matching phone; null when no user has that phone.
        for (Object user : ((Map<?, ?>) field(data, "users")).values()) if (key.equals(field(user, "phone"))) return user;
        return null;
    }

    /**
     * getDeclaredField only sees fields declared on the object's own class, not on its
     * superclasses, and setInt needs an int field.
     */
    protected static void set(Object o, String name, int value) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        f.setInt(o, value);
    }

    /**
     * Same lookup rule as set: the field must be declared on the object's own class; the value
     * comes back boxed for primitives.
     */
    protected static Object field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    protected static ShopActivity openShop(String shopId) {
        ShopActivity shop = start(new Intent(App.getInstance(), ShopActivity.class).putExtra("shop_id", shopId));
        RecyclerView content = shop.findViewById(R.id.rl_list_content);
        // Waits for both the shop name and the list adapter, so the shop reply has been bound
        // before tests tap rows.
        waitUntil(() -> text(shop, R.id.shop_name).length() > 0 && content.getAdapter() != null);
        return shop;
    }

    /** 界面 (或应用) 最近打开的 Activity 是 className, 返回那个 Intent */
    protected static Intent started(Activity from, String className) {
        Intent i = shadowOf(from).getNextStartedActivity();
        // When the Activity itself recorded no start, the application's shadow is checked as well.
        if (i == null) i = shadowOf(from.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started", i);
        // An implicit Intent has no component, so its action is compared instead; className may
        // then be an action string.
        assertEquals(className, i.getComponent() == null ? i.getAction() : i.getComponent().getClassName());
        return i;
    }
}
