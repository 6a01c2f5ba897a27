/*
 * Holds only the code and message of an application submission.
 */
package com.ralnodor.tmc.bean;

/**
 * 发起申请结果
 */
public class ApplyResultBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
