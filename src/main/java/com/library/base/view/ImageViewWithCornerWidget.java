/*
 * Image view drawn over a rounded-rectangle background whose fill colour, corner radius and
 * optional stroke come from XML attributes. The values are kept so the background can be rebuilt
 * when the fill colour changes later.
 */
package com.library.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.library.base.R;

public class ImageViewWithCornerWidget extends AppCompatImageView {

    /**
     * Radius in pixels, defaulting to 8dp converted, e.g. 16 px at density 2.
     */
    private int cornerRadius;
    private int bgColor;
    private boolean showStroke;
    private int strokeColor;

    public ImageViewWithCornerWidget(Context context) {
        this(context, null);
    }

    public ImageViewWithCornerWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageViewWithCornerWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ImageViewWithCornerWidget, defStyleAttr, 0);
        this.showStroke = ta.getBoolean(R.styleable.ImageViewWithCornerWidget_iv_showStroke, false);
        bgColor = ta.getColor(R.styleable.ImageViewWithCornerWidget_iv_bgColor, ContextCompat.getColor(getContext(), R.color.white));
        strokeColor = ta.getColor(R.styleable.ImageViewWithCornerWidget_iv_strokeColor, ContextCompat.getColor(getContext(), R.color.base_text_gray));
        cornerRadius = ta.getDimensionPixelOffset(R.styleable.ImageViewWithCornerWidget_iv_cornerRadius, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()));
        // Built only after all four fields are read, since the drawable takes them as arguments.
        setBackground(getBgDrawable(showStroke, strokeColor, bgColor, cornerRadius));
        ta.recycle();
    }

    /**
     * 设置背景颜色
     */
    public void setImageViewBackgroundColor(@ColorRes int colorId) {
        // Takes a colour resource id, not a colour value. The stored stroke and radius are reused
        // and a fresh drawable replaces the old one.
        bgColor = ContextCompat.getColor(getContext(), colorId);
        setBackground(getBgDrawable(showStroke, strokeColor, bgColor, cornerRadius));
    }

    /**
     * 获取背景drawable
     */
    private GradientDrawable getBgDrawable(boolean showStroke, int strokeColor, int bgColor, int cornerRadius) {
        // Each call creates a new drawable, so no two backgrounds share an instance.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadius(cornerRadius);
        gradientDrawable.setColor(bgColor);
        if (showStroke) {
            // Stroke width is 1 px, not scaled by density.
            gradientDrawable.setStroke(1, strokeColor);
        }
        return gradientDrawable;
    }

}
