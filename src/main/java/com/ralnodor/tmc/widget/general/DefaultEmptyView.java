/*
 * Placeholder shown when a screen has no data: an image and a title inflated from a layout into
 * this ConstraintLayout. Showing it plays a two-step animation on the image, with the second step
 * starting when the first ends. Hiding it sets it GONE without animation.
 */
package com.ralnodor.tmc.widget.general;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.ralnodor.tmc.R;

/**
 * 默认空视图
 */
public class DefaultEmptyView extends ConstraintLayout {

    private AppCompatImageView noDataImage;
    private AppCompatTextView noDataText;

    public DefaultEmptyView(Context context) {
        super(context);
        initView(context);
    }

    public DefaultEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DefaultEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * All three constructors end here, so the child views exist however the view is created,
     * including from XML.
     */
    private void initView(Context context) {
        inflate(context, R.layout.widget_default_empty, this);
        noDataImage = findViewById(R.id.widget_default_image);
        noDataText = findViewById(R.id.widget_default_title);
    }

    /**
     * Acts on the view passed in, not on this one. It can call the private startAnim of another
     * instance because both belong to this class.
     */
    public void setDefaultVisible(DefaultEmptyView defaultEmptyView, boolean isVisible) {
        if (isVisible) {
            defaultEmptyView.setVisibility(VISIBLE);
            defaultEmptyView.startAnim();
        } else
            defaultEmptyView.setVisibility(GONE);
    }

    /**
     * The first animation's end callback loads and starts the second one. Each show therefore runs
     * the two on the image in sequence, once each.
     */
    private void startAnim() {
        Animation animationUp = AnimationUtils.loadAnimation(getContext(), R.anim.anim_translate_y_negative_10);
        animationUp.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Animation animationDown = AnimationUtils.loadAnimation(getContext(), R.anim.anim_translate_y_positive_10);
                noDataImage.startAnimation(animationDown);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        noDataImage.startAnimation(animationUp);
    }

    /**
     * Does the same as setDefaultVisible, applied to this view itself.
     */
    public void onViewVisible(boolean isVisible) {
        if (isVisible){
            setVisibility(VISIBLE);
            startAnim();
        }else {
            setVisibility(GONE);
        }
    }
}
