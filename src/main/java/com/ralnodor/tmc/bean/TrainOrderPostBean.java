/*
 * Carries a train-ticket order as a tree of Serializable beans. The outer object holds order-level
 * identifiers, a change flag and a query key, plus a TripDetailsBean for the train and stations, a
 * TripOrderBean for booker and supplier data, a TripPolicyBean for cost center and violation
 * status, and a list of TripUsersBean passengers. Every type is a plain holder with no validation,
 * so callers fill the nested beans themselves and references stay null until set. Passengers are
 * identified by travel_user_id alone through equals and hashCode, so collections match and
 * de-duplicate them by that id.
 */
package com.ralnodor.tmc.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of a whole order succeeds only if every object it reaches is serializable,
 * including whatever List implementation is assigned to trip_users. No serialVersionUID is
 * declared, so the runtime derives one from the class shape, and adding or removing a field
 * changes it.
 */
public class TrainOrderPostBean implements Serializable {

    /**
     * Stored as one String; this class never splits or parses it.
     */
    private String ids;

    public String getOldStartTime() {
        return oldStartTime;
    }

    public void setOldStartTime(String oldStartTime) {
        this.oldStartTime = oldStartTime;
    }

    /**
     * Kept apart from TripDetailsBean.start_time and train_start_time, so setting one never
     * updates the others.
     */
    private String oldStartTime;

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    private String s_user_orderid;
    /**
     * This is a plain int, not a boolean. It starts at 0 and the setter accepts any value without
     * a range check.
     */
    private int isChanged;
    private String trainNo;
    /**
     * These nested references are null until their setters run. Getters return the stored
     * reference, so changing a returned nested bean changes this order too.
     */
    private TripDetailsBean trip_details;
    private TripOrderBean trip_order;
    private TripPolicyBean trip_policy;
    /**
     * The setter keeps the caller's list reference without copying it, so later changes to that
     * list show up here. Because TripUsersBean equality uses travel_user_id only, List.contains
     * and indexOf find passengers by id alone.
     */
    private List<TripUsersBean> trip_users;

    public String getS_user_orderid() {
        return s_user_orderid;
    }

    public void setS_user_orderid(String s_user_orderid) {
        this.s_user_orderid = s_user_orderid;
    }

    public int getIsChanged() {
        return isChanged;
    }

    public void setIsChanged(int isChanged) {
        this.isChanged = isChanged;
    }


    private String queryKey;

    public String getQueryKey() {
        return queryKey;
    }

    public void setQueryKey(String queryKey) {
        this.queryKey = queryKey;
    }

    public String getTrainNo() {
        return trainNo;
    }

    public void setTrainNo(String trainNo) {
        this.trainNo = trainNo;
    }

    public TripDetailsBean getTrip_details() {
        return trip_details;
    }

    public void setTrip_details(TripDetailsBean trip_details) {
        this.trip_details = trip_details;
    }

    public TripOrderBean getTrip_order() {
        return trip_order;
    }

    public void setTrip_order(TripOrderBean trip_order) {
        this.trip_order = trip_order;
    }

    public TripPolicyBean getTrip_policy() {
        return trip_policy;
    }

    public void setTrip_policy(TripPolicyBean trip_policy) {
        this.trip_policy = trip_policy;
    }

    public List<TripUsersBean> getTrip_users() {
        return trip_users;
    }

    public void setTrip_users(List<TripUsersBean> trip_users) {
        this.trip_users = trip_users;
    }

    /**
     * Every value of the train leg is kept as an unparsed String, including times, run time and
     * ticket price. Callers must convert them, and a missing value is null rather than zero.
     */
    public static class TripDetailsBean  implements Serializable {

        private String end_station_name;
        private String end_time;

        private String selected_seat;

        public String getSelected_seat() {
            return selected_seat;
        }

