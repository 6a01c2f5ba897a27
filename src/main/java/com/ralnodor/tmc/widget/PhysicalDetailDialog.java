/*
 * Dialog that shows a name and a detail text and closes from its close icon. getInstance stores
 * both strings in the argument Bundle, onCreate sets a margin of 40 and copies them into fields,
 * and convertView writes them into tv_name and tv_detail.
 */
package com.ralnodor.tmc.widget;

import android.os.Bundle;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.CarTypeBean;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

import java.util.ArrayList;

public class PhysicalDetailDialog extends BaseNiceDialog {
    private static final String ARG_PARAM = "name";
    private static final String ARG_PARAM1 = "detail";
    private String name;
    private String detail;
    private ArrayList<CarTypeBean.DataBean> data;

    public static PhysicalDetailDialog getInstance(String name,String detail ){
        PhysicalDetailDialog fragment = new PhysicalDetailDialog();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM, name);
        args.putString(ARG_PARAM1,detail);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setMargin(40);
        // Without arguments both fields stay null, and the two text views receive null text.
        if (getArguments() != null) {
            name = getArguments().getString(ARG_PARAM);
            detail = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_physical_list_detail;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        holder.setText(R.id.tv_name,name);
        holder.setText(R.id.tv_detail,detail);
        holder.setOnClickListener(R.id.iv_close,view -> {
            dismiss();
        });
    }
}
