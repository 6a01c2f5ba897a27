/*
 * Holds the fields of a new subsidy request, which Gson maps to snake_case keys, along with
 * derived amounts and a validation step. getSubsidy multiplies the standard by the days, and
 * getTotal adds the save amount to that result. Each of these getters stores its result back in
 * its own field on every call. checkComplete runs a fixed chain of checks and returns the first
 * missing or invalid field as a Type, or COMPLETE when all checks pass.
 */
package com.ralnodor.tmc.bean.subsidy;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.library.base.utils.date.DateStyle;
import com.library.base.utils.date.DateUtil;

public class SubsidyAddRequestParams {

  @SerializedName("travel_allowance")
  private int standard;

  /**
   * Results of checkComplete; each of the eight values is returned by exactly one branch there.
   */
  public enum Type{
    COMPLETE, REVIEW, ORDER, START_DATE, END_DATE,
    DATE_ERROR, DAYS, STANDARD
  }

  public int getStandard() {
    return standard;
  }

  public void setStandard(int standard) {
    this.standard = standard;
  }

  @SerializedName("approval_users_id")
  private String approverIds;

  public String getApproverIds() {
    return approverIds;
  }

  public void setApproverIds(String approverIds) {
    this.approverIds = approverIds;
  }

  /**
   * Starts at 0, so checkComplete reports DAYS until a nonzero value is set.
   */
  @SerializedName("day_of_travel")
  private float days = 0f;

  public float getDays() {
    return days;
  }

  public void setDays(float days) {
    this.days = days;
  }

  @SerializedName("allowance_standard")
  private String hotelStandard = "";

  public String getHotelStandard() {
    return hotelStandard;
  }

  public void setHotelStandard(String hotelStandard) {
    this.hotelStandard = hotelStandard;
  }

  @SerializedName("order_number")
  private String orderIds;


  public String getOrderIds() {
    return orderIds;
  }

  public void setOrderIds(String orderIds) {
    this.orderIds = orderIds;
  }

  @SerializedName("apply_number")
  private String requestNumber = "";

  public String getRequestNumber() {
    return requestNumber;
  }

  public void setRequestNumber(String requestNumber) {
    this.requestNumber = requestNumber;
  }

  /**
   * total and subsidy have no key annotation; their getters overwrite them with computed values on
   * every read.
   */
  private float total;
  private float save;

  public float getSave() {
    return save;
  }

  public void setSave(float save) {
    this.save = save;
  }

  private float subsidy;

  public float getSubsidy() {
    // The int standard is widened to float before the multiply, so fractional days work: standard
    // 150 and days 2.5 give 375.0.
    return subsidy = getStandard()*getDays();
  }


  public float getTotal() {
    // Recomputes the subsidy as well: save 80 plus standard 150 times 2 days gives 380.0.
    return total = getSave() + getSubsidy();
  }

  @SerializedName("travel_start_time")
  private String startDate;

  public String getStartDate() {
    return startDate;
  }

  public void setStartDate(String startDate) {
    this.startDate = startDate;
  }

  @SerializedName("travel_end_time")
  private String endDate;

  public String getEndDate() {
    return endDate;
  }

  public void setEndDate(String endDate) {
    this.endDate = endDate;
  }


  public Type checkComplete(){
    // The order of checks decides which problem is reported first. With no order ids and no dates,
    // ORDER is returned. DATE_ERROR is returned when DateUtil.after is true for the end date
    // against the start date in YYYY_MM_DD form. The standard and days checks test only for zero.
    if (TextUtils.isEmpty(getOrderIds()))return Type.ORDER;
    else if (TextUtils.isEmpty(getStartDate()))return Type.START_DATE;
    else if (TextUtils.isEmpty(getEndDate()))return Type.END_DATE;
    else if (DateUtil.after(getEndDate(),getStartDate(), DateStyle.YYYY_MM_DD))return Type.DATE_ERROR;
    else if (getStandard() == 0)return Type.STANDARD;
    else if (getDays() == 0)return Type.DAYS;
    else if (TextUtils.isEmpty(getApproverIds()))return Type.REVIEW;
    else return Type.COMPLETE;
  }
}
