/*
 * Read-only model of the UnionPay reply. code and msg report the outcome, and data.tn is the
 * transaction number, which is null when data is absent.
 */
package com.ralnodor.tmc.bean;

/**
 * UnionPay (银联) transaction number (tn) for an order.
 */
public class YLPayBean {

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

        private String tn;

        public String getTn() {
            return tn;
        }
    }
}
