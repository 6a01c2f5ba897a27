/*
 * Holds one page of expense reports for a paged list. data carries the current and last page
 * numbers plus the rows, and each row has an id, a code, the booking user, the approver, a
 * creation time and both a status label and a numeric status.
 */
package com.ralnodor.tmc.bean;

import java.util.List;

/**
 * 报销单列表（我的报销 / 我的审批）
 */
public class ExpsenListBean {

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

    /**
     * 分页数据
     */
    public static class DataBeanX {

        /**
         * Comparing current_page with last_page tells whether another page exists; with
         * current_page 2 and last_page 2, this is the final page.
         */
        private int current_page;
        private int last_page;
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
         * statusCode：0 审批中 1 离职状态 2 被驳回 3 已通过 4 人员变动 5 已删除 6 已完结
         */
        public static class DataBean {

            private int id;
            private String expense_code;
            /**
             * The booking user's name sits one level down, so reading it needs getBook_user() to
             * be non-null first.
             */
            private BookUserBean book_user;
            private String approver_name;
            private String create_time;
            /**
             * status is the text for display, while statusCode carries the numbers listed in the
             * class comment; branching logic should read statusCode rather than the text.
             */
            private String status;
            private int statusCode;

            public int getId() {
                return id;
            }

            public String getExpense_code() {
                return expense_code;
            }

            public BookUserBean getBook_user() {
                return book_user;
            }

            public String getApprover_name() {
                return approver_name;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getStatus() {
                return status;
            }

            public int getStatusCode() {
                return statusCode;
            }

            public static class BookUserBean {

                private String user_name;

                public String getUser_name() {
                    return user_name;
                }
            }
        }
    }
}
