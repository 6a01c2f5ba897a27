/*
 * Models a response of status code, message, count and a list of per-user entries, each with a
 * nested policy record that holds strings, int flags, a double, two embedded objects and a list of
 * strings. Every level can pass between Android components as a Parcelable. Each class writes its
 * fields in writeToParcel and reads them back in its Parcel constructor in the same order. Nested
 * objects are written by the outer writer and rebuilt through the inner class's CREATOR or class
 * loader. That shared order is the only contract between the two halves, so a field added to one
 * side must go in at the same position on the other.
 */
package com.ralnodor.tmc.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * No public constructor exists here, so instances are built through CREATOR from a Parcel, and the
 * setters change fields afterwards.
 */
public class CheckPolicyBean implements Parcelable {

    /**
     * code, msg and count travel as int, String and int. count is stored as given and is not
     * checked against the size of data.
     */
    private int code;
    private String msg;
    private int count;
    /**
     * The list of per-user entries. It comes back null after unparceling when a null list was
     * written.
     */
    private List<DataBean> data;

    /**
     * Reads fields in exactly the order writeToParcel writes them: int, String, int, then a typed
     * list. createTypedArrayList builds each element through DataBean.CREATOR.
     */
    protected CheckPolicyBean(Parcel in) {
        code = in.readInt();
        msg = in.readString();
        count = in.readInt();
        data = in.createTypedArrayList(DataBean.CREATOR);
    }

