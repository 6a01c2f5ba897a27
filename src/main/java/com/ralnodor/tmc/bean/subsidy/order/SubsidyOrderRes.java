/*
 * Holds the plane, hotel and train subsidy results of one response and flattens them into a list
 * of non-empty categories and one comma-joined id string.
 */
package com.ralnodor.tmc.bean.subsidy.order;

import android.text.TextUtils;

import java.util.ArrayList;

public class SubsidyOrderRes {
    /**
     * plane : {}
     * hotel : {}
     * train : {}
     */

    private SubsidyAirplaneOrderRes plane;
    private SubsidyHotelOrderRes hotel;
    private SubsidyTrainOrderRes train;

    public SubsidyAirplaneOrderRes getPlane() {
        return plane;
    }

    public void setPlane(SubsidyAirplaneOrderRes plane) {
        this.plane = plane;
    }

    public SubsidyHotelOrderRes getHotel() {
        return hotel;
    }

    public void setHotel(SubsidyHotelOrderRes hotel) {
        this.hotel = hotel;
    }

    public SubsidyTrainOrderRes getTrain() {
        return train;
    }

    public void setTrain(SubsidyTrainOrderRes train) {
        this.train = train;
    }

    /**
     * The categories are kept in plane, hotel, train order, and only those whose data is non-null
     * and non-empty are included. All three fields must be set, because each one is dereferenced
     * here.
     */
    public ArrayList<SubsidyOrderInter> getSubsidyOrderList(){
        ArrayList<SubsidyOrderInter> orderList = new ArrayList<>();
        if(plane.getData()!= null && !plane.getData().isEmpty()){
            orderList.add(plane);
        }
        if(hotel.getData()!= null && !hotel.getData().isEmpty()){
            orderList.add(hotel);
        }
        if(train.getData()!= null && !train.getData().isEmpty()){
            orderList.add(train);
        }
        return orderList;
    }
    /**
     * The list is rebuilt on every loop pass. A comma goes in only once the string is non-empty,
     * so plane ids "1,2" and train ids "5" give "1,2,5".
     */
    public String getOrderIds(){
        String ordherIds = "";
        for (int i = 0;i < getSubsidyOrderList().size();i++){
            SubsidyOrderInter orderInter =  getSubsidyOrderList().get(i);
            if(!TextUtils.isEmpty(ordherIds)){
                ordherIds = ordherIds + ",";
            }
            ordherIds =  ordherIds + orderInter.getIds();
        }
        return ordherIds;
    }
}
