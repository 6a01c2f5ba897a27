package com.ralnodor.tmc.bean.hotel;

import com.google.gson.annotations.SerializedName;

/**
 * Whether the company sums the hotel limits of all travellers (travelCollect 1).
 */
public class HotelPolicyTotal {
    private int code;
    /**
     * Null when the reply has no data object, so check it before reading travelCollect.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        @SerializedName("travel_collect")
        private int travelCollect;

        public int getTravelCollect() {
            return travelCollect;
        }
    }
}