        public void setSelected_seat(String selected_seat) {
            this.selected_seat = selected_seat;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        private String runTime;

        public String getRunTime() {
            return runTime;
        }

        public void setRunTime(String runTime) {
            this.runTime = runTime;
        }

        private String train_start_time;

        public String getTrain_start_time() {
            return train_start_time;
        }

        public void setTrain_start_time(String train_start_time) {
            this.train_start_time = train_start_time;
        }

        private String start_time;

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        /**
         * This field is separate from runTime, and neither is derived from the other here. A
         * caller that expects both to be read must set both.
         */
        private String run_time_minute;


        public String getRun_time_minute() {
            return run_time_minute;
        }

        public void setRun_time_minute(String run_time_minute) {
            this.run_time_minute = run_time_minute;
        }

        private String from_station_name;
        private String to_station_name;
        private String start_station_name;
        private String train_code;
        private String train_type;
        /**
         * Independent of TripUsersBean.train_seat_type. The trip-level and per-passenger values
         * are stored separately, and nothing here keeps them in step.
         */
        private String train_seat_type;
        private String train_ticket_price;

        public String getFrom_station_name() {
            return from_station_name;
        }

        public void setFrom_station_name(String from_station_name) {
            this.from_station_name = from_station_name;
        }

        public String getTo_station_name() {
            return to_station_name;
        }

        public void setTo_station_name(String to_station_name) {
            this.to_station_name = to_station_name;
        }

        public String getStart_station_name() {
            return start_station_name;
        }

        public void setStart_station_name(String start_station_name) {
            this.start_station_name = start_station_name;
        }

        public String getEnd_station_name() {
            return end_station_name;
        }

        public void setEnd_station_name(String end_station_name) {
            this.end_station_name = end_station_name;
        }

        public String getTrain_code() {
            return train_code;
        }

        public void setTrain_code(String train_code) {
            this.train_code = train_code;
        }

        public String getTrain_type() {
            return train_type;
        }

        public void setTrain_type(String train_type) {
            this.train_type = train_type;
        }

        public String getTrain_seat_type() {
            return train_seat_type;
        }

        public void setTrain_seat_type(String train_seat_type) {
            this.train_seat_type = train_seat_type;
        }

        public String getTrain_ticket_price() {
            return train_ticket_price;
        }

        public void setTrain_ticket_price(String train_ticket_price) {
            this.train_ticket_price = train_ticket_price;
        }
    }

    /**
     * Here trip_users and trip_users_ids are Strings, unlike the outer class's List<TripUsersBean>
     * trip_users. The two getters with that name return different types and are never
     * synchronised.
     */
    public static class TripOrderBean implements Serializable {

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

        public String getMemo1() {
            return memo1;
        }

        public void setMemo1(String memo1) {
            this.memo1 = memo1;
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

        private String trip_users;
        private String trip_users_ids;
        /**
         * consignee_id and book_user_id are primitives, so an id that was never set reads as 0,
         * not null.
         */
        private int consignee_id;
        private String trip_cause;
        private String memo1;
        private String oa_number;
        private String violation_reason;
        private int book_user_id;
        /**
         * A bean made with the no-arg constructor starts with this preset value, which
         * setCreate_module can replace. Setting null clears it.
         */
        private String create_module = "company";


        /**
         * 选择的座位号
         */

        private String choose_seats;

        public String getChoose_seats() {
            return choose_seats;
        }

        public void setChoose_seats(String choose_seats) {
            this.choose_seats = choose_seats;
        }

        /**
         * Follows the same pattern as create_module: a preset String default that only the setter
         * overrides.
         */
        private String supplier_code = "hjhk_hcp";

        public String getSupplier_code() {
            return supplier_code;
        }

        public void setSupplier_code(String supplier_code) {
            this.supplier_code = supplier_code;
        }
    }

    /**
     * is_violation is a String, not a boolean, so callers compare text values. cost_center_id,
     * order_self and policy_id default to 0 when never set.
     */
    public static class TripPolicyBean implements Serializable {

