/*
 * Response wrapper read from JSON: code reports success or failure, msg carries the server's text,
 * and data has one DataBean per traveller. The DataBean field names match the snake_case JSON keys
 * directly, which is why the getters keep the underscores.
 */
package com.ralnodor.tmc.bean.report;

import java.util.List;

/**
 * Most active travellers of a period: name, department, trip count and destinations.
 */
public class ActiveUserInfoBean {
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
        private String user_name;
        private String department_name;
        private int number;
        private List<String> travel_to;

        public String getUser_name() {
            return user_name;
        }

        public String getDepartment_name() {
            return department_name;
        }

        public int getNumber() {
            return number;
        }

        public List<String> getTravel_to() {
            return travel_to;
        }
    }
}
