/*
 * Read-only model of one page of private travel offers. code and msg give the outcome, and data
 * lists the offers, each with a title, an image, detail contents and a mobile number.
 */
package com.ralnodor.tmc.bean;

import java.util.List;

/**
 * One page of private travel (私行) offers.
 */
public class TourismFunctionBean {

    private int code;
    private String msg;
    /**
     * Null when the reply carries no data field.
     */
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

        private String title;
        private String image;
        /**
         * Detail page HTML.
         */
        private String contents;
        private String mobile;

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getContents() {
            return contents;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
