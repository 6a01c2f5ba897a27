/*
 * Centred confirmation dialog that shows a caller-supplied message and reports a confirm tap
 * through an optional listener. The message goes in through the arguments Bundle and is read back
 * in onCreate. Both cancel and confirm dismiss the dialog, but only confirm calls the listener.
 */
package com.ralnodor.tmc.widget;

import android.os.Bundle;
import android.view.View;

import com.ralnodor.tmc.R;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

public class DeleteContactDialog extends BaseNiceDialog {

    private static final String ARG_PARAM = "detail";

    /**
     * Shown as-is in tv_msg, unlike ChoosePolicyDialog, which uses its argument as a lookup key.
     */
    private String detail;
    private OnConfirmListener onConfirmListener;

    public static DeleteContactDialog newInstance(String detail) {
        Bundle bundle = new Bundle();
        bundle.putString(ARG_PARAM, detail);
        DeleteContactDialog dialog = new DeleteContactDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            detail = getArguments().getString(ARG_PARAM);
        }
        // Same margin as ChoosePolicyDialog.
        setMargin(30);
    }

    @Override
    public int intLayoutId() {
        return R.layout.item_delete_dialog;
    }

    @Override
    public void convertView(ViewHolder viewHolder, BaseNiceDialog baseNiceDialog) {
        viewHolder.setText(R.id.tv_msg,detail);
        // Cancel never calls the confirm listener.
        viewHolder.setOnClickListener(R.id.iv_cancel,v ->dismiss());
        // With no confirm listener set, as after the dialog is recreated, confirm only dismisses.
        viewHolder.setOnClickListener(R.id.tv_confirm,v ->{
            if (onConfirmListener != null) {
                onConfirmListener.onConfirmListener(v);
            }
            dismiss();
        });
    }

    public interface OnConfirmListener{
        void onConfirmListener(View v);
    }

    /**
     * Read when confirm is tapped; passing null makes confirm only dismiss.
     */
    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }
}
