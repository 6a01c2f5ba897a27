/*
 * Accumulates an inspection order step by step. The vehicle owner and plate sit at the top level,
 * vehicle details sit in CarDetail, and the chosen agency, slot and prices sit in
 * DepartmentDetail. Every part is mutable through setters and is Serializable, so the partly
 * filled object can be put whole into an Intent extra or Bundle between steps.
 */
package com.ralnodor.tmc.bean;

import java.io.Serializable;

/**
 * 审车下单的三步中逐步填写的数据，id 为车辆类型 id
 */
public class CarPostBean implements Serializable {

    /**
     * This stays 0 until setId is called, so 0 means either unset or a real type id of 0.
     */
    private int id;
    private String car_number;
    private String user_name;
    private String mobile;
    /**
     * This is null until a step sets it, so readers of getCar_detail or getDepartment_detail must
     * handle null before the later steps have run.
     */
    private CarDetail car_detail;
    private DepartmentDetail department_detail;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCar_number() {
        return car_number;
    }

    public void setCar_number(String car_number) {
        this.car_number = car_number;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public CarDetail getCar_detail() {
        return car_detail;
    }

    public void setCar_detail(CarDetail car_detail) {
        this.car_detail = car_detail;
    }

    public DepartmentDetail getDepartment_detail() {
        return department_detail;
    }

    public void setDepartment_detail(DepartmentDetail department_detail) {
        this.department_detail = department_detail;
    }

    /**
     * 车辆信息
     */
    public static class CarDetail implements Serializable {

        /**
         * CarDetail must stay Serializable, because serializing CarPostBean also serializes this
         * member, and a member that is not serializable throws NotSerializableException.
         */
        private String car_type;
        private String drive_type;
        private String car_attributes;
        private String fuel_type;
        /**
         * The acquisition time is held as free text, and no date format is enforced here.
         */
        private String acquisition_time;

        public String getCar_type() {
            return car_type;
        }

        public void setCar_type(String car_type) {
            this.car_type = car_type;
        }

        public String getDrive_type() {
            return drive_type;
        }

        public void setDrive_type(String drive_type) {
            this.drive_type = drive_type;
        }

        public String getCar_attributes() {
            return car_attributes;
        }

        public void setCar_attributes(String car_attributes) {
            this.car_attributes = car_attributes;
        }

        public String getFuel_type() {
            return fuel_type;
        }

        public void setFuel_type(String fuel_type) {
            this.fuel_type = fuel_type;
        }

        public String getAcquisition_time() {
            return acquisition_time;
        }

        public void setAcquisition_time(String acquisition_time) {
            this.acquisition_time = acquisition_time;
        }
    }

    /**
     * 所选审车机构、预约时间及价格
     */
    public static class DepartmentDetail implements Serializable {

        /**
         * This class must stay Serializable for the same reason as CarDetail, since it is a member
         * of CarPostBean.
         */
        private String department_name;
        private String address;
        private String department_mobile;
        /**
         * The date and time of the booked slot are kept as two separate strings.
         */
        private String department_date;
        private String department_time;
        /**
         * Both prices are strings, so adding them concatenates unless they are parsed first; for
         * example, "100" + "20" gives "10020".
         */
        private String price;
        private String servicePrice;

        public String getDepartment_name() {
            return department_name;
        }

        public void setDepartment_name(String department_name) {
            this.department_name = department_name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getDepartment_mobile() {
            return department_mobile;
        }

        public void setDepartment_mobile(String department_mobile) {
            this.department_mobile = department_mobile;
        }

        public String getDepartment_date() {
            return department_date;
        }

        public void setDepartment_date(String department_date) {
            this.department_date = department_date;
        }

        public String getDepartment_time() {
            return department_time;
        }

        public void setDepartment_time(String department_time) {
            this.department_time = department_time;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getServicePrice() {
            return servicePrice;
        }

        public void setServicePrice(String servicePrice) {
            this.servicePrice = servicePrice;
        }
    }
}
