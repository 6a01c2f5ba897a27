/*
 * Holds a list response of travel application records (a status code, a message, a count and a
 * list of DataBean entries) and lets it pass between Android components as a Parcelable. Each
 * DataBean carries an optional CompanyBean and three lists of nested beans: travelers, approvers
 * and approval entries. Writing starts in ApplyOrderListBean.writeToParcel, which writes its
 * header and then hands each record to DataBean.writeToParcel, which in turn writes its nested
 * beans. Reading runs the same path in reverse through the CREATOR fields and the protected Parcel
 * constructors. In every class the reads must follow the exact order of the writes. DataBean also
 * offers two accessors that parse its date strings into Date objects.
 */
package com.ralnodor.tmc.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.library.base.utils.date.DateStyle;
import com.library.base.utils.date.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Top-level response object. The count field is stored on its own and is never computed from the
 * size of data, so the two can differ.
 */
public class ApplyOrderListBean implements Parcelable {


    private int code;
    private String msg;
    private int count;
    /**
     * Can be null when never set. The parcel path keeps it null rather than turning it into an
     * empty list.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }


    /**
     * The order of these writes is the wire format. The Parcel constructor reads code, msg, count
     * and data in the same order, so inserting or reordering a write without changing that
     * constructor to match makes every later value come from the wrong position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.code);
        dest.writeString(this.msg);
        dest.writeInt(this.count);
        // writeTypedList writes the size and then each element through DataBean.writeToParcel,
        // with no class name, so the reader must supply DataBean.CREATOR. A null list is written
        // as a size of -1.
        dest.writeTypedList(this.data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Leaves the ints at 0 and the references null until the setters fill them.
     */
    public ApplyOrderListBean() {
    }

    /**
     * Called only through CREATOR.createFromParcel. It reads the values back in the order
     * writeToParcel wrote them.
     */
    protected ApplyOrderListBean(Parcel in) {
        this.code = in.readInt();
        this.msg = in.readString();
        this.count = in.readInt();
        // createTypedArrayList turns the -1 size marker back into null. A null data list stays
        // null after a round trip, and an empty list comes back empty.
        this.data = in.createTypedArrayList(DataBean.CREATOR);
    }

    /**
     * Parcel finds the creator through this public static final field named CREATOR. Renaming it
     * or making it non-static stops instances from being rebuilt.
     */
    public static final Parcelable.Creator<ApplyOrderListBean> CREATOR = new Parcelable.Creator<ApplyOrderListBean>() {
        @Override
        public ApplyOrderListBean createFromParcel(Parcel source) {
            return new ApplyOrderListBean(source);
        }

        @Override
        public ApplyOrderListBean[] newArray(int size) {
            // Only allocates the array. Every slot starts as null.
            return new ApplyOrderListBean[size];
        }
    };

    /**
     * One application record. Its primitive fields read back as 0 and its strings as null when the
     * parcel carried no value for them.
     */
    public static class DataBean implements Parcelable {

        private int id;
        private int book_user_id;
        private String book_user_name;
        private String travel_site;
        private String travel_destination;
        /**
         * Stored as text. getTravelStartDate parses it on each call using the
         * DateStyle.YYYY_MM_DD_EN pattern.
         */
        private String travel_time;
        /**
         * An int kept apart from travel_end_date. getTravelEndDate parses travel_end_date and does
         * not read this field.
         */
        private int travel_end_time;
        private String travel_application_number;
        private String loan_money;
        private String memo;
        private String travel_cause;
        private String status;
        private int company_id;
        private int agent_id;
        private int is_oa_number;
        private int expense_id;
        private String allowance_id;
        /**
         * Parcelled as a plain string list. Null stays null after a round trip.
         */
        private List<String> img_url;
        private int close_status;
        private int application_form_exemption;
        private String create_time;
        private String update_time;

        /**
         * Written with writeParcelable, so its class name goes into the parcel ahead of its own
         * fields.
         */
        private CompanyBean company;
        private String travel_end_date;
        private String business_name;
        private String approve_name;
        private int is_mine;
        /**
         * The three lists below come back from a parcel as new ArrayList instances. A null list
         * before writing is an empty list after reading.
         */
        private List<BusinessTravelerBean> business_traveler;
        private List<TravelApproverBean> travel_approver;
        private List<ApprovedUserBean> approved_user;

        public String getBill_name() {
            return bill_name;
        }

        public void setBill_name(String bill_name) {
            this.bill_name = bill_name;
        }

        private String bill_name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getBook_user_id() {
            return book_user_id;
        }

        public void setBook_user_id(int book_user_id) {
            this.book_user_id = book_user_id;
        }

        public String getBook_user_name() {
            return book_user_name;
        }

        public void setBook_user_name(String book_user_name) {
            this.book_user_name = book_user_name;
        }

