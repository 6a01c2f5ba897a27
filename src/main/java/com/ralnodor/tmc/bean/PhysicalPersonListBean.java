/*
 * Parses a list of people beside code and msg; each DataBean has an id, name, phone and card text,
 * and only DataBean is Serializable, not the outer class.
 */
package com.ralnodor.tmc.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 体检人员列表。选中的人员以 Serializable 通过 Intent 的 "result" 返回。
 */
public class PhysicalPersonListBean {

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
     * 同一 id 视为同一人，这样重复选择同一人员时不会重复加入列表。
     */
    public static class DataBean implements Serializable {

        private int id;
        private String name;
        private String phone;
        private String card;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getCard() {
            return card;
        }

        @Override
        public boolean equals(Object o) {
            // Compares id alone, so two rows with id 7 but different names are equal, and
            // List.contains or remove treats them as the same person.
            return o instanceof DataBean && ((DataBean) o).id == id;
        }

        @Override
        public int hashCode() {
            // Returns the same id that equals compares, keeping HashSet and HashMap lookups
            // consistent with equals.
            return id;
        }
    }
}
