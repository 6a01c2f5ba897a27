/*
 * code and msg report the outcome of the upload. data, and with it url_path, is null when the
 * reply has no data field.
 */
package com.ralnodor.tmc.bean;

/**
 * Answer of an image upload: the stored image's URL.
 */
public class UploadHeaderBean {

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

        private String url_path;

        public String getUrl_path() {
            return url_path;
        }
    }
}