        public String getCheckMsg() {
            return checkMsg;
        }

        public void setCheckMsg(String checkMsg) {
            this.checkMsg = checkMsg;
        }

        public String getIs_violation() {
            return is_violation;
        }

        public void setIs_violation(String is_violation) {
            this.is_violation = is_violation;
        }


        private String checkMsg;
        private String is_violation;
        private int cost_center_id;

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

        /**
         * This class holds no reference to any policy object; policy_id is only the int copied in
         * through setPolicy_id.
         */
        private int order_self;
        private int policy_id;
    }


    /**
     * Describes one passenger. Ids, type codes, ticket_type and message_confirm are ints that
     * default to 0; names, document data and mobile are Strings that default to null.
     */
    public static class TripUsersBean implements Serializable {

        public String getTrain_seat_type() {
            return train_seat_type;
        }

        public void setTrain_seat_type(String train_seat_type) {
            this.train_seat_type = train_seat_type;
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

        public int getTravel_user_type() {
            return travel_user_type;
        }

        public void setTravel_user_type(int travel_user_type) {
            this.travel_user_type = travel_user_type;
        }

        public int getTravel_user_idcard_id() {
            return travel_user_idcard_id;
        }

        public void setTravel_user_idcard_id(int travel_user_idcard_id) {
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

        public String getTravel_user_mobile() {
            return travel_user_mobile;
        }

        public void setTravel_user_mobile(String travel_user_mobile) {
            this.travel_user_mobile = travel_user_mobile;
        }

        public int getTicket_type() {
            return ticket_type;
        }

        public void setTicket_type(int ticket_type) {
            this.ticket_type = ticket_type;
        }

        public int getMessage_confirm() {
            return message_confirm;
        }

        public void setMessage_confirm(int message_confirm) {
            this.message_confirm = message_confirm;
        }

        public int getCost_center_id() {
            return cost_center_id;
        }

        public void setCost_center_id(int cost_center_id) {
            this.cost_center_id = cost_center_id;
        }


        private int travel_user_id;
        private String travel_user_name;
        private int travel_user_type;
        private int travel_user_idcard_id;
        private String travel_user_idcard_type;
        private String travel_user_idcard_number;
        private String travel_user_mobile;
        private int ticket_type;
        private int message_confirm;
        private int cost_center_id;

        /**
         * costCoreName is kept next to cost_center_id, and nothing here checks that the two agree.
         */
        public void setCostCoreName(String costCoreName) {
            this.costCoreName = costCoreName;
        }

        private String costCoreName;

        public String getCostCoreName() {
            return costCoreName;
        }

        private String card_name;

        public String getCard_name() {
            return card_name;
        }

        public void setCard_name(String card_name) {
            this.card_name = card_name;
        }


        /**
         * Exposed as isNoStaff/setNoStaff, so JavaBeans introspection reports the property as
         * noStaff. It defaults to false.
         */
        private boolean isNoStaff;

        public boolean isNoStaff() {
            return isNoStaff;
        }

        public void setNoStaff(boolean noStaff) {
            isNoStaff = noStaff;
        }

        private String train_seat_type;

        /**
         * Compares travel_user_id only and ignores seat type, name and document fields: two beans
         * with id 42 but different names are equal. The argument is cast with no type or null
         * check, so it must be a non-null TripUsersBean, or the cast or the getter call throws.
         */
        @Override
        public boolean equals(Object o) {
            TripUsersBean that = (TripUsersBean) o;
            return travel_user_id == that.getTravel_user_id();
        }

        /**
         * Returns travel_user_id directly, which agrees with equals because equal ids give equal
         * hashes. In a HashSet, a second passenger with id 42 is not added, and the first bean's
         * other fields are the ones kept.
         */
        @Override
        public int hashCode() {
            return travel_user_id;
        }
    }
}
