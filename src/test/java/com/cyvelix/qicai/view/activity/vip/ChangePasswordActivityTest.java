/*
 * Walks through the change-password form. Asking for a code without a phone is refused. With the
 * phone entered, the backend issues a code that codeFor reads back. After the reset the screen
 * finishes, and logging in with the new password must return code 0.
 */
package com.cyvelix.qicai.view.activity.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cyvelix.qicai.AppTestCase;
import com.cyvelix.qicai.R;

import org.junit.Test;

/** A10 修改密码: 验证码 + 新密码, 成功后关闭, 新密码可登录 */
public class ChangePasswordActivityTest extends AppTestCase {

    @Test
    public void changesThePassword() throws Exception {
        String phone = loginNewUser();
        ChangePasswordActivity change = start(ChangePasswordActivity.class);
        assertEquals("修改密码", text(change, R.id.tv_top_center));
        click(change, R.id.tv_changepwd_getcode);
        waitForToast("请输入您的手机号码");
        type(change, R.id.ce_changepwd_mobile, phone);
        click(change, R.id.tv_changepwd_getcode);
        waitForToast("验证码发送成功");
        type(change, R.id.ed_changepwd_code, backend.codeFor(phone));
        type(change, R.id.ce_changepwd_newpwd, "changed9");
        click(change, R.id.tv_vip_forget_pwd_reset);
        waitForToast("修改密码成功");
        assertTrue(change.isFinishing());
        assertEquals(0, post("c=login&a=login", "phone", phone, "passwd", "changed9").getInt("code"));
    }
}
