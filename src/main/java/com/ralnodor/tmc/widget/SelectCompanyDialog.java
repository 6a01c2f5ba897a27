/*
 * Shows a bottom-anchored list of company entries and returns the entry the user taps. newInstance
 * stores the list as a Serializable argument, onCreate restores it into data, and convertView
 * binds data to a SelectCompanyAdapter in a vertical RecyclerView. A row tap hands the entry at
 * that index to OnItemSelectListener and dismisses. The close icon only dismisses. The listener is
 * a plain field, so the caller sets it after creating the dialog.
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
import com.ralnodor.tmc.adapter.SelectCompanyAdapter;
import com.ralnodor.tmc.bean.CompanyListBean;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

import java.io.Serializable;
import java.util.List;

public class SelectCompanyDialog extends BaseNiceDialog {
    private static final String ARG_PARAM = "companyList";
    private List<CompanyListBean.DataBean> data;
    private OnItemSelectListener onItemSelectListener;

    public static SelectCompanyDialog newInstance(List<CompanyListBean.DataBean> list) {
        Bundle args = new Bundle();
        // The cast needs a Serializable List at runtime. Any other list class throws
        // ClassCastException here.
        args.putSerializable(ARG_PARAM, (Serializable) list);
        SelectCompanyDialog fragment = new SelectCompanyDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Restored from the arguments, so data survives fragment recreation. The listener
            // field does not.
            data = (List<CompanyListBean.DataBean>) getArguments().getSerializable(ARG_PARAM);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Bottom placement is applied just before the base class builds the view, rather than in
        // onCreate.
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

        SelectCompanyAdapter adapter = new SelectCompanyAdapter(R.layout.item_dialog_company, data);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((BaseQuickAdapter adapter1, View view, int position) -> {
            // position indexes data directly, matching the adapter rows because both use the same
            // list.
            CompanyListBean.DataBean bean = data.get(position);
            bean.getCompany_name();
            // With no onItemSelectListener set, a tapped row only dismisses the dialog.
            if (onItemSelectListener != null) {
                onItemSelectListener.onItemSelectListener(bean);
            }
            // Dismisses whether or not a listener received the entry.
            dismiss();
        });

        holder.getView(R.id.iv_close).setOnClickListener(v -> dismiss());
    }

    public interface OnItemSelectListener {
        void onItemSelectListener(CompanyListBean.DataBean dataBean);
    }

    /**
     * Read on each tap, so setting it any time before the first tap is enough.
     */
    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }
}
