/*
 * Wraps a car-type list response: an int code, a message and a list of DataBean entries. Each
 * entry carries an id, the type name and three string lists of allowed attributes, drive types and
 * fuel types, and it can travel between Android components as a Parcelable. The wrapper has
 * getters only, so its fields stay 0 or null unless something outside this class fills them.
 */
package com.ralnodor.tmc.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 审车车辆类型列表
 */
public class CarTypeBean {

    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * 车辆类型及其可选的车辆属性、驱动方式、燃料类型
     */
    public static class DataBean implements Parcelable {

        private int id;
        private String car_type;
        private List<String> car_attributes;
        private List<String> drive_type;
        private List<String> fuel_type;

        public DataBean() {
        }

        /**
         * Reads the int, the string and then the three lists in the same order that writeToParcel
         * writes them. If only one side is reordered, each value lands in the wrong field.
         */
        protected DataBean(Parcel in) {
            id = in.readInt();
            car_type = in.readString();
            // createStringArrayList returns null when writeStringList was given null, so a null
            // list comes back as null after the round trip.
            car_attributes = in.createStringArrayList();
            drive_type = in.createStringArrayList();
            fuel_type = in.createStringArrayList();
        }

        /**
         * Android finds this static field by name when it rebuilds a DataBean from a Parcel, so it
         * must stay public, static and named CREATOR.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        public int getId() {
            return id;
        }

        public String getCar_type() {
            return car_type;
        }

        public List<String> getCar_attributes() {
            return car_attributes;
        }

        public List<String> getDrive_type() {
            return drive_type;
        }

        public List<String> getFuel_type() {
            return fuel_type;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(car_type);
            dest.writeStringList(car_attributes);
            dest.writeStringList(drive_type);
            dest.writeStringList(fuel_type);
        }
    }
}
