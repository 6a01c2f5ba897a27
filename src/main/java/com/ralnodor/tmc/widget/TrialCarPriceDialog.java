/*
 * Shows the trial price and service price of a car booking at the bottom of the screen.
 * newInstance stores both strings in the argument Bundle, and onCreate reads them back and sets
 * the bottom display. convertView prefixes each string with ¥, binds it to its view and wires a
 * dismiss control.
 */
package com.ralnodor.tmc.widget;

import android.os.Bundle;

import com.ralnodor.tmc.R;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

public class TrialCarPriceDialog extends BaseNiceDialog {

    private static final String ARG_TOTAL_PRICE = "TotalPrice";
    private static final String ARG_SERVICE_PRICE = "ServicePrice";

    private String totalPrice;
    private String servicePrice;

    public static TrialCarPriceDialog newInstance(String totalPrice, String servicePrice) {

        Bundle args = new Bundle();
        args.putString(ARG_TOTAL_PRICE, totalPrice);
        args.putString(ARG_SERVICE_PRICE, servicePrice);
        TrialCarPriceDialog fragment = new TrialCarPriceDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            totalPrice = getArguments().getString(ARG_TOTAL_PRICE);
            servicePrice = getArguments().getString(ARG_SERVICE_PRICE);
        }
        setShowBottom(true);
    }

    @Override
    public int intLayoutId() {
        return R.layout.item_car_price_detail;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        holder.setOnClickListener(R.id.tv_dismiss, v -> dismiss());
        // No arithmetic is done here: a totalPrice of "58.5" shows as ¥58.5, and a missing
        // argument shows as ¥null.
        holder.setText(R.id.tv_trial_price,"¥"+totalPrice);
        holder.setText(R.id.tv_service_price, "¥" + servicePrice);
    }
}
