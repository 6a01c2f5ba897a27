/*
 * Read-only model of the policy-violation reasons reply. data lists one DataBean per reason,
 * holding only its name. DataBean is Serializable, so a chosen reason can be passed on.
 */
package com.ralnodor.tmc.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reasons a user can give for booking outside the travel policy.
 */
public class ViolationResultBean {

    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String reason_name;

        public String getReason_name() {
            return reason_name;
        }
    }
}
