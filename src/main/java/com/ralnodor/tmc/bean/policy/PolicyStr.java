/*
 * Holds policy text for the flight, hotel, train, international flight and car categories plus
 * three integer booking flags, and carries them between Android components as a Parcelable. The
 * only declared constructor reads from a Parcel, so outside this package and its subclasses the
 * public way to obtain an instance is CREATOR. Writing and reading both handle the five strings
 * first, then the three integers.
 */
package com.ralnodor.tmc.bean.policy;

import android.os.Parcel;
import android.os.Parcelable;

public class PolicyStr implements Parcelable {
    private String flight;
    private String hotel;
    private String train;
    private String int_flight;
    private String trade_car;
    /**
     * Stored and parcelled as ints; nothing here limits them to 0 or 1.
     */
    private int isFltBooking;
    private int isHotelBooking;
    private int isTrainBooking;

    /**
     * Read order must mirror writeToParcel exactly; since all five strings are read the same way,
     * swapping two lines here would silently swap their values.
     */
    protected PolicyStr(Parcel in) {
        flight = in.readString();
        hotel = in.readString();
        train = in.readString();
        int_flight = in.readString();
        trade_car = in.readString();
        isFltBooking = in.readInt();
        isHotelBooking = in.readInt();
        isTrainBooking = in.readInt();
    }

    public String getFlight() {
        return flight;
    }

    public void setFlight(String flight) {
        this.flight = flight;
    }

    public String getHotel() {
        return hotel;
    }

    public void setHotel(String hotel) {
        this.hotel = hotel;
    }

    public String getTrain() {
        return train;
    }

    public void setTrain(String train) {
        this.train = train;
    }

    public String getInt_flight() {
        return int_flight;
    }

    public void setInt_flight(String int_flight) {
        this.int_flight = int_flight;
    }

    public String getTrade_car() {
        return trade_car;
    }

    public void setTrade_car(String trade_car) {
        this.trade_car = trade_car;
    }

    public int getIsFltBooking() {
        return isFltBooking;
    }

    public void setIsFltBooking(int isFltBooking) {
        this.isFltBooking = isFltBooking;
    }

    public int getIsHotelBooking() {
        return isHotelBooking;
    }

    public void setIsHotelBooking(int isHotelBooking) {
        this.isHotelBooking = isHotelBooking;
    }

    public int getIsTrainBooking() {
        return isTrainBooking;
    }

    public void setIsTrainBooking(int isTrainBooking) {
        this.isTrainBooking = isTrainBooking;
    }

    /**
     * No field holds a file descriptor, so no special contents are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any change to this sequence has to be repeated in the Parcel constructor, since a parcel
        // written in one order cannot be read back in another.
        dest.writeString(flight);
        dest.writeString(hotel);
        dest.writeString(train);
        dest.writeString(int_flight);
        dest.writeString(trade_car);
        dest.writeInt(isFltBooking);
        dest.writeInt(isHotelBooking);
        dest.writeInt(isTrainBooking);
    }

    /**
     * Android looks up this static field by name to rebuild instances; PolicyInfo reaches it
     * through readParcelable.
     */
    public static final Creator<PolicyStr> CREATOR = new Creator<PolicyStr>() {
        @Override
        public PolicyStr createFromParcel(Parcel in) {
            return new PolicyStr(in);
        }

        @Override
        public PolicyStr[] newArray(int size) {
            return new PolicyStr[size];
        }
    };

}
