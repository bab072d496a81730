// 微信 SDK 的替身(billing stand-in): 微信的回答, errCode 0 为成功, -2 为用户取消
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    public int errCode;

    /** 回答的是哪种请求, 如 ConstantsAPI.COMMAND_PAY_BY_WX */
    public abstract int getType();
}
