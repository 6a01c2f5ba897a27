/*
 * Wraps a staff list response: an int code, a message and a list of DataBean entries with user id,
 * user name and department name. Only firstLetter can be changed after the object is built; the
 * other fields are read through getters alone.
 */
package com.ralnodor.tmc.bean;

import java.util.List;

/**
 * 公司员工列表
 */
public class CompanyUserBean {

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

    /**
     * 公司员工，firstLetter 为本地按姓氏拼音算出的首字母
     */
    public static class DataBean {

        private int user_id;
        private String user_name;
        private String department_name;
        private String firstLetter;

        public int getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getDepartment_name() {
            return department_name;
        }

        public String getFirstLetter() {
            return firstLetter;
        }

        /**
         * firstLetter stays null until this setter runs; no other code here writes it.
         */
        public void setFirstLetter(String firstLetter) {
            this.firstLetter = firstLetter;
        }
    }
}
