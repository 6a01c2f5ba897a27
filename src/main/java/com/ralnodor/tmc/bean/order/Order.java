/*
 * Lets orders report whether they are airplane, hotel or train orders.
 */
package com.ralnodor.tmc.bean.order;

public interface Order {

	public enum OrderType{
		TYPE_AIRPLANE,
		TYPE_HOTEL,
		TYPE_TRAIN
	}

	public OrderType getOrderType();
}
