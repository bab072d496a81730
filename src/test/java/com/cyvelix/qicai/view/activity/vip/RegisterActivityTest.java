/*
 * Checks registration: requesting an SMS code, which starts a countdown on the button, then
 * registering with phone, code and password. unusedPhone makes numbers that are not yet
 * registered, unlike newPhone, whose numbers the refusal test shows are already taken. The first
 * test registers, lands on login and confirms the new account can log in. The second test shows
 * refusals for a missing phone, a taken phone and a wrong code. It also shows a failed request
 * closing the loading dialog.
 */
package com.cyvelix.qicai.view.activity.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cyvelix.qicai.AppTestCase;
import com.cyvelix.qicai.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** A8 注册: 发验证码 (按钮倒计时), 用手机号、验证码、密码注册, 然后去登录 */
public class RegisterActivityTest extends AppTestCase {

    /**
     * Shared by every test in the process and incremented before each use, so one process never
     * repeats a number.
     */
    private static int phones = 0;

    private static String unusedPhone() {
        // Builds "137" plus eight digits from the counter plus (pid mod 1000) times 10000. For
        // example, pid 12345 gives 345*10000 = 3450000, so the first call returns 13703450001.
        // Separate processes get separate ranges unless their pids match modulo 1000.
        return String.format("137%08d", ++phones + (int) (ProcessHandle.current().pid() % 1000) * 10000);
    }

    @Test
    public void registersWithTheSmsCodeAndOpensLogin() throws Exception {
        String phone = unusedPhone();
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.tv_login_register);
        RegisterActivity register = next(login, RegisterActivity.class);
        assertEquals("注册", text(register, R.id.tv_top_center));
        type(register, R.id.ce_login_mobile, phone);
        click(register, R.id.tv_obtainMsg);
        waitForToast("验证码发送成功");
        // After a code is sent the button shows the countdown text and stops accepting clicks.
        assertTrue(text(register, R.id.tv_obtainMsg).endsWith("秒后可重新发送"));
        assertFalse(register.findViewById(R.id.tv_obtainMsg).isClickable());
        type(register, R.id.ce_login_message, backend.codeFor(phone));
        type(register, R.id.ce_login_pwd, "abc123");
        click(register, R.id.tv_register);
        waitForToast("注册成功");
        next(register, LoginActivity.class);
        assertEquals(0, post("c=login&a=login", "phone", phone, "passwd", "abc123").getInt("code"));
    }

    @Test
    public void refusesMissingPhoneRegisteredPhoneAndWrongCode() throws Exception {
        RegisterActivity register = start(RegisterActivity.class);
        click(register, R.id.tv_obtainMsg);
        waitForToast("请输入您的手机号码");
        type(register, R.id.ce_login_mobile, newPhone());
        click(register, R.id.tv_obtainMsg);
        waitForToast("该手机号已注册");
        // A refused request starts no countdown, so the button stays clickable.
        assertTrue(register.findViewById(R.id.tv_obtainMsg).isClickable());

        String phone = unusedPhone();
        type(register, R.id.ce_login_mobile, phone);
        click(register, R.id.tv_obtainMsg);
        waitForToast("验证码发送成功");
        String code = backend.codeFor(phone);
        // Picks a six-digit code that is sure to differ from the real one.
        type(register, R.id.ce_login_message, code.equals("000000") ? "111111" : "000000");
        type(register, R.id.ce_login_pwd, "abc123");
        click(register, R.id.tv_register);
        waitForToast("验证码错误");
        // The refused registration must not have created the account.
        assertEquals("该手机号未注册", post("c=login&a=login", "phone", phone, "passwd", "abc123").getString("msg"));

        // 请求失败: 提示, 加载框关掉
        backend.failNext("login/register", false);
        click(register, R.id.tv_register);
        waitForToast("请求失败");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
