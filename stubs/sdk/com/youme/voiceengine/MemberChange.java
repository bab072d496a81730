// 游密语音 SDK 的替身(plain stand-in): 频道成员的进出
package com.youme.voiceengine;

public class MemberChange {
    public String userID;
    public boolean isJoin;
}
