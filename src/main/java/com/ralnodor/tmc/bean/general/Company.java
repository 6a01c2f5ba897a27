/*
 * Holds a company's id and name as a Parcelable. The Parcel constructor reads the id, then the
 * name, in the same order that writeToParcel writes them.
 */
package com.ralnodor.tmc.bean.general;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Company a request form belongs to; it travels inside RequestForm's Parcel.
 */
public class Company implements Parcelable {
    private int company_id;
    private String company_name;

    public Company() {
    }

    /**
     * The reads here and the writes in writeToParcel must stay in step. A field added to only one
     * side shifts every later read of the enclosing Parcel.
     */
    protected Company(Parcel in) {
        company_id = in.readInt();
        company_name = in.readString();
    }

    public static final Creator<Company> CREATOR = new Creator<Company>() {
        @Override
        public Company createFromParcel(Parcel in) {
            return new Company(in);
        }

        @Override
        public Company[] newArray(int size) {
            return new Company[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(company_id);
        dest.writeString(company_name);
    }
}
