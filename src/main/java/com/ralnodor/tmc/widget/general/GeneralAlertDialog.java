/*
 * Confirm-or-cancel alert whose message comes from a string resource id passed in the fragment
 * arguments under ARG_RES_ID. Button clicks go to a listener, and the dialog then closes.
 */
package com.ralnodor.tmc.widget.general;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ralnodor.tmc.R;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

public class GeneralAlertDialog extends BaseNiceDialog implements View.OnClickListener {

    public GeneralAlertDialog() {
    }

    /**
     * Callers put an int string resource id under this key before showing the dialog.
     */
    public static final String ARG_RES_ID = "ArgResId";
    private OnGeneralAlertDialogClickListener clickListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setMargin(32);
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        TextView contentTextView = holder.getView(R.id.dialog_content_TextView);

        if (getArguments() != null) {
            // The int is passed to setText as a string resource id, so the key must hold a valid
            // one whenever arguments are present.
            contentTextView.setText(getArguments().getInt(ARG_RES_ID));
        }

        TextView cancelTextView = holder.getView(R.id.dialog_cancel_TextView);
        TextView confirmTextView = holder.getView(R.id.dialog_confirm_TextView);

        cancelTextView.setOnClickListener(this);
        confirmTextView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // All handling sits inside this null check, so with no listener set neither button closes
        // the dialog.
        if (clickListener != null) {
            switch (v.getId()) {
                case R.id.dialog_cancel_TextView:
                    clickListener.onCancelClick();
                    dismiss();
                    break;
                case R.id.dialog_confirm_TextView:
                    clickListener.onConfirmClick();
                    dismiss();
                    break;
            }
        }
    }

    public void setOnGeneralAlertDialogClickListener(OnGeneralAlertDialogClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnGeneralAlertDialogClickListener {
        /**
         * The default no-op lets a listener implement only onConfirmClick.
         */
        default void onCancelClick() {
        }

        void onConfirmClick();
    }

    @Override
    public int intLayoutId() {
        return R.layout.fragment_dialog_general;
    }
}
