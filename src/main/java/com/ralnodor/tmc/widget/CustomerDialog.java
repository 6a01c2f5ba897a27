/*
 * Shows a customer-service dialog with a title and message given at creation. Its call action
 * dials the number in R.string.server_num through LocalUtils.call and then closes, and its cancel
 * action only closes. newInstance stores both strings in the fragment arguments, onCreate reads
 * them back, and convertView binds them to the layout's views.
 */
package com.ralnodor.tmc.widget;

import android.os.Bundle;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.utils.LocalUtils;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

/**
 * 客服提示框：标题与说明，"联系客服"拨打 R.string.server_num，"取消"关闭
 */
public class CustomerDialog extends BaseNiceDialog {

    private static final String ARG_TITLE = "title";
    private static final String ARG_INFO = "info";

    private String title;
    private String info;

    /**
     * Use this factory rather than the constructor, because onCreate reads the texts only from the
     * arguments Bundle; a dialog built with new shows null texts.
     */
    public static CustomerDialog newInstance(String title, String info) {
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_INFO, info);
        CustomerDialog fragment = new CustomerDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are missing only when newInstance was bypassed, and then both texts stay null.
        if (getArguments() != null) {
            title = getArguments().getString(ARG_TITLE);
            info = getArguments().getString(ARG_INFO);
        }
        setMargin(40);
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_customer;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        holder.setText(R.id.tv_title, title);
        holder.setText(R.id.tv_detail, info);
        holder.setOnClickListener(R.id.tv_confirm, v -> {
            LocalUtils.call(getString(R.string.server_num));
            // The dialog is dismissed right after starting the call, so it is gone when the user
            // returns.
            dismiss();
        });
        holder.setOnClickListener(R.id.tv_cancel, v -> dismiss());
    }
}
