/*
 * Offers a bottom dialog that lists violation reasons from ViolationResultBean.DataBean items, and
 * passes the chosen reason's name to an optional listener. newInstance stores the bean list in the
 * argument Bundle, onCreate restores it, and convertView binds it through ReasonListAdapter. A tap
 * reads getReason_name at that position, notifies the listener and dismisses the dialog; tv_cancel
 * only dismisses.
 */
package com.ralnodor.tmc.widget;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.ReasonListAdapter;
import com.ralnodor.tmc.bean.ViolationResultBean;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

import java.io.Serializable;
import java.util.List;

public class ViolationResulDialog extends BaseNiceDialog {

    /**
     * The listener is not part of the arguments, so a recreated dialog starts with it null.
     */
    private OnItemSelectListener onItemSelectListener;
    private List<ViolationResultBean.DataBean> data;

    private static final String ARG_REASON = "reason";


    public static ViolationResulDialog newInstance(List<ViolationResultBean.DataBean> reason) {

        Bundle args = new Bundle();
        // The cast needs a Serializable List, such as ArrayList, or it throws ClassCastException
        // here. The DataBean elements also have to serialize once the Bundle is saved.
        args.putSerializable(ARG_REASON, (Serializable) reason);
        ViolationResulDialog fragment = new ViolationResulDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            data = (List<ViolationResultBean.DataBean>) getArguments().getSerializable(ARG_REASON);
        }
        setShowBottom(true);
    }

    @Override
    public int intLayoutId() {
        return R.layout.item_reason_list;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        RecyclerView recyclerView = holder.getView(R.id.recycler_reason);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ReasonListAdapter adapter = new ReasonListAdapter(R.layout.item_reason_name, data);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Only the name string leaves the dialog, not the bean, so listeners cannot see the
            // other DataBean fields.
            String reason = data.get(position).getReason_name();
            // If setOnItemSelectListener was never called, the tap only dismisses.
            if (onItemSelectListener != null) {
                onItemSelectListener.onItemSelectListener(reason);
            }
            dismiss();
        });
        holder.getView(R.id.tv_cancel).setOnClickListener(v->dismiss());
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    public interface OnItemSelectListener {
        void onItemSelectListener(String reason);
    }
}
