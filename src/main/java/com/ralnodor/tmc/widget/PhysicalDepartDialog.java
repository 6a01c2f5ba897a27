/*
 * Dialog that lists the entries of a PhysicalDepartmentBean in a vertical RecyclerView.
 * newInstance puts the whole bean into the argument Bundle as a Serializable, and onCreate casts
 * it back and sets a margin of 40. convertView then hands the bean's data list to a
 * PhysicalDepartDialogAdapter, which inflates item_dialog_physical_depart for each row.
 */
package com.ralnodor.tmc.widget;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.PhysicalDepartDialogAdapter;
import com.ralnodor.tmc.bean.PhysicalDepartmentBean;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

import java.util.List;

public class PhysicalDepartDialog extends BaseNiceDialog {

    private static final String ARG_PARAM = "depart";

    private PhysicalDepartmentBean data;

    public static PhysicalDepartDialog newInstance(PhysicalDepartmentBean param1) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM, param1);
        PhysicalDepartDialog fragment = new PhysicalDepartDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The cast assumes the value was stored by newInstance under this same key.
            data = (PhysicalDepartmentBean) getArguments().getSerializable(ARG_PARAM);
        }
        setMargin(40);
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_physical_depart;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recycle_depart);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // data must be non-null here, because getData() is called without a check, so the dialog
        // needs a bean passed through newInstance.
        List<PhysicalDepartmentBean.DataBean> dataBeanList = data.getData();
        PhysicalDepartDialogAdapter physicalDepartDialogAdapter = new PhysicalDepartDialogAdapter(R.layout.item_dialog_physical_depart, dataBeanList);
        recyclerView.setAdapter(physicalDepartDialogAdapter);
        holder.setOnClickListener(R.id.iv_close,view -> dismiss());
    }

}
