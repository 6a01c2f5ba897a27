/*
 * One page of orders for an expense form: outer code and msg wrap a DataBeanX holding only the
 * rows. A single flat DataBean serves every product, so plane, hotel and train fields sit side by
 * side, with product_id telling which group the row belongs to. Only the select flag has a setter;
 * all else is read-only.
 */
package com.ralnodor.tmc.bean;

import java.util.List;

/**
 * One page of orders that can be put on an expense or subsidy form.
 */
public class SelectExpnseOrderBean {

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
         * Holds no page numbers, only the rows, so the page size is just this list's size.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            /**
             * 1 plane, 3 hotel, 5 train.
             */
            private int product_id;
            /**
             * Named order_id, not user_orderid as in the other order classes, so code sharing rows
             * between them must map the key.
             */
            private String order_id;
            private String create_time;
            /**
             * Kept as text, so summing selected rows means parsing each, e.g. "120.00" and "80.50"
             * give 200.50.
             */
            private String order_total_price;
            /**
             * Flight group: number, cabin, places, date and time; these stay null on a row not
             * filled for them.
             */
            private String flight_number;
            private String shipping_space;
            private String take_off_place;
            private String to_ground_place;
            private String take_off_date;
            private String take_off_time;
            /**
             * Hotel group: name, room type and arrival time.
             */
            private String hotel_name;
            private String room_type_name;
            private String arrival_time;
            /**
             * Train group: stations, date, start time, train code and seat type.
             */
            private String from_station_name;
            private String to_station_name;
            private String train_date;
            private String train_start_time;
            private String train_code;
            private String train_seat_type;
            /**
             * Local checkbox state of the row, not sent by the server.
             */
            private boolean select;

            public int getProduct_id() {
                return product_id;
            }

            public String getOrder_id() {
                return order_id;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getOrder_total_price() {
                return order_total_price;
            }

            public String getFlight_number() {
                return flight_number;
            }

            public String getShipping_space() {
                return shipping_space;
            }

            public String getTake_off_place() {
                return take_off_place;
            }

            public String getTo_ground_place() {
                return to_ground_place;
            }

            public String getTake_off_date() {
                return take_off_date;
            }

            public String getTake_off_time() {
                return take_off_time;
            }

            public String getHotel_name() {
                return hotel_name;
            }

            public String getRoom_type_name() {
                return room_type_name;
            }

            public String getArrival_time() {
                return arrival_time;
            }

            public String getFrom_station_name() {
                return from_station_name;
            }

            public String getTo_station_name() {
                return to_station_name;
            }

            public String getTrain_date() {
                return train_date;
            }

            public String getTrain_start_time() {
                return train_start_time;
            }

            public String getTrain_code() {
                return train_code;
            }

            public String getTrain_seat_type() {
                return train_seat_type;
            }

            public boolean isSelect() {
                return select;
            }

            /**
             * Local only; a freshly filled row starts unticked because a boolean field defaults to
             * false.
             */
            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
