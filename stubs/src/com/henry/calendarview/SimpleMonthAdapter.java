package com.henry.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Stand-in for SimpleMonthAdapter of henry CalendarView: one row per month, drawn as a title and
 * a day grid; days before today cannot be picked. It keeps the picked range and checks it against
 * the DataModel's least / most day counts.
 */
public class SimpleMonthAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final DayPickerView.DataModel mModel;
    private final DatePickerController mController;
    private final SelectedDays<CalendarDay> mSelected;
    private final CalendarDay mToday = new CalendarDay(Calendar.getInstance());

    public SimpleMonthAdapter(DayPickerView.DataModel model, DatePickerController controller) {
        mModel = model;
        mController = controller;
        mSelected = model.selectedDays != null ? model.selectedDays : new SelectedDays<CalendarDay>(null, null);
    }

    @Override
    public int getItemCount() {
        return mModel.monthCount;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MonthCell cell = new MonthCell(parent.getContext());
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(cell) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(mModel.yearStart, mModel.monthStart, 1);
        c.add(Calendar.MONTH, position);
        ((MonthCell) holder.itemView).setMonth(c.get(Calendar.YEAR), c.get(Calendar.MONTH));
    }

    void onDayClick(CalendarDay day) {
        if (day.compareTo(mToday) < 0) {
            return;
        }
        CalendarDay first = mSelected.getFirst();
        if (first == null || mSelected.getLast() != null || day.compareTo(first) < 0) {
            mSelected.setFirst(day);
            mSelected.setLast(null);
            notifyDataSetChanged();
            mController.onDayOfMonthSelected(day);
            return;
        }
        List<CalendarDay> days = new ArrayList<>();
        Calendar c = first.toCalendar();
        while (new CalendarDay(c).compareTo(day) <= 0) {
            days.add(new CalendarDay(c));
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        if (days.size() < mModel.leastDaysNum) {
            mController.alertSelectedFail(DatePickerController.FailEven.NO_REACH_LEAST_DAYS);
            return;
        }
        if (days.size() > mModel.mostDaysNum) {
            mController.alertSelectedFail(DatePickerController.FailEven.NO_REACH_MOST_DAYS);
            return;
        }
        mSelected.setLast(day);
        notifyDataSetChanged();
        mController.onDateRangeSelected(days);
    }

    /** A day; month is 0-11 as in java.util.Calendar. */
    public static class CalendarDay implements Serializable {
        public int year;
        public int month;
        public int day;

        public CalendarDay(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }

        CalendarDay(Calendar c) {
            this(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        }

        Calendar toCalendar() {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(year, month, day);
            return c;
        }

        /** Start of the day, local time. */
        public Date getDate() {
            return toCalendar().getTime();
        }

        int compareTo(CalendarDay o) {
            return Integer.compare((year * 12 + month) * 32 + day, (o.year * 12 + o.month) * 32 + o.day);
        }
    }

    /** The picked range; last is null while only the first day is picked. */
    public static class SelectedDays<K> implements Serializable {
        private K first;
        private K last;

        public SelectedDays(K first, K last) {
            this.first = first;
            this.last = last;
        }

        public K getFirst() {
            return first;
        }

        public void setFirst(K first) {
            this.first = first;
        }

        public K getLast() {
            return last;
        }

        public void setLast(K last) {
            this.last = last;
        }
    }

    /** One month: a title line over a 7-column day grid starting on Sunday. */
    private class MonthCell extends View {
        private final Paint mText = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint mFill = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float mDensity;
        private int mYear;
        private int mMonth;
        private int mOffset;
        private int mDays;

        MonthCell(Context context) {
            super(context);
            mDensity = context.getResources().getDisplayMetrics().density;
            mText.setTextAlign(Paint.Align.CENTER);
            mText.setTextSize(15 * mDensity);
        }

        void setMonth(int year, int month) {
            mYear = year;
            mMonth = month;
            Calendar c = new CalendarDay(year, month, 1).toCalendar();
            mOffset = c.get(Calendar.DAY_OF_WEEK) - 1;
            mDays = c.getActualMaximum(Calendar.DAY_OF_MONTH);
            requestLayout();
            invalidate();
        }

        private float rowHeight() {
            return 48 * mDensity;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int rows = (mOffset + mDays + 6) / 7;
            setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), (int) (rowHeight() * (rows + 1)));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float cell = getWidth() / 7f;
            float row = rowHeight();
            float baseline = row / 2 - (mText.ascent() + mText.descent()) / 2;
            mText.setColor(0xFF333333);
            canvas.drawText(mYear + "年" + (mMonth + 1) + "月", getWidth() / 2f, baseline, mText);
            CalendarDay first = mSelected.getFirst();
            CalendarDay last = mSelected.getLast();
            for (int d = 1; d <= mDays; d++) {
                int i = mOffset + d - 1;
                float x = (i % 7) * cell;
                float y = (i / 7 + 1) * row;
                CalendarDay day = new CalendarDay(mYear, mMonth, d);
                boolean isEnd = (first != null && day.compareTo(first) == 0) || (last != null && day.compareTo(last) == 0);
                boolean inRange = first != null && last != null && day.compareTo(first) > 0 && day.compareTo(last) < 0;
                if (isEnd || inRange) {
                    mFill.setColor(isEnd ? 0xFF2872FD : 0x332872FD);
                    canvas.drawRect(x, y, x + cell, y + row, mFill);
                }
                mText.setColor(isEnd ? 0xFFFFFFFF : day.compareTo(mToday) < 0 ? 0xFFCCCCCC : 0xFF333333);
                canvas.drawText(String.valueOf(d), x + cell / 2, y + baseline, mText);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                return true;
            }
            if (event.getAction() == MotionEvent.ACTION_UP) {
                int r = (int) (event.getY() / rowHeight()) - 1;
                int col = Math.min(6, (int) (event.getX() / (getWidth() / 7f)));
                int d = r * 7 + col - mOffset + 1;
                if (r >= 0 && d >= 1 && d <= mDays) {
                    onDayClick(new CalendarDay(mYear, mMonth, d));
                }
            }
            return super.onTouchEvent(event);
        }
    }
}
