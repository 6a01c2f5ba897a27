/*
 * Reads the company's module switches from a server response; each flag in data is an int, and 1
 * turns the module on.
 */
package com.ralnodor.tmc.bean;

/**
 * 企业信息：是否开启申请单、报销单模块（1 为开启）。
 */
public class GridStateBean {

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
         * A value missing from the response reads as 0, which leaves the module off.
         */
        private int apply_order;
        private int expense_order;

        public int getApply_order() {
            return apply_order;
        }

        public int getExpense_order() {
            return expense_order;
        }
    }
}
