/*
 * Checks the settings screen: version display and upgrade dialog, the download QR code and sharing
 * it, clearing the cache, rating, the about page and logging out. The version test waits for the
 * QR image, which loads after the screen opens. It then follows the upgrade dialog's buttons. The
 * cache test writes a file so the reported size is non-zero and checks that clearing deletes it.
 * The two logout tests confirm through a dialog and check the login flag, ticket and login type
 * left in the account store.
 */
package com.cyvelix.qicai.view.activity.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.cyvelix.qicai.AppTestCase;
import com.cyvelix.qicai.R;
import com.cyvelix.qicai.app.App;
import com.cyvelix.qicai.model.entity.UserIsLoginEntity;
import com.cyvelix.qicai.util.SharedAccount;
import com.cyvelix.qicai.view.activity.school.WebActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** A15 设置: 清理缓存, 版本检查和升级提示, 分享下载二维码, 评分, 关于, 退出登录 */
public class SettingActivityTest extends AppTestCase {

    @Test
    public void checksTheVersionAndSharesTheDownloadQrCode() throws Exception {
        loginNewUser();
        SettingActivity setting = start(SettingActivity.class);
        assertEquals("设置", text(setting, R.id.tv_top_center));
        // The app reports version 1.0, while the server offers 1.1 in the upgrade dialog.
        assertEquals("当前版本是1.0版本", text(setting, R.id.tv_setting_version));
        // The QR image is produced after the screen opens, so the test waits until the image view
        // has a drawable.
        waitUntil(() -> ((ImageView) setting.findViewById(R.id.iv_vip_setting_zxing)).getDrawable() != null);

        click(setting, R.id.arl_setting_version);
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("是否升级到1.1版本？", ((TextView) update.findViewById(R.id.tv_update_title)).getText().toString());
        assertFalse(((TextView) update.findViewById(R.id.tv_update_info)).getText().toString().isEmpty());
        click(update.findViewById(R.id.btn_update_ok));
        Intent download = shadowOf(setting).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        // The URL is passed as the failure message so a mismatch shows the actual address.
        assertTrue(download.getDataString(), download.getDataString().endsWith("page/app/1.1"));
        click(update.findViewById(R.id.iv_update_close));
        assertFalse(update.isShowing());

        click(setting, R.id.iv_vip_setting_zxing);
        // Picks the first share option, and idle lets the share finish before the toast is read.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        idle();
        assertEquals("分享成功", toast());
    }

    @Test
    public void clearsTheCacheRatesAndOpensAbout() throws Exception {
        // A 4096-byte file in the cache directory makes the shown cache size something other than
        // 0K.
        File junk = new File(App.getInstance().getCacheDir(), "junk.bin");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[4096]);
        }
        UserIsLoginEntity.getInstance().setIs_login(false);
        SettingActivity setting = start(SettingActivity.class);
        assertFalse("0K".equals(text(setting, R.id.tv_cache)));
        // While logged out the logout button is hidden.
        assertEquals(View.GONE, setting.findViewById(R.id.tv_exit_login).getVisibility());
        click(setting, R.id.arl_clean_cache);
        // Clearing resets the shown size to 0K and deletes the file written above.
        assertEquals("0K", text(setting, R.id.tv_cache));
        assertFalse(junk.exists());

        click(setting, R.id.arl_setting_score);
        assertEquals("market://details?id=com.cyvelix.qicai", shadowOf(setting).getNextStartedActivity().getDataString());
        click(setting, R.id.rl_setting_aboutus);
        Intent about = shadowOf(setting).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), about.getComponent().getClassName());
        assertEquals("关于七彩", about.getStringExtra("title"));
    }

    @Test
    public void logsOutAfterConfirming() throws Exception {
        loginNewUser();
        SharedAccount account = SharedAccount.getInstance(App.getInstance());
        account.saveUserName("老用户");
        SettingActivity setting = start(SettingActivity.class);
        click(setting, R.id.tv_exit_login);
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否退出当前账号", confirm.getContentView().getText().toString());
        // The negative button cancels, so the user must stay logged in.
        click(confirm.getActionButton(DialogAction.NEGATIVE));
        assertEquals("已取消", toast());
        assertTrue(UserIsLoginEntity.getInstance().is_login());

        click(setting, R.id.tv_exit_login);
        confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        click(confirm.getActionButton(DialogAction.POSITIVE));
        assertEquals("退出成功", toast());
        assertFalse(UserIsLoginEntity.getInstance().is_login());
        // Logging out resets the stored ticket to the literal value "ticket", clears the login
        // flag and closes the screen.
        assertEquals("ticket", account.getTicket());
        assertTrue(setting.isFinishing());
    }

    @Test
    public void logoutAfterWechatLoginDropsTheLoginType() throws Exception {
        loginNewUser();
        SharedAccount account = SharedAccount.getInstance(App.getInstance());
        // "0" is the WeChat login type, as LoginActivityTest shows; logging out must set it to
        // "100".
        account.setIsThree("0");
        SettingActivity setting = start(SettingActivity.class);
        click(setting, R.id.tv_exit_login);
        click(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
        assertFalse(UserIsLoginEntity.getInstance().is_login());
        assertEquals("100", account.getIsThree());
        assertTrue(setting.isFinishing());
    }
}
