/*
 * Holds an agreement-price check result as a code, a message and a plain string in data.
 */
package com.ralnodor.tmc.bean;

/**
 * 协议价校验结果，失败时 data 为提示信息
 */
public class AgreementBean {

    private int code;
    private String msg;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
