/*
 * Builds a home-page tile inside a vertical LinearLayout from an inflated layout, with a title
 * line and one slot that shows either an icon or a text label. setLogoImage and setText each show
 * their own view and hide the other, so whichever was called last decides what the slot shows.
 * Both backgrounds come from getBgDrawable as rounded rectangles, and only the text variant gets a
 * divider-colored outline. Every constructor runs init, and the setters depend on it because it
 * fills the view fields.
 */
package com.ralnodor.tmc.widget.homepage;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnodor.tmc.R;

/**
 * 首页功能项控件
 */
public class HomepageFunctionItemWidget extends LinearLayout {

    private ImageView logoImageView;
    private ImageView closeImageView;
    private TextView textView;
    private TextView titleTextView;

    public HomepageFunctionItemWidget(Context context) {
        super(context);
        init();
    }

    public HomepageFunctionItemWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HomepageFunctionItemWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public HomepageFunctionItemWidget(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * inflate attaches the layout to this view, so the findViewById calls below find its children;
     * until this runs every view field is null and each setter would throw.
     */
    private void init() {
        setOrientation(VERTICAL);
        inflate(getContext(), R.layout.widget_homepage_function_item, this);
        logoImageView = findViewById(R.id.homepage_function_item_ImageView);
        closeImageView = findViewById(R.id.homepage_function_item_closed_ImageView);
        textView = findViewById(R.id.homepage_function_item_TextView);
        titleTextView = findViewById(R.id.homepage_function_item_title_TextView);
    }

    public void setLogoImage(@DrawableRes int drawableResId, @ColorRes int bgColor) {
        logoImageView.setImageResource(drawableResId);
        // A new drawable is built on each call; false leaves the icon background without an
        // outline.
        logoImageView.setBackground(getBgDrawable(bgColor, false));
        logoImageView.setVisibility(View.VISIBLE);
        textView.setVisibility(View.GONE);
    }

    /**
     * Pass View.VISIBLE, View.INVISIBLE or View.GONE; the close view is independent of the
     * icon/text swap.
     */
    public void setCloseImageViewVisibility(int visibility) {
        closeImageView.setVisibility(visibility);
    }

    public void setText(String text) {
        textView.setText(text);
        // The text background always uses the same color resource and, unlike the icon, gets the
        // outline.
        textView.setBackground(getBgDrawable(R.color.homepage_common_item_1_bg, true));
        logoImageView.setVisibility(View.GONE);
        textView.setVisibility(View.VISIBLE);
    }

    public void setTitleText(String text) {
        titleTextView.setText(text);
    }

    private GradientDrawable getBgDrawable(@ColorRes int bgColor, boolean hasStroke) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        // getDimensionPixelOffset truncates the dimension to whole pixels.
        gradientDrawable.setCornerRadius(getResources().getDimensionPixelOffset(R.dimen.homepage_item_bg_corner_radius));
        gradientDrawable.setColor(ContextCompat.getColor(getContext(), bgColor));
        if (hasStroke) {
            // The outline width of 1 is in raw pixels, not density-independent units.
            gradientDrawable.setStroke(1, ContextCompat.getColor(getContext(), R.color.general_divider));
        }
        return gradientDrawable;
    }
}
