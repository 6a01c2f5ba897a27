/*
 * Wraps one package's details in a single DataBean: picture, name, item count and price text, each
 * with a getter only.
 */
package com.ralnodor.tmc.bean;

/**
 * 体检套餐详情：图片、名称、检查项数和价格。
 */
public class PhysicalPackageDetailBean {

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

    public static class DataBean {

        private String pic;
        private String package_name;
        /**
         * An int, so a count that is never filled reads 0.
         */
        private int detail_count;
        /**
         * Text rather than a number, so it keeps the decimal digits exactly as sent.
         */
        private String price;

        public String getPic() {
            return pic;
        }

        public String getPackage_name() {
            return package_name;
        }

        public int getDetail_count() {
            return detail_count;
        }

        public String getPrice() {
            return price;
        }
    }
}
