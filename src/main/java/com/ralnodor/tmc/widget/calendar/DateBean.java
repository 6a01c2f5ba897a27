/*
 * A mutable cell of a calendar list. itemType marks the cell as either a month header, which uses
 * monthStr, or a day cell, which uses day and date. itemState holds the cell's selection role, and
 * a new cell starts as a normal day.
 */
package com.ralnodor.tmc.widget.calendar;

import java.util.Date;

/**
 * 日历列表的一格：月份标题或日期(无日期的为占位格)，带选中状态
 */
public class DateBean {

    /**
     * Codes for itemType; ITEM_TYPE_DAY is the default.
     */
    public static final int ITEM_TYPE_DAY = 1;
    public static final int ITEM_TYPE_MONTH = 2;

    /**
     * Codes for itemState: normal, range begin, range end, selected or unselectable.
     * ITEM_STATE_NORMAL is the default.
     */
    public static final int ITEM_STATE_NORMAL = 0;
    public static final int ITEM_STATE_BEGIN_DATE = 1;
    public static final int ITEM_STATE_END_DATE = 2;
    public static final int ITEM_STATE_SELECTED = 3;
    public static final int ITEM_STATE_UNSELECTABLE = 4;

    private int itemType = ITEM_TYPE_DAY;
    private int itemState = ITEM_STATE_NORMAL;
    private String monthStr;
    private String day;
    private Date date;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getItemState() {
        return itemState;
    }

    public void setItemState(int itemState) {
        this.itemState = itemState;
    }

    public String getMonthStr() {
        return monthStr;
    }

    public void setMonthStr(String monthStr) {
        this.monthStr = monthStr;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
