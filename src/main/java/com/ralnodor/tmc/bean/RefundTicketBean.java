/*
 * Refund choices for one order: DataBean holds the per-passenger ResBean list and one
 * TravelApplicationNumberBean. ResBean rows mix server fields with a local checkbox flag. Only
 * TravelApplicationNumberBean is Serializable, so it alone can be put into a Bundle as
 * Serializable; the outer class, DataBean and ResBean cannot.
 */
package com.ralnodor.tmc.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Tickets of an order that can be refunded, one ResBean per passenger.
 */
public class RefundTicketBean {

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
         * Stays null until filled, so check it before counting or iterating passengers.
         */
        private List<ResBean> res;
        /**
         * Stays null until filled, and is read independently of the ticket rows.
         */
        private TravelApplicationNumberBean travel_application_number;

        public List<ResBean> getRes() {
            return res;
        }

        public TravelApplicationNumberBean getTravel_application_number() {
            return travel_application_number;
        }

        public static class ResBean {

            /**
             * An int id here, where other order classes use string order numbers, so convert it
             * when matching the two.
             */
            private int user_order_id;
            private String user_name;
            /**
             * Local checkbox state of the row, not sent by the server.
             */
            private boolean select;

            public int getUser_order_id() {
                return user_order_id;
            }

            public String getUser_name() {
                return user_name;
            }

            public boolean isSelect() {
                return select;
            }

            /**
             * Changes only local state; a freshly filled row starts unticked because a boolean
             * field defaults to false.
             */
            public void setSelect(boolean select) {
                this.select = select;
            }
        }

        /**
         * A travel application (出差申请单) picked for the order; passed on in a Bundle.
         */
        public static class TravelApplicationNumberBean implements Serializable {

            /**
             * All eight fields are Strings, which are Serializable, so writing the object needs
             * nothing more.
             */
            private String travel_application_number;
            private String bill_name;
            private String travel_cause;
            private String travel_site;
            private String travel_destination;
            private String travel_time;
            /**
             * Both travel_time and travel_end_date stay raw text; nothing here parses or orders
             * them.
             */
            private String travel_end_date;
            private String business_name;

            public String getTravel_application_number() {
                return travel_application_number;
            }

            public String getBill_name() {
                return bill_name;
            }

            public String getTravel_cause() {
                return travel_cause;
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

            public String getTravel_end_date() {
                return travel_end_date;
            }

            public String getBusiness_name() {
                return business_name;
            }
        }
    }
}
