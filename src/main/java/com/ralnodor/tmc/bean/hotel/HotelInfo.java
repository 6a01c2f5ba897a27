/*
 * Holds a hotel's address, phone number and the names of its city, district and business zone as
 * five independent settable strings, with no checks and no derived values.
 */
package com.ralnodor.tmc.bean.hotel;

/**
 * Address and phone of a hotel, shown in the detail header.
 */
public class HotelInfo {
    /**
     * Every field stays null until its setter is called, so a partly filled object returns null
     * for the fields that were not set.
     */
    private String address;
    private String tel;
    private String cityName;
    private String districtName;
    private String businessZoneName;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getBusinessZoneName() {
        return businessZoneName;
    }

    public void setBusinessZoneName(String businessZoneName) {
        this.businessZoneName = businessZoneName;
    }
}
