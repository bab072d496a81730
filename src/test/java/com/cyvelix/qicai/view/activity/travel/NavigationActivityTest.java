/*
 * Tests the navigation screen. It opens on the app's current place with a my-location marker, and
 * a keyword typed into the search box fills a result list. Clicking a result starts the route
 * screen with that place's name, marks it on the map and hides the list. Cancel clears the keyword
 * and hides the list again.
 */
package com.cyvelix.qicai.view.activity.travel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.amap.api.maps.MapTaps;
import com.amap.api.maps.TextureMapView;
import com.amap.api.navi.AmapRouteActivity;
import com.cyvelix.qicai.R;

import org.junit.Test;

/** F2 导航: 我的位置, 按关键字搜附近的地点, 点一个去规划路线; 取消收起结果 */
public class NavigationActivityTest extends TravelTestCase {

    @Test
    public void searchesPlacesByKeywordAndRoutesToOne() {
        NavigationActivity a = start(NavigationActivity.class);
        ListView list = a.findViewById(R.id.travel_list);
        assertEquals("导航", text(a, R.id.tv_top_center));
        assertEquals("我的位置：南宁市老友粉店", text(a, R.id.tv_travel_position));
        assertNotNull(MapTaps.myLocation(a.findViewById(R.id.map)));

        type(a, R.id.et_travel_keyWord, "加油站");
        // The search runs asynchronously, and the list becomes visible only once results arrive.
        waitUntil(() -> list.getVisibility() == View.VISIBLE);
        assertEquals(4, list.getCount());
        assertEquals("民族大道加油站", itemText(list, 0, R.id.item_name));
        assertEquals("472m", itemText(list, 0, R.id.item_distance));
        assertEquals("地址：青秀区民族大道118号", itemText(list, 0, R.id.item_location));

        clickItem(list, 0);
        // The route screen is started from the activity, so its intent is read from the activity's
        // shadow and must carry the place name.
        Intent route = shadowOf(a).getNextStartedActivity();
        assertEquals(AmapRouteActivity.class.getName(), route.getComponent().getClassName());
        assertEquals("民族大道加油站", route.getStringExtra("name"));
        assertNotNull(MapTaps.titled((TextureMapView) a.findViewById(R.id.map), "民族大道加油站"));
        // Picking a result closes the list.
        assertEquals(View.GONE, list.getVisibility());

        type(a, R.id.et_travel_keyWord, "公园");
        waitUntil(() -> list.getVisibility() == View.VISIBLE);
        click(a, R.id.tv_travel_cancel);
        // Cancel empties the box as well as hiding the results.
        assertEquals("", text(a, R.id.et_travel_keyWord));
        assertEquals(View.GONE, list.getVisibility());
    }
}
