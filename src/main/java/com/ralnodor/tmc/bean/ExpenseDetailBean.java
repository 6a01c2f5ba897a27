/*
 * Models one expense report response: an int code, a message and a DataBeanXXX body. The body
 * nests the booker, the linked plane, train and hotel orders under OrderListBean, the itemised
 * out-of-pocket lines with receipt images, the approval chain and the viewer's approval flags.
 * Each nested class has only getters over private fields, so every field keeps 0, 0.0 or null
 * unless filled from outside, and nested lists and objects must be checked for null before use.
 * The order, detail and image classes implement Serializable; the body, BookUserBean,
 * OrderListBean and the approver classes do not.
 */
package com.ralnodor.tmc.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 报销单详情
 */
public class ExpenseDetailBean {

    private int code;
    private String msg;
    /**
     * data is null when the body is absent, so it needs a null check before any nested field is
     * read.
     */
    private DataBeanXXX data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBeanXXX getData() {
        return data;
    }

    public static class DataBeanXXX {

        /**
         * request_code is a string kept beside the int request_id; neither is derived from the
         * other here.
         */
        private String request_code;
        private int request_id;
        private String bill_name;
        /**
         * Dates and times are plain strings throughout, so their format is whatever the source
         * supplies; nothing here parses them.
         */
        private String travel_start_time;
        private String travel_end_time;
        private String create_time;
        /**
         * book_user is an object whose only field is the booker's name.
         */
        private BookUserBean book_user;
        /**
         * status holds text and status_code holds an int; they are separate fields, and nothing
         * here keeps them in step.
         */
        private String status;
        private int status_code;
        /**
         * A single OrderListBean object whose plane, train and hotel parts each wrap their own
         * data list; any part or list may be null.
         */
        private OrderListBean order_list;
        private List<DetailBean> detail;
        /**
         * The money totals are strings, and this class neither parses nor adds them, so nothing
         * ensures that total_money agrees with detailed_sum, order_money, loan_money or
         * company_payment.
         */
        private String total_money;
        private String loan_money;
        private String company_payment;
        private String order_money;
        private String detailed_sum;
        /**
         * approve_user holds only names, while next_approved_user carries each step's time,
         * status, signature link, dismissal cause and reminder count.
         */
        private List<ApproveUserBean> approve_user;
        private List<NextApprovedUserBean> next_approved_user;
        /**
         * approve_info is one object of int flags for the viewing user; it is null when absent.
         */
        private ApproveInfoBean approve_info;

        public String getRequest_code() {
            return request_code;
        }

        public int getRequest_id() {
            return request_id;
        }

        public String getBill_name() {
            return bill_name;
        }

        public String getTravel_start_time() {
            return travel_start_time;
        }

        public String getTravel_end_time() {
            return travel_end_time;
        }

        public String getCreate_time() {
            return create_time;
        }

        public BookUserBean getBook_user() {
            return book_user;
        }

        public String getStatus() {
            return status;
        }

        public int getStatus_code() {
            return status_code;
        }

        public OrderListBean getOrder_list() {
            return order_list;
        }

        public List<DetailBean> getDetail() {
            return detail;
        }

        public String getTotal_money() {
            return total_money;
        }

        public String getLoan_money() {
            return loan_money;
        }

        public String getCompany_payment() {
            return company_payment;
        }

        public String getOrder_money() {
            return order_money;
        }

        public String getDetailed_sum() {
            return detailed_sum;
        }

        public List<ApproveUserBean> getApprove_user() {
            return approve_user;
        }

        public List<NextApprovedUserBean> getNext_approved_user() {
            return next_approved_user;
        }

        public ApproveInfoBean getApprove_info() {
            return approve_info;
        }

        public static class BookUserBean {

            private String user_name;

            public String getUser_name() {
                return user_name;
            }
        }

        /**
         * 报销单关联的行程订单
         */
        public static class OrderListBean {

            /**
             * plane, train and hotel may each be null on their own, separate from the other two.
             */
            private PlaneBean plane;
            private TrainBean train;
            private HotelBean hotel;

            public PlaneBean getPlane() {
                return plane;
            }

            public TrainBean getTrain() {
                return train;
            }

            public HotelBean getHotel() {
                return hotel;
            }

            /**
             * 机票订单
             */
            public static class PlaneBean implements Serializable {

                private List<DataBean> data;

                public List<DataBean> getData() {
                    return data;
                }

                public static class DataBean implements Serializable {

