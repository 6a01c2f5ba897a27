/*
 * Models the full detail of a subsidy request as Gson reads it, including nested lists of
 * Passenger and Approver and a single SubsidyOrderList. Amounts and the day count arrive as
 * strings. The AsDouble and AsFloat helpers parse those strings, and getSubsidyPrice and getTotal
 * build on these parses, so they throw when a string is null or not numeric. isOneself derives
 * from myTab and approvalTab in the same way as SubsidyForm.
 */
package com.ralnodor.tmc.bean.subsidy.detail;

import com.google.gson.annotations.SerializedName;
import com.ralnodor.tmc.bean.general.passenger.Passenger;

import java.util.List;

public class SubsidyDetail {

  /**
   * Has no key annotation, so Gson matches the key "apply_id" by its field name.
   */
  private int apply_id;
  @SerializedName("allowance_user_id")
  private int allowanceUserId;
  @SerializedName("allowance_user_name")
  private String allowanceUserName;
  @SerializedName("apply_number")
  private String applyNumber;
  @SerializedName("order_number")
  private String orderNumber;
  @SerializedName("travel_start_time")
  private String startDate;
  @SerializedName("travel_end_time")
  private String endDate;
  @SerializedName("day_of_travel")
  private String days;
  @SerializedName("approval_users_id")
  private String approvalUserId;
  @SerializedName("approval_users_name")
  private String approvalUserName;
  @SerializedName("travel_allowance")
  private String travelStandard;
  @SerializedName("economy_sum")
  private String save;
  /**
   * With no key annotation, a value from JSON or from setTotal is replaced by the computed sum on
   * the next getTotal call.
   */
  private double total;
  @SerializedName("allowance_standard")
  private String subsidyStandard;
  private int status;

