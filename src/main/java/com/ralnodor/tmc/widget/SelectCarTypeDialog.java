/*
 * Shows a bottom-sheet list of SelectCarBean entries and returns the one the user taps.
 * getInstance puts the list into the arguments as a parcelable ArrayList, and onCreate reads it
 * back into carBeans. convertView binds carBeans to a CarTypeAdapter. A row tap passes the entry
 * at that index to OnConfirmListener, if set, and then dismisses. The close icon only dismisses.
 */
package com.ralnodor.tmc.widget;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.CarTypeAdapter;
import com.ralnodor.tmc.bean.SelectCarBean;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

import java.util.ArrayList;

public class SelectCarTypeDialog extends BaseNiceDialog {
    private static final String ARG_PARAM = "type";

    private ArrayList<SelectCarBean> carBeans;
    private OnConfirmListener confirmListener;

    public static SelectCarTypeDialog getInstance(ArrayList<SelectCarBean> carBeans) {
        SelectCarTypeDialog fragment = new SelectCarTypeDialog();
        Bundle args = new Bundle();
        // putParcelableArrayList makes the compiler require SelectCarBean to be Parcelable.
        args.putParcelableArrayList(ARG_PARAM, carBeans);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Restored from the arguments, so the list is available again after the fragment is
            // recreated.
            carBeans = getArguments().getParcelableArrayList(ARG_PARAM);
        }
        setShowBottom(true);
    }

    @Override
    public int intLayoutId() {
        return R.layout.item_select_car_type;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        RecyclerView recyclerView = holder.getView(R.id.recycler_car_type);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        CarTypeAdapter adapter = new CarTypeAdapter(R.layout.item_dialog_company, carBeans);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((BaseQuickAdapter adapter1, View view, int position) -> {
            // position indexes carBeans, the same list the adapter was given.
            SelectCarBean bean = carBeans.get(position);
            // With no confirmListener set, a tapped row only dismisses the dialog.
            if (confirmListener != null) {
                confirmListener.onConfirmListener(bean);
            }
            dismiss();
        });

        holder.setOnClickListener(R.id.iv_close, v -> dismiss());
    }

    public interface OnConfirmListener {
        void onConfirmListener(SelectCarBean selectCarBean);
    }

    /**
     * Stored only in a field and not in the arguments, so it has to be set again on a recreated
     * dialog.
     */
    public void setOnConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }
}
