/*
 * Wraps a document detail response: an int code, a message and one DataBean with the document type
 * and two path strings, one for download and one for online viewing. Nothing here checks or builds
 * the paths.
 */
package com.ralnodor.tmc.bean;

/**
 * 文档详情
 */
public class DocDetailBean {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String type;
        private String download_path;
        private String online_path;

        public String getType() {
            return type;
        }

        public String getDownload_path() {
            return download_path;
        }

        public String getOnline_path() {
            return online_path;
        }
    }
}
