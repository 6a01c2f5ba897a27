package com.ralnodor.tmc.bean.jd;

/**
 * Result of binding a JD order number.
 */
public class BindingCodeBean {
    /**
     * Fields are filled only by deserialization; there are no setters.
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
