/*
 * Reply holding the user's saved signature image. code and msg report the outcome, and
 * data.signature carries the image. There are no setters, so JSON parsing fills every field.
 */
package com.ralnodor.tmc.bean;

/**
 * The user's saved signature image.
 */
public class SignImgBean {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String signature;

        public String getSignature() {
            return signature;
        }
    }
}
