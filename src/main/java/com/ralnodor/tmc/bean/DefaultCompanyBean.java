/*
 * Wraps a response with code, message and one DataBean holding a company id and name; when absent,
 * data is null or the id reads 0.
 */
package com.ralnodor.tmc.bean;

/**
 * 默认公司
 */
public class DefaultCompanyBean {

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

        private int company_id;
        private String company_name;

        public int getCompany_id() {
            return company_id;
        }

        public String getCompany_name() {
            return company_name;
        }
    }
}
