/*
 * Shows a list of apply-order entries as a bottom sheet of fixed height and returns the tapped
 * entry. newInstance stores the list as a Serializable argument, and onCreate restores it into
 * data and sets placement and height. convertView binds data to a SelectApplyOrderAdapter. A row
 * tap passes the entry at that index to OnItemSelectListener, if one is set, and then dismisses.
 * The close icon only dismisses.
 */
package com.ralnodor.tmc.widget;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.SelectApplyOrderAdapter;
import com.ralnodor.tmc.bean.ApplyOrderListBean;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

import java.io.Serializable;
import java.util.List;

public class SelectApplyOrderDialog extends BaseNiceDialog {
    private static final String ARG_PARAM = "companyList";
    private List<ApplyOrderListBean.DataBean> data;
    private OnItemSelectListener onItemSelectListener;

    public static SelectApplyOrderDialog newInstance(List<ApplyOrderListBean.DataBean> list) {
        Bundle args = new Bundle();
        // Throws ClassCastException if the passed List is not Serializable.
        args.putSerializable(ARG_PARAM, (Serializable) list);
        SelectApplyOrderDialog fragment = new SelectApplyOrderDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            data = (List<ApplyOrderListBean.DataBean>) getArguments().getSerializable(ARG_PARAM);
        }
        // Placement and a fixed height of 500 are set in onCreate, before the base class builds
        // the dialog view.
        setShowBottom(true);
        setHeight(500);
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_company_name;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        RecyclerView recyclerView = holder.getView(R.id.recycler_company);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        SelectApplyOrderAdapter adapter = new SelectApplyOrderAdapter(R.layout.item_dialog_company, data);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((BaseQuickAdapter adapter1, View view, int position) -> {
            // position is used as an index into data, which is the same list given to the adapter.
            ApplyOrderListBean.DataBean bean = data.get(position);

            if (onItemSelectListener != null) {

                onItemSelectListener.onItemSelectListener(bean);
            }

            // Runs after the callback returns, or right away when no listener is set. Either way a
            // tap always closes the dialog.
            dismiss();
        });

        holder.getView(R.id.iv_close).setOnClickListener(v -> dismiss());
    }

    public interface OnItemSelectListener {
        void onItemSelectListener(ApplyOrderListBean.DataBean dataBean);
    }

    /**
     * Kept only in a field, so a dialog the system recreates has no listener until this is called
     * again.
     */
    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }
}
