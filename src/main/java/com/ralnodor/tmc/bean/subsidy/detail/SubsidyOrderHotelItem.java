/*
 * Holds one hotel order row that Gson fills from the JSON keys named in @SerializedName: order id,
 * product id (mode), price as a string, pay name, travel dates, city, status and damages amount.
 * getModeForDisplay turns mode into a Chinese label, and getTotalPriceForDouble parses the price
 * string for the wrapper's total. Parcelling writes and reads the fields in one matching fixed
 * order.
 */
package com.ralnodor.tmc.bean.subsidy.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ralnodor.tmc.bean.general.Constant;

/**
 * Of the interface methods, only getTripType is overridden. getPayType and getTotalPrice fall back
 * to the interface defaults, "" and 0, and do not reflect payName or price.
 */
public class SubsidyOrderHotelItem implements SubsidyTripInter, Parcelable {
    @SerializedName("user_orderid")
    private String orderId;
    @SerializedName("product_id")
    private int mode;
    private String modeForDisplay;
    /**
     * Kept as the raw JSON string. getTotalPriceForDouble parses it on each call.
     */
    @SerializedName("order_total_price")
    private String price;
    @SerializedName("pay_name")
    private String payName;
    @SerializedName("travel_start_time_string")
    private String startDate;
    @SerializedName("travel_end_time_string")
    private String endDate;
    @SerializedName("hotel_city")
    private String city;
    @SerializedName("status")
    private int status;//状态
    @SerializedName("status_text")
    private String statusText;//状态说明
    @SerializedName("damages_amount")
    private double damagesAmount;//赔偿金额

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public double getDamagesAmount() {
        return damagesAmount;
    }

    public void setDamagesAmount(double damagesAmount) {
        this.damagesAmount = damagesAmount;
    }

    @Override
    public int getTripType() {
        return TYPE_HOTEL;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public String getModeForDisplay() {
        // When mode matches one of the three Constant.TripType cases, the field is overwritten on
        // every call. For any other mode it keeps its last value from setModeForDisplay or Gson,
        // which may be null.
        switch (this.mode) {
            case Constant.TripType.AIRPLANE:
                this.modeForDisplay = "机票";
                break;
            case Constant.TripType.HOTEL:
                this.modeForDisplay = "酒店";
                break;
            case Constant.TripType.TRAIN:
                this.modeForDisplay = "火车票";
                break;
        }
        return modeForDisplay;
    }

    public void setModeForDisplay(String modeForDisplay) {
        this.modeForDisplay = modeForDisplay;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public double getTotalPriceForDouble(){
        // price must be a numeric string: "128.50" gives 128.5, while a null or non-numeric price
        // makes Double.valueOf throw.
        return Double.valueOf(getPrice());
    }

    public String getPayName() {
        return payName;
    }

    public void setPayName(String payName) {
        this.payName = payName;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Gson can use this no-arg constructor when it builds items from JSON.
     */
    public SubsidyOrderHotelItem() {
    }

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors, so there are no special content flags.
        return 0;
    }

    /**
     * Fields are written in a fixed order that the Parcel constructor must read in exactly the
     * same order. modeForDisplay is not written, so the display name is rebuilt from mode.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderId);
        dest.writeInt(this.mode);
        dest.writeString(this.price);
        dest.writeString(this.payName);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeString(this.city);
        dest.writeInt(this.status);
        dest.writeString(this.statusText);
        dest.writeDouble(this.damagesAmount);
    }

    /**
     * Reads in the same sequence that writeToParcel wrote. modeForDisplay stays null until
     * getModeForDisplay fills it from mode.
     */
    protected SubsidyOrderHotelItem(Parcel in) {
        this.orderId = in.readString();
        this.mode = in.readInt();
        this.price = in.readString();
        this.payName = in.readString();
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.city = in.readString();
        this.status = in.readInt();
        this.statusText = in.readString();
        this.damagesAmount = in.readDouble();
    }

    /**
     * SubsidyOrderHotelRes passes this CREATOR to createTypedArrayList to rebuild each item.
     */
    public static final Parcelable.Creator<SubsidyOrderHotelItem> CREATOR = new Parcelable.Creator<SubsidyOrderHotelItem>() {
        @Override
        public SubsidyOrderHotelItem createFromParcel(Parcel source) {
            return new SubsidyOrderHotelItem(source);
        }

        @Override
        public SubsidyOrderHotelItem[] newArray(int size) {
            return new SubsidyOrderHotelItem[size];
        }
    };
}
