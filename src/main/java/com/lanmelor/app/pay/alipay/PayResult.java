/*
 * Keeps only the resultStatus entry from the map that the Alipay SDK returns.
 */
package com.lanmelor.app.pay.alipay;

import java.util.Map;

/**
 * 支付宝返回的结果: resultStatus 9000 成功, 8000 处理中, 6001 用户取消
 */
public class PayResult {

    private final String resultStatus;

    public PayResult(Map<String, String> rawResult) {
        // A null map gives a null status, which AlipayHelper's TextUtils.equals check treats as
        // not successful.
        resultStatus = rawResult == null ? null : rawResult.get("resultStatus");
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
