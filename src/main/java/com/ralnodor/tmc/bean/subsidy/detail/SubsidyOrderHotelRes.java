/*
 * Groups hotel order items into one SubsidyTripInter entry of type hotel. The pay type is the
 * first item's pay name, and the total is the sum of the parsed item prices. Unlike the airplane
 * and train wrappers, it parcels with writeTypedList and createTypedArrayList through
 * SubsidyOrderHotelItem.CREATOR.
 */
package com.ralnodor.tmc.bean.subsidy.detail;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SubsidyOrderHotelRes implements SubsidyTripInter, Parcelable {
    private List<SubsidyOrderHotelItem> data;

    public List<SubsidyOrderHotelItem> getData() {
        return data;
    }

    public void setData(List<SubsidyOrderHotelItem> data) {
        this.data = data;
    }

    @Override
    public int getTripType() {
        return TYPE_HOTEL;
    }

    @Override
    public String getPayType() {
        // Uses the first item only. A null or empty list, or a null pay name, yields "".
        String payType = getData() == null || getData().isEmpty() ? null : getData().get(0).getPayName();
        return payType == null ? "" : payType;
    }

    @Override
    public double getTotalPrice() {
        double price = 0;
        // data must be non-null. Prices "100" and "250.5" sum to 350.5, and an empty list gives 0.
        for (SubsidyOrderHotelItem datum : this.data) {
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
        // writeTypedList stores the items without class names, so reading them needs the matching
        // CREATOR rather than a class loader.
        dest.writeTypedList(this.data);
    }

    public SubsidyOrderHotelRes() {
    }

    protected SubsidyOrderHotelRes(Parcel in) {
        // createTypedArrayList builds a new list from the parcel, or returns null when a null list
        // was written.
        this.data = in.createTypedArrayList(SubsidyOrderHotelItem.CREATOR);
    }

    public static final Parcelable.Creator<SubsidyOrderHotelRes> CREATOR = new Parcelable.Creator<SubsidyOrderHotelRes>() {
        @Override
        public SubsidyOrderHotelRes createFromParcel(Parcel source) {
            return new SubsidyOrderHotelRes(source);
        }

        @Override
        public SubsidyOrderHotelRes[] newArray(int size) {
            return new SubsidyOrderHotelRes[size];
        }
    };
}
