package com.ralnodor.tmc.bean;

/**
 * Answer of the change-mobile steps (send/check code, check password, modify).
 */
public class VerifyCodeListBean {

    /**
     * Same shape as VerifyCodeBean but not related to it by type; neither can stand for the other.
     */
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
