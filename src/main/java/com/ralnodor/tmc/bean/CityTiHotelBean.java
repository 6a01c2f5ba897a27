package com.ralnodor.tmc.bean;

/**
 * 酒店城市列表
 */
public class CityTiHotelBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
