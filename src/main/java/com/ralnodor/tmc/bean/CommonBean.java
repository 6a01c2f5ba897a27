package com.ralnodor.tmc.bean;

/**
 * 只有 code 和 msg 的通用返回
 */
public class CommonBean {

    /**
     * Fits responses that are read for code and msg only.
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
