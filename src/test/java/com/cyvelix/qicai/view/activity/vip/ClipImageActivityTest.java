/*
 * Tests avatar clipping and upload. clipIntent writes a one-colour 400×300 PNG into the cache
 * directory and passes its file Uri as the intent data. The success test expects the upload toast,
 * the screen finishing, a square bitmap cached under "testBitmap" and a changed avatar on the
 * server. The refusal test swaps in an unusable ticket, expects the login prompt and an empty
 * cache, and closes the screen with cancel.
 */
package com.cyvelix.qicai.view.activity.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import com.cyvelix.qicai.AppTestCase;
import com.cyvelix.qicai.R;
import com.cyvelix.qicai.app.App;
import com.cyvelix.qicai.util.ACache;
import com.cyvelix.qicai.util.SharedAccount;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;

/** A12 头像: 裁剪选中的图片, 上传到 My&a=set_avatar, 成功后存为个人中心的缓存头像 */
public class ClipImageActivityTest extends AppTestCase {

    private static Intent clipIntent() throws Exception {
        // The picture is not square, so the square cached bitmap shows that the clip cropped it.
        Bitmap picture = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(30, 120, 200));
        File file = new File(App.getInstance().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return new Intent(App.getInstance(), ClipImageActivity.class).setData(Uri.fromFile(file));
    }

    @Test
    public void uploadsTheClippedAvatar() throws Exception {
        loginNewUser();
        String ticket = SharedAccount.getInstance(App.getInstance()).getTicket();
        // The server's avatar before the upload, kept for comparison afterwards.
        String before = post("c=My&a=myinfo", "ticket", ticket).getJSONObject("data").getString("avatar");
        // The cache is cleared so that a bitmap read later can only come from this upload.
        ACache.get(App.getInstance()).clear();
        ClipImageActivity clip = start(clipIntent());
        click(clip, R.id.bt_ok);
        waitForToast("头像上传成功");
        assertTrue(clip.isFinishing());
        Bitmap cached = ACache.get(App.getInstance()).getAsBitmap("testBitmap");
        assertNotNull(cached);
        assertEquals(cached.getWidth(), cached.getHeight());
        assertNotEquals(before, post("c=My&a=myinfo", "ticket", ticket).getJSONObject("data").getString("avatar"));
    }

    @Test
    public void refusedUploadKeepsTheOldAvatar() throws Exception {
        loginNewUser();
        // Replacing the ticket makes the upload request carry a ticket that does not match the
        // login.
        SharedAccount.getInstance(App.getInstance()).setTicket("expired");
        ACache.get(App.getInstance()).clear();
        ClipImageActivity clip = start(clipIntent());
        click(clip, R.id.bt_ok);
        waitForToast("请先登录");
        assertFalse(clip.isFinishing());
        // A refused upload must not write the cached avatar.
        assertNull(ACache.get(App.getInstance()).getAsBitmap("testBitmap"));
        click(clip, R.id.btn_cancel);
        assertTrue(clip.isFinishing());
    }
}
