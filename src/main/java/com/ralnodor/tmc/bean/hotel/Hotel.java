/*
 * Carries one hotel of the search results and moves it between screens as a Parcelable. Values
 * arrive in the private fields from the reply, and only location and lowRate have setters, which
 * lets the TI values be copied into the fields the list reads. The Parcel constructor and
 * writeToParcel must list all eleven fields in the same order with the same types, because a
 * Parcel holds no field names.
 */
package com.ralnodor.tmc.bean.hotel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One hotel of the search list. TI results carry chnAddress and lowestPrice instead of location
 * and lowRate; the presenter copies them over.
 */
public class Hotel implements Parcelable {
    private String id;
    private String name;
    private String imageUrl;
    private String location;
    private String chnAddress;
    private double score;
    private String scoreInfo;
    private int scoreCount;
    private double discount;
    private double lowRate;
    /**
     * Kept as the server's text. Unlike lowRate it is not a number, so it has to be parsed before
     * it can be compared or passed to setLowRate.
     */
    private String lowestPrice;

    public Hotel() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getChnAddress() {
        return chnAddress;
    }

    public double getScore() {
        return score;
    }

    public String getScoreInfo() {
        return scoreInfo;
    }

    public int getScoreCount() {
        return scoreCount;
    }

    /**
     * Discounted price; 0 or less means none, and the list shows lowRate instead.
     */
    public double getDiscount() {
        return discount;
    }

    public double getLowRate() {
        return lowRate;
    }

    public void setLowRate(double lowRate) {
        this.lowRate = lowRate;
    }

    public String getLowestPrice() {
        return lowestPrice;
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Reading a double where a
     * string was written would shift every later field.
     */
    protected Hotel(Parcel in) {
        id = in.readString();
        name = in.readString();
        imageUrl = in.readString();
        location = in.readString();
        chnAddress = in.readString();
        score = in.readDouble();
        scoreInfo = in.readString();
        scoreCount = in.readInt();
        discount = in.readDouble();
        lowRate = in.readDouble();
        lowestPrice = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild Hotel objects from a Parcel, including
     * arrays of them through newArray.
     */
    public static final Creator<Hotel> CREATOR = new Creator<Hotel>() {
        @Override
        public Hotel createFromParcel(Parcel in) {
            return new Hotel(in);
        }

        @Override
        public Hotel[] newArray(int size) {
            return new Hotel[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(imageUrl);
        dest.writeString(location);
        dest.writeString(chnAddress);
        dest.writeDouble(score);
        dest.writeString(scoreInfo);
        dest.writeInt(scoreCount);
        dest.writeDouble(discount);
        dest.writeDouble(lowRate);
        dest.writeString(lowestPrice);
    }
}
