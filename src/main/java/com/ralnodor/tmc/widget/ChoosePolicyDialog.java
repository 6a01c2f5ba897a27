/*
 * Shows a centred dialog that lets the user pick either a personal or an "other" policy option.
 * The text under tv_policy is looked up in SPUtils' default store, using the policy string from
 * the arguments as the key. Each option has two tappable views (a title and a body) that feed the
 * same listener. Every tap, including cancel, ends in dismiss().
 */
package com.ralnodor.tmc.widget;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.ralnodor.tmc.R;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

public class ChoosePolicyDialog extends BaseNiceDialog {

    /**
     * Bundle key that newInstance writes and onCreate reads back.
     */
    private static final String ARG_PARAM = "policy";

    /**
     * This is a lookup key, not display text; convertView shows the string stored under it in
     * SPUtils.
     */
    private String policy;
    /**
     * Both listeners live only in fields and are not put in the arguments Bundle, so they do not
     * survive recreation.
     */
    private OnPersonalSelectListener onPersonalSelectListener;
    private OnOtherSelectListener onOtherSelectListener;

    /**
     * Passes the key through setArguments so onCreate can still read it after the fragment is
     * recreated.
     */
    public static ChoosePolicyDialog newInstance(String policy) {
        Bundle bundle = new Bundle();
        bundle.putString(ARG_PARAM, policy);
        ChoosePolicyDialog dialog = new ChoosePolicyDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            policy = getArguments().getString(ARG_PARAM);
        }
        // Same margin value as DeleteContactDialog, passed to BaseNiceDialog.
        setMargin(30);
    }

    @Override
    public int intLayoutId() {
        return R.layout.item_choose_policy;
    }

    @Override
    public void convertView(ViewHolder viewHolder, BaseNiceDialog baseNiceDialog) {
        // If the store has no entry for the key, the view shows whatever SPUtils returns by
        // default.
        viewHolder.setText(R.id.tv_policy, SPUtils.getInstance().getString(policy));
        // Cancel calls neither listener.
        viewHolder.setOnClickListener(R.id.iv_cancel, v -> dismiss());
        // A view tapped while its listener is not set, as after the dialog is recreated, only
        // dismisses the dialog.
        viewHolder.setOnClickListener(R.id.tv_title_personal, v -> {
            if (onPersonalSelectListener != null) {
                onPersonalSelectListener.onPersonalSelectListener(v);
            }
            dismiss();
        });
        // Tapping the policy text counts as the personal choice, the same as tapping its title.
        viewHolder.setOnClickListener(R.id.tv_policy, v -> {
            if (onPersonalSelectListener != null) {
                onPersonalSelectListener.onPersonalSelectListener(v);
            }
            dismiss();
        });
        // Both tv_title_other and tv_other route to the "other" listener.
        viewHolder.setOnClickListener(R.id.tv_title_other, v -> {
            if (onOtherSelectListener != null) {
                onOtherSelectListener.onOtherSelectListener(v);
            }
            dismiss();
        });
        viewHolder.setOnClickListener(R.id.tv_other, v -> {
            if (onOtherSelectListener != null) {
                onOtherSelectListener.onOtherSelectListener(v);
            }
            dismiss();
        });
    }

    public interface OnPersonalSelectListener {
        void onPersonalSelectListener(View v);
    }

    /**
     * The listener is read at tap time, so it can be set at any point before the tap. Passing null
     * makes taps only dismiss.
     */
    public void setOnPersonalSelectListener(OnPersonalSelectListener onPersonalSelectListener) {
        this.onPersonalSelectListener = onPersonalSelectListener;
    }

    public interface OnOtherSelectListener {
        void onOtherSelectListener(View v);
    }

    /**
     * Read at tap time like the personal listener; passing null makes the "other" taps only
     * dismiss.
     */
    public void setOnOtherSelectListener(OnOtherSelectListener onOtherSelectListener) {
        this.onOtherSelectListener = onOtherSelectListener;
    }
}
