/*
 * Builds a list row from an inflated layout: a title text, a content text, an optional side line
 * and an optional bottom line. XML attributes set the icon, texts, sizes, colours, hint and line
 * visibility once at construction. The setters later change the same child views. Clicks are
 * forwarded only from the content text.
 */
package com.library.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.library.base.R;

/**
 * Description：通用列表项
 * 实现效果如下：
 * 1.可进行点击事件监听
 * 2.左侧标题内容可设置图标，字体大小、颜色，左侧和底部可设置线条
 * 3.右侧内容可设置字体大小、颜色、hint样式，默认设置右侧图标
 */
public class GeneralListItemWidget extends ConstraintLayout {

    /**
     * Child views found in init; every setter assumes init has already run.
     */
    private View lineView;
    private TextView titleTextView;
    private TextView contentTextView;
    private View bottomLineView;
    /**
     * Tracks whether the arrow is shown; the one-argument constructor leaves it false and sets no
     * arrow either.
     */
    private boolean showRightArrow;

    /**
     * Applies no attributes, so the row keeps the layout's own defaults and has no arrow.
     */
    public GeneralListItemWidget(Context context) {
        super(context);
        init();
    }

    public GeneralListItemWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GeneralListItemWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // init must come first because the attribute block below writes into the child views it
        // looks up.
        init();
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.GeneralListItemWidget, defStyleAttr, 0);
        Drawable leftIcon = ta.getDrawable(R.styleable.GeneralListItemWidget_left_icon);
        boolean showLeftIcon = ta.getBoolean(R.styleable.GeneralListItemWidget_show_left_icon, false);
        boolean showLeftLine = ta.getBoolean(R.styleable.GeneralListItemWidget_show_left_line, false);
        boolean showBottomLine = ta.getBoolean(R.styleable.GeneralListItemWidget_show_bottom_line, false);
        String leftText = ta.getString(R.styleable.GeneralListItemWidget_left_text);
        // Default text size of 14sp converted to pixels with the scaled density, e.g. 28 px when
        // the scaled density is 2.
        float defEleSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        float leftTextSize = ta.getDimension(R.styleable.GeneralListItemWidget_left_textSize, defEleSize);
        int leftTextColor = ta.getColor(R.styleable.GeneralListItemWidget_left_textColor, ContextCompat.getColor(getContext(), R.color.base_text_black));
        String rightText = ta.getString(R.styleable.GeneralListItemWidget_right_text);
        String rightHint = ta.getString(R.styleable.GeneralListItemWidget_right_hint);
        float rightTextSize = ta.getDimension(R.styleable.GeneralListItemWidget_right_textSize, defEleSize);
        int rightTextColor = ta.getColor(R.styleable.GeneralListItemWidget_right_textColor, ContextCompat.getColor(getContext(), R.color.base_text_gray));
        int rightHintTextColor = ta.getColor(R.styleable.GeneralListItemWidget_right_hintTextColor, ContextCompat.getColor(getContext(), R.color.base_text_gray));
        showRightArrow = ta.getBoolean(R.styleable.GeneralListItemWidget_show_right_arrow, true);
        // Icon padding defaults to 8dp in pixels, e.g. 24 px at density 3.
        int leftIconDrawablePadding = ta.getDimensionPixelOffset(R.styleable.GeneralListItemWidget_left_icon_drawablePadding, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()));
        // The icon only appears when show_left_icon is true, even if left_icon is set.
        if (showLeftIcon) {
            titleTextView.setCompoundDrawablesWithIntrinsicBounds(leftIcon, null, null, null);
            titleTextView.setCompoundDrawablePadding(leftIconDrawablePadding);
        }
        lineView.setVisibility(showLeftLine ? VISIBLE : GONE);
        titleTextView.setText(leftText);
        // Sizes from getDimension are already pixels, so PX units keep them from being scaled a
        // second time.
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize);
        titleTextView.setTextColor(leftTextColor);
        if (showRightArrow) {
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.mipmap.general_list_item_arrow);
            contentTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }
        bottomLineView.setVisibility(showBottomLine ? VISIBLE : GONE);
        contentTextView.setText(rightText);
        contentTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
        contentTextView.setTextColor(rightTextColor);
        contentTextView.setHint(rightHint);
        contentTextView.setHintTextColor(rightHintTextColor);
        // The TypedArray must not be read after this call, so it stays last.
        ta.recycle();
    }

    private void init() {
        // Attaches the layout with this view as parent, so the ids below are found among its
        // children.
        inflate(getContext(), R.layout.general_list_item, this);
        this.lineView = findViewById(R.id.general_list_item_line_View);
        this.titleTextView = findViewById(R.id.general_list_item_title_TextView);
        this.contentTextView = findViewById(R.id.general_list_item_content_TextView);
        this.bottomLineView = findViewById(R.id.general_list_item_bottom_line_View);
    }

    public void setTitleText(CharSequence leftText) {
        this.titleTextView.setText(leftText);
    }

    public void setTitleText(int leftText) {
        this.titleTextView.setText(leftText);
    }

    public void setContentText(CharSequence rightText) {
        this.contentTextView.setText(rightText);
    }

    public void setContentHintText(CharSequence rightText) {
        this.contentTextView.setHint(rightText);
    }

    public void setContentText(int rightText) {
        this.contentTextView.setText(rightText);
    }

    public void setShowRightArrow(boolean show) {
        this.showRightArrow = show;
        // Passing null as the right drawable removes the arrow; the other three sides are cleared
        // in both cases.
        Drawable drawable = show ? ContextCompat.getDrawable(getContext(), R.mipmap.general_list_item_arrow) : null;
        contentTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }

    /**
     * Exposes the content view for styling that the setters do not cover.
     */
    public TextView getContentTextView() {
        return contentTextView;
    }

    /**
     * 设置点击事件
     */
    public void setOnGeneralListItemWidgetClickListener(OnGeneralListItemWidgetClickListener mOnGeneralListItemWidgetClickListener) {
        // A null listener leaves any earlier one in place. Only the content text receives clicks,
        // and the callback gets this row plus the clicked view.
        if (mOnGeneralListItemWidgetClickListener != null) {
            contentTextView.setOnClickListener(v -> mOnGeneralListItemWidgetClickListener.onContentClick(GeneralListItemWidget.this, v));
        }
    }

    /**
     * 点击事件接口
     */
    public interface OnGeneralListItemWidgetClickListener {

        /*标题点击*/
        default void onTitleClick(View view) {
        }

        /*右侧点击*/
        void onContentClick(ViewGroup viewGroup, View view);

    }
}
