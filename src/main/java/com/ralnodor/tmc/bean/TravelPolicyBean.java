/*
 * Models a policy lookup response: code, msg and count sit beside a DataBean. The DataBean holds
 * one policy's id, name, int booking flags, nested flight, hotel and train rules, allowance
 * figures, approval settings and a booking-scope list. Every type implements Serializable and only
 * holds values. Gson's SerializedName maps numeric JSON keys onto the seat-type fields, which
 * cannot be Java identifiers. Primitive fields default to 0 and object fields to null when a value
 * is absent, so a zero can mean an explicit zero or a missing key.
 */
package com.ralnodor.tmc.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * code and count are ints that read 0 when absent. msg and data stay null, so check data for null
 * before reading the policy.
 */
public class TravelPolicyBean implements Serializable {

    private int code;
    private String msg;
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
     * The is_need_*_rc values, flight_insurance, trip_allowance and is_to_yourself are ints, not
     * booleans. This class accepts any value and attaches no meaning to them, so interpreting them
     * is left to callers.
     */
    public static class DataBean implements Serializable {

        private int policy_id;
        private String policy_name;
        private int is_need_flt_rc;
        private int is_need_hotel_rc;
        private int is_need_train_rc;
        /**
         * The three nested policy objects are null when absent, so check each one before reading
         * its rules.
         */
        private FlightPolicyBean flight_policy;
        private HotelPolicyBean hotel_policy;
        private TrainPolicyBean train_policy;
        private int flight_insurance;
        private int company_id;
        private int trip_allowance;
        /**
         * Stored as a float, so fractional values keep only float precision: 0.1f is stored as the
         * nearest float, not exactly 0.1.
         */
        private float allowance_rule;
        private int is_to_yourself;
        private PolicyStrBean policyStr;

        public int getPolicy_id() {
            return policy_id;
        }

        public void setPolicy_id(int policy_id) {
            this.policy_id = policy_id;
        }

        public String getPolicy_name() {
            return policy_name;
        }

        public void setPolicy_name(String policy_name) {
            this.policy_name = policy_name;
        }

        public int getIs_need_flt_rc() {
            return is_need_flt_rc;
        }

        public void setIs_need_flt_rc(int is_need_flt_rc) {
            this.is_need_flt_rc = is_need_flt_rc;
        }

        public int getIs_need_hotel_rc() {
            return is_need_hotel_rc;
        }

        public void setIs_need_hotel_rc(int is_need_hotel_rc) {
            this.is_need_hotel_rc = is_need_hotel_rc;
        }

        public int getIs_need_train_rc() {
            return is_need_train_rc;
        }

        public void setIs_need_train_rc(int is_need_train_rc) {
            this.is_need_train_rc = is_need_train_rc;
        }

        public FlightPolicyBean getFlight_policy() {
            return flight_policy;
        }

        public void setFlight_policy(FlightPolicyBean flight_policy) {
            this.flight_policy = flight_policy;
        }

        public HotelPolicyBean getHotel_policy() {
            return hotel_policy;
        }

        public void setHotel_policy(HotelPolicyBean hotel_policy) {
            this.hotel_policy = hotel_policy;
        }

        public TrainPolicyBean getTrain_policy() {
            return train_policy;
        }

        public void setTrain_policy(TrainPolicyBean train_policy) {
            this.train_policy = train_policy;
        }

        public int getFlight_insurance() {
            return flight_insurance;
        }

        public void setFlight_insurance(int flight_insurance) {
            this.flight_insurance = flight_insurance;
        }

        public int getCompany_id() {
            return company_id;
        }

        public void setCompany_id(int company_id) {
            this.company_id = company_id;
        }

        public int getTrip_allowance() {
            return trip_allowance;
        }

        public void setTrip_allowance(int trip_allowance) {
            this.trip_allowance = trip_allowance;
        }

        public float getAllowance_rule() {
            return allowance_rule;
        }

        public void setAllowance_rule(float allowance_rule) {
            this.allowance_rule = allowance_rule;
        }

        public int getIs_to_yourself() {
            return is_to_yourself;
        }

        public void setIs_to_yourself(int is_to_yourself) {
            this.is_to_yourself = is_to_yourself;
        }

        public PolicyStrBean getPolicyStr() {
            return policyStr;
        }

        public void setPolicyStr(PolicyStrBean policyStr) {
            this.policyStr = policyStr;
        }

        /**
         * All six rules are Strings, even the numeric-looking ones, so values stay unparsed and a
         * missing one is null rather than 0. Any arithmetic needs an explicit parse, and
         * Integer.parseInt throws NumberFormatException on null or non-numeric text.
         */
        public static class FlightPolicyBean implements Serializable {

            private String isFltBooking;
            private String fltDiscount;
            private String fltPreBookDays;
            private String fltPreBookRC;
            private String fltDiscountRC;
            private String preMinute;

            public String getPreMinute() {
                return preMinute;
            }

            public void setPreMinute(String preMinute) {
                this.preMinute = preMinute;
            }

            public String getFltPreBookRC() {
                return fltPreBookRC;
            }

            public void setFltPreBookRC(String fltPreBookRC) {
                this.fltPreBookRC = fltPreBookRC;
            }

            public String getFltPreBookDays() {
                return fltPreBookDays;
            }

            public void setFltPreBookDays(String fltPreBookDays) {
                this.fltPreBookDays = fltPreBookDays;
            }

            public String getFltDiscountRC() {
                return fltDiscountRC;
            }

            public void setFltDiscountRC(String fltDiscountRC) {
                this.fltDiscountRC = fltDiscountRC;
            }

            public String getFltDiscount() {
                return fltDiscount;
            }

            public void setFltDiscount(String fltDiscount) {
                this.fltDiscount = fltDiscount;
            }

