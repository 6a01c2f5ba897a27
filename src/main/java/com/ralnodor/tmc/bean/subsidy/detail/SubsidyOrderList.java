/*
 * Holds the hotel, train and plane wrappers of one response and flattens them into a
 * SubsidyTripInter list. getSubsidyTripList adds plane, then hotel, then train, each only when its
 * data list is non-null and non-empty.
 */
package com.ralnodor.tmc.bean.subsidy.detail;

import java.util.ArrayList;

public class SubsidyOrderList {
    private SubsidyOrderHotelRes hotel;
    private SubsidyOrderTrainRes train;
    private SubsidyOrderAirplaneRes plane;

    public SubsidyOrderHotelRes getHotel() {
        return hotel;
    }

    public void setHotel(SubsidyOrderHotelRes hotel) {
        this.hotel = hotel;
    }

    public SubsidyOrderTrainRes getTrain() {
        return train;
    }

    public void setTrain(SubsidyOrderTrainRes train) {
        this.train = train;
    }

    public SubsidyOrderAirplaneRes getPlane() {
        return plane;
    }

    public void setPlane(SubsidyOrderAirplaneRes plane) {
        this.plane = plane;
    }


    public ArrayList<SubsidyTripInter> getSubsidyTripList(){
        ArrayList<SubsidyTripInter> list = new ArrayList<>();
        // All three wrappers must be set before this call, because each is dereferenced directly
        // and only its data list is checked. For example, an empty plane list, two hotel items and
        // one train item give [hotel, train].
        if (null != this.plane.getData() && !this.plane.getData().isEmpty()){
            list.add(this.plane);
        }
        if (null != this.hotel.getData() && !this.hotel.getData().isEmpty()){
            list.add(this.hotel);
        }
        if (null != this.train.getData() && !this.train.getData().isEmpty()){
            list.add(this.train);
        }
        return list;
    }
}
