/*
 * Wraps a list of notices, each reduced to its text content; code, msg and data have getters only,
 * so the object is read-only once filled.
 */
package com.ralnodor.tmc.bean;

import java.util.List;

/**
 * 首页公告列表。
 */
public class NoticeBean {

    private int code;
    private String msg;
    /**
     * Stays null until filled, so iterating getData without a null check can throw.
     */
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

        private String content;

        public String getContent() {
            return content;
        }
    }
}
