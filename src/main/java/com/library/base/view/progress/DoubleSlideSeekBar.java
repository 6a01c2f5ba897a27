/*
 * Draws a track with two thumbs and a price label, and lets a drag move whichever thumb is nearer.
 * Values stay multiples of STEP in 0..MAX, with min never above max. xOf and valueOf convert
 * between values and x positions on a track inset by padding and thumb radius, and the listener
 * hears the range only when a touch ends.
 */
package com.library.base.view.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 双滑块价格区间选择条，范围 0 ~ MAX（步长 STEP），拖动结束时回调区间
 */
public class DoubleSlideSeekBar extends View {

    private static final int MAX = 1000;
    private static final int STEP = 50;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private int min = 0;
    private int max = MAX;
    /**
     * 正在拖动的滑块：0 无，1 左，2 右
     */
    private int dragging;
    private OnRangeChangedListener onRangeChangedListener;

    public DoubleSlideSeekBar(Context context) {
        this(context, null);
    }

    public DoubleSlideSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        paint.setTextSize(14 * density);
    }

    public void setOnRangeChangedListener(OnRangeChangedListener onRangeChangedListener) {
        this.onRangeChangedListener = onRangeChangedListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height defaults to 64dp unless the parent dictates otherwise; width takes the default
        // size for the spec.
        int height = resolveSize((int) (64 * density), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    private float radius() {
        return 10 * density;
    }

    private float left() {
        return getPaddingLeft() + radius();
    }

    private float right() {
        return getWidth() - getPaddingRight() - radius();
    }

    private float xOf(int value) {
        return left() + (right() - left()) * value / MAX;
    }

    private int valueOf(float x) {
        float ratio = Math.max(0, Math.min(1, (x - left()) / Math.max(1, right() - left())));
        // Example: a track from 20 to 520 and x 283 give ratio 0.526, or 10.52 steps, rounded to
        // 11, so 550. The clamp pins touches beyond either end to 0 or MAX, and Math.max guards a
        // track narrower than 1 px.
        return Math.round(ratio * MAX / STEP) * STEP;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() * 2 / 3f;
        paint.setStrokeWidth(3 * density);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(left(), cy, right(), cy, paint);
        paint.setColor(0xFF3F88F5);
        canvas.drawLine(xOf(min), cy, xOf(max), cy, paint);
        canvas.drawCircle(xOf(min), cy, radius(), paint);
        canvas.drawCircle(xOf(max), cy, radius(), paint);
        paint.setColor(Color.DKGRAY);
        // max only reaches MAX at the top end, which reads as no upper limit, for example ¥200 -
        // 不限.
        String text = "¥" + min + " - " + (max >= MAX ? "不限" : "¥" + max);
        canvas.drawText(text, (getWidth() - paint.measureText(text)) / 2, getHeight() / 3f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dragging = Math.abs(x - xOf(min)) <= Math.abs(x - xOf(max)) ? 1 : 2;
                if (min == max) {
                    // When both thumbs overlap, the distances tie, so the touch side decides: left
                    // of them drags min, otherwise max, which lets them separate.
                    dragging = x < xOf(min) ? 1 : 2;
                }
                // Keeps a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                int value = valueOf(x);
                if (dragging == 1) {
                    // Each thumb is clamped at the other, so they can meet but never cross.
                    min = Math.min(value, max);
                } else if (dragging == 2) {
                    max = Math.max(value, min);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = 0;
                if (onRangeChangedListener != null) {
                    // Fires at the end of every gesture, even a tap that moved nothing, with the
                    // current range.
                    onRangeChangedListener.onRangeChanged(min, max);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface OnRangeChangedListener {
        void onRangeChanged(int min, int max);
    }
}
