/*
 * Shows four caller-supplied strings in a bottom sheet and closes on the close icon. newInstance
 * stores each string under its own key, onCreate copies them into fields, and convertView writes
 * each into its own text view.
 */
package com.ralnodor.tmc.widget;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralnodor.tmc.R;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

public class TicketChangesDialog extends BaseNiceDialog {
    /**
     * Each key links one bundle entry, one field and one text view. The four must stay distinct,
     * or a later put overwrites an earlier one.
     */
    private static final String ARG_PARAM = "space";
    private static final String ARG_PARAM1 = "refund";
    private static final String ARG_PARAM2 = "change";
    private static final String ARG_PARAM3 = "sign";

    private String space;
    private String refund;
    private String change;
    private String sign;

    public static TicketChangesDialog newInstance(String space, String refund, String change, String sign) {
        Bundle bundle = new Bundle();
        bundle.putString(ARG_PARAM, space);
        bundle.putString(ARG_PARAM1, refund);
        bundle.putString(ARG_PARAM2, change);
        bundle.putString(ARG_PARAM3, sign);
        TicketChangesDialog dialog = new TicketChangesDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setShowBottom(true);
        // A missing key gives null from getString, which is then passed on to setText.
        if (getArguments() != null) {
            space = getArguments().getString(ARG_PARAM);
            refund = getArguments().getString(ARG_PARAM1);
            change = getArguments().getString(ARG_PARAM2);
            sign = getArguments().getString(ARG_PARAM3);
        }
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        holder.setText(R.id.tv_shipping_space, space);
        holder.setText(R.id.tv_refund, refund);
        holder.setText(R.id.tv_change, change);
        holder.setText(R.id.tv_sign, sign);
        // Only the close icon dismisses; no result is reported back.
        holder.setOnClickListener(R.id.iv_close, (View v) -> dismiss());
    }

    @Override
    public int intLayoutId() {
        return R.layout.item_ticket_changes;
    }
}
