/*
 * Lets the user highlight one feedback type in a fixed-height bottom sheet and confirm it with an
 * OK button. newInstance stores the full list and an optional preselected entry as Serializable
 * arguments, and onCreate restores them into data and back. Row taps only move the selection in
 * back and in the adapter. The choice reaches OnItemSelectListener only when OK is pressed, and
 * then the dialog dismisses. The close icon dismisses without reporting anything.
 */
package com.ralnodor.tmc.widget;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.SelectFeedBackAdapter;
import com.ralnodor.tmc.bean.BackBean;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

import java.io.Serializable;
import java.util.List;

public class SelectFeedBackDialog extends BaseNiceDialog {
    private static final String ARG_PARAM = "backList";
    private static final String ITEM = "back";
    private List<BackBean.Back> data;
    private BackBean.Back back;
    private OnItemSelectListener onItemSelectListener;

    public static SelectFeedBackDialog newInstance(List<BackBean.Back> list, BackBean.Back back) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM, (Serializable) list);
        // back may be null, meaning nothing is preselected. The null is stored and read back as
        // null in onCreate.
        args.putSerializable(ITEM, back);
        SelectFeedBackDialog fragment = new SelectFeedBackDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            data = (List<BackBean.Back>) getArguments().getSerializable(ARG_PARAM);
            back = (BackBean.Back) getArguments().getSerializable(ITEM);

        }
        setShowBottom(true);
        // Placement and a fixed height of 500 are set before the base class builds the view.
        setHeight(500);
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_feedback;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        RecyclerView recyclerView = holder.getView(R.id.recycler_company);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        SelectFeedBackAdapter adapter = new SelectFeedBackAdapter(R.layout.item_dialog_company, data);
        recyclerView.setAdapter(adapter);

        // Highlights the incoming choice before any tap, so a dialog reopened with an earlier
        // choice shows it marked.
        if (back != null) {
            adapter.setSelect(back);
        }

        adapter.setOnItemClickListener((BaseQuickAdapter adapter1, View view, int position) -> {
            // A tap overwrites back but keeps the dialog open. After several taps, OK sends the
            // entry tapped last.
            back = data.get(position);
            adapter.setSelect(back);
        });

        holder.getView(R.id.iv_close).setOnClickListener(v -> dismiss());

        holder.getView(R.id.tv_ok).setOnClickListener(v -> {
            // OK needs both a listener and a selection. If either is missing, a long toast asks
            // the user to choose a feedback type and the dialog stays open.
            if (onItemSelectListener != null && back != null) {
                onItemSelectListener.onItemSelectListener(back);
                dismiss();
            } else {
                ToastUtils.showLong("请选择反馈类型");
            }
        });
    }

    public interface OnItemSelectListener {
        void onItemSelectListener(BackBean.Back back);
    }

    /**
     * Without a listener, OK can never close the dialog, because the toast branch runs instead.
     */
    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }
}
