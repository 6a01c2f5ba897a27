/*
 * Dialog shown at the bottom of the screen that lets the user pick a date range on a twelve-month
 * picker, starting at the current month, with the given start and end preselected. newInstance
 * puts both dates in the fragment arguments, onCreate reads them back, and convertView builds the
 * picker model. Once the picker reports a range of more than one day, the dialog passes it to
 * OnCalendarDialogClickListener and dismisses itself.
 */
package com.ralnodor.tmc.widget.calendar;

import android.os.Bundle;

import com.blankj.utilcode.util.LogUtils;
import com.ralnodor.tmc.R;
import com.henry.calendarview.DatePickerController;
import com.henry.calendarview.DayPickerView;
import com.henry.calendarview.SimpleMonthAdapter;
import com.library.base.utils.date.DateUtil;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

import java.util.Date;
import java.util.List;

public class HotelCalendarDialog extends BaseNiceDialog {

    private static final String ARG_PARAM = "start";
    private static final String ARG_PARAM1 = "end";
    /**
     * The preselected range, read from the arguments in onCreate and used in convertView.
     */
    private Date start, end;

    @Override
    public int intLayoutId() {
        return R.layout.dialog_hotel_calendar;
    }

    /**
     * The dates go into the arguments as Serializable values, so they come back after the fragment
     * is recreated.
     */
    public static HotelCalendarDialog newInstance(Date start, Date end) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM, start);
        args.putSerializable(ARG_PARAM1, end);
        HotelCalendarDialog fragment = new HotelCalendarDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Anchors the dialog to the bottom of the screen.
        setShowBottom(true);
        if (getArguments() != null) {
            start = (Date) getArguments().getSerializable(ARG_PARAM);
            end = (Date) getArguments().getSerializable(ARG_PARAM1);
        }

    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        DayPickerView pickerView = holder.getConvertView().findViewById(R.id.dpv_calendar);
        Date date = new Date();
        final int year;
        final int month;
        year = DateUtil.getYear(date);
        month = DateUtil.getMonth(date);
        DayPickerView.DataModel dataModel = new DayPickerView.DataModel();
        dataModel.yearStart = year;
        // One is subtracted from the DateUtil month before it reaches the picker; the two
        // preselected days below get the same shift.
        dataModel.monthStart = month - 1;
        // Twelve months are offered, starting at the current month.
        dataModel.monthCount = 12;
        dataModel.defTag = "";
        //可选天数范围
        dataModel.leastDaysNum = 2;
        dataModel.mostDaysNum = 100;
        SimpleMonthAdapter.CalendarDay calendarDay_1 =
                new SimpleMonthAdapter.CalendarDay(DateUtil.getYear(start), DateUtil.getMonth(start) - 1, DateUtil.getDay(start));
        SimpleMonthAdapter.CalendarDay calendarDay_2 =
                new SimpleMonthAdapter.CalendarDay(DateUtil.getYear(end), DateUtil.getMonth(end) - 1, DateUtil.getDay(end));
        // The preselected range runs from calendarDay_1 to calendarDay_2, both built from the
        // dates passed to newInstance.
        SimpleMonthAdapter.SelectedDays<SimpleMonthAdapter.CalendarDay> selectedDays = new SimpleMonthAdapter.SelectedDays<>(calendarDay_1, calendarDay_2);
        selectedDays.setFirst(calendarDay_1);
        selectedDays.setLast(calendarDay_2);
        dataModel.selectedDays = selectedDays;

        pickerView.setParameter(dataModel, new DatePickerController() {
            @Override
            public void onDayOfMonthSelected(SimpleMonthAdapter.CalendarDay calendarDay) {
                // A single day tap only logs; the range arrives in onDateRangeSelected.
                LogUtils.e("开始");
            }

            @Override
            public void onDateRangeSelected(final List<SimpleMonthAdapter.CalendarDay> selectedDays) {
                LogUtils.e("结束");
                // A one-element list is just the first tap, so the dialog stays open. Otherwise
                // the range is forwarded and the dialog closes, even when no listener is set.
                if (selectedDays.size() == 1) {
                    return;
                }
                if (clickListener != null)
                    clickListener.onCalendarDialogConfirmClick(selectedDays);
                dismiss();
            }

            @Override
            public void alertSelectedFail(FailEven failEven) {
                // A rejected selection is only logged; the dialog stays open.
                LogUtils.e("日期超前");
            }
        });
    }

    private OnCalendarDialogClickListener clickListener;

    public void setOnCalendarDialogClickListener(OnCalendarDialogClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnCalendarDialogClickListener {

        void onCalendarDialogConfirmClick(List<SimpleMonthAdapter.CalendarDay> event);
    }

}
