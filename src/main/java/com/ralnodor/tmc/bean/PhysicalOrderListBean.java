/*
 * Lists examination bookings: each DataBean row gives order number, price, package name, service
 * time and status text, all as strings with getters only.
 */
package com.ralnodor.tmc.bean;

import java.util.List;

/**
 * 体检预约订单列表。
 */
public class PhysicalOrderListBean {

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
         * Unlike the double price in OrderListBean, this price is a string, so it shows exactly as
         * sent but must be parsed before any arithmetic.
         */
        private String order_total_price;
        private String package_name;
        private String service_time;
        private String status_text;

        public String getPackage_name() {
            return package_name;
        }

        public String getService_time() {
            return service_time;
        }

        public String getStatus_text() {
            return status_text;
        }

        public String getUser_orderid() {
            return user_orderid;
        }

        public String getOrder_total_price() {
            return order_total_price;
        }
    }
}
