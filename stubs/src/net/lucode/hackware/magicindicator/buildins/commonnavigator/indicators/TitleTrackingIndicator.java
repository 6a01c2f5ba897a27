package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

/**
 * Part of the MagicIndicator stand-in: the common base of the indicators here. It follows the
 * title views and gives the box of the current title, moved part way to the next one while the
 * pager scrolls.
 */
abstract class TitleTrackingIndicator extends View implements IPagerIndicator {
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewGroup mTitles;
    private int mPosition;
    private float mOffset;

    TitleTrackingIndicator(Context context) {
        super(context);
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    public void onTitlesProvided(ViewGroup titleContainer) {
        mTitles = titleContainer;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mPosition = position;
        mOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        if (mOffset == 0) {
            mPosition = position;
            invalidate();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /** Left and right edges of the title (or of its text when wrapContent). */
    private boolean edges(int index, boolean wrapContent, float[] out) {
        View v = mTitles == null ? null : mTitles.getChildAt(index);
        if (v == null) {
            return false;
        }
        out[0] = v.getLeft();
        out[1] = v.getRight();
        if (wrapContent && v instanceof TextView) {
            TextView t = (TextView) v;
            float w = t.getPaint().measureText(t.getText().toString());
            float center = (v.getLeft() + v.getRight()) / 2f;
            out[0] = center - w / 2;
            out[1] = center + w / 2;
        }
        return true;
    }

    /** The horizontal extent to draw at, or null when there is no title yet. */
    protected RectF currentBox(boolean wrapContent) {
        float[] a = new float[2];
        float[] b = new float[2];
        if (!edges(mPosition, wrapContent, a)) {
            return null;
        }
        if (mOffset > 0 && edges(mPosition + 1, wrapContent, b)) {
            a[0] += (b[0] - a[0]) * mOffset;
            a[1] += (b[1] - a[1]) * mOffset;
        }
        return new RectF(a[0], 0, a[1], getHeight());
    }
}
