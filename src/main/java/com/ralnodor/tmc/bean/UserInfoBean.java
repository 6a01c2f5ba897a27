/*
 * Read-only model of the profile reply. code and msg report the outcome, and DataBean carries the
 * user's name, avatar, email and cost name. All four are strings kept exactly as sent, and there
 * are no setters.
 */
package com.ralnodor.tmc.bean;

/**
 * The personal info shown on the profile page.
 */
public class UserInfoBean {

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

        private String user_name;
        private String avatar;
        private String email;
        private String cost_name;

        public String getUser_name() {
            return user_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getEmail() {
            return email;
        }

        public String getCost_name() {
            return cost_name;
        }
    }
}
