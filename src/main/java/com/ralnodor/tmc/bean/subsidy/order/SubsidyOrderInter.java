/*
 * Shared contract that lets plane, hotel and train subsidy results be listed together.
 */
package com.ralnodor.tmc.bean.subsidy.order;

import com.ralnodor.tmc.bean.order.Order;

import java.util.ArrayList;

public interface SubsidyOrderInter {

    double getTotalPrice();

    Order.OrderType getOrderType();

    String getIds();

    ArrayList<? extends Order> getData();
}
