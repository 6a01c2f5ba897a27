package com.ralnodor.tmc.bean;

/**
 * Answer of the forgot-password code request; only code and msg are read.
 */
public class VerifyCodeBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
