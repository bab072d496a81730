// ShareSDK 一键分享的替身(plain stand-in, 不连分享服务): 没指定平台时先弹出平台列表, 选定后分享即算完成, 提示"分享成功"
package cn.sharesdk.onekeyshare;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import java.util.HashMap;

public class OnekeyShare {
    private static final String[] PLATFORMS = {"Wechat", "WechatMoments", "QQ", "SinaWeibo"};
    private static final String[] PLATFORM_NAMES = {"微信好友", "微信朋友圈", "QQ", "新浪微博"};
    private final HashMap<String, String> params = new HashMap<>();
    private String platform;

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    /** 替身没有客户端授权, 本来就走网页授权 */
    public void disableSSOWhenAuthorize() {
    }

    public void setTitle(String title) {
        params.put("title", title);
    }

    public void setTitleUrl(String titleUrl) {
        params.put("titleUrl", titleUrl);
    }

    public void setText(String text) {
        params.put("text", text);
    }

    public void setImageUrl(String imageUrl) {
        params.put("imageUrl", imageUrl);
    }

    public void setUrl(String url) {
        params.put("url", url);
    }

    public void setComment(String comment) {
        params.put("comment", comment);
    }

    public void setSite(String site) {
        params.put("site", site);
    }

    public void setSiteUrl(String siteUrl) {
        params.put("siteUrl", siteUrl);
    }

    public void show(final Context context) {
        if (platform != null) {
            share(context, platform);
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle("分享到")
                .setItems(PLATFORM_NAMES, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        share(context, PLATFORMS[which]);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * Ignores the chosen platform and every stored parameter, and always shows the success toast;
     * the SDK sends the content to the platform and can also report failure or cancellation.
     */
    private void share(Context context, String platform) {
        Toast.makeText(context, "分享成功", Toast.LENGTH_SHORT).show();
    }
}
