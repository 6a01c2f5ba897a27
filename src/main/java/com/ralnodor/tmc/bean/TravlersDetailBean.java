/*
 * Read-only model of one saved traveller's reply. DataBean holds the name, mobile, birthday,
 * certificate type, number and validity, and whether the traveller is the user.
 */
package com.ralnodor.tmc.bean;

/**
 * A saved traveller (常用旅客) with his certificate.
 */
public class TravlersDetailBean {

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

        private String name;
        /**
         * Held as a long, so any leading zero is lost, and a missing field reads as 0.
         */
        private long mobile;
        private String birthday;
        /**
         * An int code that this class does not map to any name.
         */
        private int card_type;
        private String card_number;
        private String card_validity;
        /**
         * 1 when the traveller is the user himself, 2 otherwise.
         */
        private int is_self;

        public String getName() {
            return name;
        }

        public long getMobile() {
            return mobile;
        }

        public String getBirthday() {
            return birthday;
        }

        public int getCard_type() {
            return card_type;
        }

        public String getCard_number() {
            return card_number;
        }

        public String getCard_validity() {
            return card_validity;
        }

        public int getIs_self() {
            return is_self;
        }
    }
}
