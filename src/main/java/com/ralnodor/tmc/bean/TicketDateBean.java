package com.ralnodor.tmc.bean;

import java.util.List;

/**
 * Lowest plane fare per day, for the date strip.
 */
public class TicketDateBean {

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
         * day and week are display text, and the fare is a whole-number int.
         */
        private String day;
        private String week;
        private int price;
        /**
         * Local flag of the chosen day, not sent by the server.
         */
        private boolean select;

        public String getDay() {
            return day;
        }

        public String getWeek() {
            return week;
        }

        public int getPrice() {
            return price;
        }

        public boolean isSelect() {
            return select;
        }

        /**
         * Only one day is meant to be chosen, so clear the previous day's flag when setting a new
         * one.
         */
        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
