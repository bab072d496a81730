/*
 * Tests the personal center tab: profile values and pull-to-refresh while logged in, "--" values
 * and login redirects while logged out, logout through settings, and a rejected ticket. vipTab()
 * grants permissions, builds MainActivity, switches to the tab and stores the VipFragment's view.
 * text() and tap() search only inside that view. The controller is kept for lifecycle steps and
 * for the EventBus cleanup after each test.
 */
package com.cyvelix.qicai.view.fragment.vip;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.cyvelix.qicai.AppTestCase;
import com.cyvelix.qicai.R;
import com.cyvelix.qicai.app.App;
import com.cyvelix.qicai.model.entity.UserIsLoginEntity;
import com.cyvelix.qicai.util.SharedAccount;
import com.cyvelix.qicai.view.activity.main.MainActivity;
import com.cyvelix.qicai.view.activity.vip.FeedbackActivity;
import com.cyvelix.qicai.view.activity.vip.LoginActivity;
import com.cyvelix.qicai.view.activity.vip.MyInformationActivity;
import com.cyvelix.qicai.view.activity.vip.SettingActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** A13 个人中心 (主页"我的"标签): 登录后显示资料并可下拉刷新, 未登录显示"--"且各入口去登录 */
public class VipFragmentTest extends AppTestCase {

    private ActivityController<MainActivity> controller;
    private View vip;

    /** 打开主页并切到"我的" */
    private MainActivity vipTab() {
        // Permissions are granted before setup, so the activity starts with them already held.
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        click(main, R.id.ll_main_tab_vip);
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            // vip stays null if no VipFragment is found, and the helpers would then fail.
            if (f instanceof VipFragment) vip = f.getView();
        }
        return main;
    }

    /** 别的标签也有同名的控件 (顶栏), 所以只在"我的"页里找 */
    private String text(int id) {
        return ((android.widget.TextView) vip.findViewById(id)).getText().toString();
    }

    private void tap(int id) {
        click(vip.findViewById(id));
    }

    @After
    public void cleanUp() {
        // Unregisters this test's MainActivity from the process-wide default EventBus, which
        // outlives the test.
        if (controller != null) EventBus.getDefault().unregister(controller.get());
    }

    private static String opened(MainActivity main) {
        // Removes the intent from Robolectric's queue, so repeated calls check launches one after
        // another.
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void showsTheProfileAndRefreshesIt() throws Exception {
        String phone = loginNewUser();
        MainActivity main = vipTab();
        // Waits until the profile shows the phone number returned by loginNewUser; a new user has
        // zero money, points and coins at level VIP1.
        waitUntil(() -> phone.equals(text(R.id.tv_vip_mobile)));
        assertEquals("个人中心", text(R.id.tv_top_center));
        assertEquals(View.VISIBLE, vip.findViewById(R.id.al_is_login).getVisibility());
        assertEquals("0.00", text(R.id.tv_vip_my_money));
        assertEquals("0", text(R.id.tv_vip_my_integral));
        assertEquals("VIP1", text(R.id.tv_vip_my_grade));
        assertEquals("0.00", text(R.id.tv_vip_my_xiaofeib));
        waitUntil(() -> ((android.widget.ImageView) vip.findViewById(R.id.iv_vip_pic)).getDrawable() != null);

        String ticket = SharedAccount.getInstance(App.getInstance()).getTicket();
        // The nickname is changed on the server directly; the pull must show it and store it in
        // SharedAccount.
        post("c=My&a=username", "nickname", "刷新后", "ticket", ticket);
        pull(vip.findViewById(R.id.srl_vip));
        waitUntil(() -> "刷新后".equals(text(R.id.tv_vip_name)));
        assertEquals("刷新后", SharedAccount.getInstance(App.getInstance()).getUserName());
    }

    @Test
    public void loggedOutShowsDashesAndEntriesLeadToLogin() {
        UserIsLoginEntity.getInstance().setIs_login(false);
        MainActivity main = vipTab();
        assertEquals(View.VISIBLE, vip.findViewById(R.id.al_is_nologin).getVisibility());
        assertEquals(View.GONE, vip.findViewById(R.id.al_is_login).getVisibility());
        for (int id : new int[]{R.id.tv_vip_my_money, R.id.tv_vip_my_integral, R.id.tv_vip_my_grade, R.id.tv_vip_my_xiaofeib}) {
            assertEquals("--", text(id));
        }
        // Each of these entries opens the login screen while logged out.
        for (int id : new int[]{R.id.al_is_nologin, R.id.iv_top_right, R.id.al_vip_feedback, R.id.al_vip_cart, R.id.al_vip_my_money}) {
            tap(id);
            assertEquals(LoginActivity.class.getName(), opened(main));
        }
    }

    @Test
    public void loggedInEntriesOpenTheirScreens() throws Exception {
        loginNewUser();
        MainActivity main = vipTab();
        tap(R.id.iv_top_right);
        assertEquals(SettingActivity.class.getName(), opened(main));
        tap(R.id.tv_vip_name);
        assertEquals(MyInformationActivity.class.getName(), opened(main));
        tap(R.id.al_vip_feedback);
        assertEquals(FeedbackActivity.class.getName(), opened(main));
    }

    @Test
    public void logoutInSettingsShowsTheVipTabLoggedOut() throws Exception {
        loginNewUser();
        MainActivity main = vipTab();
        waitUntil(() -> !text(R.id.tv_vip_mobile).isEmpty());
        tap(R.id.iv_top_right);
        // MainActivity is paused and stopped while settings are open, then restarted and resumed
        // after logout, so the tab redraws as logged out.
        controller.pause().stop();
        SettingActivity setting = next(main, SettingActivity.class);
        click(setting, R.id.tv_exit_login);
        click(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
        controller.restart().resume();
        idle();
        assertEquals("--", text(R.id.tv_vip_my_money));
        assertEquals(View.VISIBLE, vip.findViewById(R.id.al_is_nologin).getVisibility());
    }

    @Test
    public void refusedProfileRequestShowsTheServerMessage() {
        // The login flag says logged in, but the server rejects the ticket, and its message
        // appears as a toast.
        UserIsLoginEntity.getInstance().setIs_login(true);
        SharedAccount.getInstance(App.getInstance()).setTicket("expired");
        vipTab();
        waitForToast("请先登录");
    }
}
