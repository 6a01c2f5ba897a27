/*
 * Image view that forces its height to its width times scale, 10/9 by default, so it measures
 * taller than wide. onMeasure measures once normally, then again with both dimensions exact.
 * setScale changes the ratio and requests a new layout.
 */
package com.ralnodor.tmc.widget.hotel;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import org.apache.commons.lang3.math.Fraction;

/**
 * 可根据可变比例调整高度的控件
 */
public class HotelItemImageView extends AppCompatImageView {

    /**
     * These only seed the initial scale; later changes are ignored.
     */
    private int width = 9;
    private int height = 10;
    private Fraction scale = Fraction.getFraction(height, width);

    public HotelItemImageView(Context context) {
        super(context);
    }

    public HotelItemImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HotelItemImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int newWidthMeasureSpec = MeasureSpec.getSize(widthMeasureSpec);
        Fraction oldFraction = Fraction.getFraction(newWidthMeasureSpec, 1);
        // A width of 360 gives 360 × 10/9 = 400; a width of 300 gives 333.33, truncated by
        // intValue to 333.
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
