/*
 * Collects everything a flight booking request carries: top-level route and flight strings, plus
 * four nested parts for the order, the policy check, the chosen flight's details and the
 * travellers. Callers fill it through setters and read it back through getters. Nothing here
 * validates or derives values, except that the order and policy getters return a blank object
 * instead of null. Several top-level fields have parallel names inside TripDetailsBean (flightNo
 * and flight_number, office in both), and nothing copies one into the other. Each must therefore
 * be set where it will be read.
 */
package com.ralnodor.tmc.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 机票发起预订请求是 必须的参数，
 * 传入此参数，把从预订界面得到的所有信息
 *
 */

public class PlaneOrderPostBean implements Serializable {


    /**
     * Held as text rather than a boolean, so readers compare strings; null until set.
     */
    private String isPreferentialPlane;//是否协议单，false不是协议单，true是协议单


    /**
     * Plain string set by the caller; its partner `to` is declared further down with the other
     * flight fields.
     */
    private String from;

    /**
     * Airport strings kept alongside from/to and boardPoint/offPoint; no getter links these pairs.
     */
    private String fromAirPort;
    private String toAirPort;

    public String getFromAirPort() {
        return fromAirPort;
    }

    public void setFromAirPort(String fromAirPort) {
        this.fromAirPort = fromAirPort;
    }

    public String getToAirPort() {
        return toAirPort;
    }

    public void setToAirPort(String toAirPort) {
        this.toAirPort = toAirPort;
    }

    public String getIsPreferentialPlane() {
        return isPreferentialPlane;
    }

