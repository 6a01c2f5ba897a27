/*
 * Plain holder for the hotel order details nested under trip_order in HotelConfirmRequestParam.
 * None of its fields carry @SerializedName, so when Gson writes it the JSON keys are the field
 * names themselves, underscores included. Several fields start with non-null defaults, so those
 * keys are sent even if never set, while the rest stay null or zero until assigned.
 * HotelConfirmRequestParam.check() reads earlies_arrival_time, consignee_id, trip_cause, memo1 and
 * violation_reason to decide what is still missing.
 */
package com.ralnodor.tmc.bean.hotel.request;

public class HotelTripOrder {
    private int item;
    private String arrival_time;
    private String departure_time;
    private String city;
    private String hotelid;
    private String room_type_id;
    private int rate_plan_id;
    private String pay_ment_type;
    private String trip_users;
    private String trip_users_ids;
    /**
     * Separate from supplier_code below; its accessors are named getSupplyCode and setSupplyCode,
     * but the serialized key is still supply_code.
     */
    private String supply_code;
    /**
     * Preset, so a supplier value is sent unless a caller overwrites it.
     */
    private String supplier_code = "elong";
    private String bedType;
    /**
     * Defaults to one room; nothing here checks that a later value is positive.
     */
    private int room_numbers = 1;
    /**
     * Null until set, which check() reports as EARLY_TIME.
     */
    private String earlies_arrival_time;
    private int guarantee;
    /**
     * Defaults to an empty string rather than null, so Gson writes the key with empty content
     * instead of leaving it out.
     */
    private String credit_info = "";
    /**
     * Empty by default; check() requires it only when trip_cause equals the literal it compares
     * against, and reports REMARK while it is empty.
     */
    private String memo1 = "";
    private double room_price;
    private double market_price;
    /**
     * Zero means no contact has been chosen; check() returns CONTACT in that case.
     */
    private int consignee_id;
    /**
     * Starting empty keeps the remark rule in check() inactive until a cause is chosen.
     */
    private String trip_cause = "";
    private String oa_number;
    /**
     * Needed only when the policy marks the booking as a violation; check() then returns REASON
     * while this is null or empty.
     */
    private String violation_reason;
    private int book_user_id;
    /**
     * Preset to a fixed module name and sent unless replaced.
     */
    private String create_module = "company";
    /**
     * Empty by default, like credit_info and memo1.
     */
    private String require = "";
    private String room_name;
    private String room_type_name;
    /**
     * Price kept as text, unlike the double room_price and market_price.
     */
    private String subPrice;

    public String getSubPrice() {
        return subPrice;
    }

    public void setSubPrice(String subPrice) {
        this.subPrice = subPrice;
    }

    public String getRoom_type_name() {
        return room_type_name;
    }

    public void setRoom_type_name(String room_type_name) {
        this.room_type_name = room_type_name;
    }

    /**
     * The accessor name differs from the field; renaming the field would change the JSON key,
     * renaming these methods would not.
     */
    public String getSupplyCode() {
        return supply_code;
    }

    public void setSupplyCode(String supply_code) {
        this.supply_code = supply_code;
    }

    public String getSupplier_code() {
        return supplier_code;
    }

    public void setSupplier_code(String supplier_code) {
        this.supplier_code = supplier_code;
    }

    public int getItem() {
        return item;
    }

    public void setItem(int item) {
        this.item = item;
    }

    public String getArrival_time() {
        return arrival_time;
    }

    public void setArrival_time(String arrival_time) {
        this.arrival_time = arrival_time;
    }

    public String getDeparture_time() {
        return departure_time;
    }

    public void setDeparture_time(String departure_time) {
        this.departure_time = departure_time;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getHotelid() {
        return hotelid;
    }

    public void setHotelid(String hotelid) {
        this.hotelid = hotelid;
    }

    public String getRoom_type_id() {
        return room_type_id;
    }

    public void setRoom_type_id(String room_type_id) {
        this.room_type_id = room_type_id;
    }

    public int getRate_plan_id() {
        return rate_plan_id;
    }

    public void setRate_plan_id(int rate_plan_id) {
        this.rate_plan_id = rate_plan_id;
    }

    public String getPay_ment_type() {
        return pay_ment_type;
    }

    public void setPay_ment_type(String pay_ment_type) {
        this.pay_ment_type = pay_ment_type;
    }

    public int getRoom_numbers() {
        return room_numbers;
    }

    public void setRoom_numbers(int room_numbers) {
        this.room_numbers = room_numbers;
    }

    public String getEarlies_arrival_time() {
        return earlies_arrival_time;
    }

    public void setEarlies_arrival_time(String earlies_arrival_time) {
        this.earlies_arrival_time = earlies_arrival_time;
    }

    public int getGuarantee() {
        return guarantee;
    }

    public void setGuarantee(int guarantee) {
        this.guarantee = guarantee;
    }

    public String getCredit_info() {
        return credit_info;
    }

    public void setCredit_info(String credit_info) {
        this.credit_info = credit_info;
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

    public double getRoom_price() {
        return room_price;
    }

    public void setRoom_price(double room_price) {
        this.room_price = room_price;
    }

    public double getMarket_price() {
        return market_price;
    }

    public void setMarket_price(double market_price) {
        this.market_price = market_price;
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

    public String getRequire() {
        return require;
    }

    public void setRequire(String require) {
        this.require = require;
    }

    public String getRoom_name() {
        return room_name;
    }

    public void setRoom_name(String room_name) {
        this.room_name = room_name;
    }

    public String getBedType() {
        return bedType;
    }

    public void setBedType(String bedType) {
        this.bedType = bedType;
    }
}
