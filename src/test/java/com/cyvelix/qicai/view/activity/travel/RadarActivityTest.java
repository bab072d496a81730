/*
 * Tests the radar screen's three sources of results. They are map search by category, range and
 * keyword, repair shops from the app server, and car friends whose positions arrive over the fleet
 * socket. Each search fills radar_list and the map markers asynchronously, so tests wait on the
 * list or marker count. Other tests check that searches which cannot run or fail still hide the
 * scanning overlay, that a recreated screen unregisters the old instance from WsManager's
 * listeners and registers the new one, and that a friend's marker leads to a card and then a
 * profile screen.
 */
package com.cyvelix.qicai.view.activity.travel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.amap.api.maps.MapTaps;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.Marker;
import com.cyvelix.qicai.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** F4-F6 雷达: 按类别/关键字/半径搜附近, 去某处的路线; 服务器的维修保养店; 车友(走车队连接)和车友资料 */
public class RadarActivityTest extends TravelTestCase {

    @Test
    public void findsPlacesByCategoryRadiusAndKeywordAndRoutesToOne() {
        RadarActivity a = start(RadarActivity.class);
        ListView list = a.findViewById(R.id.radar_list);
        click(a, R.id.tv_radar_oice);
        // The first category search has one hit, and the scanning overlay must be gone once it
        // lands.
        waitUntil(() -> list.getCount() == 1);
        assertEquals("民族大道加油站", itemText(list, 0, R.id.item_name));
        assertEquals("472m", itemText(list, 0, R.id.item_distance));
        assertEquals(View.GONE, a.findViewById(R.id.radar_scanning).getVisibility());

        // Tapping iv_radar_sanjiao2 reruns the search, after which three hits are expected, the
        // last one being a further station.
        click(a, R.id.iv_radar_sanjiao2);
        waitUntil(() -> list.getCount() == 3);
        assertEquals("竹溪大道加油站", itemText(list, 2, R.id.item_name));

        EditText keyword = a.findViewById(R.id.et_radar_keyword);
        keyword.requestFocus();
        shadowOf(a).setCurrentFocus(keyword); // Robolectric 的 Activity 不从窗口取焦点
        // An empty keyword is refused with a toast before any search starts.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertEquals("请输入要搜索的关键词", toast());
        keyword.setText("公园");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> list.getCount() == 2 && itemText(list, 1, R.id.item_name).equals("人民公园"));

