/*
 * Policy part of a hotel confirmation, written by Gson under trip_policy. All fields are plain
 * values except the collect flag, which is read back from Hawk storage each time its getter runs.
 */
package com.ralnodor.tmc.bean.hotel.request;

import com.google.gson.annotations.SerializedName;
import com.orhanobut.hawk.Hawk;

public class PolicyRequestParam {
    /**
     * A value of 1 lets HotelConfirmRequestParam.check() skip the cost center requirement.
     */
    @SerializedName("order_self")
    private int orderSelf;
    @SerializedName("policy_id")
    private int policyId;
    /**
     * Zero counts as no cost center chosen.
     */
    @SerializedName("cost_center_id")
    private int costCenterId;
    /**
     * When true, check() requires a violation reason on the order.
     */
    @SerializedName("is_violation")
    private boolean isViolation;
    @SerializedName("is_policy_collect")
    private boolean isPolicyCollect;

    public int getOrderSelf() {
        return orderSelf;
    }

    public void setOrderSelf(int orderSelf) {
        this.orderSelf = orderSelf;
    }

    public int getPolicyId() {
        return policyId;
    }

    public void setPolicyId(int policyId) {
        this.policyId = policyId;
    }

    public int getCostCenterId() {
        return costCenterId;
    }

    public void setCostCenterId(int costCenterId) {
        this.costCenterId = costCenterId;
    }

    public boolean isViolation() {
        return isViolation;
    }

    public void setViolation(boolean violation) {
        isViolation = violation;
    }

    // Always refreshed from the stored hotel policy switch.
    public boolean isPolicyCollect() {
        // Overwrites any value given to setPolicyCollect on every call. The assignment unboxes, so a
        // missing stored value throws NullPointerException.
        isPolicyCollect = Hawk.get("HotelPolicyTotalIsOpen");
        return isPolicyCollect;
    }


    /**
     * Gson reads the field, not the getter, so the serialized is_policy_collect holds whichever
     * value was assigned last, by this setter or by the latest getter call.
     */
    public void setPolicyCollect(boolean policyCollect) {
        isPolicyCollect = policyCollect;
    }
}
