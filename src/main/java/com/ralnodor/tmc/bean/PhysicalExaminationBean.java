/*
 * Keeps only the response status code and message, neither with a setter.
 */
package com.ralnodor.tmc.bean;

/**
 * 体检套餐预约列表的响应，只读取 code 和 msg。
 */
public class PhysicalExaminationBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
