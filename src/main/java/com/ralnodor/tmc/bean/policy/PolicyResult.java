/*
 * Outcome of checking a booking against a policy: whether it violates, a message and a money
 * limit. Gson fills it from JSON and it moves between components as a Parcelable.
 */
package com.ralnodor.tmc.bean.policy;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PolicyResult implements Parcelable {
    @SerializedName("is_violation")
    private boolean isViolation;
    @SerializedName("check_msg")
    private String msg;
    /**
     * The JSON key is money, but the value is exposed as limit.
     */
    @SerializedName("money")
    private int limit;

    /**
     * Keyed policyId in camel case, unlike policy_id in PolicyInfo.
     */
    @SerializedName("policyId")
    private int id;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isViolation() {
        return isViolation;
    }

    public void setViolation(boolean violation) {
        isViolation = violation;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public PolicyResult() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel order is id, violation flag, message, limit, which is not the declaration order;
        // the Parcel constructor must read in this same order.
        dest.writeInt(this.id);
        // The boolean is stored as a byte, 1 for true and 0 for false; reading treats any nonzero
        // byte as true.
        dest.writeByte(this.isViolation ? (byte) 1 : (byte) 0);
        dest.writeString(this.msg);
        dest.writeInt(this.limit);
    }

    protected PolicyResult(Parcel in) {
        this.id = in.readInt();
        this.isViolation = in.readByte() != 0;
        this.msg = in.readString();
        this.limit = in.readInt();
    }

    public static final Creator<PolicyResult> CREATOR = new Creator<PolicyResult>() {
        @Override
        public PolicyResult createFromParcel(Parcel source) {
            return new PolicyResult(source);
        }

        @Override
        public PolicyResult[] newArray(int size) {
            return new PolicyResult[size];
        }
    };
}
