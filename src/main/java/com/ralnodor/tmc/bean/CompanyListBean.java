/*
 * Wraps a response of code, message and a list of companies, each an id and a name. The entries
 * implement Serializable, so they can go into an Intent or Bundle as extras; the outer wrapper
 * does not implement it.
 */
package com.ralnodor.tmc.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 手机号所属的公司列表
 */
public class CompanyListBean {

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
