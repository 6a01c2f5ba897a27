/*
 * Holds one bookable room rate plan, filled by Gson from the JSON keys named in the SerializedName
 * annotations (or from the field name where there is none) and handed between Android components
 * through a Parcel. writeToParcel and the Parcel constructor must handle the same fields in
 * exactly the same order and with matching types, so a new field has to go into both at the same
 * position. Three getters derive values rather than only returning a field:
 * getInvoiceModeForDisplay, getPaymentTypeResId and getHotelFavoured. Each night's price is a
 * nested NightlyRate, and per-day price text is kept in PriceModels entries.
 */
package com.ralnodor.tmc.bean.hotel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ralnodor.tmc.R;

import java.io.Serializable;
import java.util.List;

/**
 * Room plan returned by the hotel search and passed between screens either as a Parcelable or as a
 * Serializable. invoiceModeForDisplay is never written to the Parcel, so a copy rebuilt from a
 * Parcel has it at its default ("").
 */
public class HotelRoomPlan implements Parcelable, Serializable {
    /**
     * Has no SerializedName, so Gson matches the JSON key "guarantee" by field name; it is
     * parcelled after nightlyRateList.
     */
    private int guarantee;
    /**
     * Filled only by Gson from JSON. writeToParcel writes it as a list of Serializable entries.
     */
    @SerializedName("priceModels")
    private List<PriceModels> priceModels;

    /**
     * Matched by Gson through its field name "breakfastType", and parcelled as the second-to-last
     * value.
     */
    private int breakfastType;

    public int getGuarantee() {
        return guarantee;
    }

    public void setGuarantee(int guarantee) {
        this.guarantee = guarantee;
    }

    public List<PriceModels> getPriceModels() {
        return priceModels;
    }

    public void setPriceModels(List<PriceModels> priceModels) {
        this.priceModels = priceModels;
    }

    public int getBreakfastType() {
        return breakfastType;
    }

    public void setBreakfastType(int breakfastType) {
        this.breakfastType = breakfastType;
    }

    /**
     * Implements only Serializable, not Parcelable, so the outer Parcel carries these entries
     * through writeList and readArrayList. Every field is a String, so prices and ratios stay as
     * text and must be parsed before any arithmetic.
     */
    public static class PriceModels implements Serializable
    {
        private String date;
        private String dayType;
        private String salePrice;
        private String subPrice;
        private String subRatio;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(String salePrice) {
            this.salePrice = salePrice;
        }

        public String getSubPrice() {
            return subPrice;
        }

        public void setSubPrice(String subPrice) {
            this.subPrice = subPrice;
        }

        public String getSubRatio() {
            return subRatio;
        }

        public void setSubRatio(String subRatio) {
            this.subRatio = subRatio;
        }

        public String getDayType() {
            return dayType;
        }

        public void setDayType(String dayType) {
            this.dayType = dayType;
        }
    }
    /**
     * Gson fills this from the key "supplyCode"; it is separate from the int SupplyId, which comes
     * from the key "SupplyId".
     */
    private String supplyCode;
    @SerializedName("Status")
    private boolean status;//是否有房
    @SerializedName("CustomerType")
    private String customerType; //消费群体
    @SerializedName("CurrentAlloment")
    private int currentAlloment;//可预定房间数
    @SerializedName("InstantConfirmation")
    private boolean instantConfirmation;//是否确认
    private String guestType; //客人类型
    @SerializedName("NeedIdNo")
    private boolean needIdNo;//是否需要身份证
    @SerializedName("IsLastMinuteSale")
    private boolean isLastMinuteSale;//是否今日特价：
    @SerializedName("StartTime")
    private String startTime;//入住时间
    @SerializedName("EndTime")
    private String endTime;//离店时间
    @SerializedName("TotalRate")
    private double totalRate;
    @SerializedName("AverageRate")
    private double averageRate;
    @SerializedName("CurrencyCode")
    private String currencyCode;//货币
    @SerializedName("Coupon")
    private int coupon; //最高可用券
    @SerializedName("BookingRuleIds")
    private String bookingRuleIds;
    @SerializedName("PrepayRuleIds")
    private String prepayRuleIds;
    @SerializedName("ValueAddIds")
    private String valueAddIds;//增值
    @SerializedName("RoomTypeId")
    private String roomTypeId;
    @SerializedName("HotelCode")
    private String hotelCode;
    @SerializedName("InvoiceMode")
    private String invoiceMode; //Hotelform:酒店开具发票
    /**
     * Only getInvoiceModeForDisplay writes to this cache. Because it is not transient, Java
     * serialization does carry it, unlike the Parcel path.
     */
    private String invoiceModeForDisplay = "";


