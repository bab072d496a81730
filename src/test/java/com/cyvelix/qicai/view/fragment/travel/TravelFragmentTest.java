/*
 * Tests the default travel tab: the map's own position, the tiles that open partner sites and
 * travel screens, and the fleet tile that needs a login. clickTile() clicks a tile and checks that
 * the next started activity is the given class under the package prefix.
 */
package com.cyvelix.qicai.view.fragment.travel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.amap.api.maps.MapTaps;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.cyvelix.qicai.R;
import com.cyvelix.qicai.model.entity.UserIsLoginEntity;
import com.cyvelix.qicai.view.activity.travel.TravelTestCase;

import org.junit.Test;

/**
 * F1 出行助手 (主界面默认的标签): 地图上是我的位置; 合作网站在 WebActivity 打开; 车队调度要先登录.
 */
public class TravelFragmentTest extends TravelTestCase {

    private static final String PKG = "com.cyvelix.qicai.view.";

    private static Intent clickTile(Activity h, int tile, String expected) {
        click(h, tile);
        Intent i = shadowOf(h).getNextStartedActivity();
        // The class name is PKG plus the expected suffix.
        assertEquals(PKG + expected, i.getComponent().getClassName());
        return i;
    }

    @Test
    public void showsMyPositionAndOpensTheTravelServices() {
        Activity h = openTab(R.id.ll_main_tab_travel, TravelFragment.class).getActivity();
        assertEquals("出行助手", text(h, R.id.tv_top_center));
        LatLng me = MapTaps.myLocation((TextureMapView) h.findViewById(R.id.tm_travel_map));
        // The map's own position must equal the expected default coordinates to within 1e-9.
        assertEquals(22.836949, me.latitude, 1e-9);
        assertEquals(108.3768, me.longitude, 1e-9);

        Intent web = clickTile(h, R.id.all_travel_meituan, "activity.school.WebActivity");
        assertEquals("http://i.meituan.com/", web.getStringExtra("htmlUrl"));
        assertEquals("美团", web.getStringExtra("title"));

        clickTile(h, R.id.all_travel_daohang, "activity.travel.NavigationActivity");
        clickTile(h, R.id.all_travel_daolujiuyuan, "activity.travel.RoadrescueActivity");
        clickTile(h, R.id.all_travel_leida, "activity.travel.RadarActivity");
        // While logged out the fleet tile opens the login screen; once the login flag is set, it
        // opens the fleet screen.
        clickTile(h, R.id.all_travel_cheduidiaodu, "activity.vip.LoginActivity");
        UserIsLoginEntity.getInstance().setIs_login(true);
        clickTile(h, R.id.all_travel_cheduidiaodu, "activity.travel.FleetScheduingActivity");
    }
}
