/*
 * Shows a month calendar in a bottom sheet; its header follows the visible month, past days are
 * blocked, and a day the user taps goes to the caller. convertView gets the CalendarView, sets the
 * selectable range, and registers this object as intercept, month-change and select listener. The
 * intercept callbacks compare each day's time value with the current clock. Days that pass arrive
 * at onCalendarSelect, which forwards only user clicks to the listener set through
 * setOnConfirmListener.
 */
package com.ralnodor.tmc.widget;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralnodor.tmc.R;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

public class SingleMonthDialog extends BaseNiceDialog implements CalendarView.OnCalendarInterceptListener,
        CalendarView.OnMonthChangeListener, CalendarView.OnCalendarSelectListener, View.OnClickListener {
    private CalendarView calendarView;
    private TextView tvDate;
    private OnConfirmListener onConfrimListener;

    public static SingleMonthDialog newInstance() {
        Bundle args = new Bundle();

        SingleMonthDialog fragment = new SingleMonthDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setShowBottom(true);
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {

        calendarView = holder.getView(R.id.single_month);
        int curYear = calendarView.getCurYear();
        int curMonth = calendarView.getCurMonth();
        int curDay = calendarView.getCurDay();
        //设置可选时间范围
        calendarView.setRange(curYear, curMonth, curDay - 1, 2099, 1, 1);
        calendarView.setOnCalendarInterceptListener(this);
        calendarView.setOnMonthChangeListener(this);
        calendarView.setOnCalendarSelectListener(this);
        tvDate = holder.getView(R.id.tv_date);
        // Header is year + 年 + month + 月 with no zero padding, so month 3 shows as 3, not 03;
        // onMonthChange uses the same format to keep it in sync while paging.
        tvDate.setText(String.valueOf(curYear) + "年" + String.valueOf(curMonth) + "月");
    }

    @Override
    public boolean onCalendarIntercept(Calendar calendar) {
        // Returns true, which blocks the day, whenever the day's millisecond value is earlier than
        // the current time.
        long nowMills = TimeUtils.getNowMills();
        long timeInMillis = calendar.getTimeInMillis();
        if (timeInMillis < nowMills) {
            return true;
        }
        return false;
    }

    @Override
    public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {
        // Repeats the same comparison as onCalendarIntercept to decide whether to show the "cannot
        // be earlier than today" toast.
        long nowMills = TimeUtils.getNowMills();
        long timeInMillis = calendar.getTimeInMillis();
        LogUtils.e(nowMills + "----" + timeInMillis);
        if (timeInMillis < nowMills) {
            ToastUtils.showLong("选择日期不能早于今天");
        }
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onMonthChange(int year, int month) {
        // Called as the user pages months; tvDate is set in convertView, so this relies on
        // convertView having run first.
        tvDate.setText(String.valueOf(year) + "年" + String.valueOf(month) + "月");
    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // Only user clicks are forwarded, not programmatic selections; with no listener set, as
        // after the dialog is recreated, the click is ignored.
        if (isClick) {
            if (onConfrimListener != null) {
                onConfrimListener.onConfirmListener(calendar);
            }
        }
    }

    @Override
    public int intLayoutId() {
        return R.layout.item_calendar_dialog;
    }

    public interface OnConfirmListener {
        void onConfirmListener(Calendar calendar);
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.onConfrimListener = listener;
    }

    @Override
    public void onClick(View v) {
    }
}
