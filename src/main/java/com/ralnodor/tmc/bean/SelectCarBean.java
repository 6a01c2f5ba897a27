/*
 * Carries a car choice, made of an id and a type label, across Android components by writing both
 * into a Parcel and rebuilding the object from it.
 */
package com.ralnodor.tmc.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SelectCarBean implements Parcelable {

    private int id;
    private String carType;


    public SelectCarBean(int id, String carType) {
        this.id = id;
        this.carType = carType;
    }

    /**
     * Reads in the same order writeToParcel writes, int first then string; changing one order
     * without the other swaps the fields.
     */
    protected SelectCarBean(Parcel in) {
        id = in.readInt();
        carType = in.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(carType);
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    /**
     * Android rebuilds instances and arrays from a Parcel through this static field, which must
     * keep the name CREATOR.
     */
    public static final Creator<SelectCarBean> CREATOR = new Creator<SelectCarBean>() {
        @Override
        public SelectCarBean createFromParcel(Parcel in) {
            return new SelectCarBean(in);
        }

        @Override
        public SelectCarBean[] newArray(int size) {
            return new SelectCarBean[size];
        }
    };
}
