/*
 * Wraps a travel statistics response: an int code, a message and one DataBean of totals. Every
 * money figure, both the overall one and those per hotel, train and plan, is a string; only
 * active_sector_count is an int.
 */
package com.ralnodor.tmc.bean;

/**
 * 差旅数据统计（总消费、节省、损失及各业务消费）
 */
public class ConsumeReportBean {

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
         * Nothing here parses or adds up the strings, so total_price is not checked against the
         * hotel, train and plan totals. active_sector_count reads 0 when absent.
         */
        private String total_price;
        private int active_sector_count;
        private String save_money;
        private String loss_money;
        private String hotel_total_price;
        private String train_total_price;
        private String plan_total_price;

        public String getTotal_price() {
            return total_price;
        }

        public int getActive_sector_count() {
            return active_sector_count;
        }

        public String getSave_money() {
            return save_money;
        }

        public String getLoss_money() {
            return loss_money;
        }

        public String getHotel_total_price() {
            return hotel_total_price;
        }

        public String getTrain_total_price() {
            return train_total_price;
        }

        public String getPlan_total_price() {
            return plan_total_price;
        }
    }
}
