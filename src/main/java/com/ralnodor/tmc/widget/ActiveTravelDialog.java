/*
 * Bottom dialog that shows one text passed in through newInstance, with a close icon that
 * dismisses it. The text travels in the fragment arguments under the key space, is read back in
 * onCreate and is bound to the content view in convertView.
 */
package com.ralnodor.tmc.widget;

import android.os.Bundle;
import android.view.View;

import com.ralnodor.tmc.R;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

/**
 * 参与值旅游活动
 */
public class ActiveTravelDialog extends BaseNiceDialog {

    private static final String ARG_PARAM = "space";


    private String space;

    public ActiveTravelDialog() {
    }

    /**
     * The text goes through a Bundle so it is restored when the system recreates the fragment; the
     * empty constructor is needed for that recreation.
     */
    public static ActiveTravelDialog newInstance(String p) {
        Bundle args = new Bundle();
        args.putString(ARG_PARAM, p);
        ActiveTravelDialog fragment = new ActiveTravelDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setShowBottom(true);
        if (getArguments() != null) {
            space = getArguments().getString(ARG_PARAM);
        }
    }

    @Override
    public int intLayoutId() {
        return R.layout.item_dialog_active;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        holder.setText(R.id.tv_content, space);
        holder.setOnClickListener(R.id.iv_close, view -> dismiss());
    }
}
