/*
 * Holds the response from the login flows. data carries the session token and the signed-in user's
 * profile. The setMobile() and setAvatar() setters let the stored profile be updated in place
 * after the user changes phone number or picture, while every other field stays read-only.
 */
package com.ralnodor.tmc.bean;

/**
 * 登录（账号、验证码、微信、切换企业、注册）的响应。登录成功后 token 存入 SPUtils，user 存入 Hawk 的
 * Constant.USER_KEY，之后由 LocalUtils.getUserInfo() 读取。
 */
public class LoginBean {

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

        /**
         * Null when the login fails and the response has no data, so code should be checked before
         * getToken() is used.
         */
        private String token;
        private UserBean user;

        public String getToken() {
            return token;
        }

        public UserBean getUser() {
            return user;
        }

        /**
         * 当前登录用户。booking_auth、consume_report_auth 为权限标记；contact_id 以字符串下发，
         * 提交订单时作为联系人 id 使用。
         */
        public static class UserBean {

            /**
             * Ids are ints and read 0 when missing, so 0 cannot be told apart from a real id of 0.
             */
            private int user_id;
            private int company_id;
            private String company_name;
            private String user_name;
            private String mobile;
            private String avatar;
            /**
             * Both permission marks are ints that read 0 when absent.
             */
            private int booking_auth;
            private int consume_report_auth;
            private String contact_id;
            private String cost_center_name;

            public int getUser_id() {
                return user_id;
            }

            public int getCompany_id() {
                return company_id;
            }

            public String getCompany_name() {
                return company_name;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getMobile() {
                return mobile;
            }

            /**
             * The only ways to change the profile after parsing; changing a copy does not affect
             * any stored copy until that copy is saved again.
             */
            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public int getBooking_auth() {
                return booking_auth;
            }

            public int getConsume_report_auth() {
                return consume_report_auth;
            }

            public String getContact_id() {
                return contact_id;
            }

            public String getCost_center_name() {
                return cost_center_name;
            }
        }
    }
}
