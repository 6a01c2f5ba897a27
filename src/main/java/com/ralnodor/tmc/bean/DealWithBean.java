/*
 * Wraps a to-do count response: an int code, a message and a DataBean of five int counts. The
 * DataBean implements both Serializable and Parcelable, so it can pass between Android components
 * either way; the Parcelable path writes and reads the five ints in one fixed order. Counts read 0
 * when absent, and total is stored as given rather than computed from the other four.
 */
package com.ralnodor.tmc.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 待办事项数量
 */
public class DealWithBean {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * 待办数量：申请单、报销单、OA、订单及合计
     */
    public static class DataBean implements Serializable, Parcelable {

        private int total;
        private int applyCount;
        private int expenseCount;
        private int oaCount;
        private int orderCount;

        public DataBean() {
        }

        /**
         * Must follow the same order as writeToParcel: total, applyCount, expenseCount, oaCount,
         * orderCount. All five are ints, so a swap on one side alone exchanges counts with no
         * error.
         */
        protected DataBean(Parcel in) {
            total = in.readInt();
            applyCount = in.readInt();
            expenseCount = in.readInt();
            oaCount = in.readInt();
            orderCount = in.readInt();
        }

        /**
         * Android looks up this field by name to recreate a DataBean from a Parcel.
         */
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

        public int getTotal() {
            return total;
        }

        public int getApplyCount() {
            return applyCount;
        }

        public int getExpenseCount() {
            return expenseCount;
        }

        public int getOaCount() {
            return oaCount;
        }

        public int getOrderCount() {
            return orderCount;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(total);
            dest.writeInt(applyCount);
            dest.writeInt(expenseCount);
            dest.writeInt(oaCount);
            dest.writeInt(orderCount);
        }
    }
}
