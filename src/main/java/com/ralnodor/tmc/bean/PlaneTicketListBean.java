/*
 * Holds a flight search response: status code, message, count and a list of flights. Each flight
 * carries its prices, cabin, route codes and names, airline, times, terminals and duration as
 * parsed from JSON. Gson fills fields by name, with one field renamed through SerializedName, and
 * every accessor only returns or stores its field. Prices, discount and the preferential flag stay
 * Strings, so callers parse them where they need numbers or booleans.
 */
package com.ralnodor.tmc.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PlaneTicketListBean implements Serializable {


    /**
     * code : 207
     * msg : 无法获取所有航班信息请返回
     * count : 0
     * data : [{"is_preferential_plane":true,"logo":"ePlan.jpg","discount_price":"9662","price":"9818","shipping_space":"Ureaty","discount":"98","flight_number":"KE087","take_off_code":"SEL","take_off_place_full":"SEL,金海,SEL,Incheon International Airport,{SEL}","take_off_place":"金海","to_ground_code":"CAN","to_ground_place_full":"广州,广州白云,CAN,Guangzhou Baiyun,{CAN}","to_ground_place":"广州","airline_name":"大韩航空","alrline_model":"A370","take_off_time":"12:15","to_ground_time":"14:50","flight_hours":"2","flight_minute":"35","discount":"98","take_off_floor":"T2","to_ground_floor":"T2","office":"U"}]
     */

    private int code;
    /**
     * code and msg describe the outcome; the sample pairs code 207 with count 0 and a message, so
     * a response can carry no flights.
     */
    private String msg;
    /**
     * Stored as received and not checked against the size of data.
     */
    private int count;
    /**
     * Null when the response has no data key.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One flight row. is_preferential_plane is a String although the sample sends true; Gson reads
     * a JSON boolean into a String field as "true" or "false", so callers compare text.
     */
    public static class DataBean implements Serializable {
        /**
         * is_preferential_plane : true
         * logo : ePlan.jpg
         * discount_price : 9662
         * price : 9818
         * shipping_space : Ureaty
         * discount : 98
         * flight_number : KE087
         * take_off_code : SEL
         * take_off_place_full : SEL,金海,SEL,Incheon International Airport,{SEL}
         * take_off_place : 金海
         * to_ground_code : CAN
         * to_ground_place_full : 广州,广州白云,CAN,Guangzhou Baiyun,{CAN}
         * to_ground_place : 广州
         * airline_code: KE
         * airline_name : 大韩航空
         * alrline_model : A370
         * take_off_time : 12:15
         * to_ground_time : 14:50
         * flight_hours : 2
         * flight_minute : 35
         * take_off_floor : T2
         * to_ground_floor : T2
         * office : U
         * office_mark:J
         */

        private String is_preferential_plane;
        /**
         * A bare file name such as ePlan.jpg, not a full address.
         */
        private String logo;
        /**
         * discount_price, price and discount are Strings, e.g. 9662, 9818 and 98 in the sample, so
         * any arithmetic needs parsing first.
         */
        private String discount_price;
        private String price;
        private String shipping_space;
        private String discount;
        private String flight_number;
        /**
         * Three-letter codes such as SEL and CAN, kept apart from the display names.
         */
        private String take_off_code;
        /**
         * The _full values are comma-separated strings such as 广州,广州白云,CAN,Guangzhou Baiyun,{CAN};
         * nothing here splits them.
         */
        private String take_off_place_full;
        /**
         * Short display name, e.g. 金海, kept alongside the full string.
         */
        private String take_off_place;
        private String to_ground_code;
        private String to_ground_place_full;
        private String to_ground_place;
        /**
         * Carrier code such as KE, held separately from a flight number like KE087 that begins
         * with it.
         */
        private String airline_code;
        private String airline_name;
        // The response spells this key alrline_model.
        @SerializedName("alrline_model")
        private String airline_model;
        /**
         * Times stay as the HH:mm strings sent, e.g. 12:15 and 14:50; no parsing happens here.
         */
        private String take_off_time;
        private String to_ground_time;
        /**
         * Duration in whole hours plus remaining minutes: 12:15 to 14:50 gives 2 and 35. Both are
         * ints although the sample quotes them, and Gson reads a quoted whole number into an int.
         * A missing key leaves 0.
         */
        private int flight_hours;
        private int flight_minute;
        /**
         * Terminal labels such as T2, stored as given.
         */
        private String take_off_floor;
        private String to_ground_floor;
        /**
         * office and office_mark are separate letters, e.g. U and J in the sample, each stored as
         * received.
         */
        private String office;
        private String office_mark;

        public String getIs_preferential_plane() {
            return is_preferential_plane;
        }

        public void setIs_preferential_plane(String is_preferential_plane) {
            this.is_preferential_plane = is_preferential_plane;
        }

        public String getDiscount_price() {
            return discount_price;
        }

        public void setDiscount_price(String discount_price) {
            this.discount_price = discount_price;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getFlight_number() {
            return flight_number;
        }

        public void setFlight_number(String flight_number) {
            this.flight_number = flight_number;
        }

        public String getTake_off_code() {
            return take_off_code;
        }

        public void setTake_off_code(String take_off_code) {
            this.take_off_code = take_off_code;
        }

        public String getTo_ground_code() {
            return to_ground_code;
        }

        public void setTo_ground_code(String to_ground_code) {
            this.to_ground_code = to_ground_code;
        }

        public String getAirline_code() {
            return airline_code;
        }

        public void setAirline_code(String airline_code) {
            this.airline_code = airline_code;
        }

        public String getTake_off_time() {
            return take_off_time;
        }

        public void setTake_off_time(String take_off_time) {
            this.take_off_time = take_off_time;
        }

        public String getTo_ground_time() {
            return to_ground_time;
        }

        public void setTo_ground_time(String to_ground_time) {
            this.to_ground_time = to_ground_time;
        }

        public int getFlight_hours() {
            return flight_hours;
        }

        public void setFlight_hours(int flight_hours) {
            this.flight_hours = flight_hours;
        }

        public int getFlight_minute() {
            return flight_minute;
        }

        public void setFlight_minute(int flight_minute) {
            this.flight_minute = flight_minute;
        }

        public String getTake_off_floor() {
            return take_off_floor;
        }

        public void setTake_off_floor(String take_off_floor) {
            this.take_off_floor = take_off_floor;
        }

        public String getTo_ground_floor() {
            return to_ground_floor;
        }

        public void setTo_ground_floor(String to_ground_floor) {
            this.to_ground_floor = to_ground_floor;
        }

        public String getTake_off_place() {
            return take_off_place;
        }

        public void setTake_off_place(String take_off_place) {
            this.take_off_place = take_off_place;
        }

        public String getTake_off_place_full() {
            return take_off_place_full;
        }

        public void setTake_off_place_full(String take_off_place_full) {
            this.take_off_place_full = take_off_place_full;
        }

        public String getTo_ground_place() {
            return to_ground_place;
        }

        public void setTo_ground_place(String to_ground_place) {
            this.to_ground_place = to_ground_place;
        }

        public String getTo_ground_place_full() {
            return to_ground_place_full;
        }

        public void setTo_ground_place_full(String to_ground_place_full) {
            this.to_ground_place_full = to_ground_place_full;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getShipping_space() {
            return shipping_space;
        }

        public void setShipping_space(String shipping_space) {
            this.shipping_space = shipping_space;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getAirline_name() {
            return airline_name;
        }

        public void setAirline_name(String airline_name) {
            this.airline_name = airline_name;
        }

        /**
         * The accessor uses the name airline_model while the JSON key stays alrline_model.
         * Renaming the field keeps working only while the SerializedName annotation stays on it.
         */
        public String getAirline_model() {
            return airline_model;
        }

        public void setAirline_model(String airline_model) {
            this.airline_model = airline_model;
        }

        public String getOffice() {
            return office;
        }

        public void setOffice(String office) {
            this.office = office;
        }

        public String getOffice_mark() {
            return office_mark;
        }

        public void setOffice_mark(String office_mark) {
            this.office_mark = office_mark;
        }
    }
}
