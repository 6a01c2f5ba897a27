package com.ralnodor.tmc.bean;

/**
 * 京东商品分类
 */
public class CategoryBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
