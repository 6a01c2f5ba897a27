package com.ralnodor.tmc.bean.plane;

import java.io.Serializable;
import java.util.List;

/**
 * Airports of a city; the items go to SelectAirportDialog in a Bundle.
 */
public class AirportBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Serializable so the items can be put into a Bundle; the outer AirportBean never goes into
     * one.
     */
    public static class DataBean implements Serializable {
        private String airPort;
        private String cityCode;

        public String getAirPort() {
            return airPort;
        }

        public String getCityCode() {
            return cityCode;
        }
    }
}
