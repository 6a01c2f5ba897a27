package com.ralnodor.tmc.bean;

/**
 * JD commission summary: the amount waiting for withdrawal and the amount already withdrawn.
 */
public class ReturnCommissionBean {

    /**
     * Both amounts are ints, so the reply must send whole numbers; a fraction would not parse, and
     * no unit is carried.
     */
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

        private int forWithdrawal;
        private int withdrawal;

        public int getForWithdrawal() {
            return forWithdrawal;
        }

        public int getWithdrawal() {
            return withdrawal;
        }
    }
}
