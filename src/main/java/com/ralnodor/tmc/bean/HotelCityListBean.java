/*
 * Wraps the hotel city list response; data is a list of rows, each holding one city name.
 */
package com.ralnodor.tmc.bean;

import java.util.List;

/**
 * 酒店城市列表的响应：data 为城市名列表，存入 Hawk 供城市选择页读取。
 */
public class HotelCityListBean {

    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The only field per row, so readers map the rows to a list of name strings.
         */
        private String city_name;

        public String getCity_name() {
            return city_name;
        }
    }
}
