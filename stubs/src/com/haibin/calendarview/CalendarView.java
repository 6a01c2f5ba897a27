/*
 * Unlike the library's CalendarView, which pages months and weeks through view pagers, this stub
 * keeps a single day view and refills it for the next or previous month or week when a horizontal
 * fling is detected. It offers no way to set scheme dates, so every day has scheme colour 0 and
 * onDrawScheme is never reached.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for CalendarView of haibin CalendarView: a weekday bar over a month grid (or a single
 * week when inside a CalendarLayout), drawn by the MonthView / WeekView class named in the
 * layout's month_view / week_view attribute. A horizontal fling pages to the next or previous
 * month (week) within the range; a tap selects the day unless the intercept listener blocks it.
 */
public class CalendarView extends LinearLayout {
    private static final String[] WEEK_NAMES = {"日", "一", "二", "三", "四", "五", "六"};

    private final Calendar mToday = Calendar.today();
    private Calendar mMin = new Calendar(1971, 1, 1);
    private Calendar mMax = new Calendar(2099, 12, 31);
    private Calendar mSelected = Calendar.today();
    /** First day on show: the 1st of the month, or the Sunday of the week in week mode. */
    private java.util.Calendar mShown;
    private String mMonthViewClass;
    private String mWeekViewClass;
    private BaseView mDayView;
    private LinearLayout mWeekBar;
    private Boolean mWeekMode;
    private final GestureDetector mGesture;
    private boolean mFlung;

