/*
 * Holds the fields that plane, hotel and train orders share, filled from snake_case reply keys
 * through @SerializedName. The class is abstract and package-private, so only subclasses in this
 * package create instances. Each subclass supplies getOrderType for the Order interface. Apart
 * from getModeForDisplay, which turns the product id into a label, every getter returns the stored
 * value unchanged.
 */
package com.ralnodor.tmc.bean.order;

import com.google.gson.annotations.SerializedName;

/**
 * Fields shared by plane, hotel and train orders listed for a subsidy. Times are in seconds.
 */
abstract class TripOrder implements Order {
    private int id;
    @SerializedName("user_orderid")
    private String orderId;
    /**
     * Read from the product_id key. The name mode is used only inside this class.
     */
    @SerializedName("product_id")
    private int mode;
    @SerializedName("book_user_name")
    private String bookUserName;
    @SerializedName("trip_users")
    private String tripUsers;
    @SerializedName("create_time")
    private String createTime;
    /**
     * Each trip time is sent both as a number and as a ready-made string. The number suits
     * comparisons, and the string can be shown directly.
     */
    @SerializedName("travel_start_time")
    private long startTime;
    @SerializedName("travel_end_time")
    private long endTime;
    @SerializedName("travel_start_time_string")
    private String startTimeString;
    @SerializedName("travel_end_time_string")
    private String endTimeString;
    @SerializedName("pay_name")
    private String payName;
    @SerializedName("status_text")
    private String statusText;
    /**
     * damagesAmount is stored separately, and nothing here subtracts it from the total.
     */
    @SerializedName("order_total_price")
    private double totalPrice;
    @SerializedName("damages_amount")
    private double damagesAmount;

    public int getId() {
        return id;
    }

    public String getOrderId() {
        return orderId;
    }

    /**
     * Product ids 1, 3 and 5 are plane, hotel and train; any other id gives "".
     */
    public String getModeForDisplay() {
        // For example, product id 3 gives the hotel label, while id 2 falls through to the default
        // empty string.
        switch (mode) {
            case 1:
                return "机票";
            case 3:
                return "酒店";
            case 5:
                return "火车票";
            default:
                return "";
        }
    }

    public String getBookUserName() {
        return bookUserName;
    }

    public String getTripUsers() {
        return tripUsers;
    }

    public String getCreateTime() {
        return createTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getStartTimeString() {
        return startTimeString;
    }

    public String getEndTimeString() {
        return endTimeString;
    }

    public String getPayName() {
        return payName;
    }

    public String getStatusText() {
        return statusText;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public double getDamagesAmount() {
        return damagesAmount;
    }
}
