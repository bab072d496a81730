// 信鸽推送 SDK 的替身(plain stand-in): 日志, 写到 android.util.Log
package com.tencent.android.tpush.logging;

import android.util.Log;

public class Logger {

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