            public String getIsFltBooking() {
                return isFltBooking;
            }

            public void setIsFltBooking(String isFltBooking) {
                this.isFltBooking = isFltBooking;
            }


        }

        /**
         * The three maximum amounts are Strings, with the same unparsed, null-when-absent
         * behaviour as the flight rules.
         */
        public static class HotelPolicyBean implements Serializable {

            private String isHotelBooking;
            private String oneMaxAmount;
            private String twoMaxAmount;
            private String otherMaxAmount;

            public String getOneMaxAmount() {
                return oneMaxAmount;
            }

            public void setOneMaxAmount(String oneMaxAmount) {
                this.oneMaxAmount = oneMaxAmount;
            }

            public String getTwoMaxAmount() {
                return twoMaxAmount;
            }

            public void setTwoMaxAmount(String twoMaxAmount) {
                this.twoMaxAmount = twoMaxAmount;
            }

            public String getOtherMaxAmount() {
                return otherMaxAmount;
            }

            public void setOtherMaxAmount(String otherMaxAmount) {
                this.otherMaxAmount = otherMaxAmount;
            }

            public String getIsHotelBooking() {
                return isHotelBooking;
            }

            public void setIsHotelBooking(String isHotelBooking) {
                this.isHotelBooking = isHotelBooking;
            }
        }

        public static class TrainPolicyBean implements Serializable {

            private String isTrainBooking;
            /**
             * Gson binds through fields, not accessors, so under its default naming these field
             * names become the JSON keys. Renaming a field changes its key, but renaming
             * getGSeatType does not. JavaBeans introspection of getGSeatType reports the property
             * as GSeatType, because its first two letters are uppercase, so property-based tools
             * see names that differ from these field names.
             */
            private GSeatTypeBean gSeatType;
            private DSeatTypeBean dSeatType;
            private OSeatTypeBean oSeatType;

            public GSeatTypeBean getGSeatType() {
                return gSeatType;
            }

            public void setGSeatType(GSeatTypeBean gSeatType) {
                this.gSeatType = gSeatType;
            }

            public DSeatTypeBean getDSeatType() {
                return dSeatType;
            }

            public void setDSeatType(DSeatTypeBean dSeatType) {
                this.dSeatType = dSeatType;
            }

            public OSeatTypeBean getOSeatType() {
                return oSeatType;
            }

            public void setOSeatType(OSeatTypeBean oSeatType) {
                this.oSeatType = oSeatType;
            }

            public String getIsTrainBooking() {
                return isTrainBooking;
            }

            public void setIsTrainBooking(String isTrainBooking) {
                this.isTrainBooking = isTrainBooking;
            }

            public static class GSeatTypeBean implements Serializable {

                @SerializedName("3")
                private String seatType3;

                public String get_$3() {
                    return seatType3;
                }

                public void set_$3(String value) {
                    this.seatType3 = value;
                }
            }

            /**
             * Like its sibling seat beans, this one implements Serializable. Serialising a
             * TrainPolicyBean with a non-null dSeatType succeeds.
             */
            public static class DSeatTypeBean implements Serializable {

                /**
                 * Maps the same key as GSeatTypeBean. Gson drops any other key in this JSON object
                 * on deserialization.
                 */
                @SerializedName("3")
                private String seatType3;

                public String get_$3() {
                    return seatType3;
                }

                public void set_$3(String value) {
                    this.seatType3 = value;
                }
            }

            /**
             * Binds two keys, "2" and "4", each to its own String field. An absent key leaves its
             * field null, and any key not listed here is not kept.
             */
            public static class OSeatTypeBean implements Serializable {

                @SerializedName("2")
                private String seatType2;
                @SerializedName("4")
                private String seatType4;

                public String get_$2() {
                    return seatType2;
                }

                public void set_$2(String value) {
                    this.seatType2 = value;
                }

                public String get_$4() {
                    return seatType4;
                }

                public void set_$4(String value) {
                    this.seatType4 = value;
                }
            }
        }

        public static class PolicyStrBean implements Serializable {

            private String flight;
            private String hotel;
            private String train;
            /**
             * int_flight and trade_car share one declaration but are separate, independent fields,
             * and like the other three they are null until set.
             */
            private String int_flight, trade_car;

            public String getFlight() {
                return flight;
            }

            public void setFlight(String flight) {
                this.flight = flight;
            }

            public String getHotel() {
                return hotel;
            }

            public void setHotel(String hotel) {
                this.hotel = hotel;
            }

            public String getTrain() {
                return train;
            }

            public void setTrain(String train) {
                this.train = train;
            }

            public String getInt_flight() {
                return int_flight;
            }

            public void setInt_flight(String int_flight) {
                this.int_flight = int_flight;
            }

            public String getTrade_car() {
                return trade_car;
            }

            public void setTrade_car(String trade_car) {
                this.trade_car = trade_car;
            }
        }


        /**
         * Declared after the nested classes but still a DataBean field. As an int it reads 0 when
         * absent, and nothing ties it to approvalName.
         */
        private int approvalType;

        public int getApprovalType() {
            return approvalType;
        }

        public void setApprovalType(int approvalType) {
            this.approvalType = approvalType;
        }

        private String approvalName;

        public String getApprovalName() {
            return approvalName;
        }

        public void setApprovalName(String approvalName) {
            this.approvalName = approvalName;
        }


        /**
         * The setter stores the list reference without copying it. The list is null, not empty,
         * when none was set, so check for null before iterating.
         */
        private List<String> booking_scope;

        public List<String> getBooking_scope() {
            return booking_scope;
        }

        public void setBooking_scope(List<String> booking_scope) {
            this.booking_scope = booking_scope;
        }
    }


}
