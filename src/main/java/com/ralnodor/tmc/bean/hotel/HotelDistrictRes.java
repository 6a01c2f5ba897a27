/*
 * Holds the business-area and district lists of a hotel location filter, read via Gson and passed
 * between components as a Parcelable. Selection state lives on each HotelDistrict. The reset
 * methods clear it for one list, and the lookup methods return the code or name of the first
 * selected entry, or an empty string when none is selected. The parcel form writes the business
 * list and then the district list, and the parcel constructor reads them back in that order.
 */
package com.ralnodor.tmc.bean.hotel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class HotelDistrictRes implements Parcelable {

    /**
     * 商圈
     */
    @SerializedName("CommericalLocations")
    private List<HotelDistrict> businessList;
    /**
     * 行政区
     */
    @SerializedName("Districts")
    private List<HotelDistrict> districtList;

    public List<HotelDistrict> getBusinessList() {
        return businessList;
    }

    public void setBusinessList(List<HotelDistrict> businessList) {
        this.businessList = businessList;
    }

    public List<HotelDistrict> getDistrictList() {
        return districtList;
    }

    public void setDistrictList(List<HotelDistrict> districtList) {
        this.districtList = districtList;
    }

    /**
     * 重置商圈的选中状态
     */
    public void setBusinessFalse() {
        // Requires the business list to be non-null, as do the other helpers that loop over it.
        for (HotelDistrict hotelDistrict : getBusinessList()) {
            hotelDistrict.setSelected(false);
        }
    }

    /**
     * 重置行政区的选中状态
     */
    public void setDistrictFalse() {
        for (HotelDistrict hotelDistrict : getDistrictList()) {
            hotelDistrict.setSelected(false);
        }
    }

    /**
     * 获取选中的商圈
     *
     * @return 选中的商圈 code
     */
    public String getBusinessCode() {
        // Returns only the first selected entry's code, so later selections are ignored; for
        // entries A unselected, B selected and C selected, the result is B's code.
        for (HotelDistrict hotelDistrict : getBusinessList()) {
            if (hotelDistrict.isSelected()) {
                return hotelDistrict.getCode();
            }
        }
        return "";
    }

    /**
     * 获取选中的行政区
     *
     * @return 选中的行政区 code
     */
    public String getDistrictCode() {
        for (HotelDistrict hotelDistrict : getDistrictList()) {
            if (hotelDistrict.isSelected()) {
                return hotelDistrict.getCode();
            }
        }
        return "";
    }

    /**
     * 获取选中的行政区名称
     *
     * @return 选中的行政区名称
     */
    public String getDistrictName() {
        for (HotelDistrict hotelDistrict : getDistrictList()) {
            if (hotelDistrict.isSelected()) {
                return hotelDistrict.getName();
            }
        }
        return "";
    }

    /**
     * 获取选中的商圈名称
     *
     * @return 选中的商圈名称
     */
    public String getBareaName() {
        for (HotelDistrict hotelDistrict : getBusinessList()) {
            if (hotelDistrict.isSelected()) {
                return hotelDistrict.getName();
            }
        }
        return "";
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel constructor reads the lists back in exactly this sequence.
        dest.writeList(this.businessList);
        dest.writeList(this.districtList);
    }

    public HotelDistrictRes() {
    }

    protected HotelDistrictRes(Parcel in) {
        // Fresh lists are created first because readList fills the list it is given.
        this.businessList = new ArrayList<HotelDistrict>();
        in.readList(this.businessList, HotelDistrict.class.getClassLoader());
        this.districtList = new ArrayList<HotelDistrict>();
        in.readList(this.districtList, HotelDistrict.class.getClassLoader());
    }

    public static final Parcelable.Creator<HotelDistrictRes> CREATOR = new Parcelable.Creator<HotelDistrictRes>() {
        @Override
        public HotelDistrictRes createFromParcel(Parcel source) {
            return new HotelDistrictRes(source);
        }

        @Override
        public HotelDistrictRes[] newArray(int size) {
            return new HotelDistrictRes[size];
        }
    };
}
