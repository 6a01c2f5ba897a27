/*
 * Lists the checks inside a package: each DataBean gives a name and its detail text, both
 * read-only.
 */
package com.ralnodor.tmc.bean;

import java.util.List;

/**
 * 体检套餐包含的检查项目列表。
 */
public class PhysicalPackageListDetailBean {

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
         * Both strings stay null until filled, so a row can lack either one.
         */
        private String name;
        private String detail;

        public String getName() {
            return name;
        }

        public String getDetail() {
            return detail;
        }
    }
}