  public int getStatus() {
    return status;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  @SerializedName("status_text")
  private String statusText;

  public String getStatusText() {
    return statusText;
  }

  public void setStatusText(String statusText) {
    this.statusText = statusText;
  }

  @SerializedName("finance_status")
  private int financeStatus;

  public int getFinanceStatus() {
    return financeStatus;
  }

  public void setFinanceStatus(int financeStatus) {
    this.financeStatus = financeStatus;
  }

  /**
   * Acts only as a cache that isOneself() overwrites before returning it.
   */
  private boolean isOneself ;

  public boolean isOneself() {
    // True only when myTab is 1 and approvalTab is 0. For example, myTab 1 with approvalTab 2
    // gives false.
    isOneself = getMyTab() == 1 && getApprovalTab() == 0;
    return isOneself;
  }

  public void setMyTab(int myTab) {
    this.myTab = myTab;
  }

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
   * Declared as a String here, whereas SubsidyForm keeps delete_time as an int.
   */
  @SerializedName("delete_time")
  private String deleteTime;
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

  /**
   * Has no key annotation, so Gson matches it by its field name.
   */
  private int id;

  public String getBillName() {
    return billName;
  }

  public void setBillName(String billName) {
    this.billName = billName;
  }

  @SerializedName("bill_name")
  private String billName;
  /**
   * The annotation applies to allowanceNumber even across the blank line, because Java attaches
   * annotations to the next declaration.
   */
  @SerializedName("allowance_number")

  private String allowanceNumber;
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

  public String getApplyNumber() {
    return applyNumber;
  }

  public void setApplyNumber(String applyNumber) {
    this.applyNumber = applyNumber;
  }

  public String getOrderNumber() {
    return orderNumber;
  }

  public void setOrderNumber(String orderNumber) {
    this.orderNumber = orderNumber;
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

  public String getDays() {
    return days;
  }

  /**
   * Float.valueOf throws NumberFormatException for non-numeric text and NullPointerException when
   * days is null. For example, "2.5" gives 2.5f.
   */
  public float getDaysAsFloat(){return Float.valueOf(getDays());}

  public void setDays(String days) {
    this.days = days;
  }

  public String getApprovalUserId() {
    return approvalUserId;
  }

  public void setApprovalUserId(String approvalUserId) {
    this.approvalUserId = approvalUserId;
  }

  public String getApprovalUserName() {
    return approvalUserName;
  }

  public void setApprovalUserName(String approvalUserName) {
    this.approvalUserName = approvalUserName;
  }

  public String getTravelStandard() {
    return travelStandard;
  }

  public void setTravelStandard(String travelStandard) {
    this.travelStandard = travelStandard;
  }

  public String getSave() {
    return save;
  }

  /**
   * Throws in the same way when save is null or not numeric. For example, "80" gives 80.0.
   */
  public double getSaveAsDouble(){return Double.valueOf(save);}

  public void setSave(String save) {
    this.save = save;
  }

  public double getTotal() {
    // Example: standard "150" and days "2" give 300.0, and save "80" raises the total to 380.0.
    // All three strings must parse for this to succeed.
    return total = getSubsidyPrice() + getSaveAsDouble();
  }

  public void setTotal(double total) {
    this.total = total;
  }

  public String getSubsidyStandard() {
    return subsidyStandard;
  }

  public double getSubsidyStandardAsDouble(){
    // Parses subsidyStandard. A null or non-numeric value throws, which in turn makes
    // getSubsidyPrice and getTotal throw.
    return Double.valueOf(subsidyStandard);
  }

  public void setSubsidyStandard(String subsidyStandard) {
    this.subsidyStandard = subsidyStandard;
  }

  /**
   * Filled from the "is_mine" key, although its accessors are named isReviewed and setReviewed.
   */
  @SerializedName("is_mine")
  private boolean isReviewed;

  public double getSubsidyPrice() {
    // The float day count is widened to double before the multiply: "120.5" times 2.5 gives
    // 301.25.
    return getSubsidyStandardAsDouble()*getDaysAsFloat();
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

  public String getDeleteTime() {
    return deleteTime;
  }

  public void setDeleteTime(String deleteTime) {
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


  public int getApply_id() {
    return apply_id;
  }

  public void setApply_id(int apply_id) {
    this.apply_id = apply_id;
  }

  public String getReason() {
    return reason;
  }

  public void setReason(String reason) {
    this.reason = reason;
  }

  @SerializedName("apply_travel_cause")
  private String reason;
  @SerializedName("travel_users")
  private String travelUsers;

  public String getTravelUsers() {
    return travelUsers;
  }

  public void setTravelUsers(String travelUsers) {
    this.travelUsers = travelUsers;
  }

  public boolean isReviewed() {
    return isReviewed;
  }

  public void setReviewed(boolean reviewed) {
    isReviewed = reviewed;
  }


  /**
   * Gson leaves these lists null when the key is absent, so callers must check for null before
   * iterating.
   */
  @SerializedName("allowance_users_info")
  private List<Passenger> allowanceUsersInfo;
  @SerializedName("approval_users_info")
  private List<Passenger> approvalUsersInfo;

  public List<Passenger> getAllowanceUsersInfo() {
    return allowanceUsersInfo;
  }

  public void setAllowanceUsersInfo(List<Passenger> allowanceUsersInfo) {
    this.allowanceUsersInfo = allowanceUsersInfo;
  }

  public List<Passenger> getApprovalUsersInfo() {
    return approvalUsersInfo;
  }

  public void setApprovalUsersInfo(List<Passenger> approvalUsersInfo) {
    this.approvalUsersInfo = approvalUsersInfo;
  }

  public List<Approver> getApprovalProgress() {
    return approvalProgress;
  }

  public void setApprovalProgress(List<Approver> approvalProgress) {
    this.approvalProgress = approvalProgress;
  }

  @SerializedName("approval_progress")
  private List<Approver> approvalProgress;

  public List<Approver> getApprovalLog() {
    return approvalLog;
  }

  public void setApprovalLog(List<Approver> approvalLog) {
    this.approvalLog = approvalLog;
  }

  @SerializedName("approval_log")
  private List<Approver> approvalLog;

  public SubsidyOrderList getOrderList() {
    return orderList;
  }

  public void setOrderList(SubsidyOrderList orderList) {
    this.orderList = orderList;
  }

  /**
   * Although its key is "order_list", the field maps to a single SubsidyOrderList object, so the
   * JSON value must be an object rather than an array.
   */
  @SerializedName("order_list")
  private SubsidyOrderList orderList;


}