                    /**
                     * The first nine fields, user_orderid through price, appear with the same
                     * names and types in the train and hotel rows; only the route and time fields
                     * after them differ.
                     */
                    private String user_orderid;
                    private String book_user_name;
                    private String trip_users;
                    private String create_time;
                    private String pay_name;
                    private String status_text;
                    /**
                     * order_total_price and damages_amount are doubles, while price and the tax
                     * and charge fields are strings. Combining them needs parsing and is subject
                     * to double rounding, and a missing double reads 0.0.
                     */
                    private double order_total_price;
                    private double damages_amount;
                    private String price;
                    private String take_off_place;
                    private String to_ground_place;
                    private String flight_number;
                    private String shipping_space;
                    private String ins_price;
                    private String cover_charge;
                    private String fuel_charge;
                    /**
                     * Flight times come both as the preformatted travel_start_time_string and
                     * travel_end_time_string and as separate take_off_date and take_off_time
                     * strings; no code here derives one from the other.
                     */
                    private String travel_start_time_string;
                    private String travel_end_time_string;
                    private String take_off_date;
                    private String take_off_time;
                    /**
                     * status is the int form stored beside status_text. A missing value reads 0,
                     * which cannot be told apart from a real status of 0.
                     */
                    private int status;

                    public String getUser_orderid() {
                        return user_orderid;
                    }

                    public String getBook_user_name() {
                        return book_user_name;
                    }

                    public String getTrip_users() {
                        return trip_users;
                    }

                    public String getCreate_time() {
                        return create_time;
                    }

                    public String getPay_name() {
                        return pay_name;
                    }

                    public String getStatus_text() {
                        return status_text;
                    }

                    public double getOrder_total_price() {
                        return order_total_price;
                    }

                    public double getDamages_amount() {
                        return damages_amount;
                    }

                    public String getPrice() {
                        return price;
                    }

                    public String getTake_off_place() {
                        return take_off_place;
                    }

                    public String getTo_ground_place() {
                        return to_ground_place;
                    }

                    public String getFlight_number() {
                        return flight_number;
                    }

                    public String getShipping_space() {
                        return shipping_space;
                    }

                    public String getIns_price() {
                        return ins_price;
                    }

                    public String getCover_charge() {
                        return cover_charge;
                    }

                    public String getFuel_charge() {
                        return fuel_charge;
                    }

                    public String getTravel_start_time_string() {
                        return travel_start_time_string;
                    }

                    public String getTravel_end_time_string() {
                        return travel_end_time_string;
                    }

                    public String getTake_off_date() {
                        return take_off_date;
                    }

                    public String getTake_off_time() {
                        return take_off_time;
                    }

                    public int getStatus() {
                        return status;
                    }
                }
            }

            /**
             * 火车票订单
             */
            public static class TrainBean implements Serializable {

                private List<DataBeanXX> data;

                public List<DataBeanXX> getData() {
                    return data;
                }

                /**
                 * Train rows keep the shared order fields and add stations, train code and seat
                 * type. Their only time fields are the two travel_*_time_string values.
                 */
                public static class DataBeanXX implements Serializable {

                    private String user_orderid;
                    private String book_user_name;
                    private String trip_users;
                    private String create_time;
                    private String pay_name;
                    private String status_text;
                    /**
                     * Doubles as in the plane row: they read 0.0 when absent and sit beside the
                     * string price.
                     */
                    private double order_total_price;
                    private double damages_amount;
                    private String price;
                    private String from_station_name;
                    private String to_station_name;
                    private String train_code;
                    private String train_seat_type;
                    private String travel_start_time_string;
                    private String travel_end_time_string;
                    /**
                     * Reads 0 when absent, the same value as a real status of 0.
                     */
                    private int status;

                    public String getUser_orderid() {
                        return user_orderid;
                    }

                    public String getBook_user_name() {
                        return book_user_name;
                    }

                    public String getTrip_users() {
                        return trip_users;
                    }

                    public String getCreate_time() {
                        return create_time;
                    }

                    public String getPay_name() {
                        return pay_name;
                    }

                    public String getStatus_text() {
                        return status_text;
                    }

                    public double getOrder_total_price() {
                        return order_total_price;
                    }

                    public double getDamages_amount() {
                        return damages_amount;
                    }

                    public String getPrice() {
                        return price;
                    }

                    public String getFrom_station_name() {
                        return from_station_name;
                    }

                    public String getTo_station_name() {
                        return to_station_name;
                    }

                    public String getTrain_code() {
                        return train_code;
                    }

                    public String getTrain_seat_type() {
                        return train_seat_type;
                    }

