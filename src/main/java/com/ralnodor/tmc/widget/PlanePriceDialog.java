/*
 * Bottom sheet with the price breakdown of a flight booking: the total, then the ticket,
 * fuel/other and insurance prices, each shown with the passenger count. newInstance stores the
 * values in the argument Bundle, with the passenger count as an int. onCreate copies them into
 * fields and requests bottom placement, and convertView formats them.
 */
package com.ralnodor.tmc.widget;

import android.os.Bundle;

import com.ralnodor.tmc.R;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

public class PlanePriceDialog extends BaseNiceDialog {

    private String totalPrice;
    private String singlePrice;
    private int personNumber;
    private String fuelCost;
    private String insPrice;

    private static final String ARG_PARAM = "TotalPrice";
    private static final String ARG_PARAM1 = "SinglePrice";
    private static final String ARG_PARAM2 = "PersonNumber";
    private static final String ARG_PARAM3 = "FuelCost";
    private static final String ARG_PARAM4 = "InsPrice";

    public static PlanePriceDialog newInstance(String totalPrice, String singlePrice,int personNumber,String fuelCost,String insPrice) {
        Bundle args = new Bundle();
        args.putString(ARG_PARAM, totalPrice);
        args.putString(ARG_PARAM1, singlePrice);
        args.putInt(ARG_PARAM2,personNumber);
        args.putString(ARG_PARAM3, fuelCost);
        args.putString(ARG_PARAM4, insPrice);
        PlanePriceDialog fragment = new PlanePriceDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            totalPrice = getArguments().getString(ARG_PARAM);
            singlePrice = getArguments().getString(ARG_PARAM1);
            // getInt returns 0 when the key is absent, so a missing count shows as "x0人" rather
            // than failing.
            personNumber = getArguments().getInt(ARG_PARAM2);
            fuelCost = getArguments().getString(ARG_PARAM3);
            insPrice = getArguments().getString(ARG_PARAM4);
        }
        setShowBottom(true);
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_plane_price;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        holder.setOnClickListener(R.id.tv_dismiss, view -> dismiss());
        holder.setText(R.id.tv_total_price,"¥"+totalPrice);
        // Only the unit price and the count are shown, not their product. For example, a unit
        // price of "500" with 2 passengers reads "¥500    x2人", and the total comes ready-made
        // from the caller.
        holder.setText(R.id.tv_ticket_price,"¥" + singlePrice + "    x" + personNumber + "人");
        holder.setText(R.id.tv_other_price,"¥"+fuelCost+"    x" + personNumber + "人");
        holder.setText(R.id.tv_ins_price,"¥"+insPrice+"    x" + personNumber + "人");

    }
}
