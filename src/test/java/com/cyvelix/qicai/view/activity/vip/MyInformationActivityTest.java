/*
 * Checks the profile screen: the name and coin-binding rows, each row opening its screen, and the
 * avatar flow from picking an image to the crop screen. The name change runs the edit screen for
 * real. Its result is then handed back to the profile by hand, because the test harness does not
 * deliver activity results itself. The avatar test answers the pick request with a chosen image
 * and checks that the same image goes to the crop screen.
 */
package com.cyvelix.qicai.view.activity.vip;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.cyvelix.qicai.AppTestCase;
import com.cyvelix.qicai.R;
import com.cyvelix.qicai.app.App;
import com.cyvelix.qicai.util.SharedAccount;

import org.junit.Test;

/** A12 我的资料: 显示昵称和消费币绑定, 打开改昵称 (改后显示新昵称)、改密码、地址、消费币, 选图后去裁剪头像 */
public class MyInformationActivityTest extends AppTestCase {

    @Test
    public void changedNicknameComesBackToTheProfile() throws Exception {
        loginNewUser();
        // Saved before the screen starts, since the assert right after shows the profile reads the
        // name when it opens.
        SharedAccount.getInstance(App.getInstance()).saveUserName("旧昵称");
        MyInformationActivity info = start(MyInformationActivity.class);
        assertEquals("旧昵称", text(info, R.id.tv_back_my_name));
        assertEquals("未绑定", text(info, R.id.tv_bangding_yingliu));
        click(info, R.id.rl_setting_name);
        // Peeked, not taken, so next can still start the edit screen from it, and kept so the
        // result can be delivered against this request.
        Intent asked = shadowOf(info).peekNextStartedActivityForResult().intent;
        ChangeNameActivity change = next(info, ChangeNameActivity.class);
        type(change, R.id.cl_my_name_change, "新名字");
        click(change, R.id.tv_my_name_change);
        waitUntil(change::isFinishing);
        // The edit screen's own result code and intent are passed back to the profile, which must
        // then show the new name.
        shadowOf(info).receiveResult(asked, shadowOf(change).getResultCode(), shadowOf(change).getResultIntent());
        assertEquals("新名字", text(info, R.id.tv_back_my_name));
    }

    @Test
    public void rowsOpenTheirScreens() throws Exception {
        loginNewUser();
        MyInformationActivity info = start(MyInformationActivity.class);
        click(info, R.id.rl_setting_password);
        // next takes the started intent off the queue, so the following getNextStartedActivity
        // reads the address screen's intent.
        next(info, ChangePasswordActivity.class);
        click(info, R.id.rl_setting_address);
        assertEquals(AddressActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        click(info, R.id.rl_yingliu);
        assertEquals(YinLiuBandActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());

        click(info, R.id.rl_setting_pic);
        Intent pick = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Any URI works as the picked image; the crop screen must receive this same one as its
        // data.
        Uri picture = Uri.parse("file:///sdcard/DCIM/car.png");
        shadowOf(info).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().setData(picture));
        Intent clip = shadowOf(info).getNextStartedActivity();
        assertEquals(ClipImageActivity.class.getName(), clip.getComponent().getClassName());
        assertEquals(picture, clip.getData());
    }
}
