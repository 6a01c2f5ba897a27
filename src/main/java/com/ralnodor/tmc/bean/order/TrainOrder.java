/*
 * Adds the train code and the departure and arrival stations to the shared trip order fields, read
 * from snake_case keys, and always reports TYPE_TRAIN.
 */
package com.ralnodor.tmc.bean.order;

import com.google.gson.annotations.SerializedName;

public class TrainOrder extends TripOrder {
    @SerializedName("train_code")
    private String trainCode;
    @SerializedName("from_station")
    private String fromStation;
    @SerializedName("to_station")
    private String toStation;

    public String getTrainCode() {
        return trainCode;
    }

    public String getFromStation() {
        return fromStation;
    }

    public String getToStation() {
        return toStation;
    }

    @Override
    public OrderType getOrderType() {
        return OrderType.TYPE_TRAIN;
    }
}
