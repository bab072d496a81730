// 信鸽推送 SDK 的替身(plain stand-in): 推送消息的上报; 这里没有推送服务, 也就没有要上报的消息, 只记日志.
// ReportTask 传的 null 与 -1 的含义替身用不到
package com.tencent.android.tpush.service.report;

import android.content.Context;
import android.util.Log;

public class MessageManager {

    public void reportUnreportedMessages(Context context, Object messages) {
        Log.d("SrvMessageManager", "no unreported messages");
    }

    public void reportUninstalledMessages(Context context, long value) {
        Log.d("SrvMessageManager", "no uninstalled messages");
    }
}
