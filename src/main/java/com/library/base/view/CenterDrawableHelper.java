/*
 * Shifts the canvas of a TextView that has a compound drawable so the drawable and its text are
 * drawn together in the middle of the view. preDraw picks the first drawable present and pins the
 * view's gravity to that side. onCenterDraw then measures the combined content and translates the
 * canvas by half the spare space. It has to run before the view draws so the translation applies
 * to the content.
 */
package com.library.base.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.TextView;

public class CenterDrawableHelper {

    /**
     * Body size is the text extent plus the drawable size, drawable padding and the view's padding
     * on that axis, and the canvas moves by half of what is left. E.g. a view 300 px wide with a
     * 200 px body shifts 50 px right for START. END and BOTTOM shift the other way, and other
     * gravities leave the canvas alone.
     */
    private static void onCenterDraw(TextView textView, Canvas canvas, Drawable drawable, int gravity) {
        int mDrawablePadding = textView.getCompoundDrawablePadding();
        int mDrawableHeight = 0;
        int mDrawableWidth = 0;
        float bodyWidth;
        float bodyHeight;
        switch (gravity) {
            case Gravity.TOP:
                mDrawableHeight = drawable.getIntrinsicHeight();
                Paint mPaint = textView.getPaint();
                Paint.FontMetrics fm = mPaint.getFontMetrics();
                // Text height comes from the font metrics (descent minus ascent), which is the
                // height of a single line.
                bodyHeight = (fm.descent - fm.ascent) + mDrawableHeight + mDrawablePadding + textView.getPaddingTop() + textView.getPaddingBottom();
                canvas.translate(0, (textView.getHeight() - bodyHeight) / 2);
                break;
            case Gravity.BOTTOM:
                mDrawableHeight = drawable.getIntrinsicHeight();
                Paint mPaint1 = textView.getPaint();
                Paint.FontMetrics fm1 = mPaint1.getFontMetrics();
                bodyHeight = (fm1.descent - fm1.ascent) + mDrawableHeight + mDrawablePadding + textView.getPaddingTop() + textView.getPaddingBottom();
                canvas.translate(0, -(textView.getHeight() - bodyHeight) / 2);
                break;
            case Gravity.START:
                mDrawableWidth = drawable.getIntrinsicWidth();
                Paint mPaint2 = textView.getPaint();
                String text = textView.getText().toString();
                // The whole text is measured as one run, so wrapping is not counted.
                float mTextWidth = mPaint2.measureText(text);
                bodyWidth = mDrawableWidth + mTextWidth + mDrawablePadding + textView.getPaddingLeft() + textView.getPaddingRight();
                canvas.translate((textView.getWidth() - bodyWidth) / 2, 0);
                break;
            case Gravity.END:
                mDrawableWidth = drawable.getIntrinsicWidth();
                Paint mPaint3 = textView.getPaint();
                String text2 = textView.getText().toString();
                float mTextWidth2 = mPaint3.measureText(text2);
                bodyWidth = mDrawableWidth + mTextWidth2 + mDrawablePadding + textView.getPaddingLeft() + textView.getPaddingRight();
                canvas.translate(-(textView.getWidth() - bodyWidth) / 2, 0);
                break;
            default:
                break;
        }
    }

    static void preDraw(TextView textView, Canvas canvas) {
        // Entries are left, top, right and bottom. Only the first non-null one in that order is
        // handled, and with none the canvas is left as is.
        Drawable[] drawables = textView.getCompoundDrawables();
        if (drawables[0] != null) {
            // Gravity is set to the drawable's side so the content starts at that edge, and the
            // translation then moves it toward the middle.
            textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            onCenterDraw(textView, canvas, drawables[0], Gravity.START);
        } else if (drawables[1] != null) {
            textView.setGravity(Gravity.CENTER | Gravity.TOP);
            onCenterDraw(textView, canvas, drawables[1], Gravity.TOP);
        } else if (drawables[2] != null) {
            textView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            onCenterDraw(textView, canvas, drawables[2], Gravity.END);
        } else if (drawables[3] != null) {
            textView.setGravity(Gravity.CENTER | Gravity.BOTTOM);
            onCenterDraw(textView, canvas, drawables[3], Gravity.BOTTOM);
        }
    }

}
