/*
 * Lists the insurance products on offer from a server response, and each row carries a selected
 * flag kept locally. setSelect() is the only setter, so screens can toggle a row's choice in place
 * while every server-sent field stays read-only.
 */
package com.ralnodor.tmc.bean;

import java.util.List;

/**
 * 可选保险列表。价格与保额按字符串下发；select 只在本地记录是否选中。
 */
public class InSuranceInfoBean {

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
        private String ins_name;
        private String instype_code;
        private String sale_price;
        private String description_simple;
        private String amount;
        /**
         * Defaults to false for each row built from the response, so no product starts out
         * selected.
         */
        private boolean select;

        public int getId() {
            return id;
        }

        public String getIns_name() {
            return ins_name;
        }

        public String getInstype_code() {
            return instype_code;
        }

        public String getSale_price() {
            return sale_price;
        }

        public String getDescription_simple() {
            return description_simple;
        }

        public String getAmount() {
            return amount;
        }

        public boolean isSelect() {
            return select;
        }

        /**
         * Changes only this one row; it does not clear other rows, so the caller decides whether
         * several products can be chosen at once.
         */
        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
