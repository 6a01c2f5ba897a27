/*
 * Lists the packages a company offers: each DataBean row gives an int id, price text, name and
 * picture, read through getters only.
 */
package com.ralnodor.tmc.bean;

import java.util.List;

/**
 * 公司可选的体检套餐列表。
 */
public class PhysicalPackageListBean {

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

        private int id;
        /**
         * Text rather than a number, so copying it onward keeps the exact decimal digits.
         */
        private String price;
        private String package_name;
        private String pic;

        public int getId() {
            return id;
        }

        public String getPackage_name() {
            return package_name;
        }

        public String getPic() {
            return pic;
        }

        public String getPrice() {
            return price;
        }
    }
}
