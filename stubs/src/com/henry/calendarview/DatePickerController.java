package com.henry.calendarview;

import java.util.List;

/** Stand-in for DatePickerController of henry CalendarView: what DayPickerView reports. */
public interface DatePickerController {
    /** The first day of a range was tapped. */
    void onDayOfMonthSelected(SimpleMonthAdapter.CalendarDay calendarDay);

    /** A range was completed: every day from its first to its last. */
    void onDateRangeSelected(List<SimpleMonthAdapter.CalendarDay> selectedDays);

    /** A range was refused. */
    void alertSelectedFail(FailEven even);

    enum FailEven {
        /** Fewer days than DataModel.leastDaysNum. */
        NO_REACH_LEAST_DAYS,
        /** More days than DataModel.mostDaysNum. */
        NO_REACH_MOST_DAYS
    }
}
