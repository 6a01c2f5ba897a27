/*
 * Holds a paged list of customer managers from a server response; each row implements Serializable
 * so the list can be passed as a screen argument.
 */
package com.ralnodor.tmc.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 客户经理分页列表。DataBean 以 Serializable 列表放进 SelectManagerDialog 的参数。
 */
public class ManagerListBean {

    private int code;
    private String msg;
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        /**
         * Serializable with no explicit serialVersionUID, so the runtime computes one from the
         * class shape, and changing the fields changes that value.
         */
        public static class DataBean implements Serializable {

            private String salesman_name;

            public String getSalesman_name() {
                return salesman_name;
            }
        }
    }
}
