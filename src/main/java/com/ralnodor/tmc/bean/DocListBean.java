/*
 * Wraps a document list response: an int code, a message and a list of DataBean entries. Each
 * entry has an id, title, content, a type string and view and download counts, and the class
 * exposes getters only.
 */
package com.ralnodor.tmc.bean;

import java.util.List;

/**
 * 文档列表
 */
public class DocListBean {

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
        private String title;
        private String content;
        private String type;
        /**
         * views and downloads are ints that read 0 when absent, and nothing here updates them.
         */
        private int views;
        private int downloads;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getType() {
            return type;
        }

        public int getViews() {
            return views;
        }

        public int getDownloads() {
            return downloads;
        }
    }
}
