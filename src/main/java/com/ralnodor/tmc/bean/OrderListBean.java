/*
 * Models one page of orders: the outer object carries code, msg and a DataBeanX page, and the page
 * holds its position numbers and the DataBean rows. Each row gives an order number, a product
 * code, a total price and a payment deadline, and no field in the file has a setter.
 */
package com.ralnodor.tmc.bean;

import java.util.List;

/**
 * 我的订单分页列表。
 */
public class OrderListBean {

    private int code;
    private String msg;
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        private int current_page;
        private int last_page;
        private List<DataBean> data;

        public int getCurrent_page() {
            return current_page;
        }

        public int getLast_page() {
            return last_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        /**
         * product_id：1 机票，3 酒店，5 火车票；pay_deadline 为支付截止时间（秒）。
         */
        public static class DataBean {

            private String user_orderid;
            private int product_id;
            /**
             * As a double, a sum such as 0.1 + 0.2 gives 0.30000000000000004, so round or format
             * totals before showing them.
             */
            private double order_total_price;
            /**
             * Seconds held in a long, while java.util.Date and System.currentTimeMillis work in
             * milliseconds, so multiply by 1000 first, e.g. 90 seconds becomes 90000.
             */
            private long pay_deadline;

            public String getUser_orderid() {
                return user_orderid;
            }

            public int getProduct_id() {
                return product_id;
            }

            public double getOrder_total_price() {
                return order_total_price;
            }

            public long getPay_deadline() {
                return pay_deadline;
            }
        }
    }
}
