/*
 * Tests phone-and-password login and third-party WeChat and Weibo login on the login screen. Each
 * third-party identity comes from system properties keyed by platform name. After a login the
 * tests read the ticket and login type from the shared account store. They also use that ticket on
 * the profile endpoint to show the server accepts it. With no identity property set, authorization
 * comes back cancelled. The after-test hook clears those properties so each test starts without
 * one.
 */
package com.cyvelix.qicai.view.activity.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cyvelix.qicai.AppTestCase;
import com.cyvelix.qicai.R;
import com.cyvelix.qicai.app.App;
import com.cyvelix.qicai.model.entity.UserIsLoginEntity;
import com.cyvelix.qicai.util.SharedAccount;

import org.junit.After;
import org.junit.Test;

/** A6 手机号密码登录, A7 微信/微博登录 (ShareSDK 替身) */
public class LoginActivityTest extends AppTestCase {

    /**
     * Runs after every test so an identity set here cannot leak into the cancelled-authorization
     * test, which relies on no property being set.
     */
    @After
    public void clearAccounts() {
        System.clearProperty("sharesdk.Wechat.openid");
        System.clearProperty("sharesdk.Wechat.nickname");
        System.clearProperty("sharesdk.SinaWeibo.idstr");
    }

    /**
     * The shared account store, where a login writes its ticket and its login type.
     */
    private static SharedAccount account() {
        return SharedAccount.getInstance(App.getInstance());
    }

    @Test
    public void logsInWithPhoneAndPassword() throws Exception {
        String phone = newPhone();
        UserIsLoginEntity.getInstance().setIs_login(false);
        LoginActivity login = start(LoginActivity.class);
        assertEquals("登录", text(login, R.id.tv_top_center));
        type(login, R.id.ce_login_mobile, phone);
        type(login, R.id.ce_login_pwd, "123456");
        click(login, R.id.tv_login);
        waitForToast("登录成功");
        assertTrue(UserIsLoginEntity.getInstance().is_login());
        assertTrue(login.isFinishing());
        // Code 0 from the profile endpoint with the ticket the login saved shows that ticket is
        // one the server accepts.
        assertEquals(0, post("c=My&a=myinfo", "client", "c", "Device-Id", "d", "ticket", account().getTicket()).getInt("code"));
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServerMessage() throws Exception {
        String phone = newPhone();
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.ce_login_mobile, phone);
        type(login, R.id.ce_login_pwd, "654321");
        click(login, R.id.tv_login);
        waitForToast("密码错误");
        // A refused login must leave the user logged out and the screen open for another try.
        assertFalse(UserIsLoginEntity.getInstance().is_login());
        assertFalse(login.isFinishing());
    }

    @Test
    public void logsInWithWechatThenWeibo() throws Exception {
        // Prefixing a fresh phone number gives an openid no earlier account shares. The nickname
        // set next must then appear in this account's profile.
        System.setProperty("sharesdk.Wechat.openid", "wx-" + newPhone());
        System.setProperty("sharesdk.Wechat.nickname", "微信用户");
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.iv_login_wechat);
        waitForToast("登录成功");
        // WeChat login stores login type "0"; the Weibo login below stores "1".
        assertEquals("0", account().getIsThree());
        assertTrue(login.isFinishing());
        // Kept so the Weibo step can tell when its own login has replaced this ticket.
        String wechatTicket = account().getTicket();
        assertEquals("微信用户", post("c=My&a=myinfo", "client", "c", "Device-Id", "d", "ticket", wechatTicket)
                .getJSONObject("data").getString("nickname"));

        System.setProperty("sharesdk.SinaWeibo.idstr", "wb-" + newPhone());
        login = start(LoginActivity.class);
        click(login, R.id.iv_login_weibo);
        // No toast is checked for Weibo. The test instead waits until the stored ticket differs
        // from the WeChat one, which shows the second login wrote its own.
        waitUntil(() -> !wechatTicket.equals(account().getTicket()));
        assertEquals("1", account().getIsThree());
        assertTrue(login.isFinishing());
    }

    @Test
    public void cancelledAuthorizationLogsNobodyIn() {
        UserIsLoginEntity.getInstance().setIs_login(false);
        // Captured before the attempt so the test can show a cancelled authorization writes no new
        // ticket.
        String ticket = account().getTicket();
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.iv_login_wechat);
        waitForToast("取消授权");
        assertFalse(UserIsLoginEntity.getInstance().is_login());
        assertEquals(ticket, account().getTicket());
        assertFalse(login.isFinishing());
    }
}
