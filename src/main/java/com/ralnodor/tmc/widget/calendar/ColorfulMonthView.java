/*
 * Draws each day cell of a month grid for the haibin calendar library: a circle with a blurred rim
 * behind selected and marked days, the day number with its lunar text under it, a red 今 in place
 * of today's number, and unmarked past days in the other-month paint. The constructor sets up the
 * paints and onPreviewHook sizes the circle from the cell. The library then calls the draw hooks
 * for each cell with the cell's top-left corner.
 */
package com.ralnodor.tmc.widget.calendar;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

public class ColorfulMonthView extends MonthView {

    private Paint paint = new Paint();

    public ColorfulMonthView(Context context) {
        super(context);
        // Software layers are needed because BlurMaskFilter is not drawn under hardware
        // acceleration.
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSelectedPaint);
        float radius = 30f;
        // SOLID keeps the circle itself opaque and adds a blurred rim out to a 30px radius.
        mSelectedPaint.setMaskFilter(new BlurMaskFilter(radius, BlurMaskFilter.Blur.SOLID));
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSchemePaint);
        mSchemePaint.setMaskFilter(new BlurMaskFilter(radius, BlurMaskFilter.Blur.SOLID));

        // This paint draws only the red 今 marker for today, with the same blur.
        setLayerType(View.LAYER_TYPE_SOFTWARE, paint);
        //设置阴影
        paint.setMaskFilter(new BlurMaskFilter(radius, BlurMaskFilter.Blur.SOLID));
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.RED);
        paint.setFakeBoldText(false);
        paint.setTextSize(dipToPx(context, 18));
    }

    /**
     * 选中和标记日期所画圆的半径
     */
    private int mRadius;

    /**
     * 根据格子大小计算圆的半径
     */
    @Override
    protected void onPreviewHook() {

        // Integer maths divides before multiplying: an 84x100 cell gives 84/5 = 16, then 16*2 =
        // 32.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
    }

    /**
     * 在日历上，点击某个选项时的处理
     * @param canvas                      canvas
     * @param calendar                    对应的日历
     * @param x                           日历Card x起点坐标
     * @param y                           日历Card y起点坐标
     * @param hasScheme                   是否是标记的日期
     * @return
     */
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // The circle is centred in the cell whose top-left corner is (x, y).
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, mRadius, mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, mRadius, mSchemePaint);

    }

    //绘制日期和农历文字
    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        final float cx = x + mItemWidth / 2;
        // The day number sits an eighth of the cell height above the base line and the lunar text
        // a tenth below it; with an 80px cell that is 10px up and 8px down.
        final float top = y - mItemHeight / 8;
        if (isSelected) {
            String des = String.valueOf(calendar.getDay());
            // Today keeps its own paints even when selected.
            canvas.drawText(des, cx, mTextBaseLine + top, calendar.isCurrentDay() ? mCurDayTextPaint : mSelectTextPaint);
            canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + y + mItemHeight / 10,
                    calendar.isCurrentDay() ? mCurDayLunarTextPaint : mSelectedLunarTextPaint);
        } else if (hasScheme) {
            String des = String.valueOf(calendar.getDay());
            // Marked days outside the shown month use the other-month paint.
            canvas.drawText(des, cx, mTextBaseLine + top, calendar.isCurrentDay() ? mCurDayTextPaint :
                    calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);
            canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + y + mItemHeight / 10, mSchemeLunarTextPaint);
        } else {
            //已过期的日期用其他月份的画笔绘制
            //获取当前时间戳
            long nowMills = TimeUtils.getNowMills();
            long timeInMillis = calendar.getTimeInMillis();
            //判断是否是当天
            if (calendar.isCurrentDay()){
                // Today's number is replaced by 今 in the red paint.
                canvas.drawText("今", cx, mTextBaseLine + top, paint);
            }else if (timeInMillis < nowMills){
                canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top,mOtherMonthTextPaint);
            }else {
                canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top,
                        calendar.isCurrentDay() ? mCurDayTextPaint :
                                calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
            }
            // The lunar line is drawn for every unselected, unmarked day, past days included.
            canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + y + mItemHeight / 10,
                    calendar.isCurrentDay() ? mCurDayLunarTextPaint :
                            mCurMonthLunarTextPaint);
        }
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        super.setOnClickListener(l);
    }

    /**
     * dp转px
     *
     * @param context  context
     * @param dipValue dpValue
     * @return pxValue
     */
    private static int dipToPx(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 18dp at density 2.75 gives 49.5
        // + 0.5 = 50.
        return (int) (dipValue * scale + 0.5f);
    }

}
