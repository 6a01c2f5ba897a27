/*
 * Holds one night's price details for a room plan, filled by Gson from JSON keys and parcelled as
 * an element of HotelRoomPlan's nightly rate list. The Parcel constructor reads the fields in
 * exactly the order writeToParcel writes them, and date travels as epoch milliseconds with a
 * sentinel for null.
 */
package com.ralnodor.tmc.bean.hotel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class NightlyRate implements Parcelable, Serializable {
    @SerializedName("Member")
    private int member;
    @SerializedName("Cost")
    private int cost;
    @SerializedName("Status")
    private boolean status;
    @SerializedName("AddBed")
    private int addBed;
    /**
     * Parcelled as a long of epoch milliseconds rather than as an object.
     */
    @SerializedName("Date")
    private Date date;
    @SerializedName("BreakfastCount")
    private int breakfastCount;
    /**
     * Has no SerializedName, so Gson matches the key "coupon" by field name.
     */
    private int coupon;


    public int getMember() {
        return member;
    }

    public void setMember(int member) {
        this.member = member;
    }

    public int getCost() {
        return cost;
    }

    public void setCost(int cost) {
        this.cost = cost;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public int getAddBed() {
        return addBed;
    }

    public void setAddBed(int addBed) {
        this.addBed = addBed;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public int getBreakfastCount() {
        return breakfastCount;
    }

    public void setBreakfastCount(int breakfastCount) {
        this.breakfastCount = breakfastCount;
    }

    public int getCoupon() {
        return coupon;
    }

    public void setCoupon(int coupon) {
        this.coupon = coupon;
    }

    public static final Creator<NightlyRate> CREATOR = new Creator<NightlyRate>() {
        @Override
        public NightlyRate createFromParcel(Parcel in) {
            return new NightlyRate(in);
        }

        @Override
        public NightlyRate[] newArray(int size) {
            return new NightlyRate[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.member);
        dest.writeInt(this.cost);
        // The constructor reads this byte back and treats any nonzero value as true.
        dest.writeByte(this.status ? (byte) 1 : (byte) 0);
        dest.writeInt(this.addBed);
        // A null date is written as -1. A real Date exactly one millisecond before the epoch also
        // has time -1, and so it would come back as null.
        dest.writeLong(this.date != null ? this.date.getTime() : -1);
        dest.writeInt(this.breakfastCount);
        dest.writeInt(this.coupon);
    }

    public NightlyRate() {
    }

    protected NightlyRate(Parcel in) {
        this.member = in.readInt();
        this.cost = in.readInt();
        this.status = in.readByte() != 0;
        this.addBed = in.readInt();
        long tmpDate = in.readLong();
        // Turns the -1 sentinel back into null; any other value becomes a new Date holding those
        // milliseconds.
        this.date = tmpDate == -1 ? null : new Date(tmpDate);
        this.breakfastCount = in.readInt();
        this.coupon = in.readInt();
    }

}
