/*
 * Wraps the list of flight order items for one subsidy detail and presents it as a single
 * SubsidyTripInter entry of type airplane. The pay type comes from the first item's pay name, and
 * the total price is the sum of each item's getTotalPriceForDouble. The wrapper is Parcelable
 * through writeList on one side and readList with the item class loader on the other.
 */
package com.ralnodor.tmc.bean.subsidy.detail;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SubsidyOrderAirplaneRes implements SubsidyTripInter, Parcelable {
    private List<SubsidyOrderAirplaneItem> data;

    public List<SubsidyOrderAirplaneItem> getData() {
        return data;
    }

    public void setData(List<SubsidyOrderAirplaneItem> data) {
        this.data = data;
    }

    @Override
    public int getTripType() {
        return TYPE_AIRPLANE;
    }

    @Override
    public String getPayType() {
        // Only the first item's pay name counts. A null or empty list, or a null pay name, yields
        // "" instead of null.
        String payType = getData() == null || getData().isEmpty() ? null : getData().get(0).getPayName();
        return payType == null ? "" : payType;
    }

    @Override
    public double getTotalPrice() {
        double price = 0;
        // data must be non-null here. An empty list totals 0, and items with prices 300 and 120.5
        // total 420.5.
        for (SubsidyOrderAirplaneItem datum : this.data) {
            price += datum.getTotalPriceForDouble();
        }
        return price;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList records each element's class alongside it, which is why the Parcel constructor
        // reads with readList and a class loader.
        dest.writeList(this.data);
    }

    public SubsidyOrderAirplaneRes() {
    }

    protected SubsidyOrderAirplaneRes(Parcel in) {
        // readList appends into an existing list, so a fresh ArrayList is created first. The item
        // class loader lets the parcelled elements be recreated.
        this.data = new ArrayList<SubsidyOrderAirplaneItem>();
        in.readList(this.data, SubsidyOrderAirplaneItem.class.getClassLoader());
    }

    public static final Parcelable.Creator<SubsidyOrderAirplaneRes> CREATOR = new Parcelable.Creator<SubsidyOrderAirplaneRes>() {
        @Override
        public SubsidyOrderAirplaneRes createFromParcel(Parcel source) {
            return new SubsidyOrderAirplaneRes(source);
        }

        @Override
        public SubsidyOrderAirplaneRes[] newArray(int size) {
            return new SubsidyOrderAirplaneRes[size];
        }
    };
}