    /**
     * Android needs this public static CREATOR field on a Parcelable class. Unparceling code looks
     * it up to rebuild the object, and newArray supplies a typed array of the requested size.
     */
    public static final Creator<CheckPolicyBean> CREATOR = new Creator<CheckPolicyBean>() {
        @Override
        public CheckPolicyBean createFromParcel(Parcel in) {
            return new CheckPolicyBean(in);
        }

        @Override
        public CheckPolicyBean[] newArray(int size) {
            return new CheckPolicyBean[size];
        }
    };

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
     * Returns 0 because no field holds a file descriptor, the only flag describeContents reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes code, msg, count and the list in that order. writeTypedList calls each DataBean's
     * writeToParcel without recording class names, which is why the reader must name
     * DataBean.CREATOR.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(code);
        parcel.writeString(msg);
        parcel.writeInt(count);
        parcel.writeTypedList(data);
    }

    /**
     * One entry in data: a user id, a name, a department id and one nested PolicyInfoBean.
     */
    public static class DataBean implements Parcelable {

        private int user_id;
        private String user_name;
        private int department_id;
        private PolicyInfoBean policyInfo;

        /**
         * policyInfo is read with readParcelable and PolicyInfoBean's class loader, matching
         * writeParcelable in writeToParcel, which records the class name before the fields. A null
         * policyInfo is written as a null marker and read back as null.
         */
        protected DataBean(Parcel in) {
            user_id = in.readInt();
            user_name = in.readString();
            department_id = in.readInt();
            policyInfo = in.readParcelable(PolicyInfoBean.class.getClassLoader());
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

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

        public int getDepartment_id() {
            return department_id;
        }

        public void setDepartment_id(int department_id) {
            this.department_id = department_id;
        }

        public PolicyInfoBean getPolicyInfo() {
            return policyInfo;
        }

        public void setPolicyInfo(PolicyInfoBean policyInfo) {
            this.policyInfo = policyInfo;
        }

        /**
         * Writes the three scalars, then the nested policy, passing the same flags value i on to
         * it.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(user_id);
            parcel.writeString(user_name);
            parcel.writeInt(department_id);
            parcel.writeParcelable(policyInfo, i);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The policy record nested in each DataBean. Most flags are stored as int rather than
         * boolean, and allowance_rule is a double, so the Parcel code uses readDouble for that
         * field and readInt for the int fields.
         */
        public static class PolicyInfoBean implements Parcelable {

            private int policy_id;
            private String policy_name;
            private int is_need_flt_rc;
            private int is_need_hotel_rc;
            private int is_need_train_rc;
            private int flight_insurance;
            private int company_id;
            private int trip_allowance;
            private double allowance_rule;
            private int is_to_yourself;
            private PolicyStrBean policyStr;
            private int approvalType;
            private String approvalName;
            private ExecResultBean execResult;
            private List<String> booking_scope;

            /**
             * Reads fifteen fields in the order writeToParcel writes them. The two nested objects
             * use readParcelable with their own class loader, and booking_scope uses
             * createStringArrayList, the mirror of writeStringList.
             */
            protected PolicyInfoBean(Parcel in) {
                policy_id = in.readInt();
                policy_name = in.readString();
                is_need_flt_rc = in.readInt();
                is_need_hotel_rc = in.readInt();
                is_need_train_rc = in.readInt();
                flight_insurance = in.readInt();
                company_id = in.readInt();
                trip_allowance = in.readInt();
                // allowance_rule sits between trip_allowance and is_to_yourself on both sides. A
                // double takes eight bytes and an int four, so reading it as an int would shift
                // every later field.
                allowance_rule = in.readDouble();
                is_to_yourself = in.readInt();
                policyStr = in.readParcelable(PolicyStrBean.class.getClassLoader());
                approvalType = in.readInt();
                approvalName = in.readString();
                execResult = in.readParcelable(ExecResultBean.class.getClassLoader());
                // booking_scope is read last, after execResult. A null list written by
                // writeStringList comes back as null.
                booking_scope = in.createStringArrayList();
            }

            public static final Creator<PolicyInfoBean> CREATOR = new Creator<PolicyInfoBean>() {
                @Override
                public PolicyInfoBean createFromParcel(Parcel in) {
                    return new PolicyInfoBean(in);
                }

                @Override
                public PolicyInfoBean[] newArray(int size) {
                    return new PolicyInfoBean[size];
                }
            };

            public int getPolicy_id() {
                return policy_id;
            }

            public void setPolicy_id(int policy_id) {
                this.policy_id = policy_id;
            }

            public String getPolicy_name() {
                return policy_name;
            }

            public void setPolicy_name(String policy_name) {
                this.policy_name = policy_name;
            }

            public int getIs_need_flt_rc() {
                return is_need_flt_rc;
            }

            public void setIs_need_flt_rc(int is_need_flt_rc) {
                this.is_need_flt_rc = is_need_flt_rc;
            }

            public int getIs_need_hotel_rc() {
                return is_need_hotel_rc;
            }

            public void setIs_need_hotel_rc(int is_need_hotel_rc) {
                this.is_need_hotel_rc = is_need_hotel_rc;
            }

            public int getIs_need_train_rc() {
                return is_need_train_rc;
            }

            public void setIs_need_train_rc(int is_need_train_rc) {
                this.is_need_train_rc = is_need_train_rc;
            }

            public int getFlight_insurance() {
                return flight_insurance;
            }

            public void setFlight_insurance(int flight_insurance) {
                this.flight_insurance = flight_insurance;
            }

            public int getCompany_id() {
                return company_id;
            }

            public void setCompany_id(int company_id) {
                this.company_id = company_id;
            }

            public int getTrip_allowance() {
                return trip_allowance;
            }

            public void setTrip_allowance(int trip_allowance) {
                this.trip_allowance = trip_allowance;
            }

            public double getAllowance_rule() {
                return allowance_rule;
            }

            public void setAllowance_rule(double allowance_rule) {
                this.allowance_rule = allowance_rule;
            }

            public int getIs_to_yourself() {
                return is_to_yourself;
            }

            public void setIs_to_yourself(int is_to_yourself) {
                this.is_to_yourself = is_to_yourself;
            }

            public PolicyStrBean getPolicyStr() {
                return policyStr;
            }

            public void setPolicyStr(PolicyStrBean policyStr) {
                this.policyStr = policyStr;
            }

            public int getApprovalType() {
                return approvalType;
            }

            public void setApprovalType(int approvalType) {
                this.approvalType = approvalType;
            }

            public String getApprovalName() {
                return approvalName;
            }

            public void setApprovalName(String approvalName) {
                this.approvalName = approvalName;
            }

            public ExecResultBean getExecResult() {
                return execResult;
            }

            public void setExecResult(ExecResultBean execResult) {
                this.execResult = execResult;
            }

            public List<String> getBooking_scope() {
                return booking_scope;
            }

            public void setBooking_scope(List<String> booking_scope) {
                this.booking_scope = booking_scope;
            }

            /**
             * Mirrors the constructor field by field. The two nested objects go through
             * writeParcelable, so each carries its class name and may be null.
             */
            @Override
            public void writeToParcel(Parcel parcel, int i) {
                parcel.writeInt(policy_id);
                parcel.writeString(policy_name);
                parcel.writeInt(is_need_flt_rc);
                parcel.writeInt(is_need_hotel_rc);
                parcel.writeInt(is_need_train_rc);
                parcel.writeInt(flight_insurance);
                parcel.writeInt(company_id);
                parcel.writeInt(trip_allowance);
                parcel.writeDouble(allowance_rule);
                parcel.writeInt(is_to_yourself);
                parcel.writeParcelable(policyStr, i);
                parcel.writeInt(approvalType);
                parcel.writeString(approvalName);
                parcel.writeParcelable(execResult, i);
                parcel.writeStringList(booking_scope);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Holds five string fields and three int flags. In the Parcel the strings come first,
             * then the flags in the order isFltBooking, isHotelBooking, isTrainBooking.
             */
            public static class PolicyStrBean implements Parcelable {

                private String flight;
                private String hotel;
                private String train;
                private String int_flight;
                private String trade_car;
                private int isFltBooking;
                private int isHotelBooking;
                private int isTrainBooking;

                public int getIsTrainBooking() {
                    return isTrainBooking;
                }

                public void setIsTrainBooking(int isTrainBooking) {
                    this.isTrainBooking = isTrainBooking;
                }

                public int getIsHotelBooking() {
                    return isHotelBooking;
                }

                public void setIsHotelBooking(int isHotelBooking) {
                    this.isHotelBooking = isHotelBooking;
                }

                public int getIsFltBooking() {
                    return isFltBooking;
                }

                public void setIsFltBooking(int isFltBooking) {
                    this.isFltBooking = isFltBooking;
                }

                /**
                 * Reads the five strings and then the three ints, exactly as writeToParcel writes
                 * them. The getters declared above this constructor have no effect on that order.
                 */
                protected PolicyStrBean(Parcel in) {
                    flight = in.readString();
                    hotel = in.readString();
                    train = in.readString();
                    int_flight = in.readString();
                    trade_car = in.readString();
                    isFltBooking = in.readInt();
                    isHotelBooking = in.readInt();
                    isTrainBooking = in.readInt();
                }

                public static final Creator<PolicyStrBean> CREATOR = new Creator<PolicyStrBean>() {
                    @Override
                    public PolicyStrBean createFromParcel(Parcel in) {
                        return new PolicyStrBean(in);
                    }

                    @Override
                    public PolicyStrBean[] newArray(int size) {
                        return new PolicyStrBean[size];
                    }
                };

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

                @Override
                public void writeToParcel(Parcel parcel, int i) {
                    parcel.writeString(flight);
                    parcel.writeString(hotel);
                    parcel.writeString(train);
                    parcel.writeString(int_flight);
                    parcel.writeString(trade_car);
                    parcel.writeInt(isFltBooking);
                    parcel.writeInt(isHotelBooking);
                    parcel.writeInt(isTrainBooking);
                }

                @Override
                public int describeContents() {
                    return 0;
                }
            }

            /**
             * Result object holding a policy id, a boolean and a message string.
             */
            public static class ExecResultBean implements Parcelable {

                private int policyId;
                private boolean is_violation;
                private String check_msg;

                /**
                 * is_violation travels as a single byte. Any nonzero byte reads back as true, and
                 * zero reads back as false.
                 */
                protected ExecResultBean(Parcel in) {
                    policyId = in.readInt();
                    is_violation = in.readByte() != 0;
                    check_msg = in.readString();
                }

                public static final Creator<ExecResultBean> CREATOR = new Creator<ExecResultBean>() {
                    @Override
                    public ExecResultBean createFromParcel(Parcel in) {
                        return new ExecResultBean(in);
                    }

                    @Override
                    public ExecResultBean[] newArray(int size) {
                        return new ExecResultBean[size];
                    }
                };

                public int getPolicyId() {
                    return policyId;
                }

                public void setPolicyId(int policyId) {
                    this.policyId = policyId;
                }

                public boolean isIs_violation() {
                    return is_violation;
                }

                public void setIs_violation(boolean is_violation) {
                    this.is_violation = is_violation;
                }

                public String getCheck_msg() {
                    return check_msg;
                }

                public void setCheck_msg(String check_msg) {
                    this.check_msg = check_msg;
                }

                @Override
                public void writeToParcel(Parcel parcel, int i) {
                    parcel.writeInt(policyId);
                    // Writes is_violation as the byte 1 or 0, the form the Parcel constructor
                    // reads back.
                    parcel.writeByte((byte) (is_violation ? 1 : 0));
                    parcel.writeString(check_msg);
                }

                @Override
                public int describeContents() {
                    return 0;
                }
            }
        }
    }
}
