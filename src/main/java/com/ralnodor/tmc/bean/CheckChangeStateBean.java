/*
 * Wraps a response whose data holds a string message code and message text for the change check;
 * both stay null when absent, and the bean has getters only.
 */
package com.ralnodor.tmc.bean;

/**
 * 火车票能否改签的校验结果
 */
public class CheckChangeStateBean {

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

        private String msgCode;
        private String msgInfo;

        public String getMsgCode() {
            return msgCode;
        }

        public String getMsgInfo() {
            return msgInfo;
        }
    }
}
