/*
 * Holds the list of feedback types, each an id and a display name.
 */
package com.ralnodor.tmc.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 意见反馈类型列表
 */
public class BackBean {

    private int code;
    private String msg;
    private List<Back> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<Back> getData() {
        return data;
    }

    /**
     * 反馈类型
     */
    public static class Back implements Serializable {

        /**
         * Back is Serializable, so a chosen type can be placed in an Intent extra or Bundle; both
         * of its fields are serializable types.
         */
        private int id;
        private String backname;

        public int getId() {
            return id;
        }

        public String getBackname() {
            return backname;
        }
    }
}
