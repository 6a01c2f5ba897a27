/*
 * Holds a passenger's document number, filled from JSON under either of two keys and carried as a
 * Parcelable containing just that one string.
 */
package com.ralnodor.tmc.bean.general.passenger;

import com.google.gson.annotations.SerializedName;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A passenger's identity document; only its number is shown.
 */
public class CertInfo implements Parcelable {
    /**
     * Either JSON key fills number. If both appear in one object, the one read last wins.
     */
    @SerializedName(value = "number", alternate = {"card_number"})
    private String number;

    public String getNumber() {
        return number;
    }

    public CertInfo() {
    }

    /**
     * Reads the single string that writeToParcel writes, so the two must change together.
     */
    protected CertInfo(Parcel in) {
        number = in.readString();
    }

    public static final Creator<CertInfo> CREATOR = new Creator<CertInfo>() {
        @Override
        public CertInfo createFromParcel(Parcel in) {
            return new CertInfo(in);
        }

        @Override
        public CertInfo[] newArray(int size) {
            return new CertInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(number);
    }
}
