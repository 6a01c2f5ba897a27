/*
 * Lists passengers with contact data and one certificate each: the outer object holds code, msg
 * and a list of DataBean, and each DataBean nests one CardInfoBean. All fields are private with
 * getters only, so the tree is read-only once filled.
 */
package com.ralnodor.tmc.bean;

import java.util.List;

/**
 * 出行人及其证件信息。is_non_staff 为 1 时是非员工，用 travels_id 标识，否则用 user_id。
 */
public class PassengerInfoDetailBean {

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
         * Both ids are ints that start at 0, so an unset id reads 0, never null; choose between
         * them by is_non_staff.
         */
        private int user_id;
        private int travels_id;
        private int is_non_staff;
        private String user_name;
        private String mobile;
        private String approval_name;
        /**
         * Stays null until filled, so check it before reading any certificate field.
         */
        private CardInfoBean card_info;

        public int getUser_id() {
            return user_id;
        }

        public int getTravels_id() {
            return travels_id;
        }

        public int getIs_non_staff() {
            return is_non_staff;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getApproval_name() {
            return approval_name;
        }

        public CardInfoBean getCard_info() {
            return card_info;
        }

        public static class CardInfoBean {

            private int card_id;
            /**
             * A user_id of its own, separate from the passenger's user_id above; no code here
             * links or compares the two.
             */
            private int user_id;
            private int card_type;
            private String card_name;
            private String card_number;

            public int getCard_id() {
                return card_id;
            }

            public int getUser_id() {
                return user_id;
            }

            public int getCard_type() {
                return card_type;
            }

            public String getCard_name() {
                return card_name;
            }

            public String getCard_number() {
                return card_number;
            }
        }
    }
}
