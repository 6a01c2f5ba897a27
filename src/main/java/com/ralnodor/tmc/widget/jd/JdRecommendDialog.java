/*
 * Shows a dialog listing recommended items and passes the chosen item to an OnItemSelectListener.
 * newInstance packs the list into the arguments as parcelables, and onCreate unpacks it.
 * convertView then binds the list to a JdRecommendAdapter, whose click handlers look up items in
 * the same list by position. The iv_close button is the only close control wired here.
 */
package com.ralnodor.tmc.widget.jd;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.jd.JdRecommendAdapter;
import com.ralnodor.tmc.bean.JdRecommendBean;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

import java.util.ArrayList;

public class JdRecommendDialog extends BaseNiceDialog {
    /**
     * Bundle key shared by newInstance and onCreate for the item list.
     */
    private static final String ARG_PARAM = "data";

    /**
     * Stays null when the arguments are missing; the click handlers index into it, so it must be
     * the same list the adapter shows.
     */
    private ArrayList<JdRecommendBean.DataBean> data;

    /**
     * Not stored in the arguments, so it must be set after the dialog is created.
     */
    private OnItemSelectListener onItemSelectListener;

    public static JdRecommendDialog newInstance(ArrayList<JdRecommendBean.DataBean> data) {
        Bundle args = new Bundle();
        JdRecommendDialog fragment = new JdRecommendDialog();
        // The list is written as parcelables, so JdRecommendBean.DataBean must implement
        // Parcelable.
        args.putParcelableArrayList(ARG_PARAM, data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            data = getArguments().getParcelableArrayList(ARG_PARAM);
        }
        // Sets the base dialog's margin to 50 before the dialog is shown.
        setMargin(50);
    }


    @Override
    public int intLayoutId() {
        return R.layout.dialog_jd_recommend;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        RecyclerView recyclerView = holder.getView(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        JdRecommendAdapter recommendAdapter = new JdRecommendAdapter(R.layout.item_jd_recommend_dialog, data);
        recyclerView.setAdapter(recommendAdapter);
        // Tapping a row and tapping any registered child view both report the same bean. Neither
        // handler closes the dialog; the caller decides that. With no onItemSelectListener set, as
        // after the dialog is recreated, a tap does nothing.
        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes data directly, which holds as long as the adapter shows this
                // same list with no extra rows above it.
                JdRecommendBean.DataBean bean = data.get(position);
                if (onItemSelectListener != null) {
                    onItemSelectListener.onItemSelectListener(bean);
                }
            }
        });

        recommendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                JdRecommendBean.DataBean bean = data.get(position);
                if (onItemSelectListener != null) {
                    onItemSelectListener.onItemSelectListener(bean);
                }
            }
        });

        holder.setOnClickListener(R.id.iv_close,v -> dismiss());
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    /**
     * Callback for a chosen item; its single method has the same name as the interface.
     */
    public interface OnItemSelectListener {
        void onItemSelectListener(JdRecommendBean.DataBean item);
    }
}
