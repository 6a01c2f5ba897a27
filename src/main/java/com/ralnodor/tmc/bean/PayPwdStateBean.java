/*
 * Wraps a single flag inside DataBean, reached through getData beside code and msg.
 */
package com.ralnodor.tmc.bean;

/**
 * 是否已设置支付密码：is_exists 为 1 时已设置。
 */
public class PayPwdStateBean {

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
         * As an int it starts at 0, so a flag that is never filled reads as not set.
         */
        private int is_exists;

        public int getIs_exists() {
            return is_exists;
        }
    }
}
