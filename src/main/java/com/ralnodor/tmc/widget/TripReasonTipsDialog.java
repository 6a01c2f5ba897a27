/*
 * Shows a list of trip reasons supplied by the caller in a bottom dialog whose height is set to
 * 500, and reports the tapped reason to an optional listener. newInstance stores the list in the
 * argument Bundle, and onCreate casts it back into data. convertView hands data to
 * CompanyTripReasonAdapter and resolves each tap by position against the same list, so the shown
 * row and the reported text match. No cancel view is wired in this dialog.
 */
package com.ralnodor.tmc.widget;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.CompanyTripReasonAdapter;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

import java.io.Serializable;
import java.util.List;

public class TripReasonTipsDialog extends BaseNiceDialog {

    /**
     * The listener is held only in memory, not in the arguments, so it has to be set again on a
     * dialog that the FragmentManager rebuilds.
     */
    private OnItemSelectListener onItemSelectListener;
    private List<String> data;

    private static final String ARG_REASON = "reason";


    public static TripReasonTipsDialog newInstance(List<String> reason) {

        Bundle args = new Bundle();
        // The cast requires a List implementation that is Serializable, such as ArrayList. A list
        // that is not Serializable throws ClassCastException here.
        args.putSerializable(ARG_REASON, (Serializable) reason);
        TripReasonTipsDialog fragment = new TripReasonTipsDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            data = (List<String>) getArguments().getSerializable(ARG_REASON);
        }
        setShowBottom(true);
        setHeight(500);
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_trip_reason;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        RecyclerView recyclerView = holder.getView(R.id.recycler_company);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        CompanyTripReasonAdapter adapter = new CompanyTripReasonAdapter(R.layout.item_dialog_company, data);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The listener, if set, is called before dismiss.
            if (onItemSelectListener != null) {
                onItemSelectListener.onItemSelectListener(data.get(position));
            }
            dismiss();
        });
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    public interface OnItemSelectListener {
        void onItemSelectListener(String reason);
    }
}