        // Clicks are handled by the row views themselves, so the test clicks an adapter row view;
        // the route screen starts from the application context and is read with startedFromApp.
        list.getAdapter().getView(0, null, list).performClick();
        Intent route = startedFromApp();
        assertEquals("南湖公园", route.getStringExtra("name"));
    }

    @Test
    public void searchesThatCannotRunOrFailEndTheScan() {
        // 第一次定位还没报上来就点加油站
        RadarActivity early = Robolectric.buildActivity(RadarActivity.class).create().get();
        early.findViewById(R.id.tv_radar_oice).performClick();
        assertEquals("定位中，稍后再试...", toast());
        assertEquals(View.GONE, early.findViewById(R.id.radar_scanning).getVisibility());

        // 搜索失败(如断网, 高德的错误码 1804): 扫描层收起, 上次的结果还在
        RadarActivity a = start(RadarActivity.class);
        ListView list = a.findViewById(R.id.radar_list);
        click(a, R.id.tv_radar_oice);
        waitUntil(() -> list.getCount() == 1);
        // Calling onPoiSearched with a null result and an error code runs the failure path, and
        // the list keeps its one earlier row.
        a.onPoiSearched(null, 1804);
        assertEquals("对不起，没有搜索到相关数据", toast());
        assertEquals(View.GONE, a.findViewById(R.id.radar_scanning).getVisibility());
        assertEquals(1, list.getCount());
    }

    @Test
    public void aRadarRecreatedByTheSystemStillFindsCarFriends() throws Exception {
        ActivityController<RadarActivity> c = Robolectric.buildActivity(RadarActivity.class).setup();
        RadarActivity old = c.get();
        c.recreate(); // 如旋转屏幕
        // The old instance must no longer be registered with WsManager, or it would keep receiving
        // fleet messages.
        assertFalse(listeners().contains(old));

        RadarActivity a = c.get();
        TextureMapView map = a.findViewById(R.id.radar_map);
        click(a, R.id.tv_radar_friends);
        // The friends search on the new instance must place at least three markers, and the new
        // instance must then be a listener.
        waitUntil(() -> MapTaps.markers(map).size() >= 3);
        assertTrue(listeners().contains(a));
    }

    @Test
    public void showsRepairShopsFromTheServer() {
        RadarActivity a = start(RadarActivity.class);
        ListView list = a.findViewById(R.id.radar_list);
        click(a, R.id.tv_radar_fix);
        // Repair shops come from the server, four rows with one marker each, and their distances
        // are shown in km with one decimal.
        waitUntil(() -> list.getCount() == 4);
        assertEquals("七彩汽车服务中心（青秀店）", itemText(list, 0, R.id.item_name));
        assertEquals("0.6km", itemText(list, 0, R.id.item_distance));
        assertEquals("电话：0771-5861001", itemText(list, 0, R.id.item_phone));
        assertEquals(4, MapTaps.markers((TextureMapView) a.findViewById(R.id.radar_map)).size());

        // The last row's route intent carries that shop's name.
        list.getAdapter().getView(3, null, list).performClick();
        assertEquals("快修侠（民族大道店）", startedFromApp().getStringExtra("name"));
    }

    @Test
    public void showsCarFriendsFromTheSocketAndAFriendsProfile() throws Exception {
        Member friend = new Member();
        // The friend reports a position and a profile with empty car brand, signature and avatar,
        // so the card and profile must show their fallback texts.
        friend.send("{\"type\":\"selfpos\",\"userinfo\":{\"lng\":\"108.3770\",\"lat\":\"22.8372\",\"sex\":\"girl\",\"nickname\":\"路边小李\","
                + "\"carbrand\":\"\",\"signature\":\"\",\"avatar\":\"\"}}");
        // Waiting for the reply makes sure the server has the friend's position before the app
        // searches.
        friend.await("selfpos");

        RadarActivity a = start(RadarActivity.class);
        TextureMapView map = a.findViewById(R.id.radar_map);
        click(a, R.id.tv_radar_friends);
        waitUntil(() -> MapTaps.titled(map, friend.id) != null);
        // Four markers, one of which is the friend.
        assertEquals(4, MapTaps.markers(map).size());

        Marker marker = MapTaps.titled(map, friend.id);
        // Tapping the friend's marker replaces the list with a single card.
        MapTaps.tap(map, marker);
        idle();
        ListView list = a.findViewById(R.id.radar_list);
        assertEquals(1, list.getCount());
        View card = list.getAdapter().getView(0, null, list);
        assertEquals("路边小李", ((android.widget.TextView) card.findViewById(R.id.ci_radar_item_name)).getText().toString());
        assertEquals("暂时没有", ((android.widget.TextView) card.findViewById(R.id.ci_radar_item_carmodels)).getText().toString());

        card.findViewById(R.id.ci_radar_item_pic).performClick();
        // Clicking the portrait opens the profile screen, which next takes from the radar screen's
        // started intents.
        RadarCarInfoActivity info = next(a, RadarCarInfoActivity.class);
        assertEquals("车友信息", text(info, R.id.tv_top_center));
        assertEquals("路边小李", text(info, R.id.tv_info_name));
        assertEquals("暂时没有", text(info, R.id.tv_info_carmodel));
        assertEquals("我没有个性签名", text(info, R.id.tv_info_autograph));
        // A distance of 0.0km means the friend's spot rounds to the app's own position at one
        // decimal.
        assertEquals("0.0km", text(info, R.id.tv_info_range));
    }
}
