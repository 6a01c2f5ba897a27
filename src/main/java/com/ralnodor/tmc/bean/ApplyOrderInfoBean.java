/*
 * Holds one apply-order record as a mutable bean: an envelope with code, msg, count and a single
 * DataBean, where DataBean carries scalar fields, image URL strings and four lists of nested
 * static beans for travelers, approvers, past approvals and pending approval steps. Every class
 * has private fields with plain getters and setters and no validation or logic. Unset int fields
 * read as 0, and unset String, Object and List fields read as null, so callers must null-check
 * before use.
 */
package com.ralnodor.tmc.bean;

import java.util.List;

/**
 * Envelope around one record; nothing here links its fields to each other, and each setter
 * overwrites only its own field.
 */
public class ApplyOrderInfoBean {

    /**
     * No value of code is checked in this class, so any success test belongs to the caller; an
     * unset code reads as 0, which cannot be told apart from a real 0.
     */
    private int code;
    private String msg;
    /**
     * data is a single object, not a list, and count is stored on its own rather than derived from
     * data, so the two can disagree, e.g. count 3 with one DataBean.
     */
    private DataBean data;
    private int count;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Static nested class, so it can be created without an outer ApplyOrderInfoBean and reused in
     * other envelopes.
     */
    public static class DataBean {

        /**
         * All id fields are int, so a record with no id set reports 0 rather than null.
         */
        private int id;
        private int book_user_id;
        private String book_user_name;
        private String travel_site;
        private String travel_destination;
        private String travel_time;
        private String travel_end_time;
        /**
         * Kept as a String, so any formatting it carries is kept as text and not parsed.
         */
        private String travel_application_number;
        /**
         * loan_money is text, not a number; no arithmetic happens here, so callers must parse it
         * themselves and handle null or non-numeric content.
         */
        private String loan_money;
        private String memo;
        private String travel_cause;
        /**
         * status (String) and statusCode (int) are separate fields: setStatus does not touch
         * statusCode, so after setStatus alone statusCode still reads 0.
         */
        private String status;
        private int company_id;
        private int agent_id;
        /**
         * These int markers accept any int through their setters; nothing limits them to 0 and 1.
         */
        private int is_oa_number;
        private int expense_id;
        /**
         * allowance_id is a String while expense_id is an int, so comparing the two kinds of id
         * needs a conversion first.
         */
        private String allowance_id;
        private int close_status;
        private int application_form_exemption;
        /**
         * Timestamps stay as raw strings with no parsing or format check in this class.
         */
        private String create_time;
        private String update_time;
        /**
         * Typed as Object, so the getter returns whatever was set, of any type or null; check with
         * instanceof before casting to avoid ClassCastException.
         */
        private Object allowance_user_id;
        private String business_name;
        private String approve_name;
        private String book_user_mobile;
        private int department_id;
        private String company_name;
        private String department_name;
        private int statusCode;
        private int is_mine;
        /**
         * The list setters store the reference passed in without copying, and the getters return
         * that same reference, so changes made through either side show up in the bean.
         */
        private List<BusinessTravelerBean> business_traveler;
        private List<TravelApproverBean> travel_approver;
        private List<ApprovedUserBean> approved_user;
        /**
         * A null img_url (never set) differs from an empty list, and callers iterating it must
         * handle both.
         */
        private List<String> img_url;
        private List<NextApprovedUserBean> next_approved_user;

        /**
         * These accessors come before the field they use; Java resolves instance fields anywhere
         * in the class, so the order has no effect.
         */
        public String getIs_turn() {
            return is_turn;
        }

        public void setIs_turn(String is_turn) {
            this.is_turn = is_turn;
        }

        /**
         * is_turn is a String, unlike the int marker fields above, so it is read as text and not
         * as a number.
         */
        private String is_turn;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getBook_user_id() {
            return book_user_id;
        }

        public void setBook_user_id(int book_user_id) {
            this.book_user_id = book_user_id;
        }

        public String getBook_user_name() {
            return book_user_name;
        }

        public void setBook_user_name(String book_user_name) {
            this.book_user_name = book_user_name;
        }

        public String getTravel_site() {
            return travel_site;
        }

        public void setTravel_site(String travel_site) {
            this.travel_site = travel_site;
        }

        public String getTravel_destination() {
            return travel_destination;
        }

