/*
 * Gives a common view of a trip entry: a type code of 0, 1 or 2, plus a pay type and total price
 * that default to "" and 0.
 */
package com.ralnodor.tmc.bean.subsidy.detail;

public interface SubsidyTripInter {

    int TYPE_AIRPLANE = 0;
    int TYPE_HOTEL = 1;
    int TYPE_TRAIN = 2;

    int getTripType();

    default String getPayType(){
        return "";
    }

    default double getTotalPrice(){
        return 0;
    }
}
