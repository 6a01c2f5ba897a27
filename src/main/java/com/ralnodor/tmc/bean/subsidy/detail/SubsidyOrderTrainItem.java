/*
 * Holds one train order row that Gson fills from the @SerializedName keys: order id, product id
 * (mode), price string, pay name, travel dates, departure and arrival cities, status and damages
 * amount. getModeForDisplay maps mode to a Chinese label, and getTotalPriceForDouble parses the
 * price for SubsidyOrderTrainRes to sum. Parcelling writes and reads the fields in a single agreed
 * order.
 */
package com.ralnodor.tmc.bean.subsidy.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ralnodor.tmc.bean.general.Constant;

/**
 * Only getTripType is overridden. As a SubsidyTripInter, an item reports the interface defaults ""
 * and 0 for pay type and total price, not payName or price.
 */
public class SubsidyOrderTrainItem implements SubsidyTripInter, Parcelable {
    @SerializedName("user_orderid")
    private String orderId;
    @SerializedName("product_id")
    private int mode;
    private String modeForDisplay;
    @SerializedName("order_total_price")
    private String price;
    @SerializedName("pay_name")
    private String payName;
    @SerializedName("travel_start_time_string")
    private String startDate;
    @SerializedName("travel_end_time_string")
    private String endDate;
    @SerializedName("from_city")
    private String fromCity;
    @SerializedName("to_city")
    private String toCity;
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
        return TYPE_TRAIN;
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
        // A matching mode replaces the stored label on each call. An unmatched mode returns
        // whatever was stored before, which may be null.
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
        // Expects a numeric price string: "56.5" gives 56.5. A null or non-numeric value makes
        // Double.valueOf throw.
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

    public String getFromCity() {
        return fromCity;
    }

    public void setFromCity(String fromCity) {
        this.fromCity = fromCity;
    }

    public String getToCity() {
        return toCity;
    }

    public void setToCity(String toCity) {
        this.toCity = toCity;
    }

    /**
     * Gson can construct items through this no-arg constructor.
     */
    public SubsidyOrderTrainItem() {
    }


    @Override
    public int describeContents() {
        // No file descriptors are written, so 0 is returned.
        return 0;
    }

    /**
     * The write order must mirror the Parcel constructor exactly. modeForDisplay is not
     * parcelled.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderId);
        dest.writeInt(this.mode);
        dest.writeString(this.price);
        dest.writeString(this.payName);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeString(this.fromCity);
        dest.writeString(this.toCity);
        dest.writeInt(this.status);
        dest.writeString(this.statusText);
        dest.writeDouble(this.damagesAmount);
    }

    /**
     * Field reads mirror the writeToParcel sequence one for one. Inserting or reordering a field
     * on only one side shifts every later value.
     */
    protected SubsidyOrderTrainItem(Parcel in) {
        this.orderId = in.readString();
        this.mode = in.readInt();
        this.price = in.readString();
        this.payName = in.readString();
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.fromCity = in.readString();
        this.toCity = in.readString();
        this.status = in.readInt();
        this.statusText = in.readString();
        this.damagesAmount = in.readDouble();
    }

    /**
     * SubsidyOrderTrainRes reads its list through readList with this class's loader, and that path
     * relies on this CREATOR to recreate each item.
     */
    public static final Parcelable.Creator<SubsidyOrderTrainItem> CREATOR = new Parcelable.Creator<SubsidyOrderTrainItem>() {
        @Override
        public SubsidyOrderTrainItem createFromParcel(Parcel source) {
            return new SubsidyOrderTrainItem(source);
        }

        @Override
        public SubsidyOrderTrainItem[] newArray(int size) {
            return new SubsidyOrderTrainItem[size];
        }
    };
}
