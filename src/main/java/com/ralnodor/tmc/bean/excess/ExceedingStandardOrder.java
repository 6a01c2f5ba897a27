/*
 * Carries one order summary for a flight, hotel or train booking. Gson fills it from JSON, and it
 * also implements Parcelable so Android components can pass it between them. The three groups of
 * trip fields sit side by side, and mode decides which group applies. getModeForDisplay and
 * getResId turn mode into a label and an icon resource, and store the result in a field that the
 * parcel also carries. writeToParcel and the Parcel constructor must handle the same fields in the
 * same order, because a Parcel holds only values and no field names.
 */
package com.ralnodor.tmc.bean.excess;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ralnodor.tmc.R;

public class ExceedingStandardOrder implements Parcelable{

    @SerializedName("order_id")
    private int orderId;
    @SerializedName("user_orderid")
    private String userOrderId;
    private int type;
    /**
     * getModeForDisplay and getResId recognise only the values 1, 3 and 5. Any other value leaves
     * their cached fields unchanged.
     */
    @SerializedName("product_id")
    private int mode;
    private String modeForDisplay;
    private int status;
    /**
     * This is an int, while ExceedingStandardDetail keeps its price from the same key as a String.
     * A JSON value with a fraction such as 12.5 fails to parse into this field.
     */
    @SerializedName("order_total_price")
    private int totalPrice;
    @SerializedName("from_station_name")
    private String fromStation;
    @SerializedName("to_station_name")
    private String toStation;
    @SerializedName("train_code")
    private String trainCode;
    /**
     * The train dates and times are kept as the raw JSON strings, with no parsing or time zone
     * handling.
     */
    @SerializedName("train_date")
    private String trainDate;
    @SerializedName("train_seat_type")
    private String trainSeatType;
    @SerializedName("train_start_time")
    private String trainDepartTime;
    @SerializedName("train_end_time")
    private String trainArrivalTime;

    //hotel
    @SerializedName("arrival_time")
    private String hotelInDate;
    @SerializedName("departure_time")
    private String hotelOutDate;
    @SerializedName("hotel_name")
    private String hotelName;
    /**
     * Filled from the trip user count in the JSON. Gson leaves it at 0 when the key is absent.
     */
    @SerializedName("trip_user_count")
    private int count;
    @SerializedName("room_type_name")
    private String roomType;

    //plane
    @SerializedName("take_off_place")
    private String startAirport;
    /**
     * Terminal and airport are separate strings, so callers join them for display.
     */
    @SerializedName("take_off_floor")
    private String startAirportTerminal;
    @SerializedName("to_ground_place")
    private String endAirport;
    @SerializedName("to_ground_floor")
    private String endAirportTerminal;
    @SerializedName("take_off_time")
    private String takeOffTime;
    @SerializedName("to_ground_time")
    private String landingTime;
    @SerializedName("take_off_date")
    private String takeOffDate;
    @SerializedName("flight_number")
    private String flightNumber;
    @SerializedName("shipping_space")
    private String cabinType;

    /**
     * One string here, unlike the passenger lists in ExceedingStandardDetail. Any separator inside
     * it comes straight from the JSON.
     */
    @SerializedName("trip_users")
    private String tripUsers;
    @SerializedName("approve_status")
    private String approveStatusText;
    @SerializedName("approve_status_no")
    private int approveStatus;

    /**
     * No JSON key maps to this. It is set only by getResId or by the Parcel constructor, and it is
     * 0 until one of them runs.
     */
    private int resId;

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getUserOrderId() {
        return userOrderId;
    }

