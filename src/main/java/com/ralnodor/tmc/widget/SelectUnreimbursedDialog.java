/*
 * Shows a caller-supplied list of unreimbursed order entries in a bottom sheet and hands back the
 * entry the user taps. newInstance stores the list in the argument bundle as a Serializable, and
 * onCreate reads it back into data. convertView binds that same list to the adapter and uses it in
 * the click handler, so row positions and list indexes agree. The selection callback lives only in
 * a field set through setOnItemSelectListener, and each tap reads it then.
 */
package com.ralnodor.tmc.widget;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.SelectUnreimbursedOrderAdapter;
import com.ralnodor.tmc.bean.UnreimbursedOrdersBean;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

import java.io.Serializable;
import java.util.List;

public class SelectUnreimbursedDialog extends BaseNiceDialog {
    private static final String ARG_PARAM = "companyList";
    private List<UnreimbursedOrdersBean.DataBeanX.DataBean> data;

    private OnItemSelectListener onItemSelectListener;

    public static SelectUnreimbursedDialog newInstance(List<UnreimbursedOrdersBean.DataBeanX.DataBean> dataBeans) {
        Bundle args = new Bundle();
        // The cast throws ClassCastException if the given list's class does not implement
        // Serializable; a null list is stored as null.
        args.putSerializable(ARG_PARAM, (Serializable) dataBeans);
        SelectUnreimbursedDialog fragment = new SelectUnreimbursedDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Unchecked cast that relies on newInstance having stored this list type under
            // ARG_PARAM. With no arguments, data stays null and convertView hands null to the
            // adapter.
            data = (List<UnreimbursedOrdersBean.DataBeanX.DataBean>) getArguments().getSerializable(ARG_PARAM);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The bottom flag is set here, just before the base class builds the view, rather than in
        // onCreate as the other bottom dialogs do.
        setShowBottom(true);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        RecyclerView recycler_company = holder.getView(R.id.recycler_company);
        recycler_company.setLayoutManager(new LinearLayoutManager(getContext()));

        SelectUnreimbursedOrderAdapter selectOrderAdapter = new SelectUnreimbursedOrderAdapter(R.layout.item_dialog_company, data);
        recycler_company.setAdapter(selectOrderAdapter);

        selectOrderAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            // Indexes data, the list given to the adapter, so position i is the row tapped.
            UnreimbursedOrdersBean.DataBeanX.DataBean dataBean = data.get(i);
            if (onItemSelectListener != null) {
                onItemSelectListener.onItemSelectListener(dataBean);
            }
            dismiss();
        });
        // Cancel closes without calling the selection listener.
        holder.getView(R.id.tv_cancel).setOnClickListener((View v) -> dismiss());
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_company_name;
    }

    public interface OnItemSelectListener {
        void onItemSelectListener(UnreimbursedOrdersBean.DataBeanX.DataBean orderBean);
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        onItemSelectListener = listener;
    }
}
