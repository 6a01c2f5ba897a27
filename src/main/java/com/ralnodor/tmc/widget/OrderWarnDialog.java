/*
 * Informational dialog that shows a title and detail text with two buttons: one only closes it,
 * and the other also records in the "dialogInfo" SharedPreferences file that this warning type was
 * acknowledged. newInstance stores info, title and type in the argument Bundle in that order (info
 * first, then title). onCreate sets a margin of 40 and copies the values into fields, and
 * convertView binds them.
 */
package com.ralnodor.tmc.widget;

import android.os.Bundle;

import com.blankj.utilcode.util.SPUtils;
import com.ralnodor.tmc.R;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

public class OrderWarnDialog extends BaseNiceDialog {
    private static final String ARG_PARAM = "info";
    private static final String ARG_PARAM1 = "title";
    private static final String ARG_PARAM2 = "type";
    private String info;
    private String title;
    private String type;

    public static OrderWarnDialog newInstance(String param1, String param2,String param3) {
        Bundle args = new Bundle();
        args.putString(ARG_PARAM, param1);
        args.putString(ARG_PARAM1, param2);
        args.putString(ARG_PARAM2,param3);

        OrderWarnDialog fragment = new OrderWarnDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setMargin(40);
        if (getArguments() != null) {
            info = getArguments().getString(ARG_PARAM);
            title = getArguments().getString(ARG_PARAM1);
            type = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_info_item;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        holder.setText(R.id.tv_title,title);
        holder.setText(R.id.tv_detail,info);
        holder.setOnClickListener(R.id.tv_confirm,view -> dismiss());
        holder.setOnClickListener(R.id.tv_check,view -> {
            // The type string is the preference key and true is its value, so reading the same key
            // later tells whether this warning type was acknowledged.
            SPUtils.getInstance("dialogInfo").put(type,true);
            dismiss();
        });
    }
}
