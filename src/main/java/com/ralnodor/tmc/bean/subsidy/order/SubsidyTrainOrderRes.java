/*
 * Wraps the train orders of a request form behind SubsidyOrderInter, so the subsidy flow can sum,
 * label and list their ids the same way as for airplane and hotel orders.
 */
package com.ralnodor.tmc.bean.subsidy.order;

import com.ralnodor.tmc.bean.order.TrainOrder;
import com.ralnodor.tmc.bean.order.Order;

import java.util.ArrayList;

/**
 * The train orders of a request form that a subsidy can cover.
 */
public class SubsidyTrainOrderRes implements SubsidyOrderInter {
    private ArrayList<TrainOrder> data;

    @Override
    public ArrayList<TrainOrder> getData() {
        return data;
    }

    @Override
    public double getTotalPrice() {
        double price = 0;
        for (TrainOrder order : data) {
            price += order.getTotalPrice();
        }
        return price;
    }

    @Override
    public Order.OrderType getOrderType() {
        return Order.OrderType.TYPE_TRAIN;
    }

    /**
     * Order ids joined with commas, e.g. "1,2".
     */
    @Override
    public String getIds() {
        // The separator is added before every id except the first, so one order gives "1" and no
        // orders give an empty string.
        StringBuilder builder = new StringBuilder();
        for (TrainOrder order : data) {
            if (builder.length() > 0) {
                builder.append(",");
            }
            builder.append(order.getId());
        }
        return builder.toString();
    }
}
