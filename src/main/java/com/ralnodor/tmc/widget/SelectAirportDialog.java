/*
 * Shows a bottom-anchored list of airport entries and hands back the one the user taps.
 * newInstance packs the list into the fragment arguments, onCreate restores it into data, and
 * convertView binds data to a SelectAirportAdapter in a vertical RecyclerView. A row tap takes the
 * entry at the same index in data, passes it to the registered OnItemSelectListener and dismisses.
 * The close icon only dismisses. The listener lives in a plain field rather than in the arguments,
 * so the caller sets it after construction.
 */
package com.ralnodor.tmc.widget;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.plane.SelectAirportAdapter;
import com.ralnodor.tmc.bean.plane.AirportBean;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

import java.io.Serializable;
import java.util.List;

public class SelectAirportDialog extends BaseNiceDialog {
    private static final String ARG_PARAM = "companyList";
    private List<AirportBean.DataBean> data;
    private OnItemSelectListener onItemSelectListener;

    public static SelectAirportDialog newInstance(List<AirportBean.DataBean> list) {
        Bundle args = new Bundle();
        // The cast needs the caller's List to be Serializable at runtime. A list class that is not
        // Serializable throws ClassCastException here, before the dialog exists.
        args.putSerializable(ARG_PARAM, (Serializable) list);
        SelectAirportDialog fragment = new SelectAirportDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Read from the arguments, so data comes back when the fragment is recreated.
            // onItemSelectListener does not.
            data = (List<AirportBean.DataBean>) getArguments().getSerializable(ARG_PARAM);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Bottom placement is set here, just before the base class builds the view, instead of in
        // onCreate as some sibling dialogs do.
        setShowBottom(true);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_company_name;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        RecyclerView recyclerView = holder.getView(R.id.recycler_company);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        SelectAirportAdapter adapter = new SelectAirportAdapter(R.layout.item_dialog_company, data);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((BaseQuickAdapter adapter1, View view, int position) -> {
            // position indexes data directly, so rows line up only while the adapter shows this
            // same list in the same order.
            AirportBean.DataBean bean = data.get(position);
            // With no listener set, as after the dialog is recreated, the tap only dismisses.
            if (onItemSelectListener != null) {
                onItemSelectListener.onItemSelectListener(bean);
            }
            dismiss();
        });

        holder.getView(R.id.iv_close).setOnClickListener(v -> dismiss());
    }

    public interface OnItemSelectListener {
        void onItemSelectListener(AirportBean.DataBean dataBean);
    }

    /**
     * The field is read when a row is tapped, not when the view is built. The listener can
     * therefore be set after show() as long as that happens before the first tap.
     */
    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }
}
