/*
 * Shows a bottom sheet with a fixed list of four order-type choices and reports the one the user
 * taps. newInstance builds the dialog with an empty argument bundle, and onCreate asks for bottom
 * placement. convertView then runs against the layout named by intLayoutId: it builds the choices,
 * binds them to a RecyclerView, and wires the cancel button and item clicks. A caller supplies its
 * callback through setOnItemClickListener, and each tap reads that field at the moment it happens.
 */
package com.ralnodor.tmc.widget;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.SelectOrderTypeAdatper;
import com.ralnodor.tmc.bean.OrderTypeBean;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SelectOrderTypeDialog extends BaseNiceDialog {

    /**
     * Held only in this field and never written to the arguments, so it is gone if the fragment is
     * rebuilt from saved state.
     */
    private OnItemClickListener onItemClickListener;

    public static SelectOrderTypeDialog newInstance() {
        Bundle args = new Bundle();
        SelectOrderTypeDialog fragment = new SelectOrderTypeDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setShowBottom(true);
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        // The list is rebuilt on every convertView call, and the click lambda closes over this
        // same list. Adapter position i therefore maps straight to index i, and the add order
        // below is the order shown. Each label is paired with its number as given: 0, 1, 3, 5.
        List<OrderTypeBean> orderTypeBeans = new ArrayList<>();
        OrderTypeBean all = new OrderTypeBean("全部", 0);
        OrderTypeBean air = new OrderTypeBean("飞机票", 1);
        OrderTypeBean hotel = new OrderTypeBean("酒店", 3);
        OrderTypeBean train = new OrderTypeBean("火车票", 5);
        orderTypeBeans.add(all);
        orderTypeBeans.add(air);
        orderTypeBeans.add(hotel);
        orderTypeBeans.add(train);

        RecyclerView recycler_type = holder.getView(R.id.recycler_type);
        recycler_type.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets the row layout and the same list instance the click handler indexes
        // into.
        SelectOrderTypeAdatper selectOrderTypeAdatper = new SelectOrderTypeAdatper(R.layout.item_select_order_type, orderTypeBeans);
        recycler_type.setAdapter(selectOrderTypeAdatper);

        // Cancel only dismisses; no callback runs.
        holder.setOnClickListener(R.id.tv_cancel, view -> dismiss());
        selectOrderTypeAdatper.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            OrderTypeBean orderTypeBean = orderTypeBeans.get(i);
            // Clicking an item before setOnItemClickListener has been called, or after the dialog
            // is recreated, only dismisses the dialog.
            if (onItemClickListener != null) {
                onItemClickListener.setOnItemClickListner(orderTypeBean);
            }
            dismiss();
        });
    }

    @Override
    public int intLayoutId() {
        return R.layout.item_order_type;
    }

    public interface OnItemClickListener {
        void setOnItemClickListner(OrderTypeBean orderTypeBean);
    }

    /**
     * May be called before or after the dialog is shown, since taps read the field when they
     * happen rather than when the view is built.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }
}
