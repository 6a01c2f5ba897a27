/*
 * Describes one room type of a hotel together with its rate plans, built either from server data
 * or field by field through the setters. getMinPrice is the only method that computes anything: it
 * prefers the stored lowest price and otherwise scans the plans. The room moves between screens as
 * a Parcelable, written and read field by field in one fixed order. Serializable lets a whole
 * room, with its nested Detail and RoomInfo objects, be written out and read back as a separate
 * copy. The delete flag travels in both forms.
 */
package com.ralnodor.tmc.bean.hotel;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralnodor.tmc.bean.hotel.HotelTiDetailBean.DataBean.RoomItemBean.RoomInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A room type of a hotel with its rate plans. Parcelable for the booking screens, Serializable
 * for the deep copy the room filter makes.
 */
public class HotelRoom implements Parcelable, Serializable {
    /**
     * Held as a string, even though the platform's room and goods ids are longs.
     */
    private String roomId;
    private String hotelId;
    private String name;
    private String imageUrl;
    private String floor;
    private String area;
    private String bedType;
    private String windosType;
    private String capacity;
    private String description;
    private String comments;
    private String broadband;
    private String broadbandDescription;
    private int breakfastNum;
    private double minPrice;
    /**
     * Written to the Parcel with writeSerializable, which is why Detail implements Serializable.
     * It may be null when the source sends no details.
     */
    private Detail dtail;
    private List<String> roomFacilities;
    private List<String> hotelFacilities;
    private List<String> hotelService;
    /**
     * Uses the platform's RoomInfo type. The Parcel stores this list with the generic writeList,
     * which falls back to Java serialization for each element.
     */
    private List<RoomInfo> roomInfoList;
    /**
     * getMinPrice scans this list when minPrice is 0, reading each plan's getHotelFavoured value.
     */
    private List<HotelRoomPlan> roomPlanList;
    /**
     * Set by the detail filters on a copy to hide the room; never sent by the server.
     */
    private boolean delete;

    public HotelRoom() {
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getBedType() {
        return bedType;
    }

    public void setBedType(String bedType) {
        this.bedType = bedType;
    }

    public String getWindosType() {
        return windosType;
    }

    public void setWindosType(String windosType) {
        this.windosType = windosType;
    }

    public String getCapacity() {
        return capacity;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setBroadband(String broadband) {
        this.broadband = broadband;
    }

    public String getBroadbandDescription() {
        return broadbandDescription;
    }

    public void setBroadbandDescription(String broadbandDescription) {
        this.broadbandDescription = broadbandDescription;
    }

    public int getBreakfastNum() {
        return breakfastNum;
    }

    public void setBreakfastNum(int breakfastNum) {
        this.breakfastNum = breakfastNum;
    }

    /**
     * The server's lowest price, or when it sent none (TI rooms) the lowest plan price.
     */
    public double getMinPrice() {
        // Start from the stored price. Any nonzero value is returned as it is, without looking at
        // the plans.
        double min = minPrice;
        // The plans are scanned only when no price was stored and a plan list exists. A null or
        // empty list leaves the result at 0.
        if (min == 0 && roomPlanList != null) {
            for (HotelRoomPlan plan : roomPlanList) {
                // The min == 0 test lets the first plan set the starting minimum, and after that
                // any lower price replaces it. Plans priced 300, 250 and 280 give 300, then 250,
                // and 250 stays.
                if (min == 0 || plan.getHotelFavoured() < min) {
                    min = plan.getHotelFavoured();
                }
            }
        }
        return min;
    }

    public Detail getDtail() {
        return dtail;
    }

    public List<String> getRoomFacilities() {
        return roomFacilities;
    }

    public void setRoomFacilities(List<String> roomFacilities) {
        this.roomFacilities = roomFacilities;
    }

    public List<String> getHotelFacilities() {
        return hotelFacilities;
    }

    public void setHotelFacilities(List<String> hotelFacilities) {
        this.hotelFacilities = hotelFacilities;
    }

    public List<String> getHotelService() {
        return hotelService;
    }

    public void setHotelService(List<String> hotelService) {
        this.hotelService = hotelService;
    }

    public void setRoomInfoList(List<RoomInfo> roomInfoList) {
        this.roomInfoList = roomInfoList;
    }

    public List<HotelRoomPlan> getRoomPlanList() {
        return roomPlanList;
    }

    public void setRoomPlanList(List<HotelRoomPlan> roomPlanList) {
        this.roomPlanList = roomPlanList;
    }

    public boolean isDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    /**
     * Extra room details of the non-TI source.
     */
    public static class Detail implements Serializable {
        private String generalAmenities;

        public String getGeneralAmenities() {
            return generalAmenities;
        }
    }

    /**
     * Must read in the same order and with the same types that writeToParcel writes. A new field
     * has to be added at the same position in both methods.
     */
    protected HotelRoom(Parcel in) {
        roomId = in.readString();
        hotelId = in.readString();
        name = in.readString();
        imageUrl = in.readString();
        floor = in.readString();
        area = in.readString();
        bedType = in.readString();
        windosType = in.readString();
        capacity = in.readString();
        description = in.readString();
        comments = in.readString();
        broadband = in.readString();
        broadbandDescription = in.readString();
        breakfastNum = in.readInt();
        minPrice = in.readDouble();
        // Cast back from the Serializable written for dtail. A null written there reads back as
        // null.
        dtail = (Detail) in.readSerializable();
        roomFacilities = in.createStringArrayList();
        hotelFacilities = in.createStringArrayList();
        hotelService = in.createStringArrayList();
        // readList appends to an existing list, so a fresh one is created first. RoomInfo's class
        // loader is passed so the serialized elements can be resolved.
        roomInfoList = new ArrayList<>();
        in.readList(roomInfoList, RoomInfo.class.getClassLoader());
        // Rebuilds the plans through HotelRoomPlan.CREATOR, which matches the writeTypedList call
        // on the write side.
        roomPlanList = in.createTypedArrayList(HotelRoomPlan.CREATOR);
        // One byte, where nonzero means deleted, matching the 1 or 0 written last in
        // writeToParcel.
        delete = in.readByte() != 0;
    }

    public static final Creator<HotelRoom> CREATOR = new Creator<HotelRoom>() {
        @Override
        public HotelRoom createFromParcel(Parcel in) {
            return new HotelRoom(in);
        }

        @Override
        public HotelRoom[] newArray(int size) {
            return new HotelRoom[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(roomId);
        dest.writeString(hotelId);
        dest.writeString(name);
        dest.writeString(imageUrl);
        dest.writeString(floor);
        dest.writeString(area);
        dest.writeString(bedType);
        dest.writeString(windosType);
        dest.writeString(capacity);
        dest.writeString(description);
        dest.writeString(comments);
        dest.writeString(broadband);
        dest.writeString(broadbandDescription);
        dest.writeInt(breakfastNum);
        // Writes the raw stored value, not the getMinPrice result, so a minimum taken from the
        // plans is worked out again after unparceling.
        dest.writeDouble(minPrice);
        dest.writeSerializable(dtail);
        dest.writeStringList(roomFacilities);
        dest.writeStringList(hotelFacilities);
        dest.writeStringList(hotelService);
        dest.writeList(roomInfoList);
        dest.writeTypedList(roomPlanList);
        dest.writeByte((byte) (delete ? 1 : 0));
    }
}
