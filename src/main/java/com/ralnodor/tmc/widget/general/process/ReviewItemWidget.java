/*
 * Draws one step of a vertical review timeline: connector lines above and below a dot, a title, a
 * status check box and a frame for custom content. setPosition controls which connector lines show
 * so that neighbouring rows join up, and setFinished switches the dot and title between active and
 * muted colours. The frame holds the step-specific view.
 */
package com.ralnodor.tmc.widget.general.process;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralnodor.tmc.R;
import com.library.base.view.ImageViewWithCornerWidget;

/**
 * 行程顶部的状态指示的封装{@link ConstraintLayout}
 */
public class ReviewItemWidget extends ConstraintLayout {
  private View topLine;
  private ImageViewWithCornerWidget pointView;
  private View bottomLine;
  private TextView titleTextView;
  private CheckBox statusCheckBox;
  private FrameLayout frameLayout;

  public ReviewItemWidget(Context context) {
    super(context);
    init();
  }

  public ReviewItemWidget(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public ReviewItemWidget(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    // Set before inflating so each row keeps at least this height even when the frame content is
    // small.
    setMinHeight(getResources().getDimensionPixelOffset(R.dimen.review_item_min_height));
    inflate(getContext(), R.layout.widget_review_item, this);
    topLine = findViewById(R.id.review_top_line);
    pointView = findViewById(R.id.review_item_point_widget);
    bottomLine = findViewById(R.id.review_bottom_line);
    titleTextView = findViewById(R.id.review_item_title_TextView);
    statusCheckBox = findViewById(R.id.review_item_status_CheckBox);
    frameLayout = findViewById(R.id.review_item_FrameLayout);
  }

  public void setPosition(ReviewItemPosition position) {
    // INVISIBLE rather than GONE keeps the line's space in the layout, so only its drawing is
    // hidden.
    topLine.setVisibility(position == ReviewItemPosition.FIRST ? INVISIBLE : VISIBLE);
    bottomLine.setVisibility(position == ReviewItemPosition.LAST ? INVISIBLE : VISIBLE);
  }

  public void setFinished(boolean finish) {
    // Passes a colour resource id, not a resolved colour, unlike the title below, which resolves
    // its colour through ContextCompat.
    pointView.setImageViewBackgroundColor(finish ? R.color.text_orange : R.color.general_disable);
    titleTextView.setTextColor(
      ContextCompat.getColor(getContext(), finish ? R.color.base_text_black : R.color.base_text_gray));
  }

  public void setTitleText(CharSequence text) {
    titleTextView.setText(text);
  }

  public void setStatus(CharSequence text, boolean status) {
    statusCheckBox.setText(text);
    statusCheckBox.setChecked(status);
  }

  public void setStatusVisibility(int visibility) {
    statusCheckBox.setVisibility(visibility);
  }

  public FrameLayout getFrameLayout() {
    return frameLayout;
  }

  public void addViewToFrameLayout(View v) {
    // Clearing first keeps at most one child, which also replaces any content the adapter inflated
    // into the frame.
    frameLayout.removeAllViews();
    frameLayout.addView(v);
  }

  public enum ReviewItemPosition {
    FIRST, MIDDLE, LAST

  }
}
