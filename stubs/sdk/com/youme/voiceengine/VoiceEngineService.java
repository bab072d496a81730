// 游密语音 SDK 的替身(plain stand-in): 引擎的后台服务; 这里没有音频设备, 服务什么也不做
package com.youme.voiceengine;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class VoiceEngineService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