        public String getTravel_site() {
            return travel_site;
        }

        public void setTravel_site(String travel_site) {
            this.travel_site = travel_site;
        }

        public String getTravel_destination() {
            return travel_destination;
        }

        public void setTravel_destination(String travel_destination) {
            this.travel_destination = travel_destination;
        }

        public String getTravel_time() {
            return travel_time;
        }

        /**
         * Re-parses travel_time on every call and caches nothing, so a later setTravel_time is
         * seen by the next call.
         */
        public Date getTravelStartDate(){
            return DateUtil.StringToDate(travel_time, DateStyle.YYYY_MM_DD_EN);
        }
        public void setTravel_time(String travel_time) {
            this.travel_time = travel_time;
        }

        public int getTravel_end_time() {
            return travel_end_time;
        }

        public void setTravel_end_time(int travel_end_time) {
            this.travel_end_time = travel_end_time;
        }

        public String getTravel_application_number() {
            return travel_application_number;
        }

        public void setTravel_application_number(String travel_application_number) {
            this.travel_application_number = travel_application_number;
        }

        public String getLoan_money() {
            return loan_money;
        }

        public void setLoan_money(String loan_money) {
            this.loan_money = loan_money;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public String getTravel_cause() {
            return travel_cause;
        }

        public void setTravel_cause(String travel_cause) {
            this.travel_cause = travel_cause;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public int getCompany_id() {
            return company_id;
        }

        public void setCompany_id(int company_id) {
            this.company_id = company_id;
        }

        public int getAgent_id() {
            return agent_id;
        }

        public void setAgent_id(int agent_id) {
            this.agent_id = agent_id;
        }

        public int getIs_oa_number() {
            return is_oa_number;
        }

        public void setIs_oa_number(int is_oa_number) {
            this.is_oa_number = is_oa_number;
        }

        public int getExpense_id() {
            return expense_id;
        }

        public void setExpense_id(int expense_id) {
            this.expense_id = expense_id;
        }

        public String getAllowance_id() {
            return allowance_id;
        }

        public void setAllowance_id(String allowance_id) {
            this.allowance_id = allowance_id;
        }

        public List<String> getImg_url() {
            return img_url;
        }

        public void setImg_url(List<String> img_url) {
            this.img_url = img_url;
        }

        public int getClose_status() {
            return close_status;
        }

        public void setClose_status(int close_status) {
            this.close_status = close_status;
        }

        public int getApplication_form_exemption() {
            return application_form_exemption;
        }

        public void setApplication_form_exemption(int application_form_exemption) {
            this.application_form_exemption = application_form_exemption;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public CompanyBean getCompany() {
            return company;
        }

        public void setCompany(CompanyBean company) {
            this.company = company;
        }

        public String getTravel_end_date() {
            return travel_end_date;
        }

        /**
         * Parses travel_end_date with the same pattern as getTravelStartDate, so both dates must
         * be stored as text in that one format.
         */
        public Date getTravelEndDate(){
            return DateUtil.StringToDate(travel_end_date,DateStyle.YYYY_MM_DD_EN);
        }
        public void setTravel_end_date(String travel_end_date) {
            this.travel_end_date = travel_end_date;
        }

        public String getBusiness_name() {
            return business_name;
        }

        public void setBusiness_name(String business_name) {
            this.business_name = business_name;
        }

        public String getApprove_name() {
            return approve_name;
        }

        public void setApprove_name(String approve_name) {
            this.approve_name = approve_name;
        }

        public int getIs_mine() {
            return is_mine;
        }

        public void setIs_mine(int is_mine) {
            this.is_mine = is_mine;
        }

        public List<BusinessTravelerBean> getBusiness_traveler() {
            return business_traveler;
        }

        public void setBusiness_traveler(List<BusinessTravelerBean> business_traveler) {
            this.business_traveler = business_traveler;
        }

        public List<TravelApproverBean> getTravel_approver() {
            return travel_approver;
        }

        public void setTravel_approver(List<TravelApproverBean> travel_approver) {
            this.travel_approver = travel_approver;
        }

        public List<ApprovedUserBean> getApproved_user() {
            return approved_user;
        }

        public void setApproved_user(List<ApprovedUserBean> approved_user) {
            this.approved_user = approved_user;
        }


        /**
         * Nested company value. DataBean stores it with writeParcelable, which needs this class's
         * CREATOR to be findable by name.
         */
        public static class CompanyBean implements Parcelable {

            private int company_id;
            private String company_name;

            public int getCompany_id() {
                return company_id;
            }

            public void setCompany_id(int company_id) {
                this.company_id = company_id;
            }

            public String getCompany_name() {
                return company_name;
            }

            public void setCompany_name(String company_name) {
                this.company_name = company_name;
            }


            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Writes the id and then the name. The Parcel constructor reads them back in that
                // same order.
                dest.writeInt(this.company_id);
                dest.writeString(this.company_name);
            }

            public CompanyBean() {
            }

            protected CompanyBean(Parcel in) {
                this.company_id = in.readInt();
                this.company_name = in.readString();
            }

            /**
             * readParcelable in DataBean looks up this field after reading the class name from the
             * parcel.
             */
            public static final Parcelable.Creator<CompanyBean> CREATOR = new Parcelable.Creator<CompanyBean>() {
                @Override
                public CompanyBean createFromParcel(Parcel source) {
                    return new CompanyBean(source);
                }

                @Override
                public CompanyBean[] newArray(int size) {
                    return new CompanyBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }
        }

        /**
         * Has the same three fields and parcel layout as TravelApproverBean but is a separate
         * class. writeList records each element's class name, so a traveler is always read back as
         * a BusinessTravelerBean.
         */
        public static class BusinessTravelerBean implements Parcelable {

            private int user_id;
            private String user_name;
            private long mobile;

            public int getUser_id() {
                return user_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public long getMobile() {
                return mobile;
            }

            public void setMobile(long mobile) {
                this.mobile = mobile;
            }


            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.user_id);
                dest.writeString(this.user_name);
                // The value is written as a long with writeLong. The reader must use readLong: an
                // int read would take only part of those bytes and shift every field after it.
                dest.writeLong(this.mobile);
            }

            public BusinessTravelerBean() {
            }

            protected BusinessTravelerBean(Parcel in) {
                this.user_id = in.readInt();
                this.user_name = in.readString();
                this.mobile = in.readLong();
            }

            /**
             * Used by readList when it meets an element tagged with this class's name.
             */
            public static final Parcelable.Creator<BusinessTravelerBean> CREATOR = new Parcelable.Creator<BusinessTravelerBean>() {
                @Override
                public BusinessTravelerBean createFromParcel(Parcel source) {
                    return new BusinessTravelerBean(source);
                }

                @Override
                public BusinessTravelerBean[] newArray(int size) {
                    return new BusinessTravelerBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }
        }

        /**
         * Approver entry, stored in DataBean.travel_approver through writeList and readList with a
         * class name per element.
         */
        public static class TravelApproverBean implements Parcelable {

            private int user_id;
            private String user_name;
            private long mobile;

            public int getUser_id() {
                return user_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public long getMobile() {
                return mobile;
            }

            public void setMobile(long mobile) {
                this.mobile = mobile;
            }


            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.user_id);
                dest.writeString(this.user_name);
                // The order is user_id, user_name, mobile. It must match the three reads in the
                // Parcel constructor below.
                dest.writeLong(this.mobile);
            }

            public TravelApproverBean() {
            }

            protected TravelApproverBean(Parcel in) {
                this.user_id = in.readInt();
                this.user_name = in.readString();
                this.mobile = in.readLong();
            }

            public static final Parcelable.Creator<TravelApproverBean> CREATOR = new Parcelable.Creator<TravelApproverBean>() {
                @Override
                public TravelApproverBean createFromParcel(Parcel source) {
                    return new TravelApproverBean(source);
                }

                @Override
                public TravelApproverBean[] newArray(int size) {
                    return new TravelApproverBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }
        }

        /**
         * Its approved_user is a single int, while DataBean's approved_user is a list of these
         * beans. The two share a name at different levels.
         */
        public static class ApprovedUserBean implements Parcelable {

            private int approved_user;
            private int approved_time;
            private String approved_status;
            private String sign_url;

            public int getApproved_user() {
                return approved_user;
            }

            public void setApproved_user(int approved_user) {
                this.approved_user = approved_user;
            }

            public int getApproved_time() {
                return approved_time;
            }

            public void setApproved_time(int approved_time) {
                this.approved_time = approved_time;
            }

            public String getApproved_status() {
                return approved_status;
            }

            public void setApproved_status(String approved_status) {
                this.approved_status = approved_status;
            }

            public String getSign_url() {
                return sign_url;
            }

            public void setSign_url(String sign_url) {
                this.sign_url = sign_url;
            }


            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Writes two ints and then two strings. Swapping approved_user and approved_time
                // would still read back without error but would exchange their values.
                dest.writeInt(this.approved_user);
                dest.writeInt(this.approved_time);
                dest.writeString(this.approved_status);
                dest.writeString(this.sign_url);
            }

            public ApprovedUserBean() {
            }

            protected ApprovedUserBean(Parcel in) {
                this.approved_user = in.readInt();
                this.approved_time = in.readInt();
                this.approved_status = in.readString();
                this.sign_url = in.readString();
            }

            /**
             * Resolved by readList in DataBean through the class name stored for each element.
             */
            public static final Parcelable.Creator<ApprovedUserBean> CREATOR = new Parcelable.Creator<ApprovedUserBean>() {
                @Override
                public ApprovedUserBean createFromParcel(Parcel source) {
                    return new ApprovedUserBean(source);
                }

                @Override
                public ApprovedUserBean[] newArray(int size) {
                    return new ApprovedUserBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }
        }


        /**
         * Leaves the three nested lists null until they are set. Only the Parcel constructor fills
         * them with empty lists.
         */
        public DataBean() {
        }

        /**
         * Reads each value in exactly the order of writeToParcel below. Adding a field means
         * adding a read here and a write there at the same position.
         */
        protected DataBean(Parcel in) {
            this.id = in.readInt();
            this.book_user_id = in.readInt();
            this.book_user_name = in.readString();
            this.travel_site = in.readString();
            this.travel_destination = in.readString();
            this.travel_time = in.readString();
            this.travel_end_time = in.readInt();
            this.travel_application_number = in.readString();
            this.loan_money = in.readString();
            this.memo = in.readString();
            this.travel_cause = in.readString();
            this.status = in.readString();
            this.company_id = in.readInt();
            this.agent_id = in.readInt();
            this.is_oa_number = in.readInt();
            this.expense_id = in.readInt();
            this.allowance_id = in.readString();
            // Pairs with writeStringList. A null list written there is read back as null.
            this.img_url = in.createStringArrayList();
            this.close_status = in.readInt();
            this.application_form_exemption = in.readInt();
            this.create_time = in.readString();
            this.update_time = in.readString();
            // Reads the class name that writeParcelable stored, resolves it with CompanyBean's
            // class loader and calls its CREATOR. A null company was written as a null name and
            // comes back as null.
            this.company = in.readParcelable(CompanyBean.class.getClassLoader());
            this.travel_end_date = in.readString();
            this.business_name = in.readString();
            this.approve_name = in.readString();
            this.is_mine = in.readInt();
            // readList adds to a list it is given and does not create one, so the list is made
            // first. When the written list was null, the stored size is -1 and nothing is added: a
            // null traveler list before parcelling becomes an empty ArrayList after.
            this.business_traveler = new ArrayList<BusinessTravelerBean>();
            // Each element was written by writeValue together with its class name. The loader
            // passed here must be able to load BusinessTravelerBean so that its CREATOR can be
            // found.
            in.readList(this.business_traveler, BusinessTravelerBean.class.getClassLoader());
            this.travel_approver = new ArrayList<TravelApproverBean>();
            // Same pattern as the traveler list. Elements are typed by the class name stored with
            // each one, not by the list's declared type.
            in.readList(this.travel_approver, TravelApproverBean.class.getClassLoader());
            this.approved_user = new ArrayList<ApprovedUserBean>();
            // The last read. Anything written after approved_user in writeToParcel would need a
            // matching read after this line.
            in.readList(this.approved_user, ApprovedUserBean.class.getClassLoader());
        }


        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This order is DataBean's wire format. The Parcel constructor above mirrors it value
            // by value.
            dest.writeInt(this.id);
            dest.writeInt(this.book_user_id);
            dest.writeString(this.book_user_name);
            dest.writeString(this.travel_site);
            dest.writeString(this.travel_destination);
            dest.writeString(this.travel_time);
            dest.writeInt(this.travel_end_time);
            dest.writeString(this.travel_application_number);
            dest.writeString(this.loan_money);
            dest.writeString(this.memo);
            dest.writeString(this.travel_cause);
            dest.writeString(this.status);
            dest.writeInt(this.company_id);
            dest.writeInt(this.agent_id);
            dest.writeInt(this.is_oa_number);
            dest.writeInt(this.expense_id);
            dest.writeString(this.allowance_id);
            // writeStringList writes the size and then each string. A null list is written as -1.
            dest.writeStringList(this.img_url);
            dest.writeInt(this.close_status);
            dest.writeInt(this.application_form_exemption);
            dest.writeString(this.create_time);
            dest.writeString(this.update_time);
            // flags are passed on to CompanyBean.writeToParcel unchanged. writeParcelable writes
            // the class name first, so a null company takes only that null marker.
            dest.writeParcelable(this.company, flags);
            dest.writeString(this.travel_end_date);
            dest.writeString(this.business_name);
            dest.writeString(this.approve_name);
            dest.writeInt(this.is_mine);
            // writeList writes every element through writeValue with a type tag and class name.
            // This costs more space than the writeTypedList used for the top-level data list, but
            // it lets readList rebuild elements without being given a creator.
            dest.writeList(this.business_traveler);
            dest.writeList(this.travel_approver);
            // Must stay the last write, matching the final readList in the constructor.
            dest.writeList(this.approved_user);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The creator that ApplyOrderListBean's createTypedArrayList uses to rebuild each record.
         */
        public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                // Allocates an array of null slots for the given size.
                return new DataBean[size];
            }
        };
    }
}
