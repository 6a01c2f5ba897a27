/*
 * Holds a list of push messages from a server response; each row gives the booking user, a type
 * code, its Chinese name, a status and the push detail text.
 */
package com.ralnodor.tmc.bean;

import java.util.List;

/**
 * 推送消息列表。type_name 为类型代码（allowance/expense/apply/order），type_name_cn 为中文名。
 */
public class MessageListBean {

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

        private String book_user_name;
        /**
         * Branching should compare this code, since type_name_cn is only a display label.
         */
        private String type_name;
        private String type_name_cn;
        /**
         * A string status shown as text, unlike the int status codes in the list beans.
         */
        private String status;
        private String push_detail;

        public String getBook_user_name() {
            return book_user_name;
        }

        public String getType_name() {
            return type_name;
        }

        public String getType_name_cn() {
            return type_name_cn;
        }

        public String getStatus() {
            return status;
        }

        public String getPush_detail() {
            return push_detail;
        }
    }
}