    @SerializedName("BookingChannels")
    private String bookingChannels;
    @SerializedName("CooperationType")
    private int cooperationType;
    /**
     * The capitalised field name matches its JSON key; the accessors are still named getSupplyId
     * and setSupplyId.
     */
    @SerializedName("SupplyId")
    private int SupplyId;
    /**
     * Without SerializedName, Gson expects the exact key "isPriceLimittedProduct"; the setter
     * drops the "is" prefix.
     */
    private boolean isPriceLimittedProduct;//是否敏感产品
    @SerializedName("RatePlanId")
    private int ratePlanId;
    @SerializedName("RatePlanName")
    private String ratePlanName; // 房间名
    @SerializedName("MinAmount")
    private int minAmount;
    @SerializedName("MinDays")
    private int minDays;
    @SerializedName("MaxDays")
    private int maxDays;
    @SerializedName("PaymentType")
    private String paymentType;//支付方式
    /**
     * Has no JSON key of its own; getHotelFavoured treats 0 as "not set" and falls back to
     * averageRate.
     */
    private double hotelFavoured;
    @SerializedName("IsBreakfast")
    private String breakfast;//早餐描述
    @SerializedName("GuaranteeRuleIds")
    private String guaranteeRuleIds;//保证
    @SerializedName("ChangeRule")
    private String changeRule;//取消
    @SerializedName("ChangeRuleView")
    private String changeRuleView;//取消
    /**
     * Parcelled with writeTypedList and rebuilt with NightlyRate.CREATOR, so each element goes
     * through NightlyRate's own Parcel methods.
     */
    @SerializedName("NightlyRates")
    private List<NightlyRate> nightlyRateList; //房间价格

    public String getSupplyCode() {
        return supplyCode;
    }

