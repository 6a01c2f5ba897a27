/*
 * Dialog that asks the user for a reason in a text field and passes it to an optional listener.
 * convertView wires three actions: one dials a fixed number through LocalUtils.call, confirm
 * validates the trimmed input, and the close icon dismisses. The listener is held in a plain field
 * rather than in the arguments, so it is not restored when the fragment is re-created.
 */
package com.ralnodor.tmc.widget;

import android.os.Bundle;
import android.widget.EditText;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.utils.LocalUtils;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

public class ReasonDialog extends BaseNiceDialog {
    private OnConfirmListener onConfirmListener;

    public static ReasonDialog newInstance(){
        Bundle args = new Bundle();
        ReasonDialog fragment = new ReasonDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setMargin(20);
    }

    @Override
    public int intLayoutId() {
        return R.layout.item_reason_dialog;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        holder.setOnClickListener(R.id.tv_check,view -> {
            LocalUtils.call("000-00000000");
        });
        EditText editText = (EditText) holder.getView(R.id.et_reason);
        holder.setOnClickListener(R.id.tv_confirm,view -> {
            String content = editText.getText().toString().trim();
            // Blank or whitespace-only input shows a toast and returns early, so the dialog stays
            // open and the listener is not called.
            if (StringUtils.isEmpty(content))
            {
                ToastUtils.showLong("请输入原因");
                return;
            }
            if (onConfirmListener != null) {
                onConfirmListener.onConfirmListener(content);
            }
            dismiss();
        });
        holder.setOnClickListener(R.id.iv_close,view -> dismiss());
    }

    public interface OnConfirmListener{
        void onConfirmListener(String reason);
    }


    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }
}
