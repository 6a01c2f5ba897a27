package com.ralnodor.tmc.bean.excess;

/**
 * Trip part of an over-standard order: when, where, which room or seat and its price.
 */
public class ExceedingStandardInfo {
    /**
     * There are no setters, so these are filled from JSON only, and all four, the price too, are
     * text.
     */
    private String time;
    private String station;
    private String room;
    private String price;

    public String getTime() {
        return time;
    }

    public String getStation() {
        return station;
    }

    public String getRoom() {
        return room;
    }

    public String getPrice() {
        return price;
    }
}