    private OnCalendarInterceptListener mInterceptListener;
    private OnMonthChangeListener mMonthChangeListener;
    private OnCalendarSelectListener mSelectListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("month_view".equals(attrs.getAttributeName(i))) {
                mMonthViewClass = attrs.getAttributeValue(i);
            } else if ("week_view".equals(attrs.getAttributeName(i))) {
                mWeekViewClass = attrs.getAttributeValue(i);
            }
        }
        mGesture = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                if (Math.abs(vx) > Math.abs(vy) * 1.5f) {
                    mFlung = true;
                    page(vx < 0 ? 1 : -1);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Any CalendarLayout among the ancestors fixes week-only mode for the life of the view,
        // and month mode is never shown there. The library's CalendarLayout lets the user drag
        // between the month and the week instead.
        if (mWeekMode == null) {
            boolean week = false;
            for (ViewParent p = getParent(); p != null; p = p.getParent()) {
                week |= p instanceof CalendarLayout;
            }
            mWeekMode = week;
            build();
        }
    }

    private void build() {
        removeAllViews();
        if (!mWeekMode) {
            mWeekBar = new LinearLayout(getContext());
            for (String name : WEEK_NAMES) {
                TextView tv = new TextView(getContext());
                tv.setText(name);
                tv.setGravity(Gravity.CENTER);
                tv.setTextColor(0xFF666666);
                tv.setPadding(0, 16, 0, 16);
                mWeekBar.addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            addView(mWeekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        mDayView = createDayView(mWeekMode ? mWeekViewClass : mMonthViewClass);
        mDayView.mCalendarView = this;
        addView(mDayView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        show(mSelected);
    }

    private BaseView createDayView(String className) {
        if (className != null) {
            try {
                return (BaseView) Class.forName(className).getConstructor(Context.class).newInstance(getContext());
            } catch (Exception e) {
                throw new IllegalStateException("Cannot create " + className, e);
            }
        }
        return mWeekMode ? new DefaultWeekView(getContext()) : new DefaultMonthView(getContext());
    }

    /** Shows the month (week) holding the day. */
    private void show(Calendar day) {
        java.util.Calendar c = day.toJava();
        if (Boolean.TRUE.equals(mWeekMode)) {
            c.add(java.util.Calendar.DAY_OF_MONTH, -(c.get(java.util.Calendar.DAY_OF_WEEK) - 1));
        } else {
            c.set(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        boolean monthChanged = mShown == null || mShown.get(java.util.Calendar.MONTH) != c.get(java.util.Calendar.MONTH)
                || mShown.get(java.util.Calendar.YEAR) != c.get(java.util.Calendar.YEAR);
        mShown = c;
        if (mDayView != null) {
            mDayView.mItems.clear();
            java.util.Calendar d = (java.util.Calendar) c.clone();
            int count = 7;
            if (!mWeekMode) {
                d.add(java.util.Calendar.DAY_OF_MONTH, -(d.get(java.util.Calendar.DAY_OF_WEEK) - 1));
                count = 42;
            }
            for (int i = 0; i < count; i++) {
                Calendar item = Calendar.of(d);
                item.setCurrentMonth(mWeekMode || d.get(java.util.Calendar.MONTH) == c.get(java.util.Calendar.MONTH));
                mDayView.mItems.add(item);
                d.add(java.util.Calendar.DAY_OF_MONTH, 1);
            }
            mDayView.invalidate();
        }
        if (monthChanged && mMonthChangeListener != null) {
            Calendar m = Calendar.of(c);
            mMonthChangeListener.onMonthChange(m.getYear(), m.getMonth());
        }
    }

    private void page(int step) {
        if (mShown == null) {
            return;
        }
        java.util.Calendar c = (java.util.Calendar) mShown.clone();
        c.add(mWeekMode ? java.util.Calendar.WEEK_OF_YEAR : java.util.Calendar.MONTH, step);
        java.util.Calendar end = (java.util.Calendar) c.clone();
        end.add(mWeekMode ? java.util.Calendar.DAY_OF_MONTH : java.util.Calendar.MONTH, mWeekMode ? 6 : 1);
        if (!mWeekMode) {
            end.add(java.util.Calendar.DAY_OF_MONTH, -1);
        }
        if (Calendar.of(end).compareTo(mMin) >= 0 && Calendar.of(c).compareTo(mMax) <= 0) {
            show(Calendar.of(c));
        }
    }

    /** Feeds every touch to the fling detector; a fling does not also tap the day under it. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mFlung = false;
        }
        mGesture.onTouchEvent(ev);
        if (mFlung && ev.getActionMasked() == MotionEvent.ACTION_UP) {
            ev.setAction(MotionEvent.ACTION_CANCEL);
        }
        super.dispatchTouchEvent(ev);
        return true;
    }

    boolean isIntercepted(Calendar calendar) {
        return mInterceptListener != null && mInterceptListener.onCalendarIntercept(calendar);
    }

    void onDayClick(Calendar calendar) {
        if (calendar.compareTo(mMin) < 0 || calendar.compareTo(mMax) > 0) {
            if (mSelectListener != null) {
                mSelectListener.onCalendarOutOfRange(calendar);
            }
            return;
        }
        if (isIntercepted(calendar)) {
            mInterceptListener.onCalendarInterceptClick(calendar, true);
            return;
        }
        mSelected = calendar;
        if (!calendar.isCurrentMonth()) {
            show(calendar);
        }
        mDayView.invalidate();
        if (mSelectListener != null) {
            mSelectListener.onCalendarSelect(calendar, true);
        }
    }

    public int getCurYear() {
        return mToday.getYear();
    }

    public int getCurMonth() {
        return mToday.getMonth();
    }

    public int getCurDay() {
        return mToday.getDay();
    }

    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        mMin = Calendar.of(new Calendar(minYear, minYearMonth, minYearDay).toJava());
        mMax = Calendar.of(new Calendar(maxYear, maxYearMonth, maxYearDay).toJava());
        if (mDayView != null) {
            mDayView.invalidate();
        }
    }

    public Calendar getSelectedCalendar() {
        return mSelected;
    }

    /** Selects the day and shows its month (week) without calling the select listener. */
    public void scrollToCalendar(int year, int month, int day) {
        mSelected = Calendar.of(new Calendar(year, month, day).toJava());
        show(mSelected);
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        mInterceptListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthChangeListener = listener;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mSelectListener = listener;
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    /** Used without a month_view attribute: a filled circle for the selection and the day number. */
    private static class DefaultMonthView extends MonthView {
        DefaultMonthView(Context context) {
            super(context);
        }

        @Override
        protected void onPreviewHook() {
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) * 0.4f, mSelectedPaint);
            return false;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine,
                    isSelected ? mSelectTextPaint : calendar.isCurrentDay() ? mCurDayTextPaint
                            : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }

    /** Used without a week_view attribute: as DefaultMonthView, for one week. */
    private static class DefaultWeekView extends WeekView {
        DefaultWeekView(Context context) {
            super(context);
        }

        @Override
        protected void onPreviewHook() {
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
            canvas.drawCircle(x + mItemWidth / 2f, mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) * 0.4f, mSelectedPaint);
            return false;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, mTextBaseLine,
                    isSelected ? mSelectTextPaint : calendar.isCurrentDay() ? mCurDayTextPaint : mCurMonthTextPaint);
        }
    }
}
