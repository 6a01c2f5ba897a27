package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;

/**
 * Stand-in for WrapPagerIndicator of MagicIndicator: a filled rounded box behind the text of the
 * current title.
 */
public class WrapPagerIndicator extends TitleTrackingIndicator {
    private int mFillColor;

    public WrapPagerIndicator(Context context) {
        super(context);
    }

    public int getFillColor() {
        return mFillColor;
    }

    public void setFillColor(int fillColor) {
        mFillColor = fillColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF box = currentBox(true);
        if (box == null) {
            return;
        }
        float padH = dp(10);
        // Unlike MagicIndicator, which sizes the pill from the title text plus padding, this stub
        // centres a fixed height of at most 28dp.
        float height = Math.min(getHeight(), dp(28));
        box.left -= padH;
        box.right += padH;
        box.top = (getHeight() - height) / 2;
        box.bottom = box.top + height;
        mPaint.setColor(mFillColor);
        canvas.drawRoundRect(box, height / 2, height / 2, mPaint);
    }
}
