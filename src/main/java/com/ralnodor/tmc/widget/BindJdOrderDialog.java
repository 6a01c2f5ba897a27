/*
 * Dialog that collects an order number. The confirm button trims the input; if it is blank, it
 * shows a toast and stays open, and otherwise it hands the text to the registered
 * OnItemSelectListener. The dialog doesn't dismiss itself on confirm, so closing it is left to the
 * listener or the caller.
 */
package com.ralnodor.tmc.widget;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.ralnodor.tmc.R;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

import org.jsoup.internal.StringUtil;

public class BindJdOrderDialog extends BaseNiceDialog {

    private OnItemSelectListener onItemSelectListener;

    public BindJdOrderDialog() {
    }

    public static BindJdOrderDialog newInstance() {
        Bundle args = new Bundle();
        BindJdOrderDialog fragment = new BindJdOrderDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setMargin(30);

    }

    @Override
    public int intLayoutId() {
        return R.layout.item_bind_jd_order;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        final EditText input = holder.getView(R.id.et_order_id);

        holder.setOnClickListener(R.id.tv_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming first means input made only of spaces counts as blank.
                String content = input.getText().toString().trim();
                if (StringUtil.isBlank(content)) {
                    ToastUtils.showLong("请输入订单号");
                    return;
                }

                // Without a listener, a valid entry is dropped with no feedback.
                if (onItemSelectListener != null) {
                    onItemSelectListener.onItemSelectListener(content);
                }
            }
        });
    }

    /**
     * Read at click time, so it only has to be set before the user taps confirm.
     */
    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }


    public interface OnItemSelectListener {
        void onItemSelectListener(String orderId);
    }
}
