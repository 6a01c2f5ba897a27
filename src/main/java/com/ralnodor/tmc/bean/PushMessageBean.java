/*
 * Two-level model: the outer list holds DataBeanX days, each with a date string and its DataBean
 * messages. Every message field is read-only except is_read, whose setter lets a row change its
 * read state in place.
 */
package com.ralnodor.tmc.bean;

import java.util.List;

/**
 * One page of push messages, grouped by day: each DataBeanX is a date with its messages.
 */
public class PushMessageBean {

    private int code;
    private String msg;
    private List<DataBeanX> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBeanX> getData() {
        return data;
    }

    public static class DataBeanX {

        private String date;
        /**
         * Stays null until filled, so a day can come without a message list to iterate.
         */
        private List<DataBean> data;

        public String getDate() {
            return date;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private int id;
            private String title;
            private String content;
            /**
             * Time kept as text; it is not parsed here.
             */
            private String create_time;
            /**
             * Message group such as "order", "apply", "expense" or "allowance".
             */
            private String type_name;
            /**
             * Both type_id and action_type are strings kept as sent; nothing in this file
             * interprets them.
             */
            private String type_id;
            private String action_type;
            /**
             * 1 once read, 0 before.
             */
            private int is_read;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getType_name() {
                return type_name;
            }

            public String getType_id() {
                return type_id;
            }

            public String getAction_type() {
                return action_type;
            }

            public int getIs_read() {
                return is_read;
            }

            /**
             * The only setter in this file, so marking a message read changes this object alone
             * and leaves the rest of the page as it was.
             */
            public void setIs_read(int is_read) {
                this.is_read = is_read;
            }
        }
    }
}
