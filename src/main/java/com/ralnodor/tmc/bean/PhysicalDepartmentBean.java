/*
 * Holds the response code, message and a list of companies, each with a name and address, all
 * behind getters only.
 */
package com.ralnodor.tmc.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 体检套餐可选的公司（体检机构）列表。整个对象以 Serializable 放进 PhysicalDepartDialog 的参数，
 * 所以 DataBean 也要可序列化。
 */
public class PhysicalDepartmentBean implements Serializable {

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
     * Java serialization writes each list element, so a non-Serializable DataBean would make
     * writing the outer object throw NotSerializableException.
     */
    public static class DataBean implements Serializable {

        private String company_name;
        private String address;

        public String getCompany_name() {
            return company_name;
        }

        public String getAddress() {
            return address;
        }
    }
}
