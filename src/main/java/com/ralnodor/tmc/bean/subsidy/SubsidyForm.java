/*
 * Models a subsidy form record as Gson reads it and as Android passes it between components
 * through a Parcel. Amounts, day counts and the policy are kept as the strings received, with no
 * numeric conversion here. isOneself is derived from myTab and approvalTab each time it is called.
 * writeToParcel and the Parcel constructor share one field order and one type per field, and that
 * order is the only link between them.
 */
package com.ralnodor.tmc.bean.subsidy;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SubsidyForm implements Parcelable {

  /**
   * Has no key annotation, so Gson matches it by its field name.
   */
  private int id;
  @SerializedName("allowance_number")
  private String allowanceNumber;
  @SerializedName("allowance_user_id")
  private int allowanceUserId;
  @SerializedName("allowance_user_name")
  private String allowanceUserName;
  @SerializedName("apply_number")
  private String requestFormNumber;
  @SerializedName("order_number")
  private String orderNumber;
  @SerializedName("travel_start_time")
  private String startTime;
  @SerializedName("travel_end_time")
  private String endTime;
  /**
   * Kept as a String, unlike the float days in SubsidyAddRequestParams, so callers must parse it
   * themselves.
   */
  @SerializedName("day_of_travel")
  private String days;
  @SerializedName("approval_users_id")
  private String approvalUsersId;
  @SerializedName("approval_users_name")
  private String approvalUserName;
  @SerializedName("travel_allowance")
  private String policy;
  @SerializedName("economy_sum")
  private String amountToOneself;
  @SerializedName("total_money")
  private String cost;
  @SerializedName("allowance_standard")
  private String subsidyStandard;
  private int status;

  public String getStatusText() {
    return statusText;
  }

  public void setStatusText(String statusText) {
    this.statusText = statusText;
  }

  /**
   * Declared after its accessors. With no key annotation, Gson matches the key spelled exactly
   * "statusText".
   */
  private String statusText;

  @SerializedName("finance_status")
  private int financeStatus;

  public int getFinanceStatus() {
    return financeStatus;
  }

  public void setFinanceStatus(int financeStatus) {
    this.financeStatus = financeStatus;
  }

  public int getStatus() {
    return status;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public String getFinanceStatusText() {
    return financeStatusText;
  }

  public void setFinanceStatusText(String financeStatusText) {
    this.financeStatusText = financeStatusText;
  }

  private String financeStatusText;
  /**
   * Acts only as a cache. isOneself() overwrites it before returning it, and it is not written to
   * the Parcel.
   */
  private boolean isOneself ;

  public boolean isOneself() {
    // True only when myTab is 1 and approvalTab is 0. For example, myTab 1 with approvalTab 1
    // gives false, and so does myTab 0 with approvalTab 0.
    isOneself = getMyTab() == 1 && getApprovalTab() == 0;
    return isOneself;
  }

  public void setMyTab(int myTab) {
    this.myTab = myTab;
  }

  /**
   * approvalTab and myTab are written last to the Parcel, in that order.
   */
  private int approvalTab;

  public int getApprovalTab() {
    return approvalTab;
  }

  public void setApprovalTab(int approvalTab) {
    this.approvalTab = approvalTab;
  }

  public int getMyTab() {
    return myTab;
  }

  private int myTab;


  @SerializedName("company_id")
  private int companyId;
  @SerializedName("agent_id")
  private int agentId;
  /**
   * Declared as an int here, whereas SubsidyDetail keeps delete_time as a String.
   */
  @SerializedName("delete_time")
  private int deleteTime;
  @SerializedName("create_time")
  private String createTime;
  @SerializedName("update_time")
  private String updateTime;

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public String getAllowanceNumber() {
    return allowanceNumber;
  }

  public void setAllowanceNumber(String allowanceNumber) {
    this.allowanceNumber = allowanceNumber;
  }

  public int getAllowanceUserId() {
    return allowanceUserId;
  }

  public void setAllowanceUserId(int allowanceUserId) {
    this.allowanceUserId = allowanceUserId;
  }

  public String getAllowanceUserName() {
    return allowanceUserName;
  }

  public void setAllowanceUserName(String allowanceUserName) {
    this.allowanceUserName = allowanceUserName;
  }

  public String getRequestFormNumber() {
    return requestFormNumber;
  }

  public void setRequestFormNumber(String requestFormNumber) {
    this.requestFormNumber = requestFormNumber;
  }

  public String getOrderNumber() {
    return orderNumber;
  }

  public void setOrderNumber(String orderNumber) {
    this.orderNumber = orderNumber;
  }

  public String getStartTime() {
    return startTime;
  }

  public void setStartTime(String startTime) {
    this.startTime = startTime;
  }

  public String getEndTime() {
    return endTime;
  }

  public void setEndTime(String endTime) {
    this.endTime = endTime;
  }

  public String getDays() {
    return days;
  }

  public void setDays(String days) {
    this.days = days;
  }

  public String getApprovalUsersId() {
    return approvalUsersId;
  }

  public void setApprovalUsersId(String approvalUsersId) {
    this.approvalUsersId = approvalUsersId;
  }

  public String getApprovalUserName() {
    return approvalUserName;
  }

  public void setApprovalUserName(String approvalUserName) {
    this.approvalUserName = approvalUserName;
  }

  public String getPolicy() {
    return policy;
  }

  public void setPolicy(String policy) {
    this.policy = policy;
  }

  public String getAmountToOneself() {
    return amountToOneself;
  }

  public void setAmountToOneself(String amountToOneself) {
    this.amountToOneself = amountToOneself;
  }

  public String getCost() {
    return cost;
  }

  public void setCost(String cost) {
    this.cost = cost;
  }

  public String getSubsidyStandard() {
    return subsidyStandard;
  }

  public void setSubsidyStandard(String subsidyStandard) {
    this.subsidyStandard = subsidyStandard;
  }

  public int getCompanyId() {
    return companyId;
  }

  public void setCompanyId(int companyId) {
    this.companyId = companyId;
  }

  public int getAgentId() {
    return agentId;
  }

  public void setAgentId(int agentId) {
    this.agentId = agentId;
  }

  public int getDeleteTime() {
    return deleteTime;
  }

  public void setDeleteTime(int deleteTime) {
    this.deleteTime = deleteTime;
  }

  public String getCreateTime() {
    return createTime;
  }

  public void setCreateTime(String createTime) {
    this.createTime = createTime;
  }

  public String getUpdateTime() {
    return updateTime;
  }

  public void setUpdateTime(String updateTime) {
    this.updateTime = updateTime;
  }

  /**
   * The no-argument constructor lets Gson and callers build an empty form to fill through setters.
   */
  public SubsidyForm(){}


  /**
   * Reads 26 values in the exact order and types that writeToParcel writes them. If one read is
   * moved or retyped, every later field receives the wrong data or the read fails.
   */
  protected SubsidyForm(Parcel in) {
    this.id = in.readInt();
    this.allowanceNumber = in.readString();
    this.allowanceUserId = in.readInt();
    this.allowanceUserName = in.readString();
    this.requestFormNumber = in.readString();
    this.orderNumber = in.readString();
    this.startTime = in.readString();
    this.endTime = in.readString();
    this.days = in.readString();
    this.approvalUsersId = in.readString();
    this.approvalUserName = in.readString();
    this.policy = in.readString();
    this.amountToOneself = in.readString();
    this.cost = in.readString();
    this.subsidyStandard = in.readString();
    this.status = in.readInt();
    this.statusText = in.readString();
    this.financeStatus = in.readInt();
    this.financeStatusText = in.readString();
    this.companyId = in.readInt();
    this.agentId = in.readInt();
    this.deleteTime = in.readInt();
    this.createTime = in.readString();
    this.updateTime = in.readString();
    this.approvalTab = in.readInt();
    this.myTab = in.readInt();
  }

  /**
   * Android looks up this static CREATOR field to rebuild forms and arrays of forms from a Parcel.
   */
  public static final Creator<SubsidyForm> CREATOR = new Creator<SubsidyForm>() {
    @Override
    public SubsidyForm createFromParcel(Parcel source) {
      return new SubsidyForm(source);
    }

    @Override
    public SubsidyForm[] newArray(int size) {
      return new SubsidyForm[size];
    }
  };

  @Override
  public int describeContents() {
    // Returns 0 because no file descriptors are written.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.id);
    dest.writeString(this.allowanceNumber);
    dest.writeInt(this.allowanceUserId);
    dest.writeString(this.allowanceUserName);
    dest.writeString(this.requestFormNumber);
    dest.writeString(this.orderNumber);
    dest.writeString(this.startTime);
    dest.writeString(this.endTime);
    dest.writeString(this.days);
    dest.writeString(this.approvalUsersId);
    dest.writeString(this.approvalUserName);
    dest.writeString(this.policy);
    dest.writeString(this.amountToOneself);
    dest.writeString(this.cost);
    dest.writeString(this.subsidyStandard);
    dest.writeInt(this.status);
    dest.writeString(this.statusText);
    dest.writeInt(this.financeStatus);
    dest.writeString(this.financeStatusText);
    dest.writeInt(this.companyId);
    dest.writeInt(this.agentId);
    dest.writeInt(this.deleteTime);
    dest.writeString(this.createTime);
    dest.writeString(this.updateTime);
    dest.writeInt(this.approvalTab);
    dest.writeInt(this.myTab);
  }
}
