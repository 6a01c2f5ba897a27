/*
 * Shows one transport leg of a subsidy breakdown as a mode label, a formatted price and a payment
 * text. Every constructor inflates the layout and binds the three views, after which callers fill
 * them through setText and may recolour the price.
 */
package com.ralnodor.tmc.widget.general;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.StringRes;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ralnodor.tmc.R;

/**
 * 差补助明细页的交通行程项Widget
 */
public class SubsidyDetailTripItemWidget extends ConstraintLayout {
  private TextView modeTextView;
  private TextView priceTextView;
  private TextView payTextView;

  public SubsidyDetailTripItemWidget(Context context) {
    super(context);
    init();
  }

  public SubsidyDetailTripItemWidget(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public SubsidyDetailTripItemWidget(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    inflate(getContext(), R.layout.widget_subsidy_detail_trip_item, this);

    modeTextView = findViewById(R.id.subsidy_detail_trip_item_mode_TextView);
    priceTextView = findViewById(R.id.subsidy_detail_trip_item_price_TextView);
    payTextView = findViewById(R.id.subsidy_detail_trip_item_pay_TextView);
  }

  public void setPriceTextColor(@ColorRes int colorId) {
    // colorId is a colour resource id that is resolved to a colour value through the context, so a
    // raw ARGB int must not be passed here.
    priceTextView.setTextColor(ContextCompat.getColor(getContext(), colorId));
  }

  public void setText(@StringRes int tripId, double modePrice, String pay) {
    modeTextView.setText(tripId);
    // modePrice is fed to the general_price format string, so its rounding and surrounding text
    // come from that resource.
    priceTextView.setText(getResources().getString(R.string.general_price, modePrice));
    payTextView.setText(pay);
  }
}
