/*
 * Draws each cell of one month grid for the calendar library's MonthView. A selected day gets a
 * filled circle with a thin ring around it, and every day gets a short label: a one-character mark
 * or the day number. The constructor prepares the paints, and onPreviewHook sizes the circles and
 * the selected text from the cell size. The library then calls onDrawSelected and onDrawText for
 * each cell. Days that the library's intercept check returns true for are struck through with a
 * diagonal line.
 */
package com.ralnodor.tmc.widget.calendar;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

/**
 * 圆形背景选择效果
 */
@SuppressWarnings("EmptyMethod")
public class SingleMonthView extends MonthView {

    @SuppressWarnings("unused")
    public SingleMonthView(Context context) {
        super(context);
        // BlurMaskFilter is not applied under hardware acceleration, so the view is put on a
        // software layer before each blurred paint is set up.
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSelectedPaint);
        mSelectedPaint.setMaskFilter(new BlurMaskFilter(30, BlurMaskFilter.Blur.SOLID));
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSchemePaint);
        mSchemePaint.setMaskFilter(new BlurMaskFilter(30, BlurMaskFilter.Blur.SOLID));
        mRingPaint.setAntiAlias(true);
        // The ring takes the scheme paint's colour as it stands at construction time.
        mRingPaint.setColor(mSchemePaint.getColor());
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(dipToPx(context, 1));
        setLayerType(View.LAYER_TYPE_SOFTWARE, mRingPaint);
        mRingPaint.setMaskFilter(new BlurMaskFilter(30, BlurMaskFilter.Blur.SOLID));

        mDisablePaint.setColor(0xFF9F9F9F);
        mDisablePaint.setAntiAlias(true);
        mDisablePaint.setStrokeWidth(dipToPx(context, 2));
        mDisablePaint.setFakeBoldText(true);
        // Inset of the strike-through line from the cell corners. At density 3, 18dp gives 54 px.
        mH = dipToPx(context, 18);
    }

    private int mH;

    private int mRadius;
    private int mRingRadius;

    private Paint mRingPaint = new Paint();
    private Paint mDisablePaint = new Paint();

    @Override
    protected void onPreviewHook() {
        // Integer division happens before the multiply. For a 90 by 120 px cell the minimum is 90,
        // so the fill gets 90 / 6 * 2 = 30 px and the ring 90 / 5 * 2 = 36 px, which keeps the
        // ring just outside the fill.
        mRadius = Math.min(mItemWidth, mItemHeight) / 6 * 2;
        mRingRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        //noinspection SpellCheckingInspection
        mSelectTextPaint.setTextSize(dipToPx(getContext(), 17));
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);

        canvas.drawCircle(cx, cy, mRingRadius, mRingPaint);
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
    }

    /**
     * @noinspection SpellCheckingInspection
     */
    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        // The baseline sits 1dp above the library's text baseline.
        float baseLineY = mTextBaseLine + y - dipToPx(getContext(), 1);
        // A selected cell shows 今 for today and 选 otherwise, not a number. Other cells show 今 or
        // the day number, with a paint chosen by today, scheme and whether the day lies in the
        // shown month.
        if (isSelected) {
            canvas.drawText(calendar.isCurrentDay() ? "今" : "选", cx, baseLineY, mSelectTextPaint);
        } else if (hasScheme) {
            canvas.drawText(calendar.isCurrentDay() ? "今" : String.valueOf(calendar.getDay()),
                    cx, baseLineY, calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);

        } else {
            canvas.drawText(calendar.isCurrentDay() ? "今" : String.valueOf(calendar.getDay()),
                    cx, baseLineY,
                    calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }

        if (onCalendarIntercept(calendar)) {
            // Line from the top-left to the bottom-right of the cell, inset by mH on both axes.
            canvas.drawLine(x + mH, y + mH, x + mItemWidth - mH, y + mItemHeight - mH, mDisablePaint);
        }
    }

    @Override
    public void setOnClickListener(OnClickListener l) {

        super.setOnClickListener(l);
    }

    private static int dipToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel. For example, 1dp at density
        // 2.625 gives 2.625 + 0.5 = 3.125, which becomes 3.
        return (int) (dpValue * scale + 0.5f);
    }

}
