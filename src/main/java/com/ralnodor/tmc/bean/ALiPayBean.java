/*
 * Holds a payment response: a status code, a message, and a data object carrying the param string
 * for the payment SDK.
 */
package com.ralnodor.tmc.bean;

/**
 * 支付宝支付确认
 */
public class ALiPayBean {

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

    /**
     * 支付宝支付参数（交给支付宝 SDK 的订单串）
     */
    public static class DataBean {

        private String param;

        public String getParam() {
            return param;
        }
    }
}
