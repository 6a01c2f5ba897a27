/*
 * Read-only model of a train search reply. code and msg give the outcome, and data lists one
 * DataBean per train with its stations, times, run time, lowest price and the tickets left for
 * each seat name. DataBean is Serializable, so a chosen train can be passed on in that form, but
 * the outer envelope is not.
 */
package com.ralnodor.tmc.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Trains between two stations on a day.
 */
public class TrainListBean {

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

    /**
     * Serialization works only while every field can be serialized, so any field added here must
     * keep that true, including the concrete map built for seat_list.
     */
    public static class DataBean implements Serializable {

        private String train_code;
        private String from_station_name;
        private String to_station_name;
        private String start_time;
        private String arrive_time;
        private String run_time;
        /**
         * Lowest price; "0" when no ticket is left.
         */
        private String price;
        /**
         * Seat name to tickets left.
         */
        private Map<String, String> seat_list;

        public String getTrain_code() {
            return train_code;
        }

        public String getFrom_station_name() {
            return from_station_name;
        }

        public String getTo_station_name() {
            return to_station_name;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getArrive_time() {
            return arrive_time;
        }

        public String getRun_time() {
            return run_time;
        }

        public String getPrice() {
            return price;
        }

        public Map<String, String> getSeat_list() {
            return seat_list;
        }
    }
}
