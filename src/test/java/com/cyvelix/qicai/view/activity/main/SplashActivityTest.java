/*
 * Tests the ways the splash screen can start: a first start goes to the guide, and a later start
 * logs in with the stored ticket and opens main after at least 3 seconds. It also covers skipping
 * via the advert countdown, an unknown ticket, and a refused phone permission. device() sets a
 * device ID and ANDROID_ID before each test, and the first test expects them stored in the
 * account. Each test grants or denies READ_PHONE_STATE before starting the splash.
 */
package com.cyvelix.qicai.view.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;

import com.cyvelix.qicai.AppTestCase;
import com.cyvelix.qicai.R;
import com.cyvelix.qicai.app.App;
import com.cyvelix.qicai.model.entity.UserIsLoginEntity;
import com.cyvelix.qicai.util.PermissionsActivity;
import com.cyvelix.qicai.util.SharedAccount;

import org.junit.Before;
import org.junit.Test;

/** A1 启动: 权限, 设备标识, 凭票自动登录, 首次进引导页, 以后 3 秒后进主页; A2 启动广告和倒计时跳过 */
public class SplashActivityTest extends AppTestCase {

    /**
     * Taken in device(), so tests read what the splash stored.
     */
    private SharedAccount account;

    @Before
    public void device() {
        App app = App.getInstance();
        account = SharedAccount.getInstance(app);
        // Both values are checked after the first start: the device ID as deviceId and ANDROID_ID
        // as client.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("860000000000001");
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
    }

    @Test
    public void firstStartStoresTheDeviceAndShowsTheGuide() {
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        SplashActivity splash = start(SplashActivity.class);
        assertEquals(GuideActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals("860000000000001", account.getDeviceId());
        assertEquals("a1b2c3d4", account.getClient());
        // On a first start, the countdown view stays hidden and the guide opens at once.
        assertEquals(View.GONE, splash.findViewById(R.id.cp_splash).getVisibility());
    }

    @Test
    public void laterStartLogsInWithTheStoredTicketAndOpensMainAfterThreeSeconds() throws Exception {
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        loginNewUser();
        String ticket = account.getTicket();
        // The login flag is cleared but the ticket kept, so the splash must log in again from the
        // stored ticket. The first-run flag is false, so it goes to main.
        UserIsLoginEntity.getInstance().setIs_login(false);
        account.saveIsFirst(false);
        long t0 = System.currentTimeMillis();
        SplashActivity splash = start(SplashActivity.class);
        waitUntil(() -> UserIsLoginEntity.getInstance().is_login());
        assertEquals(ticket, account.getTicket());
        // Right after login, nothing has been started yet; main waits for the delay.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        // The wall time from start to the launch must be at least 3000 ms.
        assertTrue(System.currentTimeMillis() - t0 >= 3000);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // 启动页随之关掉, 返回时不会再回到它
        waitUntil(splash::isFinishing);
    }

    @Test
    public void advertCountdownSkipsToMain() {
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // With the first-run flag off, the advert and the countdown show.
        account.saveIsFirst(false);
        SplashActivity splash = start(SplashActivity.class);
        waitUntil(() -> splash.findViewById(R.id.cp_splash).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.iv_splash_advertisement).getVisibility());
        click(splash, R.id.cp_splash);
        // Tapping the countdown skips the wait; the splash finishes and main opens at once.
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unknownTicketStaysLoggedOut() {
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // The backend does not know this ticket. The flag is set true, so the test shows that the
        // splash clears it.
        account.setTicket("expired");
        UserIsLoginEntity.getInstance().setIs_login(true);
        start(SplashActivity.class);
        waitUntil(() -> !UserIsLoginEntity.getInstance().is_login());
    }

    @Test
    public void refusedPhonePermissionClosesTheApp() {
        shadowOf(App.getInstance()).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        SplashActivity splash = start(SplashActivity.class);
        Intent ask = shadowOf(splash).getNextStartedActivity();
        assertEquals(PermissionsActivity.class.getName(), ask.getComponent().getClassName());
        // Without the permission the device ID is not read, and the account keeps the value
        // "deviceId".
        assertEquals("deviceId", account.getDeviceId());
        // Answering the permission screen with PERMISSIONS_DENIED finishes the splash.
        shadowOf(splash).receiveResult(ask, PermissionsActivity.PERMISSIONS_DENIED, null);
        assertTrue(splash.isFinishing());
    }
}
