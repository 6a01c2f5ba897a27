/*
 * Holds one server response listing the orders that can be claimed on an expense report, split
 * into plane, train and hotel groups. The response carries a code and msg, and data holds one
 * wrapper per travel type, each with its own list of order rows. No class declares a constructor
 * or setter, so the fields can only be filled by reflection; anything left unset reads as null, 0
 * or 0.0. Callers go through getData(), then getPlane(), getTrain() or getHotel(), then that
 * wrapper's getData(), and must null-check at each level.
 */
package com.ralnodor.tmc.bean;

import java.util.List;

/**
 * 可报销的行程订单（travel_start_time / travel_end_time 为时间戳）
 */
public class ExpenseTicketBean {

    /**
     * Result code of the request; it reads 0 when the response does not contain it, so a missing
     * code cannot be told apart from a real 0.
     */
    private int code;
    private String msg;
    /**
     * Stays null unless the response carries a data object, so getData() must be checked before
     * calling getPlane(), getTrain() or getHotel().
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

    /**
     * Groups the claimable orders by travel type; a group whose key is absent from the response is
     * left null rather than empty.
     */
    public static class DataBeanXXX {

        /**
         * Each of the three groups is filled on its own, so one can be null while another has
         * rows.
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
        public static class PlaneBean {

            /**
             * Flight order rows; this list stays null when the plane group has no data key, so
             * check it before iterating or taking its size.
             */
            private List<DataBean> data;

            public List<DataBean> getData() {
                return data;
            }

            /**
             * One flight order row. Its first eight fields and its last four fields match the
             * train and hotel rows, and only the route fields in between are flight-specific.
             */
            public static class DataBean {

                private String user_orderid;
                private String book_user_name;
                private String trip_users;
                private String create_time;
                private String pay_name;
                private String status_text;
                /**
                 * The total arrives as a number and is held as a double, while price and the fee
                 * fields below are kept as strings, so adding them together requires parsing the
                 * strings first.
                 */
                private double order_total_price;
                private double damages_amount;
                /**
                 * A missing value reads as 0.0, the same as a real zero charge.
                 */
                private String price;
                private String take_off_place;
                private String to_ground_place;
                private String flight_number;
                private String shipping_space;
                private String ins_price;
                private String cover_charge;
                private String fuel_charge;
                /**
                 * Preformatted text kept alongside the numeric travel_start_time, so a screen can
                 * show it without converting the timestamp itself.
                 */
                private String travel_start_time_string;
                private String travel_end_time_string;
                private int order_id;
                private String pay_code;
                /**
                 * Held in an int, so the value fits only while it is at most 2147483647; a seconds
                 * count fits, but a 13-digit milliseconds count would not.
                 */
                private int travel_start_time;
                private int travel_end_time;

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

                public int getOrder_id() {
                    return order_id;
                }

                public String getPay_code() {
                    return pay_code;
                }

                /**
                 * Returns the raw int timestamp; the formatted text comes from
                 * getTravel_start_time_string().
                 */
                public int getTravel_start_time() {
                    return travel_start_time;
                }

                public int getTravel_end_time() {
                    return travel_end_time;
                }
            }
        }

        /**
         * 火车票订单
         */
        public static class TrainBean {

            /**
             * Train order rows; this list is null when the train group has no data key.
             */
            private List<DataBeanXX> data;

            public List<DataBeanXX> getData() {
                return data;
            }

            /**
             * One train order row, with the same shared fields as the flight row; station names,
             * train code and seat type take the place of the flight route fields.
             */
            public static class DataBeanXX {

                private String user_orderid;
                private String book_user_name;
                private String trip_users;
                private String create_time;
                private String pay_name;
                private String status_text;
                private double order_total_price;
                private double damages_amount;
                private String price;
                /**
                 * Departure and arrival station names take the place of the take-off and landing
                 * places used in flight rows.
                 */
                private String from_station_name;
                private String to_station_name;
                private String train_code;
                private String train_seat_type;
                private String travel_start_time_string;
                private String travel_end_time_string;
                private int order_id;
                private String pay_code;
                /**
                 * Same int timestamp range as in the flight row; the text form comes from
                 * travel_start_time_string.
                 */
                private int travel_start_time;
                private int travel_end_time;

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

                public int getOrder_id() {
                    return order_id;
                }

                public String getPay_code() {
                    return pay_code;
                }

                public int getTravel_start_time() {
                    return travel_start_time;
                }

                public int getTravel_end_time() {
                    return travel_end_time;
                }
            }
        }

        /**
         * 酒店订单
         */
        public static class HotelBean {

            /**
             * Hotel order rows; this list is null when the hotel group has no data key.
             */
            private List<DataBeanX> data;

            public List<DataBeanX> getData() {
                return data;
            }

            /**
             * One hotel order row. It has no price string and no time strings; stay details take
             * their place, and it still carries the numeric travel_start_time and travel_end_time.
             */
            public static class DataBeanX {

                private String user_orderid;
                private String book_user_name;
                private String trip_users;
                private String create_time;
                private String pay_name;
                private String status_text;
                private double order_total_price;
                private double damages_amount;
                private String city;
                private String hotel_name;
                /**
                 * An int count of nights or days that reads 0 when absent.
                 */
                private int number_of_days;
                /**
                 * Check-in and check-out are kept as strings, separate from the numeric
                 * travel_start_time and travel_end_time below.
                 */
                private String arrival_time;
                private String departure_time;
                private int order_id;
                private String pay_code;
                private int travel_start_time;
                private int travel_end_time;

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

                public int getOrder_id() {
                    return order_id;
                }

                public String getPay_code() {
                    return pay_code;
                }

                /**
                 * Same int timestamp as in the other two order types, so all three kinds of row
                 * can be compared by time.
                 */
                public int getTravel_start_time() {
                    return travel_start_time;
                }

                public int getTravel_end_time() {
                    return travel_end_time;
                }
            }
        }
    }
}
