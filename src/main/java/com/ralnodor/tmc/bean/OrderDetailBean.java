/*
 * Holds one order-detail result as a tree of plain mutable objects. The outer object carries an
 * int code, a msg string, an int count and one DataBean, and DataBean holds one instance of each
 * nested bean next to a few flat fields. Every type here only stores values: each setter assigns
 * its argument to one field and each getter returns that field, with no validation, conversion or
 * link between fields. A fresh instance has 0 in every int field and null in every reference
 * field, so callers walking down from getData() must check each level for null before
 * dereferencing it.
 */
package com.ralnodor.tmc.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Every class in this tree implements Serializable, so the whole graph can be written with Java
 * serialization as long as each value it references is serializable too, including list elements
 * and the Object-typed field further down. No class here declares a serialVersionUID, so Java
 * serialization computes one from each class's structure. Adding, removing or retyping a field
 * changes that value, and a stream written before the change then fails to read back with
 * InvalidClassException.
 */
public class OrderDetailBean implements Serializable {

    /**
     * Kept as the raw int it was given. No method here branches on it, so its meaning lives
     * entirely with callers, and an unset code reads as 0, the same as an explicit 0.
     */
    private int code;
    /**
     * Independent of SituationBean's msg field of the same name; writing one never changes the
     * other.
     */
    private String msg;
    private DataBean data;
    /**
     * Nothing here derives count from data or checks it against the rider entries. For example,
     * setCount(5) alongside a two-element rider list leaves getCount() returning 5.
     */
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

    /**
     * Returns the stored DataBean itself rather than a copy, so setters called on the result
     * change this bean's contents. It returns null until setData has been called with a non-null
     * value.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole subtree in one assignment; the previous DataBean is no longer referenced
     * from here. Null is accepted and makes later getData() calls return null.
     */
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
     * Static nested class, so it is created with new OrderDetailBean.DataBean() and holds no
     * hidden reference to an enclosing OrderDetailBean. Serializing a DataBean on its own
     * therefore does not drag the outer object into the stream. Each nested-bean field starts null
     * and is set independently, so any mix of present and absent sections is possible.
     */
    public static class DataBean implements Serializable {

        private SituationBean situation;
        private BasicBean basic;
        private RiderBean rider;
        private ExamineBean examine;
        private PolicyBean policy;
        private TrackBean track;
        private LinkmanBean linkman;
        /**
         * Free text stored unchanged with no length or emptiness check, so an empty string and
         * null are both possible and remain distinct values.
         */
        private String business_reason;
        /**
         * Order identifier held as a String, so leading zeros and non-digit characters are kept
         * exactly. It is a separate field from SituationBean's orderid and user_orderid and from
         * BasicBean's int order_id, and nothing here keeps them matching.
         */
        private String ordernumber;
        private RefundBean refund;
        private PayInfoBean pay_info;
        private MemoBean memo;
        /**
         * Raw int with no unit or range enforced here; 0 is both the default and a value a caller
         * can store, so the two cases look the same when read back.
         */
        private int pay_deadline;
        private BasinBean basin;
        private IsButtonBean is_button;

        /**
         * Separate from BasicBean's take_off_time and to_ground_time, which have the same names.
         * The two copies are never synchronised by this code, so they can hold different text, and
         * a caller reading one learns nothing about the other.
         */
        private String take_off_time;
        private String to_ground_time;
        /**
         * Being an int, product_id cannot represent values above 2147483647. The setter takes an
         * int, so any narrowing from a long or a parsed string happens in the caller before the
         * value reaches this field.
         */
        private int product_id;
        private String url;
        /**
         * No constants or checks are attached to type, so setType accepts any int, negatives
         * included, and getType returns it unchanged.
         */
        private int type;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTake_off_time() {
            return take_off_time;
        }

        public void setTake_off_time(String take_off_time) {
            this.take_off_time = take_off_time;
        }

