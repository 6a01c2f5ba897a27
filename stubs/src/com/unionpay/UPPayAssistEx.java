package com.unionpay;

import android.content.Context;

/**
 * Stand-in for com.unionpay.UPPayAssistEx of the UnionPay SDK (vendor jar, not served). It starts
 * no payment screen, so no "pay_result" comes back and the order stays unpaid. The last trade
 * number and mode are kept for tests (lastTn, lastMode).
 */
public class UPPayAssistEx {
    private static volatile String sLastTn;
    private static volatile String sLastMode;

    public static int startPay(Context context, String spId, String sysProvider, String tn, String mode) {
        sLastTn = tn;
        sLastMode = mode;
        return 0;
    }

    /** Test hook: the trade number of the last startPay call, or null. */
    public static String lastTn() {
        return sLastTn;
    }

    /** Test hook: the mode ("00" = production, "01" = test) of the last startPay call, or null. */
    public static String lastMode() {
        return sLastMode;
    }
}
