/*
 * Suggestion results nested three levels deep: Data holds Resule, which holds the KeywordResult
 * list, each item carrying one name. Every level has getters only.
 */
package com.ralnodor.tmc.bean;

import java.util.List;

/**
 * Keyword suggestions of the hotel search: data.resule.keywordResult is the list shown.
 */
public class SearchHotel {

    private int code;
    private String msg;
    private Data data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * Any of data, resule or keywordResult can be null until filled, so read the chain with a
         * check at each step.
         */
        private Resule resule;

        public Resule getResule() {
            return resule;
        }
    }

    public static class Resule {

        private List<KeywordResult> keywordResult;

        public List<KeywordResult> getKeywordResult() {
            return keywordResult;
        }
    }

    public static class KeywordResult {

        private String name;

        public String getName() {
            return name;
        }
    }
}
