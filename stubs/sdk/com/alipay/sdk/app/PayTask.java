// 支付宝 SDK 的替身(billing stand-in, 不能付款): payV2 总是回答未付款(6001 用户中途取消);
// 只有测试代码可以把 paidInTests 设为 true, 让它回答付款成功(9000)
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** 只给测试用; app 与启动代码都不得设置 */
    public static volatile boolean paidInTests = false;

    public PayTask(Activity activity) {
    }

    /** 返回 resultStatus / result / memo; 付款成功时 result 带回订单串 */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        if (paidInTests) {
            result.put("resultStatus", "9000");
            result.put("result", orderInfo);
            result.put("memo", "处理成功");
        } else {
            result.put("resultStatus", "6001");
            result.put("result", "");
            result.put("memo", "用户中途取消");
        }
        return result;
    }
}
