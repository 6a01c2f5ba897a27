/*
 * Read-only model of one train's detail reply. DataBean holds the train's codes, type, start date,
 * times, run time in two forms and four station names. tickets maps each seat key to a Bean with
 * that seat's name, price and seats left. Unlike TrainListBean's DataBean, neither DataBean nor
 * Bean here is Serializable.
 */
package com.ralnodor.tmc.bean;

import java.util.Map;

/**
 * One train with its seat types (tickets, keyed by seat).
 */
public class TrainListDetailBean {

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

        private String train_no;
        private String train_code;
        private String train_type;
        private String train_start_date;
        private String start_time;
        private String arrive_time;
        private String run_time;
        private String run_time_minute;
        private String from_station_name;
        private String to_station_name;
        private String start_station_name;
        private String end_station_name;
        private String queryKey;
        /**
         * Null when the reply has no tickets field. A map key and its Bean's seat_name are
         * separate values from the reply, and nothing here checks that they match.
         */
        private Map<String, Bean> tickets;

        public String getTrain_no() {
            return train_no;
        }

        public String getTrain_code() {
            return train_code;
        }

        public String getTrain_type() {
            return train_type;
        }

        public String getTrain_start_date() {
            return train_start_date;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getArrive_time() {
            return arrive_time;
        }

        public String getRun_time() {
            return run_time;
        }

        public String getRun_time_minute() {
            return run_time_minute;
        }

        public String getFrom_station_name() {
            return from_station_name;
        }

        public String getTo_station_name() {
            return to_station_name;
        }

        public String getStart_station_name() {
            return start_station_name;
        }

        public String getEnd_station_name() {
            return end_station_name;
        }

        public String getQueryKey() {
            return queryKey;
        }

        public Map<String, Bean> getTickets() {
            return tickets;
        }

        public static class Bean {

            private String seat_name;
            /**
             * price is a string while seat_num is an int, so price needs parsing before it can be
             * summed or compared.
             */
            private String price;
            /**
             * An int, so a reply that omits seat_num reads as 0, the same value as a seat with
             * none left.
             */
            private int seat_num;

            public String getSeat_name() {
                return seat_name;
            }

            public String getPrice() {
                return price;
            }

            public int getSeat_num() {
                return seat_num;
            }
        }
    }
}
