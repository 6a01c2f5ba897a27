package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for com.alipay.sdk.app.PayTask of the Alipay SDK (not served). Nothing is paid:
 * payV2 answers resultStatus "6001" (user cancelled) unless a test has set another result with
 * setResultForTest. The order info last passed in is kept for tests (lastOrderInfo).
 */
public class PayTask {
    private static volatile Map<String, String> sResult;
    private static volatile String sLastOrderInfo;

    public PayTask(Activity activity) {
    }

    /**
     * showLoading is ignored; the Alipay SDK shows a loading view when true.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        sLastOrderInfo = orderInfo;
        Map<String, String> set = sResult;
        if (set != null) {
            return new HashMap<>(set);
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户取消");
        return result;
    }

    /** Test hook: the result every later payV2 returns; null goes back to "6001". */
    public static void setResultForTest(Map<String, String> result) {
        sResult = result == null ? null : new HashMap<>(result);
    }

    /** Test hook: the order info of the last payV2 call, or null. */
    public static String lastOrderInfo() {
        return sLastOrderInfo;
    }
}
