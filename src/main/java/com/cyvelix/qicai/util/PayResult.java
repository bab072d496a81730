/*
 * Holds the two string fields read from an Alipay payV2 result map.
 */
package com.cyvelix.qicai.util;

import java.util.Map;

/**
 * 支付宝 PayTask.payV2 的结果: resultStatus(9000 成功, 8000 处理中, 6001 用户取消 ...), result
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves both fields null, the same as a map without those keys, so
        // getResultStatus may return null.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
