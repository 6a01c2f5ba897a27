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
        private String order_total_price;

        public String getUser_orderid() {
            return user_orderid;
        }

        public String getOrder_total_price() {
            return order_total_price;
        }
    }
}
