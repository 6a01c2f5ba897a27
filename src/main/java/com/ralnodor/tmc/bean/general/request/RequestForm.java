/*
 * Holds one request form's route, dates, travellers, approvers, status and expense and allowance
 * details, filled by Gson from snake_case JSON names and passed between Android components as a
 * Parcelable. The Parcel constructor and writeToParcel form a pair that must read and write the
 * same fields in the same order and with matching types, and that order differs from the field
 * declaration order. Travel dates stay as strings and are converted to a display style only on
 * demand, while createTime and updateTime are Date objects marshalled as epoch milliseconds with
 * -1 standing for null.
 */
package com.ralnodor.tmc.bean.general.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ralnodor.tmc.bean.general.Company;
import com.ralnodor.tmc.bean.general.passenger.Passenger;
import com.library.base.utils.date.DateStyle;
import com.library.base.utils.date.DateUtil;

import java.util.Date;
import java.util.List;

public class RequestForm implements Parcelable {
    private int id;
    /**
     * formTitle maps to bill_name; it is declared second but parcelled near the end.
     */
    @SerializedName("bill_name")
    private String formTitle;
    @SerializedName("book_user_id")
    private int bookUserId;
    @SerializedName("book_user_name")
    private String bookUserName;
    @SerializedName("travel_site")
    private String start;
    @SerializedName("travel_destination")
    private String end;
    /**
     * Kept as the raw server string; getStartDateAsDisplay reads it in DateStyle.YYYY_MM_DD_EN and
     * reformats it, leaving this field unchanged.
     */
    @SerializedName("travel_time")
    private String startDate;
    @SerializedName("travel_end_time")
    private String endDate;
    /**
     * Written with writeTypedList and read with Passenger.CREATOR, so this list and the two
     * approver lists round-trip as lists of Passenger.
     */
    @SerializedName("business_traveler")
    private List<Passenger> passengerList;
    @SerializedName("travel_application_number")
    private String requestFormNumber;
    @SerializedName("loan_money")
    private String loan;
    @SerializedName("memo")
    private String remark;
    @SerializedName("travel_cause")
    private String cause;
    /**
     * approverList comes from travel_approver and approverInfoList from approved_user; both hold
     * Passenger objects and are parcelled in that order.
     */
    @SerializedName("travel_approver")
    private List<Passenger> approverList;
    @SerializedName("approved_user")
    private List<Passenger> approverInfoList;
    private String status;
    private int statusCode;
    @SerializedName("agent_id")
    private int agentId;
    /**
     * expenseFinish and expenseId are ints, so a JSON object without these names leaves them at 0.
     */
    @SerializedName("is_oa_number")
    private int expenseFinish;
    @SerializedName("expense_id")
    private int expenseId;
    @SerializedName("business_name")
    private String passengerName;

    public RequestForm() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, not in declaration order:
     * formTitle, passengerName and isOneself come last, after company. A mismatch in order or type
     * would shift every later value.
     */
    protected RequestForm(Parcel in) {
        id = in.readInt();
        bookUserId = in.readInt();
        bookUserName = in.readString();
        start = in.readString();
        end = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        // A null list written by writeTypedList is read back as null rather than as an empty list.
        passengerList = in.createTypedArrayList(Passenger.CREATOR);
        requestFormNumber = in.readString();
        loan = in.readString();
        remark = in.readString();
        cause = in.readString();
        approverList = in.createTypedArrayList(Passenger.CREATOR);
        approverInfoList = in.createTypedArrayList(Passenger.CREATOR);
        status = in.readString();
        statusCode = in.readInt();
        agentId = in.readInt();
        expenseFinish = in.readInt();
        expenseId = in.readInt();
        allowanceId = in.readString();
        allowanceUserId = in.readString();
        processStatus = in.readInt();
        exemptReview = in.readInt();
        // -1 marks a null Date, matching the -1L written in writeToParcel; a Date whose getTime()
        // is exactly -1 would therefore come back as null.
        long tmpCreateTime = in.readLong();
        createTime = tmpCreateTime == -1 ? null : new Date(tmpCreateTime);
        long tmpUpdateTime = in.readLong();
        updateTime = tmpUpdateTime == -1 ? null : new Date(tmpUpdateTime);
        // Company's class loader is passed so the Parcel can instantiate Company; a null company
        // written by writeParcelable reads back as null.
        company = in.readParcelable(Company.class.getClassLoader());
        formTitle = in.readString();
        passengerName = in.readString();
        isOneself = in.readInt();
    }

