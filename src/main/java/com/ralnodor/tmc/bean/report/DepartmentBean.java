package com.ralnodor.tmc.bean.report;

/**
 * A department offered in the activity report filter.
 */
public class DepartmentBean {
    /**
     * Only name is read; Gson ignores any other keys in the JSON.
     */
    private String name;

    public String getName() {
        return name;
    }
}
