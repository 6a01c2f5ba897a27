/*
 * Names the SimpleDateFormat patterns that DateUtil formats and parses with; getValue returns the
 * raw pattern string for each constant.
 */
package com.library.base.utils.date;

/**
 * 日期格式
 */
public enum DateStyle {

    YYYY_MM_DD("yyyy-MM-dd"),
    YYYY_MM_DD_EN("yyyy/MM/dd"),
    YYYY_MM_CN("yyyy年MM月"),
    MM_DD("MM-dd"),
    MM_DD_CN("MM月dd日"),
    HH_MM("HH:mm"),
    MM_SS_WITHOUT_SEPARATOR("mmss");

    private final String value;

    DateStyle(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
