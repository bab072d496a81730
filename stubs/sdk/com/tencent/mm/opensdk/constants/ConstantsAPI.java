// 微信 SDK 的替身(billing stand-in): 回答的种类
package com.tencent.mm.opensdk.constants;

public final class ConstantsAPI {
    public static final int COMMAND_PAY_BY_WX = 5;
}
