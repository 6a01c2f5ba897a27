/*
 * Read-only WeChat Pay fields from the confirm call, parsed from JSON with no setters. The JSON
 * key "package", a Java keyword, maps to packageX through the annotation. timestamp is a long
 * here, unlike the int in WxPayBean.
 */
package com.ralnodor.tmc.bean.general.payment;

import com.google.gson.annotations.SerializedName;

/**
 * WeChat Pay request fields returned by the payment confirm call.
 */
public class WeixinConfirm {
    private String appid;
    private String partnerid;
    private String prepayid;
    @SerializedName("package")
    private String packageX;
    private String noncestr;
    private long timestamp;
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

    public long getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
