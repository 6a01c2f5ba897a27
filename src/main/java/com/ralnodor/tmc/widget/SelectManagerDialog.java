/*
 * Shows a bottom-anchored list of manager entries and returns the entry the user taps. newInstance
 * stores the list as a Serializable argument, onCreate restores it into data, and convertView
 * binds data to a SelectManagerAdapter in a vertical RecyclerView. A row tap passes the entry at
 * that index to OnItemSelectListener, if set, and dismisses. The close icon only dismisses. The
 * listener field is not kept in the arguments, so the caller sets it after creating the dialog.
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
import com.ralnodor.tmc.adapter.SelectManagerAdapter;
import com.ralnodor.tmc.bean.ManagerListBean;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

import java.io.Serializable;
import java.util.List;

public class SelectManagerDialog extends BaseNiceDialog {
    private static final String ARG_PARAM = "companyList";
    private List<ManagerListBean.DataBeanX.DataBean> data;
    private OnItemSelectListener onItemSelectListener;

    public static SelectManagerDialog newInstance(List<ManagerListBean.DataBeanX.DataBean> list) {
        Bundle args = new Bundle();
        // The cast needs a Serializable List at runtime. Other list classes throw
        // ClassCastException here.
        args.putSerializable(ARG_PARAM, (Serializable) list);
        SelectManagerDialog fragment = new SelectManagerDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Restored from the arguments, so the list comes back after fragment recreation, but
            // the listener does not.
            data = (List<ManagerListBean.DataBeanX.DataBean>) getArguments().getSerializable(ARG_PARAM);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Bottom placement is set just before the base class builds the view.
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

        SelectManagerAdapter adapter = new SelectManagerAdapter(R.layout.item_dialog_company, data);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((BaseQuickAdapter adapter1, View view, int position) -> {
            // position indexes data directly, which lines up with the adapter because both use
            // this one list.
            ManagerListBean.DataBeanX.DataBean bean = data.get(position);
            bean.getSalesman_name();
            // With no onItemSelectListener set, a tap only dismisses the dialog.
            if (onItemSelectListener != null) {
                onItemSelectListener.onItemSelectListener(bean);
            }
            // Closes the dialog whether or not a listener received the entry.
            dismiss();
        });

        holder.getView(R.id.iv_close).setOnClickListener(v -> dismiss());
    }

    public interface OnItemSelectListener {
        void onItemSelectListener(ManagerListBean.DataBeanX.DataBean dataBean);
    }

    /**
     * The field is read on each tap, so the listener can be set any time before the user picks a
     * row.
     */
    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }
}
