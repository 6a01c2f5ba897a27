/*
 * Shows a scrollable, Sunday-first grid of six months from the current month and lets the user
 * pick a date range by tapping a start day and then an end day. init builds the flat item list
 * with days(), in which each month is a full-width header followed by blank placeholders and day
 * cells padded to whole weeks, and hands it to a seven-column grid. Taps go through onClick, which
 * keeps startDate and endDate and rewrites item states. It then calls setState to mark the days
 * between them before reporting the pair to the OnDateSelectedListener; a further tap clears the
 * range and starts a new one.
 */
package com.ralnodor.tmc.widget.calendar;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.widget.calendar.adapter.CalendarAdapter;
import com.library.base.utils.date.DateStyle;
import com.library.base.utils.date.DateUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CalendarList extends LinearLayout {

    private ArrayList<DateBean> dataIndex = new ArrayList<>();

    /**
     * Owns the item list: days() fills it once in init, and onClick, setState and clearState find
     * items in it by position or by indexOf, so the same bean objects must stay in the list.
     */
    private CalendarAdapter adapter;

    public CalendarList(Context context) {
        super(context);
        init(context);
    }

    public CalendarList(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CalendarList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        inflate(context, R.layout.calendar, this);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        adapter = new CalendarAdapter();
        // Seven columns, one per weekday; the placeholders from days() put each day under its
        // weekday.
        GridLayoutManager manager = new GridLayoutManager(context,7);
        //设置每个月上标题的占比例，必须这么设置，不然无法达到效果，即bean.getItemType()==DateBean.ITEM_TYPE_MONTH返回7个
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Month headers take all 7 spans so every month starts on a fresh row; day cells
                // and placeholders take one span each.
                if (DateBean.ITEM_TYPE_MONTH == adapter.getData().get(position).getItemType()) {
                    return 7;
                } else {
                    return 1;
                }
            }
        });
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        // Empty strings make days() start from today and run five months on.
        adapter.getData().addAll(days("", ""));
        // The click position is resolved to its bean here, so onClick works on list items and not
        // on views.
        adapter.setMonthOrDayItemClick((view, position) -> onClick(adapter.getData().get(position)));
    }

    /**
     * Runs the tap cycle: first tap sets the start, a later day sets the end, and a tap after that
     * starts over. For example, taps on the 10th, the 4th and the 12th of one month leave the 4th
     * as start and the 12th as end, because the 4th is earlier and moves the start instead of
     * closing the range.
     */
    private void onClick(DateBean bean) {
        // Headers and placeholders carry no day text, so taps on them change nothing and skip the
        // redraw.
        if (bean.getItemType() == DateBean.ITEM_TYPE_MONTH || TextUtils.isEmpty(bean.getDay())) {
            return;
        }
        //开始是空
        if (startDate == null) {
            startDate = bean;
            bean.setItemState(DateBean.ITEM_STATE_BEGIN_DATE);
        } else if (endDate == null) {
            //开始不为空，结束为空
            if (startDate != bean) {
                // A re-tap on the start itself is ignored by the identity check above; an earlier
                // day moves the start, so the range never runs backwards.
                if (bean.getDate().getTime() < startDate.getDate().getTime()) {
                    startDate.setItemState(DateBean.ITEM_STATE_NORMAL);
                    startDate = bean;
                    startDate.setItemState(DateBean.ITEM_STATE_BEGIN_DATE);
                } else {
                    // A day at or after the start closes the range; the listener hears only about
                    // complete ranges, never a lone start.
                    endDate = bean;
                    endDate.setItemState(DateBean.ITEM_STATE_END_DATE);
                    setState(startDate, endDate);
                    if (dateSelectedListener != null) {
                        dateSelectedListener.onDateSelected(startDate.getDate(), endDate.getDate());
                    }
                }
            }
        } else {
            //开始结束都不为空，重置状态
            clearState();
            // clearState ran just above while both ends were still set, because it does nothing
            // when either is null, and it resets only the items between them; the two ends are
            // reset here.
            startDate.setItemState(DateBean.ITEM_STATE_NORMAL);
            // Reset before the new start is marked, which may be the old end itself.
            endDate.setItemState(DateBean.ITEM_STATE_NORMAL);
            startDate = bean;
            startDate.setItemState(DateBean.ITEM_STATE_BEGIN_DATE);
            endDate = null;
        }
        // One full redraw covers every state change made by any branch above.
        adapter.notifyDataSetChanged();
    }

    /**
     * Marks each real day strictly between start and end as selected, leaving both ends in their
     * begin and end states. Positions come from indexOf in the adapter list, so start must come
     * before end there for the loop to run. If either end is null it only redraws.
     */
    public void setState(DateBean start, DateBean end) {
        if (end == null || start == null) {
            adapter.notifyDataSetChanged();
            return;
        }
        int startIndex = adapter.getData().indexOf(start);
        int endIndex = adapter.getData().indexOf(end);
        for (int i = startIndex + 1; i < endIndex; i++) {
            DateBean date = adapter.getData().get(i);
            // Placeholders have no day text and stay blank inside a range that crosses a month
            // boundary.
            if (!TextUtils.isEmpty(date.getDay())) {
                date.setItemState(DateBean.ITEM_STATE_SELECTED);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns every item strictly between the current start and end to normal, placeholders
     * included. It does not touch the two ends or redraw, and it does nothing unless both ends are
     * set.
     */
    private void clearState() {
        if (endDate == null || startDate == null) {
            return;
        }
        int startIndex = adapter.getData().indexOf(startDate);
        int endIndex = adapter.getData().indexOf(endDate);
        for (int i = startIndex + 1; i < endIndex; i++) {
            DateBean date = adapter.getData().get(i);
            date.setItemState(DateBean.ITEM_STATE_NORMAL);
        }
    }

    /**
     * Builds the flat list the grid shows, month by month: a header bean, leading blanks, one bean
     * per day at midnight, then trailing blanks up to Saturday. mMin is a yyyy-MM-dd string, or
     * empty for today.
     */
    private List<DateBean> days(String mMin, String mMax) {
        List<DateBean> beans = new ArrayList<>();
        try {
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            Date mMinDate = TextUtils.isEmpty(mMin) ? new Date() : DateUtil.StringToDate(mMin, DateStyle.YYYY_MM_DD);
            //结束日期为开始日期往后五个月
            calendar.setTime(mMinDate);
            // The last month shown is five months after the start; formatting and parsing drops
            // the time of day so comparisons below are made at midnight.
            calendar.add(Calendar.MONTH, 5);
            Date mMaxDate = sdf.parse(sdf.format(new Date(calendar.getTimeInMillis())));
            calendar.setTime(sdf.parse(sdf.format(mMinDate)));
            // The walk starts from the first of the start month and the end lies inside the fifth
            // month after it, so the loop yields six month blocks; a start on the 15th, for
            // instance, gives its own month plus the next five.
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            Calendar curr = Calendar.getInstance();
            while (calendar.getTimeInMillis() <= mMaxDate.getTime()) {
                DateBean month = new DateBean();
                month.setDate(calendar.getTime());
                // The header label is the month formatted with DateStyle.YYYY_MM_CN; every bean of
                // that month copies this string.
                String month_time = DateUtil.DateToString(month.getDate(), DateStyle.YYYY_MM_CN);
                month.setMonthStr(month_time);
                month.setItemType(DateBean.ITEM_TYPE_MONTH);
                beans.add(month);
                curr.setTime(calendar.getTime());
                curr.set(Calendar.DAY_OF_MONTH, 1);
                Date firstDay = calendar.getTime();
                // One month ahead and then one day back gives the month's last day, whatever its
                // length.
                curr.add(Calendar.MONTH, 1);
                curr.add(Calendar.DAY_OF_MONTH, -1);
                Date lastDay = curr.getTime();
                curr.set(Calendar.DAY_OF_MONTH, 1);
                while (curr.getTimeInMillis() <= lastDay.getTime()) {
                    // Leading blanks equal the weekday of the 1st counted from Sunday: a 1st on
                    // Wednesday gets three blanks, for the Sunday, Monday and Tuesday columns, and
                    // a 1st on Sunday gets none.
                    if (curr.get(Calendar.DAY_OF_MONTH) == 1) {
                        switch (curr.get(Calendar.DAY_OF_WEEK)) {
                            case Calendar.MONDAY:
                                addDatePlaceholder(beans, 1, month.getMonthStr());
                                break;
                            case Calendar.TUESDAY:
                                addDatePlaceholder(beans, 2, month.getMonthStr());
                                break;
                            case Calendar.WEDNESDAY:
                                addDatePlaceholder(beans, 3, month.getMonthStr());
                                break;
                            case Calendar.THURSDAY:
                                addDatePlaceholder(beans, 4, month.getMonthStr());
                                break;
                            case Calendar.FRIDAY:
                                addDatePlaceholder(beans, 5, month.getMonthStr());
                                break;
                            case Calendar.SATURDAY:
                                addDatePlaceholder(beans, 6, month.getMonthStr());
                                break;
                            case Calendar.SUNDAY:
                                break;
                        }
                    }
                    DateBean date1 = new DateBean();
                    date1.setDate(curr.getTime());
                    date1.setDay(curr.get(Calendar.DAY_OF_MONTH) + "");
                    date1.setMonthStr(month.getMonthStr());
                    beans.add(date1);
                    // Trailing blanks fill the last row up to Saturday: a last day on Thursday
                    // gets two, for Friday and Saturday.
                    if (curr.getTimeInMillis() == lastDay.getTime()) {
                        switch (curr.get(Calendar.DAY_OF_WEEK)) {
                            case Calendar.SUNDAY:
                                addDatePlaceholder(beans, 6, month.getMonthStr());
                                break;
                            case Calendar.MONDAY:
                                addDatePlaceholder(beans, 5, month.getMonthStr());
                                break;
                            case Calendar.TUESDAY:
                                addDatePlaceholder(beans, 4, month.getMonthStr());
                                break;
                            case Calendar.WEDNESDAY:
                                addDatePlaceholder(beans, 3, month.getMonthStr());
                                break;
                            case Calendar.THURSDAY:
                                addDatePlaceholder(beans, 2, month.getMonthStr());
                                break;
                            case Calendar.FRIDAY:
                                addDatePlaceholder(beans, 1, month.getMonthStr());
                                break;
                            case Calendar.SATURDAY:
                                break;
                        }
                    }
                    curr.add(Calendar.DAY_OF_MONTH, 1);
                }
                // Steps to the first of the next month, since calendar was pinned to day 1 above.
                calendar.add(Calendar.MONTH, 1);
            }
        } catch (Exception e) {
            // On any exception the trace is printed and whatever was added before it is returned.
            e.printStackTrace();
        }
        return beans;
    }

    /**
     * Adds num blank cells that carry only the month label; having no date or day text, they are
     * ignored by onClick and setState.
     */
    private void addDatePlaceholder(List<DateBean> beans, int num, String monthStr) {
        for (int i = 0; i < num; i++) {
            DateBean date = new DateBean();
            date.setMonthStr(monthStr);
            beans.add(date);
        }
    }


    private OnDateSelectedListener dateSelectedListener;

    public void setOnDateSelectedListener(OnDateSelectedListener dateSelectedListener) {
        this.dateSelectedListener = dateSelectedListener;
    }

    /**
     * Assigns the field only, without changing any item's state or redrawing; later taps in
     * onClick continue from this value.
     */
    public void setStartDate(DateBean startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(DateBean endDate) {
        this.endDate = endDate;
    }

    /**
     * Both are null before any tap, only startDate is set after one tap, and both are set once a
     * range is complete.
     */
    private DateBean startDate;
    private DateBean endDate;

    public interface OnDateSelectedListener {

        /**
         * Receives the dates of the two end beans, start first, each at midnight.
         */
        void onDateSelected(Date startDate, Date endDate);

    }
}
