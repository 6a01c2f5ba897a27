/*
 * Read-only model of one flight's detail reply. code and msg report the outcome, and DataBean
 * holds the route, times, aircraft type, charges and purchase price. Its list holds one ListBean
 * per cabin, and each cabin carries a RetreatingContentBean of rule texts. Only getters exist, so
 * JSON parsing fills every field and screens only read them.
 */
package com.ralnodor.tmc.bean;

import java.util.List;

/**
 * A flight with its cabins (ListBean) and their refund/change rules.
 */
public class TicketDetailBean {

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

        private String from_address;
        private String to_address;
        private String from_time;
        private String arrive_time;
        private String total_time;
        private String carrier_fullname;
        private String typeName;
        /**
         * cover_charge and fuel_charge arrive as strings, so any sum with a price must parse them
         * first.
         */
        private String cover_charge;
        private String fuel_charge;
        /**
         * Kept as an int, while every per-cabin price in ListBean is a string, so comparing or
         * adding the two needs a conversion on one side.
         */
        private int purchase_price;
        /**
         * Null when the reply has no list field, so code that loops over the cabins should check
         * for null first.
         */
        private List<ListBean> list;

        public String getFrom_address() {
            return from_address;
        }

        public String getTo_address() {
            return to_address;
        }

        public String getFrom_time() {
            return from_time;
        }

        public String getArrive_time() {
            return arrive_time;
        }

        public String getTotal_time() {
            return total_time;
        }

        public String getCarrier_fullname() {
            return carrier_fullname;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getCover_charge() {
            return cover_charge;
        }

        public String getFuel_charge() {
            return fuel_charge;
        }

        public int getPurchase_price() {
            return purchase_price;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String shipping_space;
            private String shipping_space_name;
            /**
             * price, discount and discount_price are all strings, unlike DataBean's int
             * purchase_price, so parse them before any arithmetic.
             */
            private String price;
            private String discount;
            private String discount_price;
            private String office;
            /**
             * A string flag, so tests against it compare text rather than a boolean.
             */
            private String is_preferential_plane;
            /**
             * Null when this cabin entry in the reply lacks the field, so read its rule texts only
             * after a null check.
             */
            private RetreatingContentBean retreating_content;

            public String getShipping_space() {
                return shipping_space;
            }

            public String getShipping_space_name() {
                return shipping_space_name;
            }

            public String getPrice() {
                return price;
            }

            public String getDiscount() {
                return discount;
            }

            public String getDiscount_price() {
                return discount_price;
            }

            public String getOffice() {
                return office;
            }

            public String getIs_preferential_plane() {
                return is_preferential_plane;
            }

            public RetreatingContentBean getRetreating_content() {
                return retreating_content;
            }

            /**
             * URL-encoded rule texts: refund (retreat), change and endorsement (sign).
             */
            public static class RetreatingContentBean {

                private String retreat;
                private String change;
                private String sign;

                public String getRetreat() {
                    return retreat;
                }

                public String getChange() {
                    return change;
                }

                public String getSign() {
                    return sign;
                }
            }
        }
    }
}
