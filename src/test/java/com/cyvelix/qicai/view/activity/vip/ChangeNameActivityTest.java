/*
 * Checks nickname editing. A valid name is trimmed, saved on the server and in the local account,
 * and returned under the extra "back" with RESULT_CODE as the screen finishes. A 17-character name
 * is refused with a toast. A failed request shows a toast and closes the loading dialog, and the
 * screen stays open in both of these failure cases.
 */
package com.cyvelix.qicai.view.activity.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.cyvelix.qicai.AppTestCase;
import com.cyvelix.qicai.R;
import com.cyvelix.qicai.app.App;
import com.cyvelix.qicai.util.SharedAccount;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** A11 修改昵称: 服务器存下新昵称, 本地也存, 新昵称带回给调用方 */
public class ChangeNameActivityTest extends AppTestCase {

    @Test
    public void changesTheNickname() throws Exception {
        loginNewUser();
        ChangeNameActivity change = start(ChangeNameActivity.class);
        assertEquals("修改昵称", text(change, R.id.tv_top_center));
        // The spaces around the name must be trimmed before it is saved or returned.
        type(change, R.id.cl_my_name_change, " 新昵称 ");
        click(change, R.id.tv_my_name_change);
        waitUntil(change::isFinishing);
        assertEquals(ChangeNameActivity.RESULT_CODE, shadowOf(change).getResultCode());
        assertEquals("新昵称", shadowOf(change).getResultIntent().getStringExtra("back"));
        SharedAccount account = SharedAccount.getInstance(App.getInstance());
        assertEquals("新昵称", account.getUserName());
        // Reads the profile back from the server to confirm it stored the new name.
        assertEquals("新昵称", post("c=My&a=myinfo", "ticket", account.getTicket()).getJSONObject("data").getString("nickname"));
    }

    @Test
    public void refusedNameKeepsTheScreenOpen() throws Exception {
        loginNewUser();
        ChangeNameActivity change = start(ChangeNameActivity.class);
        // Seventeen characters, one over the 16 named in the toast.
        type(change, R.id.cl_my_name_change, "一二三四五六七八九十一二三四五六七");
        click(change, R.id.tv_my_name_change);
        waitForToast("昵称不能超过16个字");
        assertFalse(change.isFinishing());
        assertTrue(change.findViewById(R.id.tv_my_name_change).isShown());

        // 请求失败: 提示, 加载框关掉
        type(change, R.id.cl_my_name_change, "新昵称");
        // Makes the next request to this path fail.
        backend.failNext("My/username", false);
        click(change, R.id.tv_my_name_change);
        waitForToast("请求失败");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(change.isFinishing());
    }
}
