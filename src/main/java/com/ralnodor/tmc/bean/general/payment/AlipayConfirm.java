package com.ralnodor.tmc.bean.general.payment;

/**
 * Signed Alipay order string returned by the payment confirm call.
 */
public class AlipayConfirm {
    /**
     * The string is signed as a whole, so it must be handed on without editing.
     */
    private String param;

    public String getParam() {
        return param;
    }
}
