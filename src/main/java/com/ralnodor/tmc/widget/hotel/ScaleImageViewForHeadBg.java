/*
 * Sizes an image view so its height follows a fixed ratio of its width, for a header background.
 * The ratio is kept as a Fraction, which defaults to the 1125 by 609 source image size. setScale
 * can replace it, and doing so triggers a new measure.
 */
package com.ralnodor.tmc.widget.hotel;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import org.apache.commons.lang3.math.Fraction;

/**
 * 用于加载酒店搜索页面头部背景的ImageView
 * <p>
 * 可根据比例用原图渲染该View
 */

public class ScaleImageViewForHeadBg extends AppCompatImageView {
    //图片的宽度
    private int width = 1125;
    //图片的高度
    private int height = 609;

    //比例
    private Fraction scale = Fraction.getFraction(height, width);

    public ScaleImageViewForHeadBg(Context context) {
        super(context);
    }

    public ScaleImageViewForHeadBg(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaleImageViewForHeadBg(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Takes the width from the incoming spec whatever its mode; the final size does not depend
        // on the height spec.
        int originalWidth = MeasureSpec.getSize(widthMeasureSpec);
        // Measures again with an exact width and a height of width × scale, truncated to an int;
        // for example, width 1080 with the default ratio gives 1080 × 609 / 1125 = 584.79, so 584.
        super.onMeasure(MeasureSpec.makeMeasureSpec(originalWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(Fraction.getFraction(originalWidth, 1).multiplyBy(scale).intValue(), MeasureSpec.EXACTLY));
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
