/*
 * Holds a response listing banner slides.
 */
package com.ralnodor.tmc.bean;

import java.util.List;

/**
 * 首页轮播图
 */
public class BannerBean {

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

        /**
         * This is the only field of a slide; no link or title is held.
         */
        private String image;

        public String getImage() {
            return image;
        }
    }
}
