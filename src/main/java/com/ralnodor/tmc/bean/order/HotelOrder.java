/*
 * Adds the hotel name and the city, read from the hotel_city key, to the shared trip order fields.
 * It always reports TYPE_HOTEL.
 */
package com.ralnodor.tmc.bean.order;

import com.google.gson.annotations.SerializedName;

public class HotelOrder extends TripOrder {
    @SerializedName("hotel_name")
    private String hotelName;
    @SerializedName("hotel_city")
    private String city;

    public String getHotelName() {
        return hotelName;
    }

    public String getCity() {
        return city;
    }

    @Override
    public OrderType getOrderType() {
        return OrderType.TYPE_HOTEL;
    }
}
