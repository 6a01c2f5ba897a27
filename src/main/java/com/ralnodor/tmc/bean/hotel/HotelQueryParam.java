/*
 * Holds the hotel search and booking state that screens pass to one another as a Parcelable:
 * search filters (city, dates, price range, star, keyword, sort, area codes), the chosen hotel,
 * room and rate plan, an optional request form, and the traveler and policy lists. The stay dates
 * are filled in on first read, start to the current time and end to one day after start.
 * getHotelOrderProcessType derives the booking flow from the official flag, a stored preference
 * and the request form, and getPassengerNameArray relies on it. checkParamStatus validates the
 * search, and isBeyondStandard compares the room price with the travelers' limits. The Parcel
 * constructor must read fields in exactly the order writeToParcel writes them.
 */
package com.ralnodor.tmc.bean.hotel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.ralnodor.tmc.bean.ApplyOrderListBean;
import com.ralnodor.tmc.bean.general.passenger.Passenger;
import com.ralnodor.tmc.bean.hotel.request.HotelConfirmRequestParam;
import com.ralnodor.tmc.bean.policy.PolicyForHotel;
import com.ralnodor.tmc.bean.policy.PolicyInfo;
import com.ralnodor.tmc.constant.Constant;
import com.jiongbull.jlog.JLog;
import com.library.base.utils.date.DateStyle;
import com.library.base.utils.date.DateUtil;

import java.util.ArrayList;
import java.util.Date;

/**
 * Describe: 酒店搜索参数
 */
public class HotelQueryParam implements Parcelable {

    private boolean isTi = false;
    /**
     * Defaults to true, so a new instance takes the official branch in getHotelOrderProcessType,
     * checkParamStatus and isBeyondStandard until it is set to false.
     */
    private boolean isOfficial = true;
    private String city;
    /**
     * Stays null until set or first read through getStartDate; a null date is parceled as -1.
     */
    private Date startDate;
    private Date endDate;
    private double low;
    /**
     * With low left at 0, the default price range is 0 to 100000.
     */
    private double high = 100000D;
    private String star = "";
    private String keyword = "";
    private String sort = "Default";
    private String businessCode = "";
    private String districtCode = "";
    //商圈名称
    private String barea_name = "";
    /* 酒店、申请单、房型 */
    private Hotel hotel;
    /**
     * A null value means no request form is selected; both the process type and checkParamStatus
     * branch on this.
     */
    private ApplyOrderListBean.DataBean requestForm;
    private HotelRoom hotelRoom;
    private HotelRoomPlan roomPlan;
    /* 预订人、政策相关 */
    private ArrayList<PolicyForHotel> passengerList;
    private PolicyInfo policy;
    private ArrayList<Passenger> companyPassengerList;
    private ArrayList<Passenger> commonPassengerList;
    /* 申请单开关及预订流程类型，用于验证搜索项 */
    private boolean isRequestOpen;
    /**
     * Overwritten on every call to getHotelOrderProcessType, so the parceled value is whatever
     * that method last computed, or what an earlier parcel restored.
     */
    private HotelOrderProcessType processType;


    public HotelQueryParam() {
    }

