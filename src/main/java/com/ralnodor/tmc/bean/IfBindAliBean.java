/*
 * Reports whether an Alipay account is bound to the user, plus the bound account and name, from a
 * server response.
 */
package com.ralnodor.tmc.bean;

/**
 * 是否绑定支付宝：isBind 为 1 时已绑定，alipay_account 与 user_name 为绑定的账号和姓名。
 */
public class IfBindAliBean {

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
         * An int flag rather than a boolean; it reads 0 when absent, so a missing value counts as
         * not bound.
         */
        private int isBind;
        private String alipay_account;
        private String user_name;

        public int getIsBind() {
            return isBind;
        }

        public String getAlipay_account() {
            return alipay_account;
        }

        public String getUser_name() {
            return user_name;
        }
    }
}