        public void setTravel_destination(String travel_destination) {
            this.travel_destination = travel_destination;
        }

        public String getTravel_time() {
            return travel_time;
        }

        public void setTravel_time(String travel_time) {
            this.travel_time = travel_time;
        }

        public String getTravel_end_time() {
            return travel_end_time;
        }

        public void setTravel_end_time(String travel_end_time) {
            this.travel_end_time = travel_end_time;
        }

        public String getTravel_application_number() {
            return travel_application_number;
        }

        public void setTravel_application_number(String travel_application_number) {
            this.travel_application_number = travel_application_number;
        }

        public String getLoan_money() {
            return loan_money;
        }

        public void setLoan_money(String loan_money) {
            this.loan_money = loan_money;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public String getTravel_cause() {
            return travel_cause;
        }

        public void setTravel_cause(String travel_cause) {
            this.travel_cause = travel_cause;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public int getCompany_id() {
            return company_id;
        }

        public void setCompany_id(int company_id) {
            this.company_id = company_id;
        }

        public int getAgent_id() {
            return agent_id;
        }

        public void setAgent_id(int agent_id) {
            this.agent_id = agent_id;
        }

        public int getIs_oa_number() {
            return is_oa_number;
        }

        public void setIs_oa_number(int is_oa_number) {
            this.is_oa_number = is_oa_number;
        }

        public int getExpense_id() {
            return expense_id;
        }

        public void setExpense_id(int expense_id) {
            this.expense_id = expense_id;
        }

        public String getAllowance_id() {
            return allowance_id;
        }

        public void setAllowance_id(String allowance_id) {
            this.allowance_id = allowance_id;
        }

        public int getClose_status() {
            return close_status;
        }

        public void setClose_status(int close_status) {
            this.close_status = close_status;
        }

        public int getApplication_form_exemption() {
            return application_form_exemption;
        }

        public void setApplication_form_exemption(int application_form_exemption) {
            this.application_form_exemption = application_form_exemption;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public Object getAllowance_user_id() {
            return allowance_user_id;
        }

        public void setAllowance_user_id(Object allowance_user_id) {
            this.allowance_user_id = allowance_user_id;
        }

        public String getBusiness_name() {
            return business_name;
        }

        public void setBusiness_name(String business_name) {
            this.business_name = business_name;
        }

        public String getApprove_name() {
            return approve_name;
        }

        public void setApprove_name(String approve_name) {
            this.approve_name = approve_name;
        }

        public String getBook_user_mobile() {
            return book_user_mobile;
        }

        public void setBook_user_mobile(String book_user_mobile) {
            this.book_user_mobile = book_user_mobile;
        }

        public int getDepartment_id() {
            return department_id;
        }

        public void setDepartment_id(int department_id) {
            this.department_id = department_id;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getDepartment_name() {
            return department_name;
        }

        public void setDepartment_name(String department_name) {
            this.department_name = department_name;
        }

        public int getStatusCode() {
            return statusCode;
        }

        public void setStatusCode(int statusCode) {
            this.statusCode = statusCode;
        }

        public int getIs_mine() {
            return is_mine;
        }

        public void setIs_mine(int is_mine) {
            this.is_mine = is_mine;
        }

        /**
         * Returns the stored list itself, so adding to it changes this bean's travelers.
         */
        public List<BusinessTravelerBean> getBusiness_traveler() {
            return business_traveler;
        }

        public void setBusiness_traveler(List<BusinessTravelerBean> business_traveler) {
            this.business_traveler = business_traveler;
        }

        public List<TravelApproverBean> getTravel_approver() {
            return travel_approver;
        }

        public void setTravel_approver(List<TravelApproverBean> travel_approver) {
            this.travel_approver = travel_approver;
        }

        public List<ApprovedUserBean> getApproved_user() {
            return approved_user;
        }

        public void setApproved_user(List<ApprovedUserBean> approved_user) {
            this.approved_user = approved_user;
        }

        public List<String> getImg_url() {
            return img_url;
        }

        public void setImg_url(List<String> img_url) {
            this.img_url = img_url;
        }

        public List<NextApprovedUserBean> getNext_approved_user() {
            return next_approved_user;
        }

        public void setNext_approved_user(List<NextApprovedUserBean> next_approved_user) {
            this.next_approved_user = next_approved_user;
        }

        /**
         * Same three fields as TravelApproverBean, yet a separate type, so a
         * List<BusinessTravelerBean> cannot be passed to setTravel_approver without converting
         * each entry.
         */
        public static class BusinessTravelerBean {

            /**
             * user_id reads 0 when unset; user_name and mobile read null.
             */
            private int user_id;
            private String user_name;
            private String mobile;

            public int getUser_id() {
                return user_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }
        }

        /**
         * Entry type of travel_approver; its fields hold the same kinds of values as
         * BusinessTravelerBean's, and nothing here checks whether the same user appears in both
         * lists.
         */
        public static class TravelApproverBean {

            private int user_id;
            private String user_name;
            private String mobile;

            public int getUser_id() {
                return user_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }
        }

        /**
         * One recorded approval step; here approved_time is an int, while the field of the same
         * name in NextApprovedUserBean is a String, so code reading both must treat them
         * differently.
         */
        public static class ApprovedUserBean {

            private int approved_time;
            private String approved_status;
            /**
             * dismissal_cause is plain text and may be null when never set.
             */
            private String dismissal_cause;

            /**
             * This getter returns a single int, unlike DataBean.getApproved_user, which returns
             * the list holding these entries; the names match but the classes differ.
             */
            public int getApproved_user() {
                return approved_user;
            }

            public void setApproved_user(int approved_user) {
                this.approved_user = approved_user;
            }

            /**
             * Declared after its accessors, which Java allows for instance fields.
             */
            private int approved_user;

            public int getApproved_time() {
                return approved_time;
            }

            public void setApproved_time(int approved_time) {
                this.approved_time = approved_time;
            }

            public String getApproved_status() {
                return approved_status;
            }

            public void setApproved_status(String approved_status) {
                this.approved_status = approved_status;
            }

            public String getDismissal_cause() {
                return dismissal_cause;
            }

            public void setDismissal_cause(String dismissal_cause) {
                this.dismissal_cause = dismissal_cause;
            }
        }

        /**
         * One pending or listed approval step; it holds no user id, only user_name, and the class
         * does not sort or compare entries by rank_id, so list order is whatever the list was
         * given.
         */
        public static class NextApprovedUserBean {

            private String user_name;
            /**
             * type_num is an int, so an entry with it unset reads 0.
             */
            private int type_num;
            private String approved_status;
            private String approved_time;
            private String dismissal_cause;
            /**
             * reminder_times is only stored; nothing here increments it, and it reads 0 until set.
             */
            private int reminder_times;
            /**
             * status_code is a String here, while DataBean has an int statusCode, so the two
             * cannot be compared directly.
             */
            private String status_code;
            /**
             * sign_url and sign_type are stored as given, with no check that they are present
             * together.
             */
            private String sign_url;
            private String sign_type;
            private int rank_id;

            public int getReminder_times() {
                return reminder_times;
            }

            public void setReminder_times(int reminder_times) {
                this.reminder_times = reminder_times;
            }

            /**
             * Returns the time as text, not as the int that ApprovedUserBean uses.
             */
            public String getApproved_time() {
                return approved_time;
            }

            public void setApproved_time(String approved_time) {
                this.approved_time = approved_time;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }


            public String getStatus_code() {
                return status_code;
            }

            public void setStatus_code(String status_code) {
                this.status_code = status_code;
            }

            public String getApproved_status() {
                return approved_status;
            }

            public void setApproved_status(String approved_status) {
                this.approved_status = approved_status;
            }

            public String getDismissal_cause() {
                return dismissal_cause;
            }

            public void setDismissal_cause(String dismissal_cause) {
                this.dismissal_cause = dismissal_cause;
            }

            public String getSign_url() {
                return sign_url;
            }

            public void setSign_url(String sign_url) {
                this.sign_url = sign_url;
            }

            /**
             * rank_id reads 0 when unset, so an entry with no rank cannot be told apart from one
             * ranked 0.
             */
            public int getRank_id() {
                return rank_id;
            }

            public void setRank_id(int rank_id) {
                this.rank_id = rank_id;
            }

            public String getSign_type() {
                return sign_type;
            }

            public void setSign_type(String sign_type) {
                this.sign_type = sign_type;
            }

            /**
             * type_num's accessors sit after all the others; their position does not matter.
             */
            public int getType_num() {
                return type_num;
            }

            public void setType_num(int type_num) {
                this.type_num = type_num;
            }


        }
    }
}