    public void setUserOrderId(String userOrderId) {
        this.userOrderId = userOrderId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * The switch has no default branch. For any mode other than 1, 3 or 5 the method returns
     * whatever the field already held, which is null on a fresh object or the value restored from
     * a parcel. For example, mode 3 stores and returns the hotel label, and that label then
     * travels through writeToParcel.
     */
    public String getModeForDisplay() {

        switch (mode) {
            case 1:
                // The labels are fixed Chinese strings and do not come from string resources.
                modeForDisplay = "机票";
                break;
            case 3:
                modeForDisplay = "酒店";
                break;
            case 5:
                modeForDisplay = "火车票";
                break;
        }

        return modeForDisplay;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returned as parsed, with no unit or currency conversion.
     */
    public int getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getFromStation() {
        return fromStation;
    }

    public void setFromStation(String fromStation) {
        this.fromStation = fromStation;
    }

    public String getToStation() {
        return toStation;
    }

    public void setToStation(String toStation) {
        this.toStation = toStation;
    }

    public String getTrainCode() {
        return trainCode;
    }

    public void setTrainCode(String trainCode) {
        this.trainCode = trainCode;
    }

    public String getTrainDate() {
        return trainDate;
    }

    public void setTrainDate(String trainDate) {
        this.trainDate = trainDate;
    }

    public String getTrainSeatType() {
        return trainSeatType;
    }

    public void setTrainSeatType(String trainSeatType) {
        this.trainSeatType = trainSeatType;
    }

    public String getTrainDepartTime() {
        return trainDepartTime;
    }

    public void setTrainDepartTime(String trainDepartTime) {
        this.trainDepartTime = trainDepartTime;
    }

    public String getTrainArrivalTime() {
        return trainArrivalTime;
    }

    public void setTrainArrivalTime(String trainArrivalTime) {
        this.trainArrivalTime = trainArrivalTime;
    }

    public String getHotelInDate() {
        return hotelInDate;
    }

    public void setHotelInDate(String hotelInDate) {
        this.hotelInDate = hotelInDate;
    }

    public String getHotelOutDate() {
        return hotelOutDate;
    }

    public void setHotelOutDate(String hotelOutDate) {
        this.hotelOutDate = hotelOutDate;
    }

    public String getHotelName() {
        return hotelName;
    }

    public void setHotelName(String hotelName) {
        this.hotelName = hotelName;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getRoomType() {
        return roomType;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public String getStartAirport() {
        return startAirport;
    }

    public void setStartAirport(String startAirport) {
        this.startAirport = startAirport;
    }

    public String getStartAirportTerminal() {
        return startAirportTerminal;
    }

    public void setStartAirportTerminal(String startAirportTerminal) {
        this.startAirportTerminal = startAirportTerminal;
    }

    public String getEndAirport() {
        return endAirport;
    }

    public void setEndAirport(String endAirport) {
        this.endAirport = endAirport;
    }

    public String getEndAirportTerminal() {
        return endAirportTerminal;
    }

    public void setEndAirportTerminal(String endAirportTerminal) {
        this.endAirportTerminal = endAirportTerminal;
    }

    public String getTakeOffTime() {
        return takeOffTime;
    }

    public void setTakeOffTime(String takeOffTime) {
        this.takeOffTime = takeOffTime;
    }

    public String getLandingTime() {
        return landingTime;
    }

    public void setLandingTime(String landingTime) {
        this.landingTime = landingTime;
    }

    public String getTakeOffDate() {
        return takeOffDate;
    }

    public void setTakeOffDate(String takeOffDate) {
        this.takeOffDate = takeOffDate;
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    public void setFlightNumber(String flightNumber) {
        this.flightNumber = flightNumber;
    }

    public String getCabinType() {
        return cabinType;
    }

    public void setCabinType(String cabinType) {
        this.cabinType = cabinType;
    }

    public String getTripUsers() {
        return tripUsers;
    }

    public void setTripUsers(String tripUsers) {
        this.tripUsers = tripUsers;
    }

    public String getApproveStatusText() {
        return approveStatusText;
    }

    public void setApproveStatusText(String approveStatusText) {
        this.approveStatusText = approveStatusText;
    }

    public int getApproveStatus() {
        return approveStatus;
    }

    public void setApproveStatus(int approveStatus) {
        this.approveStatus = approveStatus;
    }

    /**
     * Works like getModeForDisplay. Mode 5 stores and returns R.mipmap.icon_train, while an
     * unknown mode returns the stored value, which is 0 if nothing set it before. Callers should
     * check for 0 before using the value as a drawable id.
     */
    public int getResId() {
        switch (mode) {
            case 1:
                resId = R.mipmap.icon_plane;
                break;
            case 3:
                resId = R.mipmap.icon_hotel;
                break;
            case 5:
                resId = R.mipmap.icon_train;
                break;
        }

        return resId;
    }

    /**
     * Declaring the Parcel constructor removes the implicit no-argument one, so it is written out
     * here. Gson uses it to create instances before filling fields.
     */
    public ExceedingStandardOrder() {

    }

    @Override
    public int describeContents() {
        // No file descriptors are written into the parcel, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The write order must match the read order in the Parcel constructor exactly. Inserting,
        // removing or reordering a field on one side only shifts every later value into the wrong
        // field.
        dest.writeInt(this.orderId);
        dest.writeString(this.userOrderId);
        dest.writeInt(this.type);
        dest.writeInt(this.mode);
        // The cached label is written as it stands, so it is null unless getModeForDisplay ran
        // first. The receiver still has mode and can recompute it.
        dest.writeString(this.modeForDisplay);
        dest.writeInt(this.status);
        dest.writeInt(this.totalPrice);
        dest.writeString(this.fromStation);
        dest.writeString(this.toStation);
        dest.writeString(this.trainCode);
        dest.writeString(this.trainDate);
        dest.writeString(this.trainSeatType);
        dest.writeString(this.trainDepartTime);
        dest.writeString(this.trainArrivalTime);
        dest.writeString(this.hotelInDate);
        dest.writeString(this.hotelOutDate);
        dest.writeString(this.hotelName);
        // Written as an int between strings, so the constructor must read it with readInt at the
        // same position.
        dest.writeInt(this.count);
        dest.writeString(this.roomType);
        dest.writeString(this.startAirport);
        dest.writeString(this.startAirportTerminal);
        dest.writeString(this.endAirport);
        dest.writeString(this.endAirportTerminal);
        dest.writeString(this.takeOffTime);
        dest.writeString(this.landingTime);
        dest.writeString(this.takeOffDate);
        dest.writeString(this.flightNumber);
        dest.writeString(this.cabinType);
        dest.writeString(this.tripUsers);
        dest.writeString(this.approveStatusText);
        dest.writeInt(this.approveStatus);
        // Like modeForDisplay, this is the cached value and is 0 if getResId was never called.
        dest.writeInt(this.resId);
    }

    /**
     * Mirrors writeToParcel step for step. A new field needs a matching read here at the same
     * position as its write.
     */
    protected ExceedingStandardOrder(Parcel in) {
        this.orderId = in.readInt();
        this.userOrderId = in.readString();
        this.type = in.readInt();
        this.mode = in.readInt();
        this.modeForDisplay = in.readString();
        this.status = in.readInt();
        this.totalPrice = in.readInt();
        this.fromStation = in.readString();
        this.toStation = in.readString();
        this.trainCode = in.readString();
        this.trainDate = in.readString();
        this.trainSeatType = in.readString();
        this.trainDepartTime = in.readString();
        this.trainArrivalTime = in.readString();
        this.hotelInDate = in.readString();
        this.hotelOutDate = in.readString();
        this.hotelName = in.readString();
        this.count = in.readInt();
        this.roomType = in.readString();
        this.startAirport = in.readString();
        this.startAirportTerminal = in.readString();
        this.endAirport = in.readString();
        this.endAirportTerminal = in.readString();
        this.takeOffTime = in.readString();
        this.landingTime = in.readString();
        this.takeOffDate = in.readString();
        this.flightNumber = in.readString();
        this.cabinType = in.readString();
        this.tripUsers = in.readString();
        this.approveStatusText = in.readString();
        this.approveStatus = in.readInt();
        this.resId = in.readInt();
    }

    /**
     * Android looks up a public static field named CREATOR to rebuild instances from a Parcel, so
     * the name and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<ExceedingStandardOrder> CREATOR = new Parcelable.Creator<ExceedingStandardOrder>() {
        @Override
        public ExceedingStandardOrder createFromParcel(Parcel source) {
            return new ExceedingStandardOrder(source);
        }

        @Override
        public ExceedingStandardOrder[] newArray(int size) {
            // Only allocates an empty typed array for Parcel.readTypedArray and similar calls. The
            // elements are filled afterwards through createFromParcel.
            return new ExceedingStandardOrder[size];
        }
    };
}
