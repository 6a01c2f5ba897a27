/*
 * Confirms that an order was submitted. It shows the bundle's OrderPrice in an HTML info string
 * and broadcasts ActionOrderSubmit through the app's broadcast manager as soon as it initializes.
 * Tapping confirm opens the order list and closes the host activity.
 */
package com.ralnodor.tmc.options.general.payment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.ralnodor.tmc.APP;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.service.AbstractParentFragment;
import com.ralnodor.tmc.ui.me.activity.OrderListActivity;

/**
 * 订单提交确认.
 */
public class PaymentOrderConfirmFragment extends AbstractParentFragment {
    private TextView confirmTextView, infoTextView;
    private int tripType;//订单类型：1机票，3酒店，5火车，7用车

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_payment_order_confirm;
    }

    @Override
    protected void setupViews(View view) {
        setToolbarCenterText(R.string.payment_order_confirm_title);
        infoTextView = (TextView) view.findViewById(R.id.payment_order_confirm_info_TextView);
        confirmTextView = (TextView) view.findViewById(R.id.payment_order_confirm_TextView);
    }

    @Override
    protected void initialized(Bundle savedInstanceState) {
        // Bundle.getDouble yields 0.0 when OrderPrice is absent.
        double OrderPrice = bundle.getDouble("OrderPrice");
        tripType = bundle.getInt("TripType");
        infoTextView.setText(Html.fromHtml(getString(R.string.payment_order_confirm, OrderPrice)));
        confirmTextView.setOnClickListener(clickListener);
        // 广播订单已提交
        Intent intent = new Intent("ActionOrderSubmit");
        // The broadcast is sent on each call to initialized, so listeners learn of the submission
        // before the user taps anything.
        APP.getInstance().getBroadcastManager().sendBroadcast(intent);
    }

    private View.OnClickListener clickListener = v -> {
        // The order list is started before the host activity finishes, so it takes the activity's
        // place on screen.
        startActivity(new Intent(getActivity(), OrderListActivity.class));
        activity.finishWithLeft();
    };
}
