/*
 * Holds one approval record that Gson fills from JSON, where each @SerializedName key sets the
 * Java field below it even when the two names differ. Most getters and setters pass a field
 * through unchanged. Only getProcessListForDisplay derives a value: it joins the initiator and the
 * reviewers into one ordered list for display.
 */
package com.ralnodor.tmc.bean.excess;

import com.google.gson.annotations.SerializedName;
import com.ralnodor.tmc.bean.general.passenger.Passenger;

import java.util.ArrayList;
import java.util.List;

public class ExceedingStandardDetail {

    /**
     * Kept as the raw JSON string. Nothing here parses or checks it as a date.
     */
    @SerializedName("approve_last_time")
    private String deadline;
    private ExceedingStandardInfo detail;
    @SerializedName("product_id")
    private String mode;
    @SerializedName("order_total_price")
    private String price;
    @SerializedName("Audit_trail")
    private Passenger promoter;
    @SerializedName("cost_name")
    private List<Passenger> passengerList;
    @SerializedName("trip_user_list")
    private List<String> costCenterList;
    @SerializedName("policy_execute")
    private List<String> policyInfoList;
    @SerializedName("u_name")
    private List<Passenger> reviewList;
    @SerializedName("approve_status")
    private String approveStatusText;
    /**
     * Gson leaves this at 0 when the key is missing, so 0 cannot be told apart from an absent
     * status.
     */
    @SerializedName("approve_status_no")
    private int approveStatus;

    public String getDeadline() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public List<Passenger> getPassengerList() {
        return passengerList;
    }

    public void setPassengerList(List<Passenger> passengerList) {
        this.passengerList = passengerList;
    }

    public List<String> getCostCenterList() {
        return costCenterList;
    }

    public void setCostCenterList(List<String> costCenterList) {
        this.costCenterList = costCenterList;
    }

    public ExceedingStandardInfo getDetail() {
        return detail;
    }

    public void setDetail(ExceedingStandardInfo detail) {
        this.detail = detail;
    }

    public List<String> getPolicyInfoList() {
        return policyInfoList;
    }

    public void setPolicyInfoList(List<String> policyInfoList) {
        this.policyInfoList = policyInfoList;
    }

    public Passenger getPromoter() {
        return promoter;
    }

    public void setPromoter(Passenger promoter) {
        this.promoter = promoter;
    }

    /**
     * Builds a new list on every call, so callers can change it without touching reviewList. For
     * example, promoter A and reviewList [B, C] give [A, B, C], and a null reviewList gives [A].
     */
    public List<Passenger> getProcessListForDisplay() {

        List<Passenger> processList = new ArrayList<>();
        // Added without a check, so a null promoter still takes index 0 as a null entry. The list
        // therefore always has at least one element.
        processList.add(promoter);
        // Reviewers are skipped when reviewList was never set or came back absent from the
        // JSON.
        if (reviewList != null) {
            processList.addAll(reviewList);
        }

        return  processList;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public List<Passenger> getReviewList() {
        return reviewList;
    }

    public void setReviewList(List<Passenger> reviewList) {
        this.reviewList = reviewList;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getApproveStatusText() {
        return approveStatusText;
    }

    public void setApproveStatusText(String approveStatusText) {
        this.approveStatusText = approveStatusText;
    }

    public int getApproveStatus() {
        return approveStatus;
    }

    public void setApproveStatus(int approveStatus) {
        this.approveStatus = approveStatus;
    }
}
