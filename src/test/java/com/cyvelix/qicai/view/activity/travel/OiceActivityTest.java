/*
 * Tests the gas station and parking screens, which share a list id. Each loads nearby places on
 * opening. For gas stations the test also checks three rows with one map marker per row, and that
 * tapping the second row starts a route to that place.
 */
package com.cyvelix.qicai.view.activity.travel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import com.amap.api.maps.MapTaps;
import com.amap.api.maps.TextureMapView;
import com.cyvelix.qicai.R;

import org.junit.Test;

/** F11 加油站与停车场界面: 打开就是地图和附近 5 公里的地点, 点一行去规划路线 */
public class OiceActivityTest extends TravelTestCase {

    @Test
    public void showsNearbyGasStationsAndParking() {
        OiceActivity oice = start(OiceActivity.class);
        ListView list = oice.findViewById(R.id.map_list);
        // Results load asynchronously, so the count is awaited before the title and rows are
        // checked.
        waitUntil(() -> list.getCount() > 0);
        assertEquals("加油站", text(oice, R.id.tv_top_center));
        assertEquals(3, list.getCount());
        assertEquals("民族大道加油站", itemText(list, 0, R.id.item_name));
        assertEquals(3, MapTaps.markers((TextureMapView) oice.findViewById(R.id.poi_map)).size());
        clickItem(list, 1);
        // Row 1 is the second place, and the started intent carries its name.
        assertEquals("东葛路加油站", shadowOf(oice).getNextStartedActivity().getStringExtra("name"));

        ParkingActivity parking = start(ParkingActivity.class);
        ListView parks = parking.findViewById(R.id.map_list);
        waitUntil(() -> parks.getCount() > 0);
        assertEquals("停车场", text(parking, R.id.tv_top_center));
        assertEquals("民族广场地下停车场", itemText(parks, 0, R.id.item_name));
    }
}
