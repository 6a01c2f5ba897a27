/*
 * Carries the four counts for the profile page inside DataBean, reached through getData; the outer
 * object adds code and msg, and nothing has a setter.
 */
package com.ralnodor.tmc.bean;

/**
 * “我的”页面上的数量：常用联系人、订单、出行人、发票抬头。
 */
public class OrderNumberBean {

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
         * As ints these start at 0, so a count that is never filled reads as zero rather than
         * null.
         */
        private int contact_number;
        private int order_number;
        private int passenger_number;
        private int invoice_number;

        public int getContact_number() {
            return contact_number;
        }

        public int getOrder_number() {
            return order_number;
        }

        public int getPassenger_number() {
            return passenger_number;
        }

        public int getInvoice_number() {
            return invoice_number;
        }
    }
}
