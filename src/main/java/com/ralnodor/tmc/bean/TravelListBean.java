/*
 * Read-only model of one page of journeys. code and msg give the outcome, and each DataBean names
 * one journey by order id, product id, title and start time.
 */
package com.ralnodor.tmc.bean;

import java.util.List;

/**
 * One page of the user's journeys for the calendar.
 */
public class TravelListBean {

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

        private String user_orderid;
        /**
         * product_id is an int while user_orderid is a string, so the two ids are not
         * interchangeable.
         */
        private int product_id;
        private String title;
        private String start_time;

        public String getUser_orderid() {
            return user_orderid;
        }

        public int getProduct_id() {
            return product_id;
        }

        public String getTitle() {
            return title;
        }

        public String getStart_time() {
            return start_time;
        }
    }
}
