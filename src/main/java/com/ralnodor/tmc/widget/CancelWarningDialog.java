/*
 * Confirmation dialog that shows a detail text. Confirm invokes OnConfirmListener with the clicked
 * view and then dismisses, while the close icon only dismisses. The text is passed through the
 * fragment arguments under the key detail.
 */
package com.ralnodor.tmc.widget;

import android.os.Bundle;
import android.view.View;

import com.ralnodor.tmc.R;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

public class CancelWarningDialog extends BaseNiceDialog {
    private static final String ARG_PARAM = "detail";

    private String detail;

    private OnConfirmListener onConfrimListener;

    public CancelWarningDialog() {
    }

    public static CancelWarningDialog newInstance(String d) {
        Bundle args = new Bundle();
        // Stored with putSerializable but read with getString; this works because the stored value
        // is itself a String.
        args.putSerializable(ARG_PARAM, d);

        CancelWarningDialog fragment = new CancelWarningDialog();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            detail = getArguments().getString(ARG_PARAM);
        }
        setMargin(30);
    }

    @Override
    public int intLayoutId() {
        return R.layout.item_cancel_dialog;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        holder.setText(R.id.tv_detail, detail);
        holder.setOnClickListener(R.id.iv_close, view -> dismiss());
        holder.setOnClickListener(R.id.tv_confirm, view -> {
            // The listener runs before dismissal; without one, confirm just closes the dialog.
            if (onConfrimListener != null) {
                onConfrimListener.onConfirmListener(view);
            }
            dismiss();
        });
    }

    /**
     * 确定按钮
     *
     * @param onConfrimListener
     */
    public void setOnConfirmListener(OnConfirmListener onConfrimListener) {
        this.onConfrimListener = onConfrimListener;
    }

    /**
     * 确定监听
     */
    public interface OnConfirmListener {
        void onConfirmListener(View v);
    }
}
