/*
 * Custom view that draws a progress line with its percentage label riding at the end of the filled
 * part. upDateProgress clamps the value and requests a redraw. onDraw splits the padded width into
 * the filled line, the label with a gap on each side, and a gray remainder.
 */
package com.library.dialog.sweetalert;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 带百分比数字的横向进度条，进度 0 ~ 100
 */
public class NumberProgressView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private int progress;

    public NumberProgressView(Context context) {
        this(context, null);
    }

    public NumberProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        paint.setTextSize(12 * density);
    }

    public void upDateProgress(int progress) {
        // Out-of-range input is clamped, so -5 becomes 0 and 150 becomes 100.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height defaults to 24dp unless the parent's spec forces another size.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (24 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = progress + "%";
        float textWidth = paint.measureText(text);
        float gap = 4 * density;
        // The label and both gaps are taken out first so the label fits; with 300px width, no
        // padding, 30px text and 8px gaps the bar is 254px, and 50% fills to x = 127.
        float barWidth = getWidth() - getPaddingLeft() - getPaddingRight() - textWidth - gap * 2;
        float reached = getPaddingLeft() + barWidth * progress / 100f;
        float cy = getHeight() / 2f;
        paint.setStrokeWidth(3 * density);
        paint.setColor(0xFF3F88F5);
        canvas.drawLine(getPaddingLeft(), cy, reached, cy, paint);
        // The baseline is shifted by half of ascent plus descent so the text is centred vertically
        // on the line.
        canvas.drawText(text, reached + gap, cy - (paint.descent() + paint.ascent()) / 2, paint);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(reached + textWidth + gap * 2, cy, getWidth() - getPaddingRight(), cy, paint);
    }
}
