/*
 * Drives the web page screen under Robolectric in two tests. The first starts the screen with a
 * title and a URL on the local test backend. It then feeds page-start, progress and page-finish
 * events straight into the shadowed WebView's clients to check the progress bar, and taps share
 * and then the top-left button. The second checks that the back key first steps back in the page
 * history and closes the screen only when no earlier page remains.
 */
package com.cyvelix.qicai.view.activity.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.cyvelix.qicai.AppTestCase;
import com.cyvelix.qicai.R;
import com.cyvelix.qicai.app.App;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** 网页 (E2): 标题、加载进度; 分享 (E3) */
public class WebActivityTest extends AppTestCase {

    @Test
    public void pageShowsTitleProgressAndShares() {
        // 会员页 "违章查询" 这样的链接: 只带标题和网址
        String url = "http://127.0.0.1:" + backend.getPort() + "/page/news/1";
        // The backend port is only known at run time, so the URL is built here, and the same
        // string is later compared with the shadow's last loaded URL.
        WebActivity a = start(new Intent(App.getInstance(), WebActivity.class)
                .putExtra("title", "违章查询").putExtra("htmlUrl", url));
        assertEquals("违章查询", text(a, R.id.tv_top_center));
        WebView web = a.findViewById(R.id.wb);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());

        ProgressBar progress = a.findViewById(R.id.progress_bar);
        // The shadow never fires WebViewClient callbacks by itself, so the test calls them:
        // onPageStarted first to show the bar, then 60 percent, which must appear both as
        // visibility and as the bar's value.
        shadowOf(web).getWebViewClient().onPageStarted(web, url, null);
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 60);
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(60, progress.getProgress());
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        assertEquals(View.GONE, progress.getVisibility());

        click(a, R.id.iv_top_right);
        AlertDialog share = ShadowAlertDialog.getLatestAlertDialog();
        // Item 0 of the share dialog is clicked, and idle then lets the posted result run, so the
        // toast exists when it is read.
        shadowOf(share).clickOnItem(0);
        idle();
        assertEquals("分享成功", toast());

        click(a, R.id.iv_top_left);
        assertTrue(a.isFinishing());
    }

    private static void back(WebActivity a) {
        // Both ACTION_DOWN and ACTION_UP are sent because Activity back handling can fire on the
        // key up, and idle drains the main looper before the caller asserts.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }

    @Test
    public void backKeyGoesBackInThePageFirst() {
        String url = "http://127.0.0.1:" + backend.getPort() + "/page/news/";
        WebActivity a = start(new Intent(App.getInstance(), WebActivity.class)
                .putExtra("title", "文章").putExtra("htmlUrl", url + "1"));
        WebView web = a.findViewById(R.id.wb);
        // 在页面里点开了下一页
        shadowOf(web).pushEntryToHistory(url + "1");
        shadowOf(web).pushEntryToHistory(url + "2");
        back(a);
        assertFalse(a.isFinishing());
        // Exactly one goBack call proves the first press was spent inside the page rather than
        // closing the screen.
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        back(a);
        assertTrue(a.isFinishing());
    }
}
