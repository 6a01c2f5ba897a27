/*
 * Static helpers over stored login data, the phone dialer, a date picker and weekday names. Each
 * of the three date-dialog entry points ends in showDatePicker, which formats the picked date the
 * same way. The public variants differ only in whether they also write the date into a TextView
 * and whether they call a listener.
 */
package com.ralnodor.tmc.utils;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.TextView;

import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralnodor.tmc.bean.LoginBean;
import com.ralnodor.tmc.constant.Constant;
import com.orhanobut.hawk.Hawk;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 本地数据与常用操作：登录信息、拨号、日期选择、星期
 */
public class LocalUtils {

    /**
     * Indexed with Sunday at 0, matching the mapping in getWeek's comment.
     */
    private static final String[] WEEKS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /**
     * 登录后保存的token，未登录时为空字符串
     */
    public static String getToken() {
        return SPUtils.getInstance().getString(Constant.TOKEN);
    }

    /**
     * 登录后保存的用户信息，未登录时为null
     */
    public static LoginBean.DataBean.UserBean getUserInfo() {
        return Hawk.get(Constant.USER_KEY);
    }

    /**
     * 打开拨号界面
     */
    public static void call(String phone) {
        PhoneUtils.dial(phone);
    }

    /**
     * @param week 0 为周日，1~6 为周一至周六
     */
    public static String getWeek(int week) {
        // The double modulo maps any int into 0..6, for example 8 gives 1 (周一) and -1 gives 6
        // (周六).
        return WEEKS[(week % 7 + 7) % 7];
    }

    /**
     * 把 "2024-3-5" 这样的日期补齐为 "2024-03-05"，无法解析时原样返回
     */
    public static String getTimeStyle(String time) {
        try {
            // Parsing with single-letter M and d also accepts already padded input, so
            // "2024-03-05" comes back unchanged.
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                    .format(new SimpleDateFormat("yyyy-M-d", Locale.CHINA).parse(time));
        } catch (ParseException | NullPointerException e) {
            // A null time triggers the caught NullPointerException and returns null.
            return time;
        }
    }

    /**
     * 选择日期，结果（yyyy-MM-dd）写入 textView
     */
    public static void DateDialog(Context context, TextView textView) {
        // A null listener means only the TextView is updated.
        DateDialog(context, textView, null);
    }

    /**
     * 选择日期，结果（yyyy-MM-dd）写入 textView 后回调
     */
    public static void DateDialog(Context context, TextView textView, OnDateSelectListener listener) {
        showDatePicker(context, time -> {
            textView.setText(time);
            if (listener != null) {
                listener.onDateSelect(time);
            }
        });
    }

    /**
     * 选择日期，只回调结果（yyyy-MM-dd），不写入任何控件
     */
    public static void DateDialogWithNoSet(Context context, OnDateSelectListener listener) {
        showDatePicker(context, listener);
    }

    private static void showDatePicker(Context context, OnDateSelectListener listener) {
        Calendar now = Calendar.getInstance();
        // The dialog opens on today's date; the month is 0-based in the callback, hence month + 1,
        // for example year 2024, month 2, day 5 gives "2024-03-05".
        new DatePickerDialog(context, (view, year, month, dayOfMonth) ->
                listener.onDateSelect(String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, dayOfMonth)),
                now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
    }

    public interface OnDateSelectListener {
        void onDateSelect(String time);
    }
}
