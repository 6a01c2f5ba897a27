package com.ralnodor.tmc.bean.general;

/**
 * The user's stored signature image, sent along when a subsidy is approved.
 */
public class SignImage {
    private String signature;

    /**
     * Null when the reply carries no signature field.
     */
    public String getSignature() {
        return signature;
    }
}
