/*
 * Wraps one order number inside DataBean, beside code and msg, all read-only.
 */
package com.ralnodor.tmc.bean;

/**
 * 提交体检预约后返回的订单号。
 */
public class PhysicalResultBean {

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
         * Stays null until filled, so check it before passing the order number on.
         */
        private String user_orderid;

        public String getUser_orderid() {
            return user_orderid;
        }
    }
}
