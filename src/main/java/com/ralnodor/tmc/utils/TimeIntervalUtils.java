/*
 * Tells whether the device's current local hour falls in the ordering window.
 */
package com.ralnodor.tmc.utils;

import java.util.Calendar;

/**
 * 系统营业时间判断：23:00 至次日 07:00 为系统维护时间，不能下单
 */
public class TimeIntervalUtils {
    private static final int START_HOUR = 7;
    private static final int END_HOUR = 23;

    /**
     * @return true -> 当前在营业时间内（07:00 至 23:00）
     */
    public static boolean isWithinBusinessHours() {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // The start hour is included and the end hour is excluded, so 07:00 and 22:59 are inside
        // while 23:00 and 06:59 are outside.
        return hour >= START_HOUR && hour < END_HOUR;
    }
}
