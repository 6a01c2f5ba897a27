/*
 * Wraps a response with an int code, a message and a list of categories, each an id and a name.
 * The class has getters only, so fields stay 0 or null unless filled from outside this class.
 */
package com.ralnodor.tmc.bean;

import java.util.List;

/**
 * 京东商品分类
 */
public class CategoryBean {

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
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
