/*
 * Describes one travel policy with its evaluation result, its display strings and the passengers
 * assigned to it; Gson fills it from JSON and it moves between Android components as a Parcelable.
 * The passenger list and selection flag are kept alongside the server data, and clearing the
 * passengers also clears the selection. writeToParcel and the Parcel constructor must keep the
 * same field order.
 */
package com.ralnodor.tmc.bean.policy;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ralnodor.tmc.bean.general.passenger.Passenger;

import java.util.ArrayList;
import java.util.List;

public class PolicyInfo implements Parcelable {
    @SerializedName("policy_id")
    private int id;
    @SerializedName("policy_name")
    private String name;
    @SerializedName("execResult")
    private PolicyResult policyResult;
    private List<Passenger> passengerList;
    private boolean isSelect;
    @SerializedName("policyStr")
    private PolicyStr policyStr;

    public PolicyStr getPolicyStr() {
        return policyStr;
    }

    public void setPolicyStr(PolicyStr policyStr) {
        this.policyStr = policyStr;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public PolicyResult getPolicyResult() {
        return policyResult;
    }

    public void setPolicyResult(PolicyResult policyResult) {
        this.policyResult = policyResult;
    }

    /**
     * Creates an empty list on first call, so callers can add to the returned list directly.
     */
    public List<Passenger> getPassengerList() {
        if (passengerList == null) {
            passengerList = new ArrayList<>();
        }
        return passengerList;
    }

    /**
     * Deselects the policy as well as emptying its passengers.
     */
    public void clearPassengerList() {
        getPassengerList().clear();
        setSelect(false);
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Appends each name followed by a space, so passengers A and B give "A B " with a trailing
     * space, and an empty list gives an empty string.
     */
    public String getPassengerNames() {
        StringBuilder sb = new StringBuilder();
        List<Passenger> list = getPassengerList();
        for (Passenger p : list) {
            sb.append(p.getName()).append(" ");
        }
        return sb.toString();
    }

    public PolicyInfo() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeParcelable(this.policyResult, flags);
        dest.writeParcelable(this.policyStr, flags);
        // Uses the field directly, not the getter; a null list is written as null, comes back
        // null, and the getter recreates it on next use.
        dest.writeTypedList(this.passengerList);
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in exactly the order writeToParcel writes: id, name, result, strings, passengers,
     * selection.
     */
    protected PolicyInfo(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        // Nested Parcelables need a class loader to be rebuilt.
        this.policyResult = in.readParcelable(PolicyResult.class.getClassLoader());
        this.policyStr = in.readParcelable(PolicyStr.class.getClassLoader());
        this.passengerList = in.createTypedArrayList(Passenger.CREATOR);
        this.isSelect = in.readByte() != 0;
    }

    public static final Creator<PolicyInfo> CREATOR = new Creator<PolicyInfo>() {
        @Override
        public PolicyInfo createFromParcel(Parcel source) {
            return new PolicyInfo(source);
        }

        @Override
        public PolicyInfo[] newArray(int size) {
            return new PolicyInfo[size];
        }
    };
}
