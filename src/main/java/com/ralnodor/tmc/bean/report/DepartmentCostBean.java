/*
 * Response wrapper read from JSON with a code, a message and one DataBean per cost centre.
 */
package com.ralnodor.tmc.bean.report;

import java.util.List;

/**
 * Spending of a cost centre in a period, per product and in total.
 */
public class DepartmentCostBean {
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
        private String cost_name;
        /**
         * Prices are kept as the strings the server sends, so any arithmetic or formatting is left
         * to the caller. total_price is taken as given and is not summed from the other three
         * here.
         */
        private String plane_price;
        private String hotel_price;
        private String train_price;
        private String total_price;

        public String getCost_name() {
            return cost_name;
        }

        public String getPlane_price() {
            return plane_price;
        }

        public String getHotel_price() {
            return hotel_price;
        }

        public String getTrain_price() {
            return train_price;
        }

        public String getTotal_price() {
            return total_price;
        }
    }
}
