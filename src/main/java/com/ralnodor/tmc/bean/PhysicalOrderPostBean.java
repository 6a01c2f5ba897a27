/*
 * A mutable draft with a getter and setter per field, filled step by step as company, package,
 * price, address and date are chosen.
 */
package com.ralnodor.tmc.bean;

import java.io.Serializable;

/**
 * 体检预约下单时在页面间传递的草稿（Intent 的 "postdata"）：公司、套餐、单价、体检地址和日期。
 * price 为十进制字符串，用于按人数计算总价。
 */
public class PhysicalOrderPostBean implements Serializable {

    /**
     * Ints start at 0, so an unset company or package id reads 0.
     */
    private int company_id;
    private int package_id;
    /**
     * Parse it exactly, e.g. with BigDecimal: "299.50" times 3 people gives 898.50; a null or
     * non-numeric value makes that parse throw.
     */
    private String price;
    private String address;
    private String date;

    public int getCompany_id() {
        return company_id;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public int getPackage_id() {
        return package_id;
    }

    public void setPackage_id(int package_id) {
        this.package_id = package_id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
