/*
 * Image view whose height is forced from its width. After the normal measure, it takes the width
 * size from the incoming spec and measures again with both dimensions exact, the height being
 * width times scale, which is 7/16 by default. setScale swaps the ratio and triggers a new layout.
 */
package com.ralnodor.tmc.widget.homepage;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import org.apache.commons.lang3.math.Fraction;

/**
 * 可根据可变比例调整高度的控件
 */
public class HomepageScaleImageView extends AppCompatImageView {

    /**
     * width and height only seed scale at construction; changing them later has no effect.
     */
    private int width = 16;
    private int height = 7;
    private Fraction scale = Fraction.getFraction(height, width);

    public HomepageScaleImageView(Context context) {
        super(context);
    }

    public HomepageScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomepageScaleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int newWidthMeasureSpec = MeasureSpec.getSize(widthMeasureSpec);
        Fraction oldFraction = Fraction.getFraction(newWidthMeasureSpec, 1);
        // intValue truncates: a width of 1080 gives 1080 × 7/16 = 472.5, so 472; a width spec of
        // size 0 gives a height of 0.
        int newHeightMeasureSpec = oldFraction.multiplyBy(scale).intValue();
        super.onMeasure(MeasureSpec.makeMeasureSpec(newWidthMeasureSpec, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(newHeightMeasureSpec, MeasureSpec.EXACTLY));
    }

    public Fraction getScale() {
        return scale;
    }

    public void setScale(Fraction scale) {
        this.scale = scale;
        // The height follows the ratio, so the view is measured again.
        requestLayout();
        invalidate();
    }
}
