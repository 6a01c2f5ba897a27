/*
 * Wraps a price-change response: an int code, a message and one DataBean. The DataBean holds three
 * groups of string fields, one each for flight, hotel and train details, beside the original
 * price, the changed price, a reason and an int status. The class only reads its fields through
 * getters and never writes them, so absent values stay null or 0.
 */
package com.ralnodor.tmc.bean;

/**
 * 订单变价信息（机票、酒店、火车票）
 */
public class ChangePriceBean {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * type and status are ints that read 0 when absent. Nothing in this class ties a type
         * value to the flight, hotel or train group, so the reader decides which group to show.
         */
        private int type;
        /**
         * price, change_price and diff are strings, so any comparison or arithmetic on them needs
         * parsing by the caller. Nothing here checks that diff matches change_price minus price.
         */
        private String price;
        private String change_price;
        private String change_price_reason;
        private int status;
        private String airline_name;
        private String take_off_date;
        private String take_off_time;
        private String to_ground_time;
        private String take_off_place;
        private String to_ground_place;
        private String city;
        private String hotel_name;
        private String room_type_name;
        private String arrival_time;
        private String departure_time;
        private String diff;
        private String train_code;
        private String train_date;
        private String train_start_time;
        private String train_end_time;
        private String from_station_name;
        private String to_station_name;

        public int getType() {
            return type;
        }

        public String getPrice() {
            return price;
        }

        public String getChange_price() {
            return change_price;
        }

        public String getChange_price_reason() {
            return change_price_reason;
        }

        public int getStatus() {
            return status;
        }

        public String getAirline_name() {
            return airline_name;
        }

        public String getTake_off_date() {
            return take_off_date;
        }

        public String getTake_off_time() {
            return take_off_time;
        }

        public String getTo_ground_time() {
            return to_ground_time;
        }

        public String getTake_off_place() {
            return take_off_place;
        }

        public String getTo_ground_place() {
            return to_ground_place;
        }

        public String getCity() {
            return city;
        }

        public String getHotel_name() {
            return hotel_name;
        }

        public String getRoom_type_name() {
            return room_type_name;
        }

        public String getArrival_time() {
            return arrival_time;
        }

        public String getDeparture_time() {
            return departure_time;
        }

        public String getDiff() {
            return diff;
        }

        public String getTrain_code() {
            return train_code;
        }

        public String getTrain_date() {
            return train_date;
        }

        public String getTrain_start_time() {
            return train_start_time;
        }

        public String getTrain_end_time() {
            return train_end_time;
        }

        public String getFrom_station_name() {
            return from_station_name;
        }

        public String getTo_station_name() {
            return to_station_name;
        }
    }
}
