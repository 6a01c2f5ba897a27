package com.jiongbull.jlog.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Stand-in for TimeUtils of JLog: the current month, as "yyyy-MM". */
public final class TimeUtils {
    private TimeUtils() {
    }

    public static String getCurMoth() {
        return new SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(new Date());
    }
}
