/*
 * Models one order line in a subsidy detail; Gson reads it and Android passes it through a Parcel.
 * It reports TYPE_AIRPLANE as its trip type through SubsidyTripInter. getModeForDisplay turns the
 * product_id value into a display label, and getTotalPriceForDouble parses the price string. The
 * Parcel constructor and writeToParcel share one field order.
 */
package com.ralnodor.tmc.bean.subsidy.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ralnodor.tmc.bean.general.Constant;

public class SubsidyOrderAirplaneItem implements SubsidyTripInter, Parcelable {

  @SerializedName("status")
  private int status;
  @SerializedName("user_orderid")
  private String orderId;
  /**
   * The value of "product_id" is stored as mode and compared against Constant.TripType in
   * getModeForDisplay.
   */
  @SerializedName("product_id")
  private int mode;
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
  @SerializedName("status_text")
  private String statusText;
  @SerializedName("damages_amount")
  private double damagesAmount;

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

  /**
   * Holds the label from the last getModeForDisplay call, or whatever setModeForDisplay stored.
   */
  private String modeForDisplay;
  public String getModeForDisplay() {
    // When mode matches one of the three cases, any value set through setModeForDisplay is
    // overwritten. When it matches none, the field keeps its previous value, which is null on a
    // fresh object.
    switch (mode){
      case Constant.TripType.AIRPLANE: modeForDisplay = "机票";break;
      case Constant.TripType.HOTEL: modeForDisplay = "酒店";break;
      case Constant.TripType.TRAIN: modeForDisplay = "火车票";break;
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
    // Parses the price string, so "1280.00" gives 1280.0. A null or non-numeric price throws.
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

  @Override
  public int getTripType() {
    // Returns TYPE_AIRPLANE for every instance, whatever the value of mode.
    return TYPE_AIRPLANE;
  }

  /**
   * The no-argument constructor lets Gson and callers build an empty item to fill through setters.
   */
  public SubsidyOrderAirplaneItem(){

  }

  /**
   * Reads must match writeToParcel in order and type. The cached display label is never parcelled,
   * so an unparcelled copy has it null.
   */
  protected SubsidyOrderAirplaneItem(Parcel in) {
    this.orderId = in.readString();
    this.mode = in.readInt();
    this.price = in.readString();
    this.payName = in.readString();
    this.startDate = in.readString();
    this.endDate = in.readString();
    this.fromCity = in.readString();
    this.toCity = in.readString();
    this.statusText = in.readString();
    this.damagesAmount = in.readDouble();
    this.status = in.readInt();
  }

  /**
   * Android looks up this static CREATOR field to rebuild items and arrays of items from a Parcel.
   */
  public static final Creator<SubsidyOrderAirplaneItem> CREATOR = new Creator<SubsidyOrderAirplaneItem>() {
    @Override
    public SubsidyOrderAirplaneItem createFromParcel(Parcel source) {
      return new SubsidyOrderAirplaneItem(source);
    }

    @Override
    public SubsidyOrderAirplaneItem[] newArray(int size) {
      return new SubsidyOrderAirplaneItem[size];
    }
  };

  @Override
  public int describeContents() {
    // Returns 0 because no file descriptors are written.
    return 0;
  }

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
    dest.writeString(this.statusText);
    dest.writeDouble(this.damagesAmount);
    dest.writeInt(this.status);
  }
}
