/*
 * Holds one page of travel applications, either the user's own or those awaiting approval. data
 * carries current_page and last_page for paging and the rows. Each row has route, dates, reason,
 * status label and code, and a list of approvers.
 */
package com.ralnodor.tmc.bean;

import java.util.List;

/**
 * 我的申请单 / 待审批申请单的分页列表。
 */
public class MyApplyOrderBean {

    private int code;
    private String msg;
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        /**
         * Another page exists while current_page is below last_page; for example, 1 and 3 means
         * two more pages.
         */
        private int current_page;
        private int last_page;
        /**
         * Null when the page has no rows key, so check it before appending rows to a list.
         */
        private List<DataBean> data;

        public int getCurrent_page() {
            return current_page;
        }

        public int getLast_page() {
            return last_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        /**
         * status 为显示用的状态文字，statusCode 为状态码。
         */
        public static class DataBean {

            private int id;
            private String book_user_name;
            private String travel_application_number;
            private String travel_site;
            private String travel_destination;
            /**
             * Start and end times arrive as display strings, so sorting by date requires parsing
             * them.
             */
            private String travel_time;
            private String travel_end_time;
            private String travel_cause;
            private String status;
            /**
             * The numeric partner of status; it reads 0 when absent.
             */
            private int statusCode;
            /**
             * One application can have several approvers; a screen that shows them joins the
             * user_name values, and the list may be null.
             */
            private List<TravelApproverBean> travel_approver;

            public int getId() {
                return id;
            }

            public String getBook_user_name() {
                return book_user_name;
            }

            public String getTravel_application_number() {
                return travel_application_number;
            }

            public String getTravel_site() {
                return travel_site;
            }

            public String getTravel_destination() {
                return travel_destination;
            }

            public String getTravel_time() {
                return travel_time;
            }

            public String getTravel_end_time() {
                return travel_end_time;
            }

            public String getTravel_cause() {
                return travel_cause;
            }

            public String getStatus() {
                return status;
            }

            public int getStatusCode() {
                return statusCode;
            }

            public List<TravelApproverBean> getTravel_approver() {
                return travel_approver;
            }

            /**
             * Only the approver's name is kept.
             */
            public static class TravelApproverBean {

                private String user_name;

                public String getUser_name() {
                    return user_name;
                }
            }
        }
    }
}
