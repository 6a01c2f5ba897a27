/*
 * Carries a hotel booking confirmation as three parts: the travellers, the policy settings and the
 * order details, which Gson writes under the trip_users, trip_policy and trip_order keys. check()
 * inspects them in a fixed order and reports the first item still missing, or COMPLETE when none
 * is. The policy and order getters create empty objects on first use, so check() can run on a
 * fresh instance without null checks.
 */
package com.ralnodor.tmc.bean.hotel.request;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.ralnodor.tmc.bean.general.Constant;
import com.ralnodor.tmc.bean.general.passenger.Passenger;

import java.util.List;

public class HotelConfirmRequestParam {
    @SerializedName("trip_users")
    private List<Passenger> userList;
    @SerializedName("trip_policy")
    private PolicyRequestParam policy;
    @SerializedName("trip_order")
    private HotelTripOrder order;


    public List<Passenger> getUserList() {
        return userList;
    }

    public void setUserList(List<Passenger> userList) {
        this.userList = userList;
    }

    /**
     * Never returns null; a newly created instance starts with orderSelf 0, costCenterId 0 and no
     * violation.
     */
    public PolicyRequestParam getPolicy() {
        if (policy == null) {
            policy = new PolicyRequestParam();
        }
        return policy;
    }

    public void setPolicy(PolicyRequestParam policy) {
        this.policy = policy;
    }

    public HotelTripOrder getOrder() {
        if (order == null) {
            order = new HotelTripOrder();
        }
        return order;
    }

    public void setOrder(HotelTripOrder order) {
        this.order = order;
    }

    /**
     * Returns only the first failing rule. Example: no violation, an early arrival time set,
     * consignee_id 0 and costCenterId 0 gives CONTACT, not COST.
     */
    public Constant.HotelOrderParam check() {
        if (getPolicy().isViolation() && TextUtils.isEmpty(getOrder().getViolation_reason())) {
            return Constant.HotelOrderParam.REASON;
        }

        // TextUtils.isEmpty treats null and an empty string alike, so an arrival time that was
        // never set fails here.
        if (TextUtils.isEmpty(getOrder().getEarlies_arrival_time())) {
            return Constant.HotelOrderParam.EARLY_TIME;
        }

        if (getOrder().getConsignee_id() == 0) {
            return Constant.HotelOrderParam.CONTACT;
        }

        // A cost center is required unless orderSelf is exactly 1.
        if (getPolicy().getOrderSelf() != 1 && getPolicy().getCostCenterId() == 0) {
            return Constant.HotelOrderParam.COST;
        }

        // TextUtils.equals accepts a null trip cause; a remark is demanded only for this exact
        // trip cause text.
        if (TextUtils.equals("其他", getOrder().getTrip_cause()) && TextUtils.isEmpty(getOrder().getMemo1())) {
            return Constant.HotelOrderParam.REMARK;
        }
        return Constant.HotelOrderParam.COMPLETE;
    }
}
