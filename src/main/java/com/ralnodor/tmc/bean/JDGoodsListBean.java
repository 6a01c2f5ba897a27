/*
 * Plain data holder for a response with a status code, message, count and a list of goods entries.
 * Unlike the Parcelable beans beside it, it has only getters and setters and no serialization code
 * of its own.
 */
package com.ralnodor.tmc.bean;

import java.util.List;

public class JDGoodsListBean {

    /**
     * count is stored as given and is not tied to the size of data.
     */
    private int code;
    private String msg;
    private int count;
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
     * One goods entry. Every field is a String except monthly_sales, so price and commission
     * values stay as text, and a caller must parse them before doing arithmetic.
     */
    public static class DataBean {

        /**
         * The field name Price is capitalised, unlike the others. setPrice assigns it directly
         * because its parameter, price, does not shadow it.
         */
        private String Price;
        private String coupon_link;
        private String create_time;
        private String img_link;
        private int monthly_sales;
        private String product_link;
        private String product_name;
        private String spread_link;
        private String user_commission;

        public String getUser_commission() {
            return user_commission;
        }

        public void setUser_commission(String user_commission) {
            this.user_commission = user_commission;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getProduct_link() {
            return product_link;
        }

        public void setProduct_link(String product_link) {
            this.product_link = product_link;
        }

        public int getMonthly_sales() {
            return monthly_sales;
        }

        public void setMonthly_sales(int monthly_sales) {
            this.monthly_sales = monthly_sales;
        }

        public String getPrice() {
            return Price;
        }

        public void setPrice(String price) {
            Price = price;
        }

        public String getSpread_link() {
            return spread_link;
        }

        public void setSpread_link(String spread_link) {
            this.spread_link = spread_link;
        }

        public String getCoupon_link() {
            return coupon_link;
        }

        public void setCoupon_link(String coupon_link) {
            this.coupon_link = coupon_link;
        }

        public Object getImg_link() {
            return img_link;
        }

        public void setImg_link(String img_link) {
            this.img_link = img_link;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
