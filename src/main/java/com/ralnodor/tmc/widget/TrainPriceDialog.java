/*
 * Shows a price breakdown for a train booking at the bottom of the screen: the total price, plus
 * the per-ticket price and the passenger count. newInstance packs the three values into the
 * argument Bundle, and onCreate restores them into fields. convertView formats them into two text
 * views and wires a dismiss control.
 */
package com.ralnodor.tmc.widget;

import android.os.Bundle;

import com.ralnodor.tmc.R;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

public class TrainPriceDialog extends BaseNiceDialog {

    private static final String ARG_TOTAL_PRICE  = "TotalPrice";
    private static final String ARG_SINGLE_PRICE = "SinglePrice";
    private static final String ARG_PERSON_NUMBER = "PersonNumber";


    private String totalPrice;
    private String singlePrice;
    private int    personNumber;

    public static TrainPriceDialog newInstance(String totalPrice, String singlePrice, int personNumber) {
        Bundle args = new Bundle();
        args.putString(ARG_TOTAL_PRICE, totalPrice);
        args.putString(ARG_SINGLE_PRICE, singlePrice);
        args.putInt(ARG_PERSON_NUMBER, personNumber);
        TrainPriceDialog fragment = new TrainPriceDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setShowBottom(true);
        if (getArguments() != null) {
            totalPrice = getArguments().getString(ARG_TOTAL_PRICE);
            singlePrice = getArguments().getString(ARG_SINGLE_PRICE);
            // If the arguments lack this key, getInt returns 0, so the ticket line reads x0人.
            personNumber =getArguments().getInt(ARG_PERSON_NUMBER);
        }
    }

    @Override
    public int intLayoutId() {
        return R.layout.item_train_price;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        holder.setOnClickListener(R.id.tv_dismiss, view -> dismiss());
        holder.setText(R.id.tv_total_price, "¥" + totalPrice);
        // For singlePrice "100" and personNumber 2 this reads ¥100    x2人. The total is shown as
        // given and is not computed from the other two values.
        holder.setText(R.id.tv_ticket_price, "¥" + singlePrice + "    x" + personNumber + "人");
    }
}
