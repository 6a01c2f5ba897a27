/*
 * Dialog that offers to call a number passed in through newInstance. Confirm hands the number to
 * LocalUtils.call and dismisses, while the close icon only dismisses. The number is stored in the
 * fragment arguments under the key phone and read back in onCreate.
 */
package com.ralnodor.tmc.widget;

import android.os.Bundle;
import android.view.View;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.utils.LocalUtils;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

public class CallServiceDialog extends BaseNiceDialog {

    private static String ARG_PARAM = "phone";

    private String phone;

    public CallServiceDialog() {
    }

    public static CallServiceDialog newInstance(String p) {

        Bundle args = new Bundle();
        args.putString(ARG_PARAM, p);

        CallServiceDialog fragment = new CallServiceDialog();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setMargin(40);
        if (getArguments() != null) {
            // Stays null when no arguments were set, and that null is what reaches
            // LocalUtils.call.
            phone = getArguments().getString(ARG_PARAM);
        }
    }

    @Override
    public int intLayoutId() {
        return R.layout.item_call_service;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        holder.setOnClickListener(R.id.iv_close, v -> dismiss());
        holder.setOnClickListener(R.id.tv_confirm, v -> {
            LocalUtils.call(phone);
            dismiss();
        });
    }
}
