/*
 * Singleton receiver for navigation prompt text: each prompt is written to the debug log under the
 * tag AmapTTSController, and init, stopSpeaking and destroy have empty bodies.
 */
package com.cyvelix.qicai.util;

import android.content.Context;
import android.util.Log;

/**
 * 导航语音播报. 这里没有语音合成引擎(plain stand-in): 播报文字只记日志, 不发声
 */
public class AmapTTSController {
    private static AmapTTSController instance;

    private AmapTTSController() {
    }

    /**
     * The context is neither used nor stored; the first call creates the single instance.
     */
    public static synchronized AmapTTSController getInstance(Context context) {
        if (instance == null) {
            instance = new AmapTTSController();
        }
        return instance;
    }

    public void init() {
    }

    /** 导航组件给出的播报文字 */
    public void onGetNavigationText(String text) {
        Log.d("AmapTTSController", "播报: " + text);
    }

    public void stopSpeaking() {
    }

    public void destroy() {
    }
}
