/*
 * Read-only model of the full station list for the city picker. Each DataBean pairs a station name
 * with its station code and is Serializable, so the list can be stored or passed in that form.
 */
package com.ralnodor.tmc.bean;

import java.io.Serializable;
import java.util.List;

/**
 * All train stations, cached for the city picker.
 */
public class TrainTicketCityListBean {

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

    public static class DataBean implements Serializable {

        private String station_name;
        private String station_code;

        public String getStation_name() {
            return station_name;
        }

        public String getStation_code() {
            return station_code;
        }
    }
}
