/*
 * Gson-mapped hotel detail holding the hotel info, the room list read from the roomItem key, and a
 * discount object. It has no logic beyond plain getters and setters for these three fields.
 */
package com.ralnodor.tmc.bean.hotel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HotelDetail {

    @SerializedName("hotel_info")
    private HotelInfo hotelInfo;
    @SerializedName("roomItem")
    private List<HotelRoom> roomList;
    @SerializedName("hotel_favoured,hotel_raise")
    private HotelDiscount discount;

    public HotelInfo getHotelInfo() {
        return hotelInfo;
    }

    public void setHotelInfo(HotelInfo hotelInfo) {
        this.hotelInfo = hotelInfo;
    }

    public List<HotelRoom> getRoomList() {
        return roomList;
    }

    public void setRoomList(List<HotelRoom> roomList) {
        this.roomList = roomList;
    }

    public HotelDiscount getDiscount() {
        return discount;
    }

    public void setDiscount(HotelDiscount discount) {
        this.discount = discount;
    }
}
