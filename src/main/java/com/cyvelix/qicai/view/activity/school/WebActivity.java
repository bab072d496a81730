/*
 * Shows one web page in a WebView under a title bar whose left icon closes the screen and whose
 * right icon opens a share menu. initViews reads the title, page URL and image URL from intent
 * extras. doBusiness configures the WebView, loads the page and drives the progress bar from
 * page-start, load-progress and page-finish callbacks. Back steps through the page history before
 * leaving, pause pauses the WebView and its first video, and destroy clears the cache and releases
 * the WebView.
 */
package com.cyvelix.qicai.view.activity.school;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.cyvelix.qicai.R;
import com.cyvelix.qicai.util.NetworkUtils;
import com.cyvelix.qicai.view.base.BaseActivity;

public class WebActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.iv_top_left)
    ImageView mIvTopLeft;
    @BindView(R.id.tv_top_center)
    TextView mTvTopCenter;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.wb)
    WebView mWb;
    @BindView(R.id.iv_top_right)
    ImageView mIvTopRight;
    //头
    private String title;
    //网址
    private String htmlUrl;
    //图片
    private String imageUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initViews() {
        // Missing extras leave these fields null.
        title = getIntent().getStringExtra("title");
        htmlUrl = getIntent().getStringExtra("htmlUrl");
        imageUrl = getIntent().getStringExtra("imageUrl");
        mIvTopLeft.setVisibility(View.VISIBLE);
        mTvTopCenter.setVisibility(View.VISIBLE);
        mIvTopRight.setVisibility(View.VISIBLE);
        mIvTopRight.setImageResource(R.drawable.icon_share);
        mTvTopCenter.setText(title);
    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {
        mIvTopLeft.setOnClickListener(this);
        mIvTopRight.setOnClickListener(this);
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void doBusiness() {
        WebSettings settings = mWb.getSettings();
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //设置自适应屏幕，两者合用
        settings.setUseWideViewPort(true); //将图片调整到适合webView的大小
        settings.setGeolocationEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        mWb.requestFocus();
        mWb.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        settings.setDatabaseEnabled(true);

        // A private app directory named database holds the geolocation permission database.
        String dir = this.getApplicationContext()
                .getDir("database", Context.MODE_PRIVATE).getPath();

        settings.setGeolocationDatabasePath(dir);

        settings.setGeolocationEnabled(true);

        // Offline, cached pages are used even when stale, and the network is tried only when
        // nothing is cached; online, the default cache rules apply.
        if (!NetworkUtils.isConnected(this)) {
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        } else {
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        }
        settings.setDomStorageEnabled(true);
        mWb.loadUrl(htmlUrl);
        // The progress bar is shown on each page start, filled from onProgressChanged with values
        // from 0 to 100, and hidden when the page finishes.
        mWb.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                mProgressBar.setVisibility(View.VISIBLE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                mProgressBar.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Every certificate error stops the load instead of letting it continue.
                super.onReceivedSslError(view, handler, error);
                // 证书有误时不继续加载
                handler.cancel();
            }
        });
        mWb.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mProgressBar.setProgress(newProgress);
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedIcon(WebView view, Bitmap icon) {
                super.onReceivedIcon(view, icon);
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin,
                                                           GeolocationPermissions.Callback callback) {
                // Every origin is granted location access, and the false argument means the grant
                // is not remembered.
                callback.invoke(origin, true, false);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_top_left:
                finish();
                break;
            case R.id.iv_top_right:
                onOneKeyShare();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back moves through the WebView's history first, and only when there is no earlier page
        // does it fall to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWb.canGoBack()) {  //表示按返回键 时的操作
            mWb.goBack();   //后退
            return true;    //已处理
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing true also removes the disk cache, not just the memory cache, and removeAllViews
        // detaches any child views before destroy.
        mWb.clearCache(true);
        mWb.removeAllViews();
        mWb.destroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // WebView.onPause exists only from HONEYCOMB on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            mWb.onPause();
        }
        // The script pauses only the first video element on the page.
        String pauseVideoJs = "(function(){ var video = document.getElementsByTagName('video')[0]; video.pause(); })()";

        mWb.loadUrl("javascript: " + pauseVideoJs);  //页面onPause()时暂停视频
    }

    /**
     * 最简单的分享方法
     */
    private void onOneKeyShare() {
        // Shares the current page: the title serves as both the heading and the text, htmlUrl as
        // the title link and main URL, and imageUrl as the picture. show opens the share menu over
        // this activity.
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
// title标题
        oks.setTitle(title);
// titleUrl是标题的网络链接
        oks.setTitleUrl(htmlUrl);
// text是分享文本
        oks.setText(title);
// imageUrl是图片的网络路径
        oks.setImageUrl(imageUrl);
        oks.setUrl(htmlUrl);
// comment是我对这条分享的评论
        oks.setComment("来自七彩出行app");
// site是分享此内容的网站名称
        oks.setSite("七彩出行");
// siteUrl是分享此内容的网站地址
        oks.setSiteUrl(imageUrl);

// 启动分享GUI
        oks.show(this);
    }


}
