/*
 * Shows short toasts. The int overload turns the number into text, so it is never looked up as a
 * string resource id, as Toast.makeText(Context, int, ...) would do.
 */
package com.cyvelix.qicai.util;

import android.content.Context;
import android.widget.Toast;

/**
 * 短提示; int 版本把数字(如错误码)原样显示
 */
public class ToastUtils {

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, int code) {
        showToast(context, String.valueOf(code));
    }
}