    /**
     * Reads fields in the same order writeToParcel writes them, for example requestForm before
     * hotel even though hotel is declared first. Any change on one side must be matched on the
     * other.
     */
    protected HotelQueryParam(Parcel in) {
        isOfficial = in.readByte() != 0;
        isTi = in.readByte() != 0;
        city = in.readString();
        long tmpStartDate = in.readLong();
        // The -1 written for a null date is turned back into null.
        startDate = tmpStartDate == -1 ? null : new Date(tmpStartDate);
        long tmpEndDate = in.readLong();
        endDate = tmpEndDate == -1 ? null : new Date(tmpEndDate);
        low = in.readDouble();
        high = in.readDouble();
        star = in.readString();
        keyword = in.readString();
        sort = in.readString();
        businessCode = in.readString();
        districtCode = in.readString();
        requestForm = in.readParcelable(ApplyOrderListBean.DataBean.class.getClassLoader());
        hotel = in.readParcelable(Hotel.class.getClassLoader());
        hotelRoom = in.readParcelable(HotelRoom.class.getClassLoader());
        roomPlan = in.readParcelable(HotelRoomPlan.class.getClassLoader());
        passengerList = in.createTypedArrayList(PolicyForHotel.CREATOR);
        policy = in.readParcelable(PolicyInfo.class.getClassLoader());
        companyPassengerList = in.createTypedArrayList(Passenger.CREATOR);
        commonPassengerList = in.createTypedArrayList(Passenger.CREATOR);
        int tmpProcessType = in.readInt();
        // The int is an index into values(), so reordering HotelOrderProcessType constants changes
        // what a parceled value means. -1 restores null.
        processType = tmpProcessType == -1 ? null : HotelOrderProcessType.values()[tmpProcessType];
        isRequestOpen = in.readByte() != 0;
    }

    public String getBarea_name() {
        return barea_name;
    }

    public void setBarea_name(String barea_name) {
        this.barea_name = barea_name;
    }

    public boolean isTi() {
        return isTi;
    }

    public void setTi(boolean ti) {
        isTi = ti;
    }

    public boolean isOfficial() {
        return isOfficial;
    }

