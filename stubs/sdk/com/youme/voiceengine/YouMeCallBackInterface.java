// 游密语音 SDK 的替身(plain stand-in): 引擎回调接口
package com.youme.voiceengine;

public interface YouMeCallBackInterface {
    void onEvent(int eventType, int errorCode, String channel, Object param);

    void onRequestRestAPI(int requestID, int errorCode, String query, String result);

    void onBroadcast(int type, String channelID, String param1, String param2, String content);

    void onMemberChange(String channelID, MemberChange[] changes);
}
