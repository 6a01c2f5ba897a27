/*
 * Wraps a contacts response: an int code, a message and a list of DataBean contacts, each with an
 * id, name, mobile number and an is_self flag. The entries implement Serializable, and
 * frisrtLetter is the one field with a setter.
 */
package com.ralnodor.tmc.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 常用联系人列表
 */
public class ContactsListBean {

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
     * 常用联系人，is_self 为 1 表示本人；frisrtLetter 为本地按姓氏拼音算出的首字母
     */
    public static class DataBean implements Serializable {

        private int id;
        private String contact_name;
        /**
         * contact_mobile is a long, so a leading zero or a plus sign cannot be kept in it; it
         * reads 0 when absent.
         */
        private long contact_mobile;
        private int is_self;
        private String frisrtLetter;

        public int getId() {
            return id;
        }

        public String getContact_name() {
            return contact_name;
        }

        public long getContact_mobile() {
            return contact_mobile;
        }

        public int getIs_self() {
            return is_self;
        }

        public String getFrisrtLetter() {
            return frisrtLetter;
        }

        /**
         * frisrtLetter stays null until this runs; nothing else here sets it.
         */
        public void setFrisrtLetter(String frisrtLetter) {
            this.frisrtLetter = frisrtLetter;
        }
    }
}
