/*
 * Shows a dialog with a title and detail text passed in through newInstance, with a confirm and a
 * cancel button. The two strings travel in the fragment's argument Bundle, are read back into
 * fields in onCreate, and are bound to the layout in convertView. Confirm passes the server_num
 * string resource to LocalUtils.call and then closes the dialog; cancel only closes it.
 */
package com.ralnodor.tmc.widget;

import android.os.Bundle;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.utils.LocalUtils;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

public class TimeIntervalDialog extends BaseNiceDialog {

    private static final String ARG_INFO = "info";

    private static final String ARG_TITLE = "title";

    private String  info;
    private String  title;

    /**
     * Keeping the values in the arguments rather than only in fields lets onCreate read them again
     * if the system recreates the fragment.
     */
    public static TimeIntervalDialog newInstance(String info, String title) {

        Bundle args = new Bundle();
        args.putString(ARG_INFO, info);
        args.putString(ARG_TITLE, title);
        TimeIntervalDialog fragment = new TimeIntervalDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            info = getArguments().getString(ARG_INFO);
            title = getArguments().getString(ARG_TITLE);
        }
        setMargin(40);
        setOutCancel(false);
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_time_interval_item;
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        holder.setText(R.id.tv_title,title);
        holder.setText(R.id.tv_detail, info);
        holder.setOnClickListener(R.id.tv_confirm, v -> {
            LocalUtils.call(getString(R.string.server_num));
            dismiss();
        });
        holder.setOnClickListener(R.id.tv_cancel, v -> {
            dismiss();
        });
    }
}
