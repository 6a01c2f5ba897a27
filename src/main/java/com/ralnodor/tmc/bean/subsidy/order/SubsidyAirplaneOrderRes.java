/*
 * Wraps the airplane orders that a request form returns and exposes them through
 * SubsidyOrderInter. Subsidy screens can then handle airplane, hotel and train orders alike: the
 * order list, a summed total, the order type and the ids as one string.
 */
package com.ralnodor.tmc.bean.subsidy.order;

import com.ralnodor.tmc.bean.order.AirplaneOrder;
import com.ralnodor.tmc.bean.order.Order;

import java.util.ArrayList;

/**
 * The airplane orders of a request form that a subsidy can cover.
 */
public class SubsidyAirplaneOrderRes implements SubsidyOrderInter {
    private ArrayList<AirplaneOrder> data;

    @Override
    public ArrayList<AirplaneOrder> getData() {
        return data;
    }

    @Override
    public double getTotalPrice() {
        // The total is summed again on every call from each order's own total. An empty list gives
        // 0.
        double price = 0;
        for (AirplaneOrder order : data) {
            price += order.getTotalPrice();
        }
        return price;
    }

    @Override
    public Order.OrderType getOrderType() {
        return Order.OrderType.TYPE_AIRPLANE;
    }

    /**
     * Order ids joined with commas, e.g. "1,2".
     */
    @Override
    public String getIds() {
        StringBuilder builder = new StringBuilder();
        for (AirplaneOrder order : data) {
            if (builder.length() > 0) {
                builder.append(",");
            }
            builder.append(order.getId());
        }
        return builder.toString();
    }
}
