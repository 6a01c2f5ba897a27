/*
 * A read-only status pair: code starts at 0 and msg at null, and neither has a setter.
 */
package com.ralnodor.tmc.bean;

/**
 * 申请单状态的响应，只读取 code 和 msg。
 */
public class NeedAduitBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
