// 游密语音 SDK 的替身(plain stand-in): 没有音频设备和语音服务器; 初始化, 进入和离开频道都按成功
// 在主线程异步回调 YouMeCallBackInterface(事件 0 初始化成功, 2 进入频道, 5 离开全部频道),
// 进入频道时报出自己这个成员; 麦克风, 扬声器和音量只记下状态
package com.youme.voiceengine;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class api {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static YouMeCallBackInterface callback;
    private static final List<String> channels = new ArrayList<>();
    private static boolean microphoneMute;
    private static boolean speakerMute;
    private static int volume = 100;

    public static void SetCallback(YouMeCallBackInterface callBack) {
        callback = callBack;
    }

    /**
     * The key, the secret and both region arguments are never read, and init returns 0 and posts
     * success whatever they hold; the engine checks them with its server.
     */
    public static int init(String appKey, String appSecret, int serverRegionId, String extServerRegionName) {
        event(0, "", "");
        return 0;
    }

    public static int joinChannelSingleMode(final String userId, final String channelId, int userRole) {
        if (!channels.contains(channelId)) {
            channels.add(channelId);
        }
        event(2, channelId, userId);
        final YouMeCallBackInterface target = callback;
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                if (target != null) {
                    MemberChange me = new MemberChange();
                    me.userID = userId;
                    me.isJoin = true;
                    target.onMemberChange(channelId, new MemberChange[]{me});
                }
            }
        });
        return 0;
    }

    public static int leaveChannelAll() {
        channels.clear();
        event(5, "", "");
        return 0;
    }

    public static void setMicrophoneMute(boolean mute) {
        microphoneMute = mute;
    }

    public static void setSpeakerMute(boolean mute) {
        speakerMute = mute;
    }

    public static void setVolume(int vol) {
        volume = vol;
    }

    /** 引擎状态: 所在频道, 麦克风, 扬声器, 音量 */
    public static String getSdkInfo() {
        return channels + (microphoneMute ? " 麦克风关" : " 麦克风开") + (speakerMute ? " 扬声器关" : " 扬声器开") + " 音量" + volume;
    }

    /** 回调发给发生时设置的那个回调对象 */
    private static void event(final int type, final String channel, final Object param) {
        final YouMeCallBackInterface target = callback;
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                if (target != null) {
                    target.onEvent(type, 0, channel, param);
                }
            }
        });
    }
}