    public void setIsPreferentialPlane(String isPreferentialPlane) {
        this.isPreferentialPlane = isPreferentialPlane;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getOffice() {
        return office;
    }

    public void setOffice(String office) {
        this.office = office;
    }

    /**
     * Stored exactly as given; no date or time format is enforced here.
     */
    private String date;
    private String time;
    private String carrier;//承运人
    private String consignee_mobile;//收件人手机
    /**
     * Independent of TripDetailsBean.flight_number; setting one leaves the other unchanged.
     */
    private String flightNo;
    private String to;
    /**
     * The nested TripDetailsBean has its own office field, held separately from this one.
     */
    private String office;//舱位
    private String code;//三字码
    /**
     * boardPoint and offPoint are free strings with no link to fromAirPort/toAirPort.
     */
    private String boardPoint;
    private String offPoint;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getCarrier() {
        return carrier;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public String getConsignee_mobile() {
        return consignee_mobile;
    }

    public void setConsignee_mobile(String consignee_mobile) {
        this.consignee_mobile = consignee_mobile;
    }

    public String getFlightNo() {
        return flightNo;
    }

    public void setFlightNo(String flightNo) {
        this.flightNo = flightNo;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getBoardPoint() {
        return boardPoint;
    }

    public void setBoardPoint(String boardPoint) {
        this.boardPoint = boardPoint;
    }

    public String getOffPoint() {
        return offPoint;
    }

    public void setOffPoint(String offPoint) {
        this.offPoint = offPoint;
    }

    /**
     * The four nested parts of the request, each null until its setter is called.
     */
    private TripOrderBean trip_order;
    private TripPolicyBean trip_policy;
    private TripDetailsBean trip_details;
    private List<TripUsersBean> trip_users;

    /**
     * When no order was set, this returns a new TripOrderBean without storing it, so values set on
     * that returned object are lost unless it is passed back through setTrip_order. That default
     * already has supplier_code filled and zero ids.
     */
    public TripOrderBean getTrip_order() {
        return trip_order == null ? new TripOrderBean() : trip_order;
    }

    public void setTrip_order(TripOrderBean trip_order) {
        this.trip_order = trip_order;
    }

    /**
     * Same null fallback as getTrip_order: a new TripPolicyBean with zero ids and null strings,
     * not kept in the field.
     */
    public TripPolicyBean getTrip_policy() {
        return trip_policy == null ? new TripPolicyBean() : trip_policy;
    }

    public void setTrip_policy(TripPolicyBean trip_policy) {
        this.trip_policy = trip_policy;
    }

    /**
     * Unlike the order and policy getters, this returns null when unset, so callers must check
     * before reading flight details.
     */
    public TripDetailsBean getTrip_details() {
        return trip_details;
    }

    public void setTrip_details(TripDetailsBean trip_details) {
        this.trip_details = trip_details;
    }

    /**
     * May return null; the stored list itself is returned, so changes to it change this bean's
     * list.
     */
    public List<TripUsersBean> getTrip_users() {
        return trip_users;
    }

    public void setTrip_users(List<TripUsersBean> trip_users) {
        this.trip_users = trip_users;
    }

    /**
     * Order-level data: travellers as strings, the booking user and consignee ids, reason fields,
     * a memo and the supplier. Its trip_users is a String, separate from the outer List of
     * TripUsersBean, and nothing here builds one from the other.
     */
    public static class TripOrderBean implements Serializable {

        private String oa_number;
        private String trip_users;
        private String trip_users_ids;
        /**
         * int ids read as 0 when never set.
         */
        private int book_user_id;
        private String violation_reason;
        private String memo1;
        /**
         * Preset so every new order, including the one getTrip_order builds for a null field,
         * already has a supplier code. setSupplier_code can replace it, null included.
         */
        private String supplier_code = "yeego";
        private String trip_cause;
        private String create_module;
        private int consignee_id;

        public String getSupplier_code() {
            return supplier_code;
        }

        public void setSupplier_code(String supplier_code) {
            this.supplier_code = supplier_code;
        }

        public String getTrip_users() {
            return trip_users;
        }

        public void setTrip_users(String trip_users) {
            this.trip_users = trip_users;
        }

        public String getTrip_users_ids() {
            return trip_users_ids;
        }

        public void setTrip_users_ids(String trip_users_ids) {
            this.trip_users_ids = trip_users_ids;
        }

        public String getMemo1() {
            return memo1;
        }

        public void setMemo1(String memo1) {
            this.memo1 = memo1;
        }

        public int getConsignee_id() {
            return consignee_id;
        }

        public void setConsignee_id(int consignee_id) {
            this.consignee_id = consignee_id;
        }

        public String getTrip_cause() {
            return trip_cause;
        }

        public void setTrip_cause(String trip_cause) {
            this.trip_cause = trip_cause;
        }

        public String getOa_number() {
            return oa_number;
        }

        public void setOa_number(String oa_number) {
            this.oa_number = oa_number;
        }

        public String getViolation_reason() {
            return violation_reason;
        }

        public void setViolation_reason(String violation_reason) {
            this.violation_reason = violation_reason;
        }

        public int getBook_user_id() {
            return book_user_id;
        }

        public void setBook_user_id(int book_user_id) {
            this.book_user_id = book_user_id;
        }


        public String getCreate_module() {
            return create_module;
        }

        public void setCreate_module(String create_module) {
            this.create_module = create_module;
        }
    }

    /**
     * Policy data: a self-booking flag and policy and cost-centre ids held as ints, a violation
     * flag held as text, and a check message.
     */
    public static class TripPolicyBean implements Serializable {


        /**
         * All three ints read as 0 until set.
         */
        private int order_self;
        private int policy_id;
        private int cost_center_id;
        /**
         * A String, not a boolean, so readers compare text.
         */
        private String is_violation;

        private String checkMsg;

        public String getCheckMsg() {
            return checkMsg;
        }

        public void setCheckMsg(String checkMsg) {
            this.checkMsg = checkMsg;
        }


        public int getOrder_self() {
            return order_self;
        }

        public void setOrder_self(int order_self) {
            this.order_self = order_self;
        }

        public int getPolicy_id() {
            return policy_id;
        }

        public void setPolicy_id(int policy_id) {
            this.policy_id = policy_id;
        }

        public int getCost_center_id() {
            return cost_center_id;
        }

        public void setCost_center_id(int cost_center_id) {
            this.cost_center_id = cost_center_id;
        }

        public String getIs_violation() {
            return is_violation;
        }

        public void setIs_violation(String is_violation) {
            this.is_violation = is_violation;
        }
    }

    /**
     * Chosen flight and price data. Amounts such as discount, price, the charges and ins_price are
     * Strings, while purchase_price, flight_hours and flight_minute are ints, so arithmetic on the
     * String ones needs parsing first.
     */
    public static class TripDetailsBean implements Serializable {

        private String flight_number;
        private String discount;
        /**
         * Duration split into whole hours and leftover minutes: a 2 h 35 min flight is 2 and 35.
         * Both read 0 when unset.
         */
        private int flight_hours;
        /**
         * Named alrline_model here, so a name-based serializer writes that key;
         * PlaneTicketListBean maps the same key onto a field called airline_model.
         */
        private String alrline_model;
        private String take_off_place;
        private String cover_charge;
        private String take_off_floor;
        private String take_off_date;
        private String take_off_time;
        private String to_ground_place;
        private String to_ground_floor;
        private String to_ground_time;
        private String airline_name;
        private int flight_minute;
        private String fuel_charge;
        private String price;
        /**
         * The only price held as an int; every other amount in this class is a String.
         */
        private int purchase_price;
        private String office;
        private String shipping_space;

        /**
         * Stored as given; nothing here checks that ins_price and ins_type_code are set together.
         */
        private String ins_price;
        private String ins_type_code;

        public String getIns_price() {
            return ins_price;
        }

        public void setIns_price(String ins_price) {
            this.ins_price = ins_price;
        }

        public String getIns_type_code() {
            return ins_type_code;
        }

        public void setIns_type_code(String ins_type_code) {
            this.ins_type_code = ins_type_code;
        }

        public String getAlrline_model() {
            return alrline_model;
        }

        public void setAlrline_model(String alrline_model) {
            this.alrline_model = alrline_model;
        }

        public String getAirline_name() {
            return airline_name;
        }

        public void setAirline_name(String airline_name) {
            this.airline_name = airline_name;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public int getFlight_hours() {
            return flight_hours;
        }

        public void setFlight_hours(int flight_hours) {
            this.flight_hours = flight_hours;
        }

        public int getFlight_minute() {
            return flight_minute;
        }

        public void setFlight_minute(int flight_minute) {
            this.flight_minute = flight_minute;
        }

        public String getFlight_number() {
            return flight_number;
        }

        public void setFlight_number(String flight_number) {
            this.flight_number = flight_number;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getCover_charge() {
            return cover_charge;
        }

        public void setCover_charge(String cover_charge) {
            this.cover_charge = cover_charge;
        }

        public String getShipping_space() {
            return shipping_space;
        }

        public void setShipping_space(String shipping_space) {
            this.shipping_space = shipping_space;
        }

        public String getTake_off_floor() {
            return take_off_floor;
        }

        public void setTake_off_floor(String take_off_floor) {
            this.take_off_floor = take_off_floor;
        }

        public String getTake_off_place() {
            return take_off_place;
        }

        public void setTake_off_place(String take_off_place) {
            this.take_off_place = take_off_place;
        }


        public String getTake_off_date() {
            return take_off_date;
        }

        public void setTake_off_date(String take_off_date) {
            this.take_off_date = take_off_date;
        }

        public String getTake_off_time() {
            return take_off_time;
        }

        public void setTake_off_time(String take_off_time) {
            this.take_off_time = take_off_time;
        }

        public String getTo_ground_floor() {
            return to_ground_floor;
        }

        public void setTo_ground_floor(String to_ground_floor) {
            this.to_ground_floor = to_ground_floor;
        }

        public String getTo_ground_place() {
            return to_ground_place;
        }

        public void setTo_ground_place(String to_ground_place) {
            this.to_ground_place = to_ground_place;
        }


        public String getTo_ground_time() {
            return to_ground_time;
        }

        public void setTo_ground_time(String to_ground_time) {
            this.to_ground_time = to_ground_time;
        }

        public String getFuel_charge() {
            return fuel_charge;
        }

        public void setFuel_charge(String fuel_charge) {
            this.fuel_charge = fuel_charge;
        }

        public String getOffice() {
            return office;
        }

        public void setOffice(String office) {
            this.office = office;
        }

        public int getPurchase_price() {
            return purchase_price;
        }

        public void setPurchase_price(int purchase_price) {
            this.purchase_price = purchase_price;
        }
    }

    /**
     * One traveller: id, name, type, mobile, identity document fields, cost centre, ticket type
     * and a no-staff flag. Equality depends only on travel_user_id.
     */
    public static class TripUsersBean implements Serializable {


        /**
         * Reads 0 until set. Because equals compares only this id, two travellers with no id set
         * count as equal.
         */
        private int travel_user_id;
        private String travel_user_name;
        private String travel_user_type;
        private String travel_user_mobile;
        private String message_confirm;
        private int cost_center_id;
        /**
         * The three document fields are independent strings; nothing checks that they fit
         * together.
         */
        private String travel_user_idcard_id;
        private String travel_user_idcard_type;
        private String travel_user_idcard_number;
        private String card_name;
        private String costCoreName;
        private String ticket_type;//旅客的票类类型 B2B机票，线下机票
        private String approveName;


        /**
         * Read through isNostaff() and written through setNostaff(); false by default.
         */
        private boolean isNostaff;

        public boolean isNostaff() {
            return isNostaff;
        }

        public void setNostaff(boolean nostaff) {
            isNostaff = nostaff;
        }

        /**
         * Casts without a type check and compares only travel_user_id, so List.contains, indexOf
         * and remove match travellers by id. For example, two beans with id 42 and different names
         * are equal. A null argument ends in NullPointerException, and an argument of another type
         * ends in ClassCastException.
         */
        @Override
        public boolean equals(Object obj) {
            TripUsersBean person = (TripUsersBean) obj;
            return this.travel_user_id == person.getTravel_user_id();
        }


        public String getApproveName() {
            return approveName;
        }

        public void setApproveName(String approveName) {
            this.approveName = approveName;
        }


        public String getCostCoreName() {
            return costCoreName;
        }

        public void setCostCoreName(String costCoreName) {
            this.costCoreName = costCoreName;
        }

        public String getCard_name() {
            return card_name;
        }

        public void setCard_name(String card_name) {
            this.card_name = card_name;
        }


        public int getTravel_user_id() {
            return travel_user_id;
        }

        public void setTravel_user_id(int travel_user_id) {
            this.travel_user_id = travel_user_id;
        }

        public String getTravel_user_name() {
            return travel_user_name;
        }

        public void setTravel_user_name(String travel_user_name) {
            this.travel_user_name = travel_user_name;
        }

        public String getTravel_user_type() {
            return travel_user_type;
        }

        public void setTravel_user_type(String travel_user_type) {
            this.travel_user_type = travel_user_type;
        }

        public String getTravel_user_mobile() {
            return travel_user_mobile;
        }

        public void setTravel_user_mobile(String travel_user_mobile) {
            this.travel_user_mobile = travel_user_mobile;
        }

        public String getMessage_confirm() {
            return message_confirm;
        }

        public void setMessage_confirm(String message_confirm) {
            this.message_confirm = message_confirm;
        }

        public int getCost_center_id() {
            return cost_center_id;
        }

        public void setCost_center_id(int cost_center_id) {
            this.cost_center_id = cost_center_id;
        }

        public String getTravel_user_idcard_id() {
            return travel_user_idcard_id;
        }

        public void setTravel_user_idcard_id(String travel_user_idcard_id) {
            this.travel_user_idcard_id = travel_user_idcard_id;
        }

        public String getTravel_user_idcard_type() {
            return travel_user_idcard_type;
        }

        public void setTravel_user_idcard_type(String travel_user_idcard_type) {
            this.travel_user_idcard_type = travel_user_idcard_type;
        }

        public String getTravel_user_idcard_number() {
            return travel_user_idcard_number;
        }

        public void setTravel_user_idcard_number(String travel_user_idcard_number) {
            this.travel_user_idcard_number = travel_user_idcard_number;
        }

        public String getTicket_type() {
            return ticket_type;
        }

        public void setTicket_type(String ticket_type) {
            this.ticket_type = ticket_type;
        }


    }
}
