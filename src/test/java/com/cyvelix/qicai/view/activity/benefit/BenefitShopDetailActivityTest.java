/*
 * Checks the shop detail screen reached from shop 2's page: the fields loaded from the backend,
 * the phone button and the position button. The call button does nothing until CALL_PHONE is
 * granted; after that it starts an ACTION_CALL intent for the shop's number. The position button
 * starts the route page with the shop name as an extra.
 */
package com.cyvelix.qicai.view.activity.benefit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.cyvelix.qicai.R;
import com.cyvelix.qicai.app.App;

import org.junit.Test;

/** C4 店铺详情和拨打店铺电话 (还有从详情去店铺的路线) */
public class BenefitShopDetailActivityTest extends ShopTestCase {

    @Test
    public void shopDetailFromTheShopPageAndCallTheShop() {
        ShopActivity shop = start(new Intent(App.getInstance(), ShopActivity.class).putExtra("shop_id", "2"));
        click(shop, R.id.tv_shop_detail);
        BenefitShopDetailActivity detail = next(shop, BenefitShopDetailActivity.class);
        // Detail data arrives asynchronously, so the assertions wait until the name has been
        // filled in.
        waitUntil(() -> text(detail, R.id.tv_benefit_mall_detail_name).length() > 0);
        assertEquals("店铺详情", text(detail, R.id.tv_top_center));
        assertEquals("洁亮洗车美容", text(detail, R.id.tv_benefit_mall_detail_name));
        assertEquals("4.6", text(detail, R.id.tv_benefit_mall_detail_good_speak));
        assertEquals("812", text(detail, R.id.tv_benefit_mall_detail_all_pay));
        assertEquals("南宁市青秀区竹溪大道28号", text(detail, R.id.tv_benefit_mall_detail_address));
        assertEquals("手工精洗，十五分钟出车。", text(detail, R.id.tv_benefit_mall_detail_detail));
        assertEquals("0.93km", text(detail, R.id.tv_benefit_mall_detail_orange));

        // 没有打电话的权限: 点了什么也不做
        click(detail, R.id.all_benefit_mall_detail_phone);
        // Nothing was queued, so the click without the permission started no activity.
        assertNull(shadowOf(detail).getNextStartedActivity());
        // Granting the permission through the shadow application lets the permission check in the
        // next click succeed.
        shadowOf(detail.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(detail, R.id.all_benefit_mall_detail_phone);
        Intent call = started(detail, Intent.ACTION_CALL);
        assertEquals("tel:0771-5861002", call.getDataString());

        click(detail, R.id.all_benefit_mall_detail_position);
        assertEquals("洁亮洗车美容", started(detail, "com.amap.api.navi.AmapRouteActivity").getStringExtra("name"));
    }
}
