/*
 * Read-only model of the WeChat pay reply. code and msg report the outcome, and DataBean carries
 * the fields a pay request needs, kept as received with no setters.
 */
package com.ralnodor.tmc.bean;

import com.google.gson.annotations.SerializedName;

/**
 * WeChat pay request parameters for an order.
 */
public class WxPayBean {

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

        private String appid;
        private String partnerid;
        private String prepayid;
        /**
         * "package" is a Java keyword, so the annotation maps that JSON key to packageX. Without
         * the annotation, the field would stay null.
         */
        @SerializedName("package")
        private String packageX;
        private String noncestr;
        /**
         * An int here, while WeixinConfirm keeps the same value as a long.
         */
        private int timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public int getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
