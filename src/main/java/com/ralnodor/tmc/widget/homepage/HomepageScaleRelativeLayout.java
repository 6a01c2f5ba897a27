/*
 * RelativeLayout that fixes its height to its width times scale, 3/8 by default. onMeasure lets
 * the layout measure once as usual, then measures again with an exact width taken from the
 * incoming spec and an exact derived height, so children are laid out against the final size.
 * setScale changes the ratio and requests a new layout.
 */
package com.ralnodor.tmc.widget.homepage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import org.apache.commons.lang3.math.Fraction;

/**
 * 可根据可变比例调整高度的控件
 */
public class HomepageScaleRelativeLayout extends RelativeLayout {

    /**
     * Used only to build the initial scale; later changes to these fields are ignored.
     */
    private int width = 8;
    private int height = 3;
    private Fraction scale = Fraction.getFraction(height, width);

    public HomepageScaleRelativeLayout(Context context) {
        super(context);
    }

    public HomepageScaleRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomepageScaleRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public HomepageScaleRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int newWidthMeasureSpec = MeasureSpec.getSize(widthMeasureSpec);
        Fraction oldFraction = Fraction.getFraction(newWidthMeasureSpec, 1);
        // A width of 1080 gives 1080 × 3/8 = 405; fractions are truncated by intValue, so 1001
        // gives 375.375 and then 375.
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
