package com.ralnodor.tmc.bean.hotel;

/**
 * A sort option read from assets/hotel_sort.json: its label and the value sent as sort.
 */
public class HotelQuerySort {
    private String name;
    /**
     * Sent as given; it is never parsed here.
     */
    private String sort;

    public String getName() {
        return name;
    }

    public String getSort() {
        return sort;
    }
}
