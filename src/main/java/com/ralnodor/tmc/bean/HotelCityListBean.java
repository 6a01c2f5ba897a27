package com.ralnodor.tmc.bean;

/**
 * 酒店城市列表的响应，只读取 code 和 msg。
 */
public class HotelCityListBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
