/*
 * Holds one district choice for the hotel search filter and lets the UI observe whether it is
 * selected. setSelected stores the flag and then fires a change for BR.selected, an id that exists
 * because isSelected is marked @Bindable; bound views reread isSelected when they get that signal.
 * The code, the name and the flag also travel through a Parcel in a fixed order.
 */
package com.ralnodor.tmc.bean.hotel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.ralnodor.tmc.BR;

/**
 * A business zone or administrative district used to narrow the hotel search. The item binding
 * observes selected, so changing it redraws the row.
 */
public class HotelDistrict extends BaseObservable implements Parcelable {
    private String code;
    private String name;
    private boolean selected;

    public HotelDistrict() {
    }

    public HotelDistrict(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    /**
     * The field must be set before notifyPropertyChanged, since listeners read isSelected while
     * they handle the change.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    protected HotelDistrict(Parcel in) {
        code = in.readString();
        name = in.readString();
        // The flag travels as one byte, 1 for true and 0 for false, to match writeToParcel. Any
        // nonzero byte reads as true.
        selected = in.readByte() != 0;
    }

    public static final Creator<HotelDistrict> CREATOR = new Creator<HotelDistrict>() {
        @Override
        public HotelDistrict createFromParcel(Parcel in) {
            return new HotelDistrict(in);
        }

        @Override
        public HotelDistrict[] newArray(int size) {
            return new HotelDistrict[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(name);
        dest.writeByte((byte) (selected ? 1 : 0));
    }
}
