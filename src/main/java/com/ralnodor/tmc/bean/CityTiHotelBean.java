/*
 * Wraps a response of int code, message and a list whose entries reuse HotelCityListBean.DataBean,
 * so any change to that class changes what this list holds.
 */
package com.ralnodor.tmc.bean;

import java.util.List;

/**
 * 酒店城市列表（非商务入住的城市），条目与 HotelCityListBean 相同
 */
public class CityTiHotelBean {

    private int code;
    private String msg;
    private List<HotelCityListBean.DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<HotelCityListBean.DataBean> getData() {
        return data;
    }
}
