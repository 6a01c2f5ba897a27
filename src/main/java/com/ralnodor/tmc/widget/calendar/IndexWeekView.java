/*
 * Draws one week row of the haibin calendar as a date strip: each cell shows a weekday name over a
 * month-day label, with past days in light grey. Marked days get a small square in the scheme
 * colour and the selected day gets a blue underline. The constructor converts the fixed dp sizes
 * to pixels once, and the draw hooks place everything from the cell's left edge x and the item
 * height.
 */
package com.ralnodor.tmc.widget.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.blankj.utilcode.util.TimeUtils;
import com.ralnodor.tmc.utils.LocalUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

public class IndexWeekView extends WeekView {

    private Paint mSchemeBasicPaint = new Paint();
    private Paint mPaint = new Paint();
    private Paint mGrayPaint = new Paint();

    private int mPadding;
    private int mPaddingStart;
    private int mH;
    private int mW;

    public IndexWeekView(Context context) {
        super(context);
        mSchemeBasicPaint.setAntiAlias(true);
        mSchemeBasicPaint.setStyle(Paint.Style.FILL);
        mSchemeBasicPaint.setTextAlign(Paint.Align.CENTER);
        mSchemeBasicPaint.setColor(0xFF333333);
        mSchemeBasicPaint.setFakeBoldText(true);
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        // Stroke width sets the thickness of the selection underline drawn with this paint.
        mPaint.setStrokeWidth(5f);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setColor(0xFF2872FD);
        mPaint.setFakeBoldText(true);
        mGrayPaint.setAntiAlias(true);
        mGrayPaint.setStyle(Paint.Style.FILL);
        mGrayPaint.setTextAlign(Paint.Align.CENTER);
        mGrayPaint.setColor(0xFFD8D8D8);
        mGrayPaint.setFakeBoldText(true);
        mGrayPaint.setTextSize(dipToPx(context, 10));
        // Gap between the cell bottom and the underline or square, in pixels.
        mPadding = dipToPx(getContext(), 3);
        // Horizontal inset of the underline at each side of the cell.
        mPaddingStart = dipToPx(getContext(), 10);
        // Height and width of the scheme square.
        mH = dipToPx(getContext(), 10);
        mW = dipToPx(getContext(), 10);
    }


    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        // With density 2 and a 120px cell, the line runs from x+20 to x+100, 6px above the cell
        // bottom.
        canvas.drawLine(mPaddingStart + x, mItemHeight - mPadding, x + mItemWidth - mPaddingStart, mItemHeight
                - mPadding, mPaint);
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {

        // The shared paint takes each day's own scheme colour before drawing.
        mSchemeBasicPaint.setColor(calendar.getSchemeColor());
        // The square is centred horizontally and sits one square-height above the bottom gap; with
        // density 2 it spans from 46px to 26px above the cell bottom.
        canvas.drawRect(mItemWidth / 2 + x - mW / 2, mItemHeight - mH * 2 - mPadding, x + mItemWidth / 2 + mW / 2, mItemHeight - mH - mPadding, mSchemeBasicPaint);

    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        // The weekday is raised by a sixth of the item height and the month-day label lowered by
        // an eighth.
        int top = -mItemHeight / 6;
        String week = LocalUtils.getWeek(calendar.getWeek());
        //获取当前时间戳
        long nowMills = TimeUtils.getNowMills();
        // Days before the current instant use the grey 10dp paint; the rest use the library's
        // current-month paint.
        if (calendar.getTimeInMillis() < nowMills) {
            canvas.drawText(week, cx, mTextBaseLine + top,
                    mGrayPaint);
            // The label is month-day with no zero padding.
            canvas.drawText(String.valueOf(calendar.getMonth()) + "-" + String.valueOf(calendar.getDay()), cx, mTextBaseLine + mItemHeight / 8,
                    mGrayPaint);
        } else {
            canvas.drawText(week, cx, mTextBaseLine + top,
                    mCurMonthTextPaint);
            canvas.drawText(String.valueOf(calendar.getMonth()) + "-" + String.valueOf(calendar.getDay()), cx, mTextBaseLine + mItemHeight / 8,
                    mCurMonthTextPaint);
        }
    }

    /**
     * dp转px
     *
     * @param context context
     * @param dipValue dpValue
     * @return pxValue
     */
    private static int dipToPx(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 10dp at density 2.75 gives 27.5
        // + 0.5 = 28.
        return (int) (dipValue * scale + 0.5f);
    }

    @Override
    protected void onPreviewHook() {
    }

}
