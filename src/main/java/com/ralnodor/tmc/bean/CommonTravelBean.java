/*
 * Wraps a frequent-traveller response: an int code, a message and a list of Serializable DataBean
 * entries, each with a traveller id and name. firstLetter is the one mutable field, and this class
 * does not fill it.
 */
package com.ralnodor.tmc.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 常用出行人列表
 */
public class CommonTravelBean {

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
     * 常用出行人，firstLetter 为本地按姓氏拼音算出的首字母
     */
    public static class DataBean implements Serializable {

        private int travels_id;
        private String name;
        private String firstLetter;

        public int getTravels_id() {
            return travels_id;
        }

        public String getName() {
            return name;
        }

        public String getFirstLetter() {
            return firstLetter;
        }

        /**
         * firstLetter stays null until this setter is called; nothing else here assigns it.
         */
        public void setFirstLetter(String firstLetter) {
            this.firstLetter = firstLetter;
        }
    }
}
