/*
 * Covers resetting a password from the login screen with an SMS code, then logging in with the new
 * password. Accounts from newPhone log in with 123456, as the direct login calls show. The first
 * test reads the code straight from the fake backend and sets a new password. It logs in through
 * the UI with that password and checks that the old password is now refused. The second test shows
 * three refusals: an unregistered number asking for a code, a wrong code, and a failed request.
 * The failed request must also leave the loading dialog closed.
 */
package com.cyvelix.qicai.view.activity.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.cyvelix.qicai.AppTestCase;
import com.cyvelix.qicai.R;
import com.cyvelix.qicai.model.entity.UserIsLoginEntity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** A9 忘记密码: 验证码 + 新密码, 然后用新密码登录 */
public class ForgetPasswordActivityTest extends AppTestCase {

    @Test
    public void resetsThePasswordThenLogsInWithIt() throws Exception {
        String phone = newPhone();
        // Cleared so the login screen starts from a logged-out state before the reset link is
        // followed.
        UserIsLoginEntity.getInstance().setIs_login(false);
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.tv_forgot_password);
        ForgetPasswordActivity forget = next(login, ForgetPasswordActivity.class);
        assertEquals("重置密码", text(forget, R.id.tv_top_center));
        type(forget, R.id.ce_changepwd_mobile, phone);
        click(forget, R.id.tv_changepwd_getcode);
        waitForToast("验证码发送成功");
        // The code is taken from the fake backend, so no SMS is needed to complete the reset.
        type(forget, R.id.ed_changepwd_code, backend.codeFor(phone));
        type(forget, R.id.ce_changepwd_newpwd, "newpass1");
        click(forget, R.id.tv_vip_forget_pwd_reset);
        waitForToast("重置密码成功");

        // After a successful reset the flow lands back on the login screen, where the new password
        // is used.
        login = next(forget, LoginActivity.class);
        type(login, R.id.ce_login_mobile, phone);
        type(login, R.id.ce_login_pwd, "newpass1");
        click(login, R.id.tv_login);
        waitForToast("登录成功");
        // A direct server login with the old password 123456 must now return this message, showing
        // the reset replaced it.
        assertEquals("密码错误", post("c=login&a=login", "phone", phone, "passwd", "123456").getString("msg"));
    }

    @Test
    public void refusesAnUnknownPhoneAndAWrongCode() throws Exception {
        ForgetPasswordActivity forget = start(ForgetPasswordActivity.class);
        type(forget, R.id.ce_changepwd_mobile, "13600000000");
        click(forget, R.id.tv_changepwd_getcode);
        waitForToast("该手机号未注册");
        String phone = newPhone();
        type(forget, R.id.ce_changepwd_mobile, phone);
        type(forget, R.id.ed_changepwd_code, "12345");
        type(forget, R.id.ce_changepwd_newpwd, "newpass1");
        click(forget, R.id.tv_vip_forget_pwd_reset);
        waitForToast("验证码错误");
        // Code 0 for a login with 123456 shows the refused reset left the original password in
        // place.
        assertEquals(0, post("c=login&a=login", "phone", phone, "passwd", "123456").getInt("code"));

        // 请求失败: 提示, 加载框关掉
        backend.failNext("login/forget", false);
        click(forget, R.id.tv_vip_forget_pwd_reset);
        waitForToast("请求失败");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
