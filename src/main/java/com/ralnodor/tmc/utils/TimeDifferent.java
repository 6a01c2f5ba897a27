/*
 * Calendar-day differences in the device's default time zone, plus formatting of millisecond
 * timestamps.
 */
package com.ralnodor.tmc.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期相差天数、时间戳格式化
 */
public class TimeDifferent {

    /**
     * date2 比 date1 晚几个自然日（不计时分秒），例如今天到明天为 1，date2 较早时为负数
     */
    public static int differentDays(Date date1, Date date2) {
        // Both dates are cut to midnight first, so 23:59 today to 00:01 tomorrow gives 1. Rounding
        // absorbs 23-hour or 25-hour days at daylight-saving changes, for example 23 h / 24 h ≈
        // 0.96, which rounds to 1.
        return (int) Math.round((startOfDay(date2) - startOfDay(date1)) / (24 * 60 * 60 * 1000d));
    }

    private static long startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 毫秒时间戳按格式转为字符串，例如 "yyyy-MM-dd HH:mm:ss"
     */
    public static String getStandTime(long millis, String pattern) {
        // A new formatter is made per call, so the method can be called from any thread.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }
}
