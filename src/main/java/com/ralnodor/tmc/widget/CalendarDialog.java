/*
 * Bottom dialog hosting a CalendarList. Choosing a date pair forwards both dates to
 * OnCalendarDialogClickListener and then dismisses the dialog. newInstance stores the start and
 * end dates in the fragment arguments as Serializable values, and onCreate reads them back into
 * fields. convertView wires the selection callback.
 */
package com.ralnodor.tmc.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.widget.calendar.CalendarList;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

import java.util.Date;

public class CalendarDialog extends BaseNiceDialog {

    private static final String ARG_PARAM = "start";
    private static final String ARG_PARAM1 = "end";

    private OnCalendarDialogClickListener clickListener;

    private Date start;
    private Date end;

    public CalendarDialog() {
    }

    public static CalendarDialog newInstance(Date s, Date e) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM, s);
        args.putSerializable(ARG_PARAM1, e);
        CalendarDialog fragment = new CalendarDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The placement flag is set before the base implementation builds the view.
        setShowBottom(true);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Cast back to Date; a missing key gives null.
            start = (Date) getArguments().getSerializable(ARG_PARAM);
            end = (Date) getArguments().getSerializable(ARG_PARAM1);
        }
    }

    @Override
    public int intLayoutId() {
        return R.layout.fragment_dialog_calendar;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        CalendarList calendarList = holder.getView(R.id.calendar_CalendarList);
        // The dialog closes on selection even when no listener is registered.
        calendarList.setOnDateSelectedListener((f, e) -> {
            if (null != clickListener) {
                clickListener.onCalendarDialogConfirmClick(f, e);
            }
            dismiss();
        });
    }

    /**
     * 设置dialog点击事件
     *
     * @param onCalendarDialogClickListener
     */
    public void setOnCalendarDialogClickListener(OnCalendarDialogClickListener onCalendarDialogClickListener) {
        // Read at selection time, so it can be set after newInstance, as long as that happens
        // before the user picks dates.
        clickListener = onCalendarDialogClickListener;
    }

    /**
     * dialog点击事件
     */
    public interface OnCalendarDialogClickListener {
        /**
         * 确定
         */
        void onCalendarDialogConfirmClick(Date f, Date e);
    }
}