        public String getTo_ground_time() {
            return to_ground_time;
        }

        public void setTo_ground_time(String to_ground_time) {
            this.to_ground_time = to_ground_time;
        }

        public int getProduct_id() {
            return product_id;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        public SituationBean getSituation() {
            return situation;
        }

        public void setSituation(SituationBean situation) {
            this.situation = situation;
        }

        public RiderBean getRider() {
            return rider;
        }

        public void setRider(RiderBean rider) {
            this.rider = rider;
        }

        public PolicyBean getPolicy() {
            return policy;
        }

        public void setPolicy(PolicyBean policy) {
            this.policy = policy;
        }

        public ExamineBean getExamine() {
            return examine;
        }

        public void setExamine(ExamineBean examine) {
            this.examine = examine;
        }

        public TrackBean getTrack() {
            return track;
        }

        public void setTrack(TrackBean track) {
            this.track = track;
        }

        public String getBusiness_reason() {
            return business_reason;
        }

        public void setBusiness_reason(String business_reason) {
            this.business_reason = business_reason;
        }

        public LinkmanBean getLinkman() {
            return linkman;
        }

        public void setLinkman(LinkmanBean linkman) {
            this.linkman = linkman;
        }

        public String getOrdernumber() {
            return ordernumber;
        }

        public void setOrdernumber(String ordernumber) {
            this.ordernumber = ordernumber;
        }

        public RefundBean getRefund() {
            return refund;
        }

        public void setRefund(RefundBean refund) {
            this.refund = refund;
        }

        public PayInfoBean getPay_info() {
            return pay_info;
        }

        public void setPay_info(PayInfoBean pay_info) {
            this.pay_info = pay_info;
        }

        public MemoBean getMemo() {
            return memo;
        }

        public void setMemo(MemoBean memo) {
            this.memo = memo;
        }

        public int getPay_deadline() {
            return pay_deadline;
        }

        public void setPay_deadline(int pay_deadline) {
            this.pay_deadline = pay_deadline;
        }

        public BasicBean getBasic() {
            return basic;
        }

        public void setBasic(BasicBean basic) {
            this.basic = basic;
        }

        public BasinBean getBasin() {
            return basin;
        }

        public void setBasin(BasinBean basin) {
            this.basin = basin;
        }

        public IsButtonBean getIs_button() {
            return is_button;
        }

        public void setIs_button(IsButtonBean is_button) {
            this.is_button = is_button;
        }

        /**
         * Five int fields named after order actions. This class gives their values no meaning and
         * does not restrict them to 0 or 1, so a caller testing one must compare against whatever
         * encoding the code that fills the bean uses.
         */
        public static class IsButtonBean implements Serializable{

            private int is_changes;
            private int is_cancel;
            private int is_pay;
            private int is_refund;
            private int is_counter;

            public int getIs_changes() {
                return is_changes;
            }

            public void setIs_changes(int is_changes) {
                this.is_changes = is_changes;
            }

            public int getIs_counter() {
                return is_counter;
            }

            public void setIs_counter(int is_counter) {
                this.is_counter = is_counter;
            }

            public int getIs_pay() {
                return is_pay;
            }

            public void setIs_pay(int is_pay) {
                this.is_pay = is_pay;
            }
            public int getIs_cancel() {
                return is_cancel;
            }

            public void setIs_cancel(int is_cancel) {
                this.is_cancel = is_cancel;
            }

            public int getIs_refund() {
                return is_refund;
            }

            public void setIs_refund(int is_refund) {
                this.is_refund = is_refund;
            }
        }

        /**
         * Two identifier strings kept as text and never parsed, so values such as "007" keep their
         * leading zeros and non-numeric identifiers are stored as given.
         */
        public static class BasinBean implements Serializable{

            private String rate_plan_id;
            private String room_type_id;

            public String getRoom_type_id() {
                return room_type_id;
            }

            public void setRoom_type_id(String room_type_id) {
                this.room_type_id = room_type_id;
            }

            public String getRate_plan_id() {
                return rate_plan_id;
            }

            public void setRate_plan_id(String rate_plan_id) {
                this.rate_plan_id = rate_plan_id;
            }
        }

        /**
         * One flat class carrying hotel, flight and train columns side by side, with order_type
         * stored next to them. No code here ties order_type to which columns are filled or clears
         * the others, so columns that a given order does not use simply stay null or 0.
         */
        public static class BasicBean implements Serializable{

            private int order_type;
            /**
             * Same names as DataBean's take_off_time and to_ground_time but separate storage;
             * updating one pair leaves the other pair as it was.
             */
            private String take_off_time;
            private String earlies_arrival_time;
            private String hotelid;
            private String hotel_name;
            private String addr;
            private String phone;
            private String room_type_name;
            /**
             * Held as a String, so it cannot be summed or compared numerically without parsing,
             * and the parse must cope with null and non-digit text.
             */
            private String room_numbers;
            private String breakfast;
            private String arrival_time;
            private String time;
            private String shipping_space;
            private String flight_duration;
            private String flight_number;
            /**
             * Text rather than a number, so a value like "8.5" is stored verbatim and any
             * arithmetic on it is left to the caller.
             */
            private String discount;
            private String require;
            private String pay_ment_type_name;
            private String take_off_place;
            private String to_ground_place;
            private String to_ground_time;
            /**
             * The only day-count field here typed int; an unset value reads as 0.
             */
            private int arrival_days;
            private String avatar_url;
            /**
             * An int, unlike DataBean's String ordernumber. It is separate from RiderListBean's
             * order_id, and no code here checks that the two agree.
             */
            private int order_id;
            private String train_code;
            private String train_start_time;
            private String train_end_time;
            private String train_seat_type;
            private String from_station_name;
            private String to_station_name;
            private String choose_seats;
            /**
             * Stored as text, so using it as a duration requires the caller to parse it first and
             * handle a null or non-numeric value.
             */
            private String run_time_minute;

            public String getArrival_time() {
                return arrival_time;
            }

            public void setArrival_time(String arrival_time) {
                this.arrival_time = arrival_time;
            }

            public String getHotel_name() {
                return hotel_name;
            }

            public void setHotel_name(String hotel_name) {
                this.hotel_name = hotel_name;
            }

            public String getAddr() {
                return addr;
            }

            public void setAddr(String addr) {
                this.addr = addr;
            }

            public String getHotelid() {
                return hotelid;
            }

            public void setHotelid(String hotelid) {
                this.hotelid = hotelid;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getEarlies_arrival_time() {
                return earlies_arrival_time;
            }

            public void setEarlies_arrival_time(String earlies_arrival_time) {
                this.earlies_arrival_time = earlies_arrival_time;
            }

            public String getRoom_type_name() {
                return room_type_name;
            }

            public void setRoom_type_name(String room_type_name) {
                this.room_type_name = room_type_name;
            }

            public String getRoom_numbers() {
                return room_numbers;
            }

            public void setRoom_numbers(String room_numbers) {
                this.room_numbers = room_numbers;
            }


            public String getBreakfast() {
                return breakfast;
            }

            public void setBreakfast(String breakfast) {
                this.breakfast = breakfast;
            }

            public String getRequire() {
                return require;
            }

            public void setRequire(String require) {
                this.require = require;
            }


            public int getOrder_type() {
                return order_type;
            }

            public void setOrder_type(int order_type) {
                this.order_type = order_type;
            }

            public int getArrival_days() {
                return arrival_days;
            }

            public void setArrival_days(int arrival_days) {
                this.arrival_days = arrival_days;
            }

            public String getAvatar_url() {
                return avatar_url;
            }

            public void setAvatar_url(String avatar_url) {
                this.avatar_url = avatar_url;
            }

            public int getOrder_id() {
                return order_id;
            }

            public void setOrder_id(int order_id) {
                this.order_id = order_id;
            }

            public String getPay_ment_type_name() {
                return pay_ment_type_name;
            }

            public void setPay_ment_type_name(String pay_ment_type_name) {
                this.pay_ment_type_name = pay_ment_type_name;
            }

            public String getFlight_number() {
                return flight_number;
            }

            public void setFlight_number(String flight_number) {
                this.flight_number = flight_number;
            }

            public String getFlight_duration() {
                return flight_duration;
            }

            public void setFlight_duration(String flight_duration) {
                this.flight_duration = flight_duration;
            }

            public String getDiscount() {
                return discount;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public String getShipping_space() {
                return shipping_space;
            }

            public void setShipping_space(String shipping_space) {
                this.shipping_space = shipping_space;
            }

            public String getTake_off_place() {
                return take_off_place;
            }

            public void setTake_off_place(String take_off_place) {
                this.take_off_place = take_off_place;
            }

            public String getTo_ground_place() {
                return to_ground_place;
            }

            public void setTo_ground_place(String to_ground_place) {
                this.to_ground_place = to_ground_place;
            }

            public String getTake_off_time() {
                return take_off_time;
            }

            public void setTake_off_time(String take_off_time) {
                this.take_off_time = take_off_time;
            }

            public String getTo_ground_time() {
                return to_ground_time;
            }

            public void setTo_ground_time(String to_ground_time) {
                this.to_ground_time = to_ground_time;
            }

            public String getTrain_code() {
                return train_code;
            }

            public void setTrain_code(String train_code) {
                this.train_code = train_code;
            }

            public String getTrain_start_time() {
                return train_start_time;
            }

            public void setTrain_start_time(String train_start_time) {
                this.train_start_time = train_start_time;
            }

            public String getTrain_end_time() {
                return train_end_time;
            }

            public void setTrain_end_time(String train_end_time) {
                this.train_end_time = train_end_time;
            }

            public String getTrain_seat_type() {
                return train_seat_type;
            }

            public void setTrain_seat_type(String train_seat_type) {
                this.train_seat_type = train_seat_type;
            }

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

            public String getChoose_seats() {
                return choose_seats;
            }

            public void setChoose_seats(String choose_seats) {
                this.choose_seats = choose_seats;
            }

            public String getRun_time_minute() {
                return run_time_minute;
            }

            public void setRun_time_minute(String run_time_minute) {
                this.run_time_minute = run_time_minute;
            }

        }

        /**
         * Wraps one string; getMemo1 returns null until setMemo1 is called.
         */
        public static class MemoBean implements Serializable{

            private String memo1;

            public String getMemo1() {
                return memo1;
            }

            public void setMemo1(String memo1) {
                this.memo1 = memo1;
            }
        }

        /**
         * Declares no fields or methods, so an instance carries no data of its own. Because it is
         * Serializable, a DataBean referencing one still serializes, and the instance writes no
         * field values to the stream.
         */
        public static class RefundBean implements Serializable{
        }

        /**
         * pay_status is an int while every other field here is a String. Nothing links pay_status
         * to pay_text, so changing one leaves the other as it was.
         */
        public static class PayInfoBean implements Serializable{

            private int pay_status;
            private String pay_text;
            private String pay_code;
            private String pay_name;
            /**
             * Separate from SituationBean's pay_device field of the same name; the two are never
             * copied into each other.
             */
            private String pay_device;
            private String pay_create_time;
            /**
             * Kept as a String so identifiers longer than any numeric type, or containing letters,
             * are preserved exactly.
             */
            private String transaction_id;

            public int getPay_status() {
                return pay_status;
            }

            public void setPay_status(int pay_status) {
                this.pay_status = pay_status;
            }

            public String getPay_text() {
                return pay_text;
            }

            public void setPay_text(String pay_text) {
                this.pay_text = pay_text;
            }

            public String getPay_code() {
                return pay_code;
            }

            public void setPay_code(String pay_code) {
                this.pay_code = pay_code;
            }

            public String getPay_name() {
                return pay_name;
            }

            public void setPay_name(String pay_name) {
                this.pay_name = pay_name;
            }

            public String getPay_device() {
                return pay_device;
            }

            public void setPay_device(String pay_device) {
                this.pay_device = pay_device;
            }

            public String getPay_create_time() {
                return pay_create_time;
            }

            public void setPay_create_time(String pay_create_time) {
                this.pay_create_time = pay_create_time;
            }

            public String getTransaction_id() {
                return transaction_id;
            }

            public void setTransaction_id(String transaction_id) {
                this.transaction_id = transaction_id;
            }
        }

        /**
         * Two strings, consignee and consignee_mobile, stored as given; the mobile value is not
         * checked for format or length.
         */
        public static class LinkmanBean implements Serializable{

            private String consignee;
            private String consignee_mobile;

            public String getConsignee() {
                return consignee;
            }

            public void setConsignee(String consignee) {
                this.consignee = consignee;
            }

            public String getConsignee_mobile() {
                return consignee_mobile;
            }

            public void setConsignee_mobile(String consignee_mobile) {
                this.consignee_mobile = consignee_mobile;
            }
        }

        /**
         * Holds one id as a String, unlike the int ids elsewhere in this tree, so it is never
         * parsed or range-checked here.
         */
        public static class TrackBean implements Serializable{

            private String approved_user_id;

            public String getApproved_user_id() {
                return approved_user_id;
            }

            public void setApproved_user_id(String approved_user_id) {
                this.approved_user_id = approved_user_id;
            }
        }

        /**
         * is_approved is an int and approve_status a String, and the two are stored independently.
         * A bean can hold any combination, such as is_approved 1 with approve_status null.
         */
        public static class ExamineBean implements Serializable{

            private int is_approved;
            private String approve_last_time;
            private String approve_user;
            private String orNotName;
            private String approve_status;

            public String getApprove_status() {
                return approve_status;
            }

            public void setApprove_status(String approve_status) {
                this.approve_status = approve_status;
            }

            public String getOrNotName() {
                return orNotName;
            }

            public void setOrNotName(String orNotName) {
                this.orNotName = orNotName;
            }

            public String getApprove_user() {
                return approve_user;
            }

            public void setApprove_user(String approve_user) {
                this.approve_user = approve_user;
            }

            public String getApprove_last_time() {
                return approve_last_time;
            }

            public void setApprove_last_time(String approve_last_time) {
                this.approve_last_time = approve_last_time;
            }

            public int getIs_approved() {
                return is_approved;
            }

            public void setIs_approved(int is_approved) {
                this.is_approved = is_approved;
            }
        }

        /**
         * All seven fields are Strings, including the is_-prefixed ones. Flag checks on them are
         * string comparisons, so callers must use equals rather than ==, and a null field must be
         * handled before calling a method on it.
         */
        public static class PolicyBean implements Serializable{

            private String is_violation;
            private String policy_execute_policy_name;
            private String violation_reason_cause;
            private String violation_reason_remark;
            private String policy_execute_policyStr;
            private String is_policy_collect;
            private String check_msg;

            public String getIs_violation() {
                return is_violation;
            }

            public void setIs_violation(String is_violation) {
                this.is_violation = is_violation;
            }

            public String getPolicy_execute_policy_name() {
                return policy_execute_policy_name;
            }

            public void setPolicy_execute_policy_name(String policy_execute_policy_name) {
                this.policy_execute_policy_name = policy_execute_policy_name;
            }

            public String getViolation_reason_cause() {
                return violation_reason_cause;
            }

            public void setViolation_reason_cause(String violation_reason_cause) {
                this.violation_reason_cause = violation_reason_cause;
            }

            public String getViolation_reason_remark() {
                return violation_reason_remark;
            }

            public void setViolation_reason_remark(String violation_reason_remark) {
                this.violation_reason_remark = violation_reason_remark;
            }

            public String getCheck_msg() {
                return check_msg;
            }

            public void setCheck_msg(String check_msg) {
                this.check_msg = check_msg;
            }

            public String getIs_policy_collect() {
                return is_policy_collect;
            }

            public void setIs_policy_collect(String is_policy_collect) {
                this.is_policy_collect = is_policy_collect;
            }

            public String getPolicy_execute_policyStr() {
                return policy_execute_policyStr;
            }

            public void setPolicy_execute_policyStr(String policy_execute_policyStr) {
                this.policy_execute_policyStr = policy_execute_policyStr;
            }
        }

        /**
         * number and rider_list are independent. For example, setNumber(3) with a two-element list
         * leaves getNumber() at 3 and getRider_list().size() at 2.
         */
        public static class RiderBean implements Serializable{

            private int number;
            /**
             * For serialization to succeed, both the List implementation placed here and every
             * element in it must be serializable; RiderListBean itself implements Serializable.
             */
            private List<RiderListBean> rider_list;

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            /**
             * Returns the stored list itself, so adding or removing entries through the result
             * changes this bean. It returns null when no list has been set.
             */
            public List<RiderListBean> getRider_list() {
                return rider_list;
            }

            /**
             * Stores the given reference without copying it, so later changes the caller makes to
             * that same list remain visible through getRider_list().
             */
            public void setRider_list(List<RiderListBean> rider_list) {
                this.rider_list = rider_list;
            }

            /**
             * Nested inside RiderBean, so code outside refers to it as
             * OrderDetailBean.DataBean.RiderBean.RiderListBean. Being static, it holds no
             * reference to the RiderBean that lists it.
             */
            public static class RiderListBean implements Serializable{

                private int id;
                private int order_id;
                private String user_orderid;
                /**
                 * The field and its accessors share this exact spelling; renaming the field
                 * without the getter and setter, or the reverse, changes the property name they
                 * expose.
                 */
                private int comany_id;
                private int travel_user_id;
                private String travel_user_name;
                private int travel_user_type;
                /**
                 * Typed Object, so it accepts any value. Serializing the tree only works if the
                 * value's runtime class is serializable, and callers must check its type before
                 * casting.
                 */
                private Object travel_user_idcard_id;
                private String travel_user_idcard_type;
                private String travel_user_idcard_number;
                private String travel_user_mobile;
                private String ticket_type;
                /**
                 * Prices here are Strings, so a total across riders requires parsing each one.
                 * ticket_price, service_charge, fuel_charge, cover_charge and ins_price are never
                 * combined by this class.
                 */
                private String ticket_price;
                private String ticket_number;
                private String train_seat_type;
                private String message_confirm;
                /**
                 * An unset cost centre reads as 0, indistinguishable here from an explicit 0;
                 * cost_name is a separate String that is not looked up from this id.
                 */
                private int cost_center_id;
                private String cost_name;
                private String approvers;
                private String notice_type;
                private String create_time;
                private String update_time;
                private int approve_type;
                private int allowance_id;
                private int expense_id;
                /**
                 * is_changed and changed_user_orderid are stored independently; nothing here
                 * requires the id to be set when is_changed is non-zero, or cleared when it is 0.
                 */
                private int is_changed;
                private String changed_user_orderid;
                /**
                 * status and statusText are set independently, so the text is not derived from the
                 * int and can disagree with it.
                 */
                private int status;
                private String refund_money;
                private String statusText;

                /**
                 * Same names as SituationBean's fuel_charge, cover_charge and ins_price, but
                 * per-rider copies; nothing here sums these into, or checks them against, the
                 * order-level values.
                 */
                private String service_charge;
                private String fuel_charge;
                private String cover_charge;
                private String ins_price;

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public String getRefund_money() {
                    return refund_money;
                }

                public void setRefund_money(String refund_money) {
                    this.refund_money = refund_money;
                }

                public String getService_charge() {
                    return service_charge;
                }

                public void setService_charge(String service_charge) {
                    this.service_charge = service_charge;
                }

                public String getIns_price() {
                    return ins_price;
                }

                public void setIns_price(String ins_price) {
                    this.ins_price = ins_price;
                }

                public String getFuel_charge() {
                    return fuel_charge;
                }

                public void setFuel_charge(String fuel_charge) {
                    this.fuel_charge = fuel_charge;
                }

                public String getCover_charge() {
                    return cover_charge;
                }

                public void setCover_charge(String cover_charge) {
                    this.cover_charge = cover_charge;
                }

                public int getIs_changed() {
                    return is_changed;
                }

                public void setIs_changed(int is_changed) {
                    this.is_changed = is_changed;
                }

                public String getChanged_user_orderid() {
                    return changed_user_orderid;
                }

                public void setChanged_user_orderid(String changed_user_orderid) {
                    this.changed_user_orderid = changed_user_orderid;
                }

                public String getStatusText() {
                    return statusText;
                }

                public void setStatusText(String statusText) {
                    this.statusText = statusText;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getOrder_id() {
                    return order_id;
                }

                public void setOrder_id(int order_id) {
                    this.order_id = order_id;
                }

                public String getUser_orderid() {
                    return user_orderid;
                }

                public void setUser_orderid(String user_orderid) {
                    this.user_orderid = user_orderid;
                }

                public int getComany_id() {
                    return comany_id;
                }

                public void setComany_id(int comany_id) {
                    this.comany_id = comany_id;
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

                /**
                 * Returns whatever object was stored. A cast by the caller throws
                 * ClassCastException if the runtime type differs from the one expected.
                 */
                public Object getTravel_user_idcard_id() {
                    return travel_user_idcard_id;
                }

                /**
                 * Accepts any object, null included, with no type check, so the restriction on
                 * what lands here comes only from callers.
                 */
                public void setTravel_user_idcard_id(Object travel_user_idcard_id) {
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

                public String getTicket_type() {
                    return ticket_type;
                }

                public void setTicket_type(String ticket_type) {
                    this.ticket_type = ticket_type;
                }

                public String getTicket_price() {
                    return ticket_price;
                }

                public void setTicket_price(String ticket_price) {
                    this.ticket_price = ticket_price;
                }

                public String getTicket_number() {
                    return ticket_number;
                }

                public void setTicket_number(String ticket_number) {
                    this.ticket_number = ticket_number;
                }

                public String getTrain_seat_type() {
                    return train_seat_type;
                }

                public void setTrain_seat_type(String train_seat_type) {
                    this.train_seat_type = train_seat_type;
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

                public String getCost_name() {
                    return cost_name;
                }

                public void setCost_name(String cost_name) {
                    this.cost_name = cost_name;
                }

                public String getApprovers() {
                    return approvers;
                }

                public void setApprovers(String approvers) {
                    this.approvers = approvers;
                }

                public String getNotice_type() {
                    return notice_type;
                }

                public void setNotice_type(String notice_type) {
                    this.notice_type = notice_type;
                }

                public String getCreate_time() {
                    return create_time;
                }

                public void setCreate_time(String create_time) {
                    this.create_time = create_time;
                }

                public String getUpdate_time() {
                    return update_time;
                }

                public void setUpdate_time(String update_time) {
                    this.update_time = update_time;
                }

                public int getApprove_type() {
                    return approve_type;
                }

                public void setApprove_type(int approve_type) {
                    this.approve_type = approve_type;
                }

                public int getAllowance_id() {
                    return allowance_id;
                }

                public void setAllowance_id(int allowance_id) {
                    this.allowance_id = allowance_id;
                }

                public int getExpense_id() {
                    return expense_id;
                }

                public void setExpense_id(int expense_id) {
                    this.expense_id = expense_id;
                }
            }
        }

        /**
         * Holds two order identifiers, orderid and user_orderid, both as Strings. user_orderid
         * also appears on each RiderListBean, and this class does not keep them in step with those
         * entries.
         */
        public static class SituationBean implements Serializable{

            private String orderid;
            private String user_orderid;
            /**
             * Int status paired with the String status_text further down; as with rider entries,
             * the text is not derived from this number.
             */
            private int status;
            private String status_text;
            private String type_name;
            /**
             * price and order_total_price are separate Strings with no relation enforced. Setting
             * price to "100.00" leaves order_total_price unchanged, and neither is parsed or
             * validated.
             */
            private String price;
            private String order_total_price;
            private String create_user_name;
            private String create_time;
            private String pay_device;
            private String company_name;
            private String department_name;
            private String book_user_name;
            private String cancel_time;
            /**
             * Distinct from the top-level msg on OrderDetailBean; the two can carry different
             * text.
             */
            private String msg;
            private String fuel_charge;
            private String cover_charge;
            private String ins_price;
            /**
             * The only money-named field in this class typed int, so it holds whole numbers only.
             * An amount of 12 can be stored, but 12.50 cannot without the caller rounding or
             * truncating first.
             */
            private int favouredMoney;
            private String supplier_name;

            public String getSupplier_name() {
                return supplier_name;
            }

            public void setSupplier_name(String supplier_name) {
                this.supplier_name = supplier_name;
            }

            public int getFavouredMoney() {
                return favouredMoney;
            }

            /**
             * Takes an int, so a fractional amount must already be converted by the caller. Values
             * beyond int range cannot be passed at all.
             */
            public void setFavouredMoney(int favouredMoney) {
                this.favouredMoney = favouredMoney;
            }

            public String getCover_charge() {
                return cover_charge;
            }

            public void setCover_charge(String cover_charge) {
                this.cover_charge = cover_charge;
            }

            public String getFuel_charge() {
                return fuel_charge;
            }

            public void setFuel_charge(String fuel_charge) {
                this.fuel_charge = fuel_charge;
            }

            public String getIns_price() {
                return ins_price;
            }

            public void setIns_price(String ins_price) {
                this.ins_price = ins_price;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getUser_orderid() {
                return user_orderid;
            }

            public void setUser_orderid(String user_orderid) {
                this.user_orderid = user_orderid;
            }

            public String getOrderid() {
                return orderid;
            }

            public void setOrderid(String orderid) {
                this.orderid = orderid;
            }

            public String getCreate_user_name() {
                return create_user_name;
            }

            public void setCreate_user_name(String create_user_name) {
                this.create_user_name = create_user_name;
            }

            public String getPay_device() {
                return pay_device;
            }

            public void setPay_device(String pay_device) {
                this.pay_device = pay_device;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getBook_user_name() {
                return book_user_name;
            }

            public void setBook_user_name(String book_user_name) {
                this.book_user_name = book_user_name;
            }

            public String getCompany_name() {
                return company_name;
            }

            public void setCompany_name(String company_name) {
                this.company_name = company_name;
            }

            public String getDepartment_name() {
                return department_name;
            }

            public void setDepartment_name(String department_name) {
                this.department_name = department_name;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getOrder_total_price() {
                return order_total_price;
            }

            public void setOrder_total_price(String order_total_price) {
                this.order_total_price = order_total_price;
            }

            public String getType_name() {
                return type_name;
            }

            public void setType_name(String type_name) {
                this.type_name = type_name;
            }

            public String getMsg() {
                return msg;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }

            public String getCancel_time() {
                return cancel_time;
            }

            public void setCancel_time(String cancel_time) {
                this.cancel_time = cancel_time;
            }

            public String getStatus_text() {
                return status_text;
            }

            /**
             * Stores the text as given without checking it against status, so the two can describe
             * different states if only one is updated.
             */
            public void setStatus_text(String status_text) {
                this.status_text = status_text;
            }

        }
    }
}
