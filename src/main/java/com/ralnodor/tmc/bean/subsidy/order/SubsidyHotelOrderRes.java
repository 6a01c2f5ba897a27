/*
 * Wraps the hotel orders of a request form behind the same SubsidyOrderInter contract as the
 * airplane and train variants. It also keeps the server's own total, which is separate from the
 * computed one.
 */
package com.ralnodor.tmc.bean.subsidy.order;

import com.ralnodor.tmc.bean.order.HotelOrder;
import com.ralnodor.tmc.bean.order.Order;

import java.util.ArrayList;

/**
 * The hotel orders of a request form that a subsidy can cover.
 */
public class SubsidyHotelOrderRes implements SubsidyOrderInter {
    private ArrayList<HotelOrder> data;
    /**
     * This is the total as read from the response. getTotalPrice ignores it and sums each order's
     * total instead.
     */
    private double total;

    public double getTotal() {
        return total;
    }

    @Override
    public ArrayList<HotelOrder> getData() {
        return data;
    }

    @Override
    public double getTotalPrice() {
        // Example: orders of 200.0 and 350.5 give 550.5, and an empty list gives 0.
        double price = 0;
        for (HotelOrder order : data) {
            price += order.getTotalPrice();
        }
        return price;
    }

    @Override
    public Order.OrderType getOrderType() {
        return Order.OrderType.TYPE_HOTEL;
    }

    /**
     * Order ids joined with commas, e.g. "1,2".
     */
    @Override
    public String getIds() {
        StringBuilder builder = new StringBuilder();
        for (HotelOrder order : data) {
            if (builder.length() > 0) {
                builder.append(",");
            }
            builder.append(order.getId());
        }
        return builder.toString();
    }
}
