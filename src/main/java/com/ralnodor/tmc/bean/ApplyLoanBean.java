/*
 * Holds a loan-amount response whose data object wraps one field.
 */
package com.ralnodor.tmc.bean;

/**
 * 申请单的借款金额
 */
public class ApplyLoanBean {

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
         * The amount is held as a string, so callers must parse it before doing arithmetic.
         */
        private String loan_money;

        public String getLoan_money() {
            return loan_money;
        }
    }
}
