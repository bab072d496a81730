/*
 * Tests the main screen: its five tab buttons, back-key handling, EventBus events that switch
 * tabs, the home shortcuts, storing the located city and coordinates, and recreation. Tabs are
 * fragments in fl_content that are shown or hidden. shown() finds the one not hidden and fails if
 * two are. Before main starts, the location tests set the coordinates and city through amap.*
 * system properties.
 */
package com.cyvelix.qicai.view.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.widget.TextView;

import com.cyvelix.qicai.AppTestCase;
import com.cyvelix.qicai.R;
import com.cyvelix.qicai.app.App;
import com.cyvelix.qicai.model.entity.EventToHome;
import com.cyvelix.qicai.model.entity.EventToVipEntity;
import com.cyvelix.qicai.model.entity.MessageEvent;
import com.cyvelix.qicai.util.SharedAccount;
import com.cyvelix.qicai.view.fragment.benefit.BenefitFragment;
import com.cyvelix.qicai.view.fragment.home.HomeFragment;
import com.cyvelix.qicai.view.fragment.school.SchoolFragment;
import com.cyvelix.qicai.view.fragment.travel.TravelFragment;
import com.cyvelix.qicai.view.fragment.vip.VipFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** A4 主页五个标签与返回键, EventBus 事件切标签; A5 定位存下城市和经纬度 */
public class MainActivityTest extends AppTestCase {

    /**
     * Grants location, storage and phone-state permissions before each test, so main starts
     * without asking.
     */
    @Before
    public void grantPermissions() {
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
    }

    /** 正显示的标签页 (fl_content 里没隐藏的那个) */
    private static Class<?> shown(MainActivity main) {
        // Lets pending work run first, so fragment changes from the last click or event are
        // applied before they are read.
        idle();
        Class<?> shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.fl_content && !f.isHidden()) {
                // A second fragment in fl_content that is not hidden fails here.
                assertEquals("only one tab shows", null, shown);
                shown = f.getClass();
            }
        }
        return shown;
    }

    private static void back(MainActivity main) {
        // Sends both down and up, as one full press of the back key.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }

    @Test
    public void tabsSwitchAndBackReturnsToTravelThenExits() {
        SplashActivity splash = start(SplashActivity.class); // 启动页打开别的界面后仍在下面
        MainActivity main = startMain();
        assertEquals(TravelFragment.class, shown(main));
        click(main, R.id.ll_main_tab_school);
        assertEquals(SchoolFragment.class, shown(main));
        click(main, R.id.ll_main_tab_home);
        assertEquals(HomeFragment.class, shown(main));
        click(main, R.id.ll_main_tab_benefit);
        assertEquals(BenefitFragment.class, shown(main));
        click(main, R.id.ll_main_tab_vip);
        assertEquals(VipFragment.class, shown(main));
        // The selected tab's text takes main_tab_img and the others take main_tab_text.
        int selected = main.getResources().getColor(R.color.main_tab_img);
        assertEquals(selected, ((TextView) main.findViewById(R.id.tv_main_tab_vip)).getCurrentTextColor());
        assertEquals(main.getResources().getColor(R.color.main_tab_text),
                ((TextView) main.findViewById(R.id.tv_main_tab_travel)).getCurrentTextColor());

        // The first back from another tab returns to the travel tab and marks it selected without
        // finishing.
        back(main);
        assertEquals(TravelFragment.class, shown(main));
        assertEquals(selected, ((TextView) main.findViewById(R.id.tv_main_tab_travel)).getCurrentTextColor());
        assertFalse(main.isFinishing());
        // The second back on the travel tab only warns; the third finishes main.
        back(main);
        assertEquals("再按一次退出程序", toast());
        assertFalse(main.isFinishing());
        back(main);
        assertTrue(main.isFinishing());
        assertTrue("the splash closes with the rest", splash.isFinishing());
    }

    @Test
    public void eventsSwitchTabs() {
        MainActivity main = startMain();
        // MessageEvent(1) opens benefit, EventToHome(1) opens school and EventToVipEntity(1) opens
        // vip.
        EventBus.getDefault().post(new MessageEvent(1));
        assertEquals(BenefitFragment.class, shown(main));
        EventBus.getDefault().post(new EventToHome(1));
        assertEquals(SchoolFragment.class, shown(main));
        EventBus.getDefault().post(new EventToVipEntity(1));
        assertEquals(VipFragment.class, shown(main));
        // EventToHome with 0 leaves the vip tab showing.
        EventBus.getDefault().post(new EventToHome(0));
        assertEquals(VipFragment.class, shown(main));
        // 事件切过标签后, 返回键先回出行页
        back(main);
        assertEquals(TravelFragment.class, shown(main));
        assertFalse(main.isFinishing());
    }

    @Test
    public void homeShortcutsOpenTheSchoolAndBenefitTabs() {
        MainActivity main = startMain();
        click(main, R.id.ll_main_tab_home);
        // The shortcut views live inside the home fragment, so they are found through its view.
        click(tab(main, HomeFragment.class).findViewById(R.id.tv_home_school));
        assertEquals(SchoolFragment.class, shown(main));
        click(main, R.id.ll_main_tab_home);
        click(tab(main, HomeFragment.class).findViewById(R.id.tv_home_benefit));
        assertEquals(BenefitFragment.class, shown(main));
    }

    /**
     * Matches the exact class, not subclasses, and returns the first such fragment's view. It
     * throws when none is added.
     */
    private static android.view.View tab(MainActivity main, Class<?> cls) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getClass() == cls) return f.getView();
        }
        throw new AssertionError(cls.getSimpleName() + " not added");
    }

    @Test
    public void storesTheLocatedCityAndPosition() {
        // Set before startMain. The city is stored without its trailing "市", so "广州市" becomes
        // "广州".
        System.setProperty("amap.lat", "23.129");
        System.setProperty("amap.lng", "113.264");
        System.setProperty("amap.city", "广州市");
        startMain();
        SharedAccount account = SharedAccount.getInstance(App.getInstance());
        waitUntil(() -> "广州".equals(account.getCity()));
        // Coordinates are stored as strings and compared as doubles within 1e-6.
        assertEquals(23.129, Double.parseDouble(account.getLat()), 1e-6);
        assertEquals(113.264, Double.parseDouble(account.getLng()), 1e-6);
    }

    @Test
    public void storesAPositionWithoutACityName() {
        System.setProperty("amap.lat", "23.129");
        // An empty city name still lets the position be stored, and the city stays empty.
        System.setProperty("amap.city", "");
        startMain();
        SharedAccount account = SharedAccount.getInstance(App.getInstance());
        // startsWith allows the stored string to carry more digits than were given.
        waitUntil(() -> account.getLat().startsWith("23.129"));
        assertEquals("", account.getCity());
    }

    @Test
    public void recreatedMainShowsOneTab() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Recreating after setup restores the tab fragments.
        controller.recreate();
        MainActivity main = controller.get();
        assertEquals(TravelFragment.class, shown(main));
        // Exactly one fragment is in the manager after recreation, so the restored travel tab is
        // not added a second time.
        assertEquals(1, main.getSupportFragmentManager().getFragments().size());
        controller.pause().stop().destroy();
    }
}
