/*
 * Carries recommended product rows from a server response. Each row implements Parcelable, so a
 * list of rows can be put into a Bundle and read back in another screen. The Parcel constructor
 * and writeToParcel must keep the same field order.
 */
package com.ralnodor.tmc.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 京东最新推荐商品。DataBean 以 Parcelable 列表放进 JdRecommendDialog 的参数。
 */
public class JdRecommendBean {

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

    public static class DataBean implements Parcelable {

        private String product_name;
        private String img_link;
        private String price;
        private String spread_link;

        /**
         * Reads the four strings in exactly the order writeToParcel writes them; reordering either
         * side shifts every value into the wrong field.
         */
        protected DataBean(Parcel in) {
            product_name = in.readString();
            img_link = in.readString();
            price = in.readString();
            spread_link = in.readString();
        }

        /**
         * Used by Parcel to rebuild rows and arrays; without a public static CREATOR, unparcelling
         * fails at runtime.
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

        public String getProduct_name() {
            return product_name;
        }

        public String getImg_link() {
            return img_link;
        }

        public String getPrice() {
            return price;
        }

        public String getSpread_link() {
            return spread_link;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(product_name);
            parcel.writeString(img_link);
            parcel.writeString(price);
            parcel.writeString(spread_link);
        }

        @Override
        public int describeContents() {
            // Returns 0 because no row writes file descriptors into the Parcel.
            return 0;
        }
    }
}
