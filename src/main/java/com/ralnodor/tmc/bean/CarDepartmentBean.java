/*
 * Holds a list of vehicle-inspection agencies and lets one agency travel between screens as a
 * Parcelable. Strings are written to the parcel directly, the three fee objects are written as
 * Serializable values, and isSelect travels as one byte, so a parceled agency keeps its selected
 * state.
 */
package com.ralnodor.tmc.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * 审车机构列表
 */
public class CarDepartmentBean {

    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * 审车机构；mini / large / trailer 为小型车、大型车、挂车的审车费和服务费，isSelect 为列表中的选中状态
     */
    public static class DataBean implements Parcelable {

        private String department_name;
        private String address;
        private String department_mobile;
        private String department_time;
        private String department_am;
        private String department_pm;
        private MiniBean mini;
        private LargeBean large;
        private TrailerBean trailer;
        /**
         * The flag lives in the bean rather than in an adapter, so the selection travels with the
         * bean through writeToParcel.
         */
        private boolean isSelect;

        /**
         * A public no-argument constructor sits beside the protected Parcel constructor, so other
         * code can create an empty instance.
         */
        public DataBean() {
        }

        /**
         * Fields are read in exactly the order writeToParcel writes them. A Parcel carries no
         * field names, so moving, adding or removing a field on one side only shifts every later
         * read.
         */
        protected DataBean(Parcel in) {
            department_name = in.readString();
            address = in.readString();
            department_mobile = in.readString();
            department_time = in.readString();
            department_am = in.readString();
            department_pm = in.readString();
            // readSerializable returns Object, so each value is cast back; a null that was written
            // reads back as null.
            mini = (MiniBean) in.readSerializable();
            large = (LargeBean) in.readSerializable();
            trailer = (TrailerBean) in.readSerializable();
            // Any nonzero byte reads as true, which matches the 1 or 0 that writeToParcel writes.
            isSelect = in.readByte() != 0;
        }

        /**
         * Android looks up this static field by name to rebuild instances from a Parcel; without
         * it, unparceling throws.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                // Returns an array of nulls of the requested size, as the Parcelable contract
                // expects.
                return new DataBean[size];
            }
        };

        public String getDepartment_name() {
            return department_name;
        }

        public String getAddress() {
            return address;
        }

        public String getDepartment_mobile() {
            return department_mobile;
        }

        public String getDepartment_time() {
            return department_time;
        }

        public String getDepartment_am() {
            return department_am;
        }

        public String getDepartment_pm() {
            return department_pm;
        }

        public MiniBean getMini() {
            return mini;
        }

        public LargeBean getLarge() {
            return large;
        }

        public TrailerBean getTrailer() {
            return trailer;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so no special content flags are reported.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(department_name);
            dest.writeString(address);
            dest.writeString(department_mobile);
            dest.writeString(department_time);
            dest.writeString(department_am);
            dest.writeString(department_pm);
            // The fee objects are Serializable rather than Parcelable, so they go through Java
            // serialization inside the parcel.
            dest.writeSerializable(mini);
            dest.writeSerializable(large);
            dest.writeSerializable(trailer);
            dest.writeByte((byte) (isSelect ? 1 : 0));
        }

        /**
         * Small-vehicle fees, with amounts kept as strings; the class must stay Serializable or
         * writeSerializable fails at runtime.
         */
        public static class MiniBean implements Serializable {

            private int id;
            private String mini_amount;
            private String mini_service_amount;

            public int getId() {
                return id;
            }

            public String getMini_amount() {
                return mini_amount;
            }

            public String getMini_service_amount() {
                return mini_service_amount;
            }
        }

        /**
         * Large-vehicle fees, with the same shape and the same Serializable requirement as
         * MiniBean.
         */
        public static class LargeBean implements Serializable {

            private int id;
            private String large_amount;
            private String large_service_amount;

            public int getId() {
                return id;
            }

            public String getLarge_amount() {
                return large_amount;
            }

            public String getLarge_service_amount() {
                return large_service_amount;
            }
        }

        /**
         * Trailer fees, with the same shape and the same Serializable requirement as MiniBean.
         */
        public static class TrailerBean implements Serializable {

            private int id;
            private String trailer_amount;
            private String trailer_service_amount;

            public int getId() {
                return id;
            }

            public String getTrailer_amount() {
                return trailer_amount;
            }

            public String getTrailer_service_amount() {
                return trailer_service_amount;
            }
        }
    }
}
