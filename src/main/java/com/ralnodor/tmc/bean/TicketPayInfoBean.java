package com.ralnodor.tmc.bean;

/**
 * One row of an expense form's ticket summary: ticket kind, pay type and summed price.
 */
public class TicketPayInfoBean {

    private String ticketType;
    private String payName;
    /**
     * A double sum can carry binary rounding, e.g. 0.1 + 0.2 gives 0.30000000000000004; round it
     * before showing.
     */
    private double price;

    public String getTicketType() {
        return ticketType;
    }

    public void setTicketType(String ticketType) {
        this.ticketType = ticketType;
    }

    public String getPayName() {
        return payName;
    }

    public void setPayName(String payName) {
        this.payName = payName;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
