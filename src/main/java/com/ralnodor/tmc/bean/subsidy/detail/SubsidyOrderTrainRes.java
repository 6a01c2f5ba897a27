/*
 * Groups train order items into one SubsidyTripInter entry of type train. The pay type is taken
 * from the first item's pay name, and the total price is the sum of the parsed item prices. Like
 * the airplane wrapper, it parcels through writeList and readList with the item class loader.
 */
package com.ralnodor.tmc.bean.subsidy.detail;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SubsidyOrderTrainRes implements SubsidyTripInter, Parcelable {
    private List<SubsidyOrderTrainItem> data;

    public List<SubsidyOrderTrainItem> getData() {
        return data;
    }

    public void setData(List<SubsidyOrderTrainItem> data) {
        this.data = data;
    }

    @Override
    public int getTripType() {
        return TYPE_TRAIN;
    }

    @Override
    public String getPayType() {
        // Only the first item is consulted. A null or empty list, or a null pay name, gives "".
        String payType = getData() == null || getData().isEmpty() ? null : getData().get(0).getPayName();
        return payType == null ? "" : payType;
    }

    @Override
    public double getTotalPrice() {
        double price = 0;
        // data must not be null. An empty list totals 0, and prices "80" and "45.5" total 125.5.
        for (SubsidyOrderTrainItem datum : this.data) {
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
        // writeList stores each item with its class name, which is what lets readList on the other
        // side find the CREATOR through the class loader.
        dest.writeList(this.data);
    }

    public SubsidyOrderTrainRes() {
    }

    protected SubsidyOrderTrainRes(Parcel in) {
        // readList adds to the list it is given, so an empty ArrayList is created before reading.
        this.data = new ArrayList<SubsidyOrderTrainItem>();
        in.readList(this.data, SubsidyOrderTrainItem.class.getClassLoader());
    }

    public static final Parcelable.Creator<SubsidyOrderTrainRes> CREATOR = new Parcelable.Creator<SubsidyOrderTrainRes>() {
        @Override
        public SubsidyOrderTrainRes createFromParcel(Parcel source) {
            return new SubsidyOrderTrainRes(source);
        }

        @Override
        public SubsidyOrderTrainRes[] newArray(int size) {
            return new SubsidyOrderTrainRes[size];
        }
    };
}
