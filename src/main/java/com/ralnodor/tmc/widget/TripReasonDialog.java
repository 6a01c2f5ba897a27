/*
 * Lets the user pick a business-trip reason from a fixed list shown at the bottom of the screen,
 * and hands the chosen text to an optional listener. convertView binds the hard-coded reasonList
 * to a RecyclerView through TripReasonListAdapter. A tap on an item looks up the text by position,
 * calls the listener if one is set, then dismisses the dialog. The dialog carries no arguments, so
 * newInstance only attaches an empty Bundle.
 */
package com.ralnodor.tmc.widget;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.TripReasonListAdapter;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

import java.util.Arrays;
import java.util.List;

public class TripReasonDialog extends BaseNiceDialog {

    /**
     * Arrays.asList gives a fixed-size list. Its order is both the order shown and the index used
     * to resolve taps.
     */
    private List<String> reasonList = Arrays.asList("商务谈判",
            "商务考察/视察", "学习/培训", "技术支持","会展/展务","奖励/旅游","其他");

    /**
     * This is null once the FragmentManager has recreated the dialog; a tap with no listener
     * only dismisses it.
     */
    private OnItemSelectListener onItemSelectListener;

    public static TripReasonDialog newInstance() {
        Bundle args = new Bundle();

        TripReasonDialog fragment = new TripReasonDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setShowBottom(true);
    }

    @Override
    public int intLayoutId() {
        return R.layout.item_trip_reason_list;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        RecyclerView recyclerView = holder.getView(R.id.recycler_reason);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        TripReasonListAdapter adapter = new TripReasonListAdapter(R.layout.item_reason_name, reasonList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The adapter and this lookup share reasonList, so position 0 maps to the first entry,
            // 商务谈判.
            String reason = reasonList.get(position);
            if (onItemSelectListener != null) {
                onItemSelectListener.onItemSelectListener(reason);
            }
            dismiss();
        });
        holder.getView(R.id.tv_cancel).setOnClickListener(v->dismiss());
    }

    public void setOnItemSelectListener(OnItemSelectListener itemSelectListener) {
        this.onItemSelectListener = itemSelectListener;
    }

    public interface  OnItemSelectListener{
        void onItemSelectListener(String reason);
    }
}
