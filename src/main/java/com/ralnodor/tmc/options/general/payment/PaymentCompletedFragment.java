/*
 * Shows the payment-success screen: the bundle's OrderPrice is formatted into an HTML title
 * string, and tapping the order text closes the host activity.
 */
package com.ralnodor.tmc.options.general.payment;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.service.AbstractParentFragment;

/**
 * 付款结果.
 * 付款成功
 */
public class PaymentCompletedFragment extends AbstractParentFragment {
    // 控件部分
    private TextView orderTextView, titleTextView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_payment_completed;
    }

    @Override
    protected void setupViews(View view) {
        setToolbarCenterText(R.string.payment_completed_title);

        titleTextView = (TextView) view.findViewById(R.id.payment_completed_title_TextView);
        orderTextView = (TextView) view.findViewById(R.id.payment_completed_order_TextView);
    }

    @Override
    protected void initialized(Bundle savedInstanceState) {
        // Bundle.getDouble yields 0.0 when OrderPrice is absent, so the title would show zero.
        double OrderPrice = bundle.getDouble("OrderPrice");
        // 标题
        titleTextView.setText(Html.fromHtml(getString(R.string.payment_completed_success, OrderPrice)));

        // Finishes the whole host activity through finishWithRight rather than popping just this
        // fragment.
        orderTextView.setOnClickListener((view) -> activity.finishWithRight());
    }
}
