/*
 * Holds a reply code and a page of JD orders nested two levels deep, so the order list is reached
 * through data.getData().
 */
package com.ralnodor.tmc.bean.jd;

import java.util.List;

/**
 * A page of JD orders with their rebates; amounts are in fen, orderTime in seconds.
 */
public class JdPresentBean {
    private int code;
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String orderId;
            /**
             * Seconds, so multiply by 1000 before passing it to Java date classes that expect
             * milliseconds; 1,600,000,000 becomes 1,600,000,000,000.
             */
            private long orderTime;
            private int estimateCosPrice;
            private int user_score;

            public String getOrderId() {
                return orderId;
            }

            public long getOrderTime() {
                return orderTime;
            }

            public int getEstimateCosPrice() {
                return estimateCosPrice;
            }

            public int getUser_score() {
                return user_score;
            }
        }
    }
}
