package com.henry.calendarview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import java.io.Serializable;

/**
 * Stand-in for DayPickerView of henry CalendarView: a vertical list of months in which a range of
 * days (first tap: start, second tap: end) is picked.
 */
public class DayPickerView extends RecyclerView {

    public DayPickerView(Context context) {
        this(context, null);
    }

    public DayPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }

    public void setParameter(DataModel dataModel, DatePickerController controller) {
        setAdapter(new SimpleMonthAdapter(dataModel, controller));
        if (dataModel.selectedDays != null && dataModel.selectedDays.getFirst() != null) {
            SimpleMonthAdapter.CalendarDay first = dataModel.selectedDays.getFirst();
            int index = (first.year - dataModel.yearStart) * 12 + first.month - dataModel.monthStart;
            if (index > 0 && index < dataModel.monthCount) {
                scrollToPosition(index);
            }
        }
    }

    /** What to show: monthCount months from yearStart / monthStart (0-11) and the range rules. */
    public static class DataModel implements Serializable {
        public int yearStart;
        public int monthStart;
        public int monthCount = 12;
        public String defTag = "";
        public int leastDaysNum;
        public int mostDaysNum = Integer.MAX_VALUE;
        public SimpleMonthAdapter.SelectedDays<SimpleMonthAdapter.CalendarDay> selectedDays;
    }
}