    public void setOfficial(boolean hotelType) {
        isOfficial = hotelType;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public Date getStartDate() {
        // The default is stored, so later calls return the same instant, and writeToParcel sends
        // it.
        if (startDate == null) {
            startDate = new Date();
        }
        return startDate;
    }

    public String getStartDateAsString() {
        return DateUtil.DateToString(getStartDate(), DateStyle.YYYY_MM_DD);
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        if (endDate == null) {
            // Calls getStartDate, which may first set start to now. With no dates set, this gives
            // a one-night stay starting today. Once stored, endDate does not follow later changes
            // to startDate.
            endDate = DateUtil.addDay(getStartDate(), 1);
        }
        return endDate;
    }

    public String getEndDateAsString() {
        return DateUtil.DateToString(getEndDate(), DateStyle.YYYY_MM_DD);
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public double getLow() {
        return low;
    }

    public void setLow(double low) {
        this.low = low;
    }

    public double getHigh() {
        return high;
    }

    public void setHigh(double high) {
        this.high = high;
    }

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public Hotel getHotel() {
        return hotel;
    }

    public void setHotel(Hotel hotel) {
        this.hotel = hotel;
    }

    public ApplyOrderListBean.DataBean getRequestForm() {
        return requestForm;
    }

    public void setRequestForm(ApplyOrderListBean.DataBean requestForm) {
        this.requestForm = requestForm;
    }

    public HotelRoom getHotelRoom() {
        return hotelRoom;
    }

    public void setHotelRoom(HotelRoom hotelRoom) {
        this.hotelRoom = hotelRoom;
    }

    public HotelRoomPlan getRoomPlan() {
        return roomPlan;
    }

    public void setRoomPlan(HotelRoomPlan roomPlan) {
        this.roomPlan = roomPlan;
    }

    public ArrayList<PolicyForHotel> getPassengerList() {
        return passengerList;
    }

    public void setPassengerList(ArrayList<PolicyForHotel> passengerList) {
        this.passengerList = passengerList;
    }

    public PolicyInfo getPolicy() {
        // With exactly one traveler, that traveler's policy replaces and is stored over any value
        // given to setPolicy. With zero or several travelers, the stored policy is returned
        // unchanged.
        if (getPassengerList().size() == 1) {
            // 单选
            policy = getPassengerList().get(0).getPolicyInfo();
        }
        return policy;
    }

    public void setPolicy(PolicyInfo policy) {
        this.policy = policy;
    }

    public ArrayList<Passenger> getCompanyPassengerList() {
        return companyPassengerList;
    }

    public void setCompanyPassengerList(ArrayList<Passenger> companyPassengerList) {
        this.companyPassengerList = companyPassengerList;
    }

    public ArrayList<Passenger> getCommonPassengerList() {
        return commonPassengerList;
    }

    public void setCommonPassengerList(ArrayList<Passenger> commonPassengerList) {
        this.commonPassengerList = commonPassengerList;
    }

    public boolean isRequestOpen() {
        return isRequestOpen;
    }

    public void setRequestOpen(boolean requestOpen) {
        isRequestOpen = requestOpen;
    }

    public HotelOrderProcessType getHotelOrderProcessType() {
        // This default is replaced in every branch below, so it only marks the starting value.
        processType = HotelOrderProcessType.BUSINESS_OPEN_UNSELECTED;
        if (isOfficial()) {
            // 公务
            if (SPUtils.getInstance().getBoolean(Constant.APPLY_ORDER)) {
                // 已开通请假条
                if (getRequestForm() == null) {
                    // 未选请假单
                    processType = HotelOrderProcessType.BUSINESS_OPEN_UNSELECTED;
                } else if (getRequestForm().getBusiness_traveler().size() == 1) {
                    // 已选请假单，单一差旅人
                    processType = HotelOrderProcessType.BUSINESS_OPEN_SELECTED_SINGLE;
                } else {
                    // 已选请假单，多位差旅人
                    processType = HotelOrderProcessType.BUSINESS_OPEN_SELECTED_MANY;
                }
            } else {
                // 未开通请假条
                processType = HotelOrderProcessType.BUSINESS_CLOSE;
            }
        } else {
            // 因私
            processType = HotelOrderProcessType.PRIVATE;
        }
        // Logs the chosen type name at error level on every call.
        JLog.e("Base-Library", processType.name());
        return processType;
    }

    /**
     * 获取企业乘客ID，逗号分隔
     */
    public String getCompanyPassengerIdArray() {
        // Builds a comma-separated list from each company passenger's getId; ids 12 and 34 give
        // "12,34", and an empty list gives "".
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < getCompanyPassengerList().size(); i++) {
            Passenger passenger = getCompanyPassengerList().get(i);
            if (builder.length() != 0) {
                builder.append(",");
            }
            builder.append(passenger.getId());
        }
        return builder.toString();
    }

    /**
     * 获取常用乘客的出行人ID，逗号分隔
     */
    public String getCommonPassengerIdArray() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < getCommonPassengerList().size(); i++) {
            Passenger passenger = getCommonPassengerList().get(i);
            // The separator is decided by index here, not by builder length, and the value
            // appended is getTravelsId rather than getId.
            if (i != 0) {
                builder.append(",");
            }
            builder.append(passenger.getTravelsId());
        }
        return builder.toString();
    }

    /**
     * 获取企业乘客和常用乘客的ID，逗号分隔
     */
    public String getCompanyAndCommonPassengerIdArray() {
        // Company ids come first, then common ids, in one list. Company [1,2] and common [3] give
        // "1,2,3".
        StringBuilder builder = new StringBuilder();
        for (Passenger passenger : getCompanyPassengerList()) {
            if (builder.length() != 0) {
                builder.append(",");
            }
            builder.append(passenger.getId());
        }
        for (Passenger passenger : getCommonPassengerList()) {
            if (builder.length() != 0) {
                builder.append(",");
            }
            builder.append(passenger.getId());
        }
        return builder.toString();
    }

    /**
     * 获取出行人ID，逗号分隔
     */
    public String getPassengerIdArray() {
        StringBuilder builder = new StringBuilder();
        // Joins each traveler's getId from passengerList with commas.
        for (int i = 0; i < getPassengerList().size(); i++) {
            PolicyForHotel policyForHotel = getPassengerList().get(i);
            if (i != 0) {
                builder.append(",");
            }
            builder.append(policyForHotel.getId());
        }
        return builder.toString();
    }

    public String getPassengerNameArray() {
        StringBuilder builder = new StringBuilder();
        // Calling getHotelOrderProcessType recomputes and overwrites processType. Private bookings
        // take names from the company and common lists; every other flow takes them from
        // passengerList.
        if (getHotelOrderProcessType() == HotelOrderProcessType.PRIVATE) {
            // 企业乘客
            for (Passenger passenger : getCompanyPassengerList()) {
                if (builder.length() != 0) {
                    builder.append(",");
                }
                builder.append(passenger.getName());
            }
            // 常用乘客
            for (Passenger passenger : getCommonPassengerList()) {
                if (builder.length() != 0) {
                    builder.append(",");
                }
                builder.append(passenger.getName());
            }
        } else {
            // 出行人
            for (int i = 0; i < getPassengerList().size(); i++) {
                PolicyForHotel policyForHotel = getPassengerList().get(i);
                if (i != 0) {
                    builder.append(",");
                }
                builder.append(policyForHotel.getName());
            }
        }
        return builder.toString();
    }

    /**
     * 检查必填项填写状态
     */
    public ParamStatus checkParamStatus() {
        // isForce is read from shared preferences under Constant.PUBLIC_OR_PRIVATE. It only
        // matters in the REQUEST checks, which also need isRequestOpen and either no form or a
        // form with an empty travel end date.
        boolean isForce = SPUtils.getInstance().getBoolean(Constant.PUBLIC_OR_PRIVATE);
        // The checks return the first failure found: an empty city comes first, then, when a form
        // is selected, city membership in the form, then dates, then REQUEST.
        if (isOfficial()) {
            // 公务
            if (isRequestOpen()) {
                // 已开启请假条
                if (getRequestForm() == null) {
                    // 未选择请假单
                    if (TextUtils.isEmpty(getCity()) || getCity().equals("")) {
                        // 城市不可为空
                        return ParamStatus.CITY_EMPTY;
                    }
                    // In this branch the form is null and isRequestOpen is true, so REQUEST is
                    // returned whenever isForce is set.
                    if (isForce
                            && (getRequestForm() == null
                            || TextUtils.isEmpty(getRequestForm().getTravel_end_date()))
                            && isRequestOpen()) {
                        return ParamStatus.REQUEST;
                    }
                } else {
                    // With a form selected, the city must still be present before it is matched
                    // against the form.
                    if (TextUtils.isEmpty(getCity())) {
                        // 城市不可为空
                        return ParamStatus.CITY_EMPTY;
                    }
                    // The city must be contained in the form's travel site or travel destination;
                    // otherwise CITY is returned without any date check.
                    if (getRequestForm().getTravel_site().contains(getCity())
                            || getRequestForm().getTravel_destination().contains(getCity())) {
                        // Returns DATE when the stay ends after the form's end day, or starts before
                        // the form's start day (DateUtil.after(a, b) holds when b is later than a).
                        // Both stay dates are cut to day precision first. The fields are read
                        // directly, so a null date is not defaulted here.
                        if(DateUtil.after(getRequestForm().getTravelEndDate(),DateUtil.DateToDate(endDate,DateStyle.YYYY_MM_DD))
                                ||   DateUtil.after(DateUtil.DateToDate(startDate,DateStyle.YYYY_MM_DD),getRequestForm().getTravelStartDate()) ){
                            return ParamStatus.DATE;
                        }
                        // 已选择请假单且城市在请假单中
                        if (isForce
                                && (getRequestForm() == null
                                || TextUtils.isEmpty(getRequestForm().getTravel_end_date()))
                                && isRequestOpen()) {
                            return ParamStatus.REQUEST;
                        }
                    } else {
                        return ParamStatus.CITY;
                    }
                    if (TextUtils.isEmpty(getCity()) || getCity().equals("")) {
                        // 城市不可为空
                        return ParamStatus.CITY_EMPTY;
                    }
                }
            } else {
                // 未开启请假条
                if (TextUtils.isEmpty(getCity()) || getCity().equals("")) {
                    return ParamStatus.CITY_EMPTY;
                }
                if (isForce
                        && (getRequestForm() == null
                        || TextUtils.isEmpty(getRequestForm().getTravel_end_date()))
                        && isRequestOpen()) {
                    return ParamStatus.REQUEST;
                }
            }
        } else {
            // 因私
            if (TextUtils.isEmpty(getCity()) || getCity().equals("")) {
                return ParamStatus.CITY_EMPTY;
            }
            if (isForce
                    && (getRequestForm() == null
                    || TextUtils.isEmpty(getRequestForm().getTravel_end_date()))
                    && isRequestOpen()) {
                return ParamStatus.REQUEST;
            }
        }
        // Reached only when no earlier check returned.
        return ParamStatus.COMPLETE;
    }

    /**
     * 是否超出差旅人的差标
     */
    public boolean isBeyondStandard(HotelConfirmRequestParam param) {
        // Starts as not exceeding, so private bookings always return false.
        boolean standard = false;
        if (isOfficial()) {
            // Under a collective policy, each traveler's limit is summed. Limits of 300 and 400
            // give 700; a favoured price of 380 with 2 rooms gives 760, which is over the total.
            if (param.getPolicy().isPolicyCollect()) {
                // 汇总所有差旅人的限价
                int totalLimit = 0;
                for (PolicyForHotel passenger : getPassengerList()) {
                    int limit = passenger.getPolicyInfo().getPolicyResult().getLimit();
                    // A single traveler with no limit (0) ends the check at once with false,
                    // whatever the other travelers' limits are.
                    if (limit == 0) {
                        // 没有限价记录，返回不超标
                        return false;
                    }
                    totalLimit = totalLimit + limit;
                }
                // 房价乘以房间数与限价总和比较
                if (getRoomPlan().getHotelFavoured() * param.getOrder().getRoom_numbers() > totalLimit) {
                    standard = true;
                }
            } else {
                // Otherwise the violation flag of getPolicy() is used, which for one traveler is
                // that traveler's own policy.
                standard = getPolicy().getPolicyResult().isViolation();
            }
        }
        return standard;
    }

    /**
     * Results of checkParamStatus: CITY_EMPTY for a missing city, CITY when the city is not in the
     * selected form, DATE when the stay falls outside the form's dates, REQUEST when a form is
     * still required, and COMPLETE when all checks pass.
     */
    public enum ParamStatus {
        CITY_EMPTY,
        CITY,
        DATE,
        REQUEST,
        KEYWORD,
        COMPLETE
    }


    /**
     * Writes fields in the order the Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isOfficial ? 1 : 0));
        dest.writeByte((byte) (isTi ? 1 : 0));
        dest.writeString(city);
        // Null dates are written as -1 so the reader can restore null.
        dest.writeLong(startDate != null ? startDate.getTime() : -1);
        dest.writeLong(endDate != null ? endDate.getTime() : -1);
        dest.writeDouble(low);
        dest.writeDouble(high);
        dest.writeString(star);
        dest.writeString(keyword);
        dest.writeString(sort);
        dest.writeString(businessCode);
        dest.writeString(districtCode);
        dest.writeParcelable(requestForm, flags);
        dest.writeParcelable(hotel, flags);
        dest.writeParcelable(hotelRoom, flags);
        dest.writeParcelable(roomPlan, flags);
        dest.writeTypedList(passengerList);
        dest.writeParcelable(policy, flags);
        dest.writeTypedList(companyPassengerList);
        dest.writeTypedList(commonPassengerList);
        // The enum is stored by ordinal, with -1 for null.
        dest.writeInt(processType == null ? -1 : processType.ordinal());
        dest.writeByte((byte) (isRequestOpen ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    /**
     * Required by Parcelable to rebuild instances through the Parcel constructor and to create
     * typed arrays.
     */
    public static final Creator<HotelQueryParam> CREATOR = new Creator<HotelQueryParam>() {
        @Override
        public HotelQueryParam createFromParcel(Parcel in) {
            return new HotelQueryParam(in);
        }

        @Override
        public HotelQueryParam[] newArray(int size) {
            return new HotelQueryParam[size];
        }
    };
}
