/*
 * Lists the user's invoice headers from a server response; each row gives an id, a numeric type
 * with its display text, a title and a tax number.
 */
package com.ralnodor.tmc.bean;

import java.util.List;

/**
 * 我的发票抬头列表。
 */
public class InvoiceBean {

    private int code;
    private String msg;
    private List<Invoice> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<Invoice> getData() {
        return data;
    }

    public static class Invoice {

        private int id;
        /**
         * 1、2 类抬头带税号（duty_paragraph），其它类型不显示税号。
         */
        private int type;
        private String type_txt;
        private String title;
        /**
         * Shown only for the header types named on the type field; for other types it can be null
         * or empty.
         */
        private String duty_paragraph;

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getType_txt() {
            return type_txt;
        }

        public String getTitle() {
            return title;
        }

        public String getDuty_paragraph() {
            return duty_paragraph;
        }
    }
}
