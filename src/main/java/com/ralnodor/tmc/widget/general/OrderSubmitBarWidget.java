/*
 * Builds a bottom bar from a fixed layout with a price label, an info check box and a submit
 * label, and forwards taps on the last two to one registered listener. Every constructor runs
 * init, which inflates the layout and binds the views, so the setters work as soon as the widget
 * exists. The listener can be set or replaced at any time because each handler reads the field
 * when the event fires.
 */
package com.ralnodor.tmc.widget.general;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ralnodor.tmc.R;

public class OrderSubmitBarWidget extends ConstraintLayout {
  private TextView priceTextView;
  private CheckBox infoCheckBox;

  private OnOrderSubmitBarWidgetClickListener listener;

  public OrderSubmitBarWidget(Context context) {
    super(context);
    init();
  }

  public OrderSubmitBarWidget(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public OrderSubmitBarWidget(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    inflate(getContext(), R.layout.widget_order_submit_bar, this);
    priceTextView = findViewById(R.id.order_submit_bar_price_TextView);
    infoCheckBox = findViewById(R.id.order_submit_bar_info_CheckBox);
    final TextView submitTextView = findViewById(R.id.order_submit_bar_TextView);
    // Fires on any change of checked state, including setChecked calls made through
    // getInfoCheckBox, not only user taps.
    infoCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
      if (listener != null) {
        listener.onInfoClick(isChecked);
      }
    });
    submitTextView.setOnClickListener(v -> {
      if (listener != null) {
        listener.onSubmitClick();
      }
    });
  }

  public void setPriceText(CharSequence text) {
    if (priceTextView != null) {
      priceTextView.setText(text);
    }
  }

  public CheckBox getInfoCheckBox() {
    return infoCheckBox;
  }

  public void setOnOrderSubmitBarWidgetClickListener(OnOrderSubmitBarWidgetClickListener listener) {
    this.listener = listener;
  }

  public interface OnOrderSubmitBarWidgetClickListener {
    void onInfoClick(boolean show);

    void onSubmitClick();
  }
}
