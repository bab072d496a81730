/*
 * Starts a ShareSDK user-profile request on a platform; the constructor keeps nothing from the
 * activity it is given.
 */
package com.cyvelix.qicai.util;

import android.app.Activity;

import cn.sharesdk.framework.Platform;

/**
 * 第三方平台授权并取用户资料; 结果交给调用者事先设在平台上的 PlatformActionListener
 */
public class PlatformAuthorizeUserInfoManager {
    public PlatformAuthorizeUserInfoManager(Activity activity) {
    }

    /** 未授权时先授权, 再取用户资料 */
    public void doUserInfo(Platform platform) {
        platform.showUser(null);
    }
}