                    public String getTravel_start_time_string() {
                        return travel_start_time_string;
                    }

                    public String getTravel_end_time_string() {
                        return travel_end_time_string;
                    }

                    public int getStatus() {
                        return status;
                    }
                }
            }

            /**
             * 酒店订单
             */
            public static class HotelBean implements Serializable {

                private List<DataBeanX> data;

                public List<DataBeanX> getData() {
                    return data;
                }

                /**
                 * Hotel rows keep the shared order fields and add city, hotel name, stay length
                 * and arrival and departure strings.
                 */
                public static class DataBeanX implements Serializable {

                    private String user_orderid;
                    private String book_user_name;
                    private String trip_users;
                    private String create_time;
                    private String pay_name;
                    private String status_text;
                    private double order_total_price;
                    private double damages_amount;
                    private String price;
                    private String city;
                    private String hotel_name;
                    /**
                     * number_of_days is an int stored apart from arrival_time and departure_time.
                     * Nothing here derives it or checks it against them, and it reads 0 when
                     * absent.
                     */
                    private int number_of_days;
                    private String arrival_time;
                    private String departure_time;
                    private int status;

                    public String getUser_orderid() {
                        return user_orderid;
                    }

                    public String getBook_user_name() {
                        return book_user_name;
                    }

                    public String getTrip_users() {
                        return trip_users;
                    }

                    public String getCreate_time() {
                        return create_time;
                    }

                    public String getPay_name() {
                        return pay_name;
                    }

                    public String getStatus_text() {
                        return status_text;
                    }

                    public double getOrder_total_price() {
                        return order_total_price;
                    }

                    public double getDamages_amount() {
                        return damages_amount;
                    }

                    public String getPrice() {
                        return price;
                    }

                    public String getCity() {
                        return city;
                    }

                    public String getHotel_name() {
                        return hotel_name;
                    }

                    public int getNumber_of_days() {
                        return number_of_days;
                    }

                    public String getArrival_time() {
                        return arrival_time;
                    }

                    public String getDeparture_time() {
                        return departure_time;
                    }

                    public int getStatus() {
                        return status;
                    }
                }
            }
        }

        /**
         * 自费报销明细及票据图片
         */
        public static class DetailBean implements Serializable {

            /**
             * particulars and money are strings for each line; imgArr may be null or empty, and
             * each of its ImgArrBean entries holds only a src string.
             */
            private String particulars;
            private String money;
            private List<ImgArrBean> imgArr;

            public String getParticulars() {
                return particulars;
            }

            public String getMoney() {
                return money;
            }

            public List<ImgArrBean> getImgArr() {
                return imgArr;
            }

            /**
             * Also Serializable, because serializing a DetailBean writes its image list elements
             * too, and a non-serializable element would make that fail.
             */
            public static class ImgArrBean implements Serializable {

                private String src;

                public String getSrc() {
                    return src;
                }
            }
        }

        /**
         * Holds only a name, separate from NextApprovedUserBean even though both have user_name.
         */
        public static class ApproveUserBean {

            private String user_name;

            public String getUser_name() {
                return user_name;
            }
        }

        /**
         * 审批流程中的审批人
         */
        public static class NextApprovedUserBean {

            private String user_name;
            private String approved_time;
            private String approved_status;
            /**
             * sign_url and dismissal_cause are strings that stay null when absent.
             */
            private String sign_url;
            private String dismissal_cause;
            /**
             * status_code is a string here, unlike the int status_code on the report body, so it
             * must be compared with string equality.
             */
            private String status_code;
            /**
             * reminder_times is an int that reads 0 when absent.
             */
            private int reminder_times;

            public String getUser_name() {
                return user_name;
            }

            public String getApproved_time() {
                return approved_time;
            }

            public String getApproved_status() {
                return approved_status;
            }

            public String getSign_url() {
                return sign_url;
            }

            public String getDismissal_cause() {
                return dismissal_cause;
            }

            public String getStatus_code() {
                return status_code;
            }

            public int getReminder_times() {
                return reminder_times;
            }
        }

        /**
         * is_mine 是否本人的单，approve_auth 是否有审批权限，is_current 是否当前审批人（1 为是）
         */
        public static class ApproveInfoBean {

            /**
             * An absent flag reads 0, so a check for 1 treats it as no.
             */
            private int is_mine;
            private int approve_auth;
            private int is_current;

            public int getIs_mine() {
                return is_mine;
            }

            public int getApprove_auth() {
                return approve_auth;
            }

            public int getIs_current() {
                return is_current;
            }
        }
    }
}
