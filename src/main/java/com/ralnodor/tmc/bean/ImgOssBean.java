/*
 * Holds the address the server returns after an image upload, inside the usual code, msg and data
 * wrapper.
 */
package com.ralnodor.tmc.bean;

/**
 * 图片上传到 OSS 后返回的地址。
 */
public class ImgOssBean {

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

        /**
         * Null when data has no url_path, so check it before storing or showing it.
         */
        private String url_path;

        public String getUrl_path() {
            return url_path;
        }
    }
}