    /**
     * Required by Parcelable for unmarshalling; createFromParcel delegates to the Parcel
     * constructor and newArray returns an array of nulls of the requested size.
     */
    public static final Creator<RequestForm> CREATOR = new Creator<RequestForm>() {
        @Override
        public RequestForm createFromParcel(Parcel in) {
            return new RequestForm(in);
        }

        @Override
        public RequestForm[] newArray(int size) {
            return new RequestForm[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getBookUserId() {
        return bookUserId;
    }

    public void setBookUserId(int bookUserId) {
        this.bookUserId = bookUserId;
    }

    public String getBookUserName() {
        return bookUserName;
    }

    public void setBookUserName(String bookUserName) {
        this.bookUserName = bookUserName;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getStartDate() {
        return startDate;
    }

    /**
     * Converts startDate from DateStyle.YYYY_MM_DD_EN to DateStyle.YYYY_MM_DD through DateUtil on
     * each call, without storing the result.
     */
    public String getStartDateAsDisplay() {
        return DateUtil.StringToString(startDate, DateStyle.YYYY_MM_DD_EN, DateStyle.YYYY_MM_DD);
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    /**
     * Same conversion as getStartDateAsDisplay, applied to endDate.
     */
    public String getEndDateAsDisplay() {
        return DateUtil.StringToString(endDate, DateStyle.YYYY_MM_DD_EN, DateStyle.YYYY_MM_DD);
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public List<Passenger> getPassengerList() {
        return passengerList;
    }

    public void setPassengerList(List<Passenger> passengerList) {
        this.passengerList = passengerList;
    }

    public String getRequestFormNumber() {
        return requestFormNumber;
    }

    public void setRequestFormNumber(String requestFormNumber) {
        this.requestFormNumber = requestFormNumber;
    }

    public String getLoan() {
        return loan;
    }

    public void setLoan(String loan) {
        this.loan = loan;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCause() {
        return cause;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    public List<Passenger> getApproverList() {
        return approverList;
    }

    public void setApproverList(List<Passenger> approverList) {
        this.approverList = approverList;
    }

    public List<Passenger> getApproverInfoList() {
        return approverInfoList;
    }

    public void setApproverInfoList(List<Passenger> approverInfoList) {
        this.approverInfoList = approverInfoList;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getAgentId() {
        return agentId;
    }

    public void setAgentId(int agentId) {
        this.agentId = agentId;
    }

    public int getExpenseFinish() {
        return expenseFinish;
    }

    public void setExpenseFinish(int expenseFinish) {
        this.expenseFinish = expenseFinish;
    }

    public int getExpenseId() {
        return expenseId;
    }

    public void setExpenseId(int expenseId) {
        this.expenseId = expenseId;
    }

    public String getAllowanceId() {
        return allowanceId;
    }

    public void setAllowanceId(String allowanceId) {
        this.allowanceId = allowanceId;
    }

    public String getAllowanceUserId() {
        return allowanceUserId;
    }

    public void setAllowanceUserId(String allowanceUserId) {
        this.allowanceUserId = allowanceUserId;
    }

    public int getProcessStatus() {
        return processStatus;
    }

    public void setProcessStatus(int processStatus) {
        this.processStatus = processStatus;
    }

    public int getExemptReview() {
        return exemptReview;
    }

    public void setExemptReview(int exemptReview) {
        this.exemptReview = exemptReview;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public Company getCompany() {
        return company;
    }

    public void setCompany(Company company) {
        this.company = company;
    }

    public String getFormTitle() {
        return formTitle;
    }

    public void setFormTitle(String formTitle) {
        this.formTitle = formTitle;
    }

    public String getPassengerName() {
        return passengerName;
    }

    public void setPassengerName(String passengerName) {
        this.passengerName = passengerName;
    }

    public int getIsOneself() {
        return isOneself;
    }

    public void setIsOneself(int isOneself) {
        this.isOneself = isOneself;
    }

    /**
     * These fields sit after the accessors but take part in the Gson mapping and the Parcel round
     * trip like those declared above.
     */
    @SerializedName("allowance_id")
    private String allowanceId;
    @SerializedName("allowance_user_id")
    private String allowanceUserId;
    /**
     * processStatus is filled from close_status and exemptReview from application_form_exemption;
     * the Java names differ from the JSON names.
     */
    @SerializedName("close_status")
    private int processStatus;
    @SerializedName("application_form_exemption")
    private int exemptReview;
    /**
     * createTime and updateTime are Date values; only their millisecond time survives parcelling,
     * as a long.
     */
    @SerializedName("create_time")
    private Date createTime;
    @SerializedName("update_time")
    private Date updateTime;
    private Company company;
    /**
     * isOneself comes from is_mine and is the last value in the Parcel.
     */
    @SerializedName("is_mine")
    private int isOneself;


    @Override
    public int describeContents() {
        // Returns 0, declaring no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(bookUserId);
        dest.writeString(bookUserName);
        dest.writeString(start);
        dest.writeString(end);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeTypedList(passengerList);
        dest.writeString(requestFormNumber);
        dest.writeString(loan);
        dest.writeString(remark);
        dest.writeString(cause);
        dest.writeTypedList(approverList);
        dest.writeTypedList(approverInfoList);
        dest.writeString(status);
        dest.writeInt(statusCode);
        dest.writeInt(agentId);
        dest.writeInt(expenseFinish);
        dest.writeInt(expenseId);
        // allowanceId and allowanceUserId are written here, between the expense and process status
        // fields, although they are declared near the end of the class.
        dest.writeString(allowanceId);
        dest.writeString(allowanceUserId);
        dest.writeInt(processStatus);
        dest.writeInt(exemptReview);
        // Null dates are written as -1L, since writeLong cannot carry null.
        dest.writeLong(createTime != null ? createTime.getTime() : -1L);
        dest.writeLong(updateTime != null ? updateTime.getTime() : -1L);
        // flags are passed through to Company's own parcelling.
        dest.writeParcelable(company, flags);
        dest.writeString(formTitle);
        dest.writeString(passengerName);
        dest.writeInt(isOneself);
    }
}
