// 游密语音 SDK 的替身(plain stand-in): 引擎的初始化入口; 替身不需要加载本地库
package com.youme.voiceengine.mgr;

import android.content.Context;

public class YouMeManager {

    public static void Init(Context context) {
    }
}
