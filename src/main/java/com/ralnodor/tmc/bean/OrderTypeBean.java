/*
 * Immutable label and code pair: the constructor sets both fields once and no setters exist, so
 * they stay matched.
 */
package com.ralnodor.tmc.bean;

/**
 * 订单类型筛选项：显示名和类型代码（0 全部，1 机票，3 酒店，5 火车票）。
 */
public class OrderTypeBean {

    private String orderType;
    private int type;

    public OrderTypeBean(String orderType, int type) {
        this.orderType = orderType;
        this.type = type;
    }

    public String getOrderType() {
        return orderType;
    }

    public int getType() {
        return type;
    }
}
