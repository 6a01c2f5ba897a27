/*
 * Holds a traveller's id, name, department id and hotel policy, read from JSON by Gson and passed
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must handle
 * the four fields in the same order, because a Parcel holds only a sequence of values with no
 * names.
 */
package com.ralnodor.tmc.bean.policy;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A traveller with the hotel policy that applies to them.
 */
public class PolicyForHotel implements Parcelable {
    private int id;
    private String name;
    /**
     * The JSON key is department_id, and Gson maps it to this camel-case field through the
     * annotation.
     */
    @SerializedName("department_id")
    private int departmentId;
    private PolicyInfo policyInfo;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getDepartmentId() {
        return departmentId;
    }

    public PolicyInfo getPolicyInfo() {
        return policyInfo;
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them: int, string, int, then the
     * nested PolicyInfo, loaded with its own class loader.
     */
    protected PolicyForHotel(Parcel in) {
        id = in.readInt();
        name = in.readString();
        departmentId = in.readInt();
        policyInfo = in.readParcelable(PolicyInfo.class.getClassLoader());
    }

    public static final Creator<PolicyForHotel> CREATOR = new Creator<PolicyForHotel>() {
        @Override
        public PolicyForHotel createFromParcel(Parcel in) {
            return new PolicyForHotel(in);
        }

        @Override
        public PolicyForHotel[] newArray(int size) {
            return new PolicyForHotel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeInt(departmentId);
        dest.writeParcelable(policyInfo, flags);
    }
}
