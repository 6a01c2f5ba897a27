package com.ralnodor.tmc.bean;

/**
 * One seat type of a train and the tickets left for it, e.g. "二等座" and "5".
 */
public class SeatBean {

    private String name;
    /**
     * The count is kept as text, so nothing checks that it is a number.
     */
    private String number;

    public SeatBean(String name, String number) {
        this.name = name;
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }
}
