/*
 * Adds the flight number and the departure and arrival places to the shared trip order fields,
 * mapped from snake_case reply keys, and reports itself as a plane order.
 */
package com.ralnodor.tmc.bean.order;

import com.google.gson.annotations.SerializedName;

public class AirplaneOrder extends TripOrder {
    @SerializedName("flight_number")
    private String flightNumber;
    @SerializedName("take_off_place")
    private String takeOffPlace;
    @SerializedName("to_ground_place")
    private String toGroundPlace;

    public String getFlightNumber() {
        return flightNumber;
    }

    public String getTakeOffPlace() {
        return takeOffPlace;
    }

    public String getToGroundPlace() {
        return toGroundPlace;
    }

    /**
     * Returns a fixed constant, so callers can branch on the order type without instanceof.
     */
    @Override
    public OrderType getOrderType() {
        return OrderType.TYPE_AIRPLANE;
    }
}