    public void setSupplyCode(String supplyCode) {
        this.supplyCode = supplyCode;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getCustomerType() {
        return customerType;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public int getCurrentAlloment() {
        return currentAlloment;
    }

    public void setCurrentAlloment(int currentAlloment) {
        this.currentAlloment = currentAlloment;
    }

    public boolean isInstantConfirmation() {
        return instantConfirmation;
    }

    public void setInstantConfirmation(boolean instantConfirmation) {
        this.instantConfirmation = instantConfirmation;
    }

    public String getGuestType() {
        return guestType;
    }

    public void setGuestType(String guestType) {
        this.guestType = guestType;
    }

    public boolean isNeedIdNo() {
        return needIdNo;
    }

    public void setNeedIdNo(boolean needIdNo) {
        this.needIdNo = needIdNo;
    }

    public boolean isLastMinuteSale() {
        return isLastMinuteSale;
    }

    public void setLastMinuteSale(boolean lastMinuteSale) {
        isLastMinuteSale = lastMinuteSale;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public double getTotalRate() {
        return totalRate;
    }

    public void setTotalRate(double totalRate) {
        this.totalRate = totalRate;
    }

    public double getAverageRate() {
        return averageRate;
    }

    public void setAverageRate(double averageRate) {
        this.averageRate = averageRate;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public int getCoupon() {
        return coupon;
    }

    public void setCoupon(int coupon) {
        this.coupon = coupon;
    }

    public String getBookingRuleIds() {
        return bookingRuleIds;
    }

    public void setBookingRuleIds(String bookingRuleIds) {
        this.bookingRuleIds = bookingRuleIds;
    }

    public String getPrepayRuleIds() {
        return prepayRuleIds;
    }

    public void setPrepayRuleIds(String prepayRuleIds) {
        this.prepayRuleIds = prepayRuleIds;
    }

    public String getValueAddIds() {
        return valueAddIds;
    }

    public void setValueAddIds(String valueAddIds) {
        this.valueAddIds = valueAddIds;
    }

    public String getRoomTypeId() {
        return roomTypeId;
    }

    public void setRoomTypeId(String roomTypeId) {
        this.roomTypeId = roomTypeId;
    }

    public String getHotelCode() {
        return hotelCode;
    }

    public void setHotelCode(String hotelCode) {
        this.hotelCode = hotelCode;
    }

    public String getInvoiceMode() {
        return invoiceMode;
    }

    /**
     * A null invoiceMode is treated as an unknown value. For any unknown value the cached text
     * stays as it was, so it keeps the last matched label or "".
     */
    public String getInvoiceModeForDisplay() {
        // A switch on a null String throws NullPointerException, so null is mapped to "" first; ""
        // matches no case and falls to default.
        switch (invoiceMode == null ? "" : invoiceMode) {
            case "Platform":
                this.invoiceModeForDisplay = "平台开具发票";
                break;
            case "Hotelform":
                this.invoiceModeForDisplay = "酒店开具发票";
                break;
            default:
        }
        return invoiceModeForDisplay;
    }

    public void setInvoiceMode(String invoiceMode) {
        this.invoiceMode = invoiceMode;
    }

    public String getBookingChannels() {
        return bookingChannels;
    }

    public void setBookingChannels(String bookingChannels) {
        this.bookingChannels = bookingChannels;
    }

    public int getCooperationType() {
        return cooperationType;
    }

    public void setCooperationType(int cooperationType) {
        this.cooperationType = cooperationType;
    }

    public int getSupplyId() {
        return SupplyId;
    }

    public void setSupplyId(int supplyId) {
        SupplyId = supplyId;
    }

    public boolean isPriceLimittedProduct() {
        return isPriceLimittedProduct;
    }

    public void setPriceLimittedProduct(boolean priceLimittedProduct) {
        isPriceLimittedProduct = priceLimittedProduct;
    }

    public int getRatePlanId() {
        return ratePlanId;
    }

    public void setRatePlanId(int ratePlanId) {
        this.ratePlanId = ratePlanId;
    }

    public String getRatePlanName() {
        return ratePlanName;
    }

    public void setRatePlanName(String ratePlanName) {
        this.ratePlanName = ratePlanName;
    }

    public int getMinAmount() {
        return minAmount;
    }

    public void setMinAmount(int minAmount) {
        this.minAmount = minAmount;
    }

    public int getMinDays() {
        return minDays;
    }

    public void setMinDays(int minDays) {
        this.minDays = minDays;
    }

    public int getMaxDays() {
        return maxDays;
    }

    public void setMaxDays(int maxDays) {
        this.maxDays = maxDays;
    }

    public String getPaymentType() {
        return paymentType;
    }

    /**
     * Compares with constant-first equals, so a null paymentType or invoiceMode never throws and
     * falls through. Example: "SelfPay" with "Hotelform" gives the arrive text, and "SelfPay" with
     * "Platform" gives the self text. "Prepay" gives the prepay text whatever invoiceMode is.
     * "SelfPay" with a null invoiceMode gives the generic reserve text.
     */
    public int getPaymentTypeResId(){
        //SelfPay:前台结算(payment)  Hotelform:发票模式 （InvoiceMode）
        if ("SelfPay".equals(paymentType) && "Hotelform".equals(invoiceMode)) {
            return R.string.hotel_detail_child_reserve_type_arrive;
        }else if ("SelfPay".equals(paymentType) && "Platform".equals(invoiceMode)) {
            return R.string.hotel_detail_child_reserve_type_self;
        }else if ("Prepay".equals(paymentType)) {
            return R.string.hotel_detail_child_reserve_type_pre;
        }else {
            return R.string.hotel_detail_child_reserve;
        }
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getBreakfast() {
        return breakfast;
    }

    public void setBreakfast(String breakfast) {
        this.breakfast = breakfast;
    }

    public double getHotelFavoured() {
        // Exact comparison with 0.0. The getter stores the fallback, so the value then sticks:
        // with averageRate 388.0 the first call returns 388.0, and a later setAverageRate(400)
        // still leaves 388.0. If averageRate is also 0, the field stays 0 and the check runs again
        // on every call.
        if (hotelFavoured == 0) {
            hotelFavoured = getAverageRate();
        }
        return hotelFavoured;
    }

    public void setHotelFavoured(double hotelFavoured) {
        this.hotelFavoured = hotelFavoured;
    }

    public String getGuaranteeRuleIds() {
        return guaranteeRuleIds;
    }

    public void setGuaranteeRuleIds(String guaranteeRuleIds) {
        this.guaranteeRuleIds = guaranteeRuleIds;
    }

    public String getChangeRule() {
        return changeRule;
    }

    public void setChangeRule(String changeRule) {
        this.changeRule = changeRule;
    }

    public String getChangeRuleView() {
        return changeRuleView;
    }

    public void setChangeRuleView(String changeRuleView) {
        this.changeRuleView = changeRuleView;
    }

    public List<NightlyRate> getNightlyRateList() {
        return nightlyRateList;
    }

    public void setNightlyRateList(List<NightlyRate> nightlyRateList) {
        this.nightlyRateList = nightlyRateList;
    }

    /**
     * Gson calls this no-argument constructor when it exists, which lets field initialisers such
     * as invoiceModeForDisplay = "" run for objects built from JSON.
     */
    public HotelRoomPlan() {
    }

    /**
     * Reads the values in the order writeToParcel wrote them; a byte of any nonzero value becomes
     * true. Fields that are not read keep their initialisers.
     */
    protected HotelRoomPlan(Parcel in) {
        status = in.readByte() != 0;
        customerType = in.readString();
        currentAlloment = in.readInt();
        instantConfirmation = in.readByte() != 0;
        guestType = in.readString();
        needIdNo = in.readByte() != 0;
        isLastMinuteSale = in.readByte() != 0;
        startTime = in.readString();
        endTime = in.readString();
        totalRate = in.readDouble();
        averageRate = in.readDouble();
        currencyCode = in.readString();
        coupon = in.readInt();
        bookingRuleIds = in.readString();
        prepayRuleIds = in.readString();
        valueAddIds = in.readString();
        roomTypeId = in.readString();
        hotelCode = in.readString();
        invoiceMode = in.readString();
        bookingChannels = in.readString();
        cooperationType = in.readInt();
        SupplyId = in.readInt();
        isPriceLimittedProduct = in.readByte() != 0;
        ratePlanId = in.readInt();
        ratePlanName = in.readString();
        minAmount = in.readInt();
        minDays = in.readInt();
        maxDays = in.readInt();
        paymentType = in.readString();
        hotelFavoured = in.readDouble();
        breakfast = in.readString();
        guaranteeRuleIds = in.readString();
        changeRule = in.readString();
        changeRuleView = in.readString();
        supplyCode = in.readString();
        // createTypedArrayList builds each element through NightlyRate.CREATOR; a list written as
        // null comes back as null.
        nightlyRateList = in.createTypedArrayList(NightlyRate.CREATOR);
        guarantee = in.readInt();
        breakfastType = in.readInt();
        // PriceModels' class loader is passed so the Serializable entries can be resolved when
        // read back. The raw ArrayList is assigned to List<PriceModels> without a check.
        priceModels = in.readArrayList(PriceModels.class.getClassLoader());
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances; it
     * delegates to the Parcel constructor.
     */
    public static final Creator<HotelRoomPlan> CREATOR = new Creator<HotelRoomPlan>() {
        @Override
        public HotelRoomPlan createFromParcel(Parcel in) {
            return new HotelRoomPlan(in);
        }

        @Override
        public HotelRoomPlan[] newArray(int size) {
            return new HotelRoomPlan[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (status ? 1 : 0));
        dest.writeString(customerType);
        dest.writeInt(currentAlloment);
        dest.writeByte((byte) (instantConfirmation ? 1 : 0));
        dest.writeString(guestType);
        dest.writeByte((byte) (needIdNo ? 1 : 0));
        dest.writeByte((byte) (isLastMinuteSale ? 1 : 0));
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeDouble(totalRate);
        dest.writeDouble(averageRate);
        dest.writeString(currencyCode);
        dest.writeInt(coupon);
        dest.writeString(bookingRuleIds);
        dest.writeString(prepayRuleIds);
        dest.writeString(valueAddIds);
        dest.writeString(roomTypeId);
        dest.writeString(hotelCode);
        dest.writeString(invoiceMode);
        dest.writeString(bookingChannels);
        dest.writeInt(cooperationType);
        dest.writeInt(SupplyId);
        dest.writeByte((byte) (isPriceLimittedProduct ? 1 : 0));
        dest.writeInt(ratePlanId);
        dest.writeString(ratePlanName);
        dest.writeInt(minAmount);
        dest.writeInt(minDays);
        dest.writeInt(maxDays);
        dest.writeString(paymentType);
        dest.writeDouble(hotelFavoured);
        dest.writeString(breakfast);
        dest.writeString(guaranteeRuleIds);
        dest.writeString(changeRule);
        dest.writeString(changeRuleView);
        dest.writeString(supplyCode);
        dest.writeTypedList(nightlyRateList);
        dest.writeInt(guarantee);
        dest.writeInt(breakfastType);
        // Each PriceModels element is written as a Serializable value, because the class is not
        // Parcelable.
        dest.writeList(priceModels);
    }
}
