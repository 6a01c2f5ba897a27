/*
 * Holds the hotel keyword suggestions from a server response; each suggestion carries only a point
 * name.
 */
package com.ralnodor.tmc.bean;

import java.util.List;

/**
 * 美团酒店关键字搜索的联想结果。
 */
public class MtHotelSearch {

    private int code;
    private String msg;
    private List<MtSearch> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<MtSearch> getData() {
        return data;
    }

    public static class MtSearch {

        /**
         * The field name is camelCase, unlike the snake_case names in the other beans, so it must
         * match the response key exactly to be filled.
         */
        private String pointName;

        public String getPointName() {
            return pointName;
        }
    }
}
