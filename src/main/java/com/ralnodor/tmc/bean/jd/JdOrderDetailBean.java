/*
 * Holds the reply code and the list of goods in one JD order, each with its name, status text,
 * user score and estimated price.
 */
package com.ralnodor.tmc.bean.jd;

import java.util.List;

/**
 * Goods of one JD order; amounts are in fen.
 */
public class JdOrderDetailBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String skuName;
        private String statusText;
        private int user_score;
        /**
         * A whole number of fen, so 1250 means 12.50 yuan; divide by 100 to display it.
         */
        private int estimateCosPrice;

        public String getSkuName() {
            return skuName;
        }

        public String getStatusText() {
            return statusText;
        }

        public int getUser_score() {
            return user_score;
        }

        public int getEstimateCosPrice() {
            return estimateCosPrice;
        }
    }
}
