/*
 * Holds a response listing approvers, each an id paired with a display name.
 */
package com.ralnodor.tmc.bean;

import java.util.List;

/**
 * 成本中心的审批人列表
 */
public class ApproveBean {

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

    public static class DataBean {

        /**
         * The numeric id is kept apart from user_name, so two approvers with the same name stay
         * distinct.
         */
        private int user_id;
        private String user_name;

        public int getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }
    }
}
