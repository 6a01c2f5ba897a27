package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;

/**
 * Stand-in for LinePagerIndicator of MagicIndicator: a rounded line under the current title, as
 * wide as the title less the indicator's side padding, or as wide as its text in MODE_WRAP_CONTENT.
 */
public class LinePagerIndicator extends TitleTrackingIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;

    private int mMode = MODE_MATCH_EDGE;
    private Integer[] mColors;

    public LinePagerIndicator(Context context) {
        super(context);
    }

    public void setMode(int mode) {
        mMode = mode;
        invalidate();
    }

    public void setColors(Integer... colors) {
        mColors = colors;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF box = currentBox(mMode == MODE_WRAP_CONTENT);
        if (box == null) {
            return;
        }
        if (mMode == MODE_MATCH_EDGE) {
            box.left += getPaddingLeft();
            box.right -= getPaddingRight();
        }
        float lineHeight = dp(3);
        box.top = getHeight() - lineHeight;
        box.bottom = getHeight();
        // Only the first colour is used here; MagicIndicator blends colours between positions.
        mPaint.setColor(mColors != null && mColors.length > 0 ? mColors[0] : 0xFF2872FD);
        canvas.drawRoundRect(box, lineHeight / 2, lineHeight / 2, mPaint);
    }
}
