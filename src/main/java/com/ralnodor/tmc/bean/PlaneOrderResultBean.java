/*
 * Returns a single order number nested in DataBean next to code and msg, with getters only.
 */
package com.ralnodor.tmc.bean;

/**
 * 提交机票、火车票、用车订单后返回的订单号。
 */
public class PlaneOrderResultBean {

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
         * Stays null until filled, so check it before using the order number.
         */
        private String user_orderid;

        public String getUser_orderid() {
            return user_orderid;
        }
    }
}
