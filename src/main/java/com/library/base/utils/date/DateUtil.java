/*
 * Static date helpers built on SimpleDateFormat and Calendar, all in the default time zone except
 * longToString. Parsing and formatting go through DateStyle patterns. getIntervalDays truncates
 * both dates with a format-then-parse round trip before dividing, and getDateFriendlyByNow builds
 * on that interval. The conversion, comparison and interval methods turn null input into null,
 * false or 0, while add and the field getters expect a non-null date.
 */
package com.library.base.utils.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 日期工具：格式转换、加减、比较和间隔天数
 */
public class DateUtil {

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, since that field runs from 1 for Sunday to 7 for
     * Saturday.
     */
    private static final String[] WEEKS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private static SimpleDateFormat format(DateStyle style) {
        // A new formatter is made per call because SimpleDateFormat is not thread-safe and these
        // static methods are shared.
        return new SimpleDateFormat(style.getValue(), Locale.CHINA);
    }

    public static String DateToString(Date date, DateStyle style) {
        return date == null ? null : format(style).format(date);
    }

    /**
     * 解析失败或为空时返回null
     */
    public static Date StringToDate(String date, DateStyle style) {
        if (date == null || date.isEmpty()) {
            return null;
        }
        try {
            // Parsing is lenient by default, so an out-of-range field rolls over instead of
            // failing: "2020-13-01" parses as January 1, 2021.
            return format(style).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * 按格式截取日期，如 YYYY_MM_DD 去掉时分秒
     */
    public static Date DateToDate(Date date, DateStyle style) {
        // Example: 2020-03-05 14:30 with YYYY_MM_DD becomes 2020-03-05 00:00 local time. A pattern
        // without a year, such as MM_DD, yields a date in 1970.
        return StringToDate(DateToString(date, style), style);
    }

    public static String StringToString(String date, DateStyle from, DateStyle to) {
        return DateToString(StringToDate(date, from), to);
    }

    /**
     * 毫秒时长按格式输出，如 MM_SS_WITHOUT_SEPARATOR 把 65000 输出为 "0105"
     */
    public static String longToString(long millis, DateStyle style) {
        SimpleDateFormat sdf = format(style);
        // GMT keeps the local zone offset out of a duration. Fields wrap, so 25 hours formatted
        // with HH_MM prints 01:00.
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        return sdf.format(new Date(millis));
    }

    public static Date addDay(Date date, int amount) {
        return add(date, Calendar.DAY_OF_MONTH, amount);
    }

    public static Date addHour(Date date, int amount) {
        return add(date, Calendar.HOUR_OF_DAY, amount);
    }

    private static Date add(Date date, int field, int amount) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.add carries overflow into larger fields, so adding one day to January 31 gives
        // February 1.
        calendar.add(field, amount);
        return calendar.getTime();
    }

    /**
     * date2 是否晚于 date1，任一为空时返回false
     */
    public static boolean after(Date date1, Date date2) {
        // The comparison is strict: equal dates give false.
        return date1 != null && date2 != null && date2.after(date1);
    }

    public static boolean after(String date1, String date2, DateStyle style) {
        return after(StringToDate(date1, style), StringToDate(date2, style));
    }

    /**
     * 两个日期相隔的自然天数，如 1月1日23点 到 1月2日1点 为1天
     */
    public static int getIntervalDays(Date start, Date end) {
        if (start == null || end == null) {
            return 0;
        }
        Date s = DateToDate(start, DateStyle.YYYY_MM_DD);
        Date e = DateToDate(end, DateStyle.YYYY_MM_DD);
        // 86400000 ms is one day, and rounding absorbs a 23- or 25-hour day around a
        // daylight-saving change. The result is negative when end is before start: January 3 to
        // January 1 gives -2.
        return (int) Math.round((e.getTime() - s.getTime()) / 86400000d);
    }

    /**
     * 日期字符串为 yyyy-MM-dd 格式
     */
    public static int getIntervalDays(String start, String end) {
        // Null or unparseable strings become null dates, so the Date overload returns 0.
        return getIntervalDays(StringToDate(start, DateStyle.YYYY_MM_DD), StringToDate(end, DateStyle.YYYY_MM_DD));
    }

    /**
     * 相对今天的友好描述：今天、明天、后天，其余为星期
     */
    public static String getDateFriendlyByNow(Date date) {
        // Past dates and dates three or more days ahead fall through to the weekday. For example,
        // four days after a Monday gives DAY_OF_WEEK 6, so WEEKS[5], 周五.
        switch (getIntervalDays(new Date(), date)) {
            case 0:
                return "今天";
            case 1:
                return "明天";
            case 2:
                return "后天";
            default:
                return WEEKS[get(date, Calendar.DAY_OF_WEEK) - 1];
        }
    }

    public static int getYear(Date date) {
        return get(date, Calendar.YEAR);
    }

    /**
     * 月份从1开始
     */
    public static int getMonth(Date date) {
        return get(date, Calendar.MONTH) + 1;
    }

    public static int getDay(Date date) {
        return get(date, Calendar.DAY_OF_MONTH);
    }

    private static int get(Date date, int field) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(field);
    }
}
