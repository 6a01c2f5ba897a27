/*
 * Lets the user pick one request form from a list shown at the bottom of the screen, with a cancel
 * option. The list travels as a parcelable list in the fragment arguments and is read back in
 * onCreate. convertView hands it to an inner adapter. Tapping a row reports the row's position and
 * form to the listener, if one is set, and then dismisses the dialog.
 */
package com.ralnodor.tmc.widget.general;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.general.request.RequestForm;
import com.library.base.OnRecyclerViewItemClickListener;
import com.library.base.view.recyclerview.RecyclerViewListDivider;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

import java.util.ArrayList;

/**
 * 选择申请单
 */
public class ChooseRequestFormDialog extends BaseNiceDialog {

    private static final String ARG_PARAM = "RequestFormList";
    private OnRecyclerViewItemClickListener<RequestForm> itemClickListener;
    private ArrayList<RequestForm> data;

    public static ChooseRequestFormDialog newInstance(ArrayList<RequestForm> data) {
        Bundle args = new Bundle();
        // RequestForm has to be Parcelable to go into the arguments bundle.
        args.putParcelableArrayList(ARG_PARAM, data);
        ChooseRequestFormDialog fragment = new ChooseRequestFormDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments, data stays null, and the adapter turns that into zero rows.
            data = getArguments().getParcelableArrayList(ARG_PARAM);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set before delegating to the base class, so the base builds the dialog as a
        // bottom-aligned one.
        setShowBottom(true);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        RecyclerView view = holder.getView(R.id.request_form_RecyclerView);
        view.setLayoutManager(new LinearLayoutManager(getContext()));
        // Thin divider between rows, with its height and colour taken from resources.
        view.addItemDecoration(new RecyclerViewListDivider(
                getContext(),
                0,
                getResources().getDimensionPixelOffset(R.dimen.general_divider_height_small),
                ContextCompat.getColor(getContext(), R.color.general_divider)));
        RequestFormListAdapter adapter = new RequestFormListAdapter(data);
        view.setAdapter(adapter);
        view.setBackgroundResource(R.color.white);

        holder.getView(R.id.request_form_cancel_TextView).setOnClickListener(v -> dismiss());
    }

    private class RequestFormListAdapter extends RecyclerView.Adapter<RequestFormListAdapter.RequestFormItemViewHolder> {

        /**
         * The same list object as the dialog's own data field, which this field shadows inside the
         * adapter.
         */
        private ArrayList<RequestForm> data;

        private RequestFormListAdapter(ArrayList<RequestForm> data) {
            this.data = data;
        }

        @Override
        public RequestFormItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.dialog_choose_request_form_item, viewGroup, false);
            return new RequestFormItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RequestFormItemViewHolder viewHolder, int i) {
            viewHolder.bind();
        }

        @Override
        public int getItemCount() {
            // Counts zero when no list was passed, so the dialog shows an empty list rather than
            // failing.
            return data == null ? 0 : data.size();
        }

        private class RequestFormItemViewHolder extends RecyclerView.ViewHolder {

            private TextView textView;

            private RequestFormItemViewHolder(View itemView) {
                super(itemView);
                textView = itemView.findViewById(R.id.choose_request_form_item_TextView);
                itemView.setOnClickListener(v -> {
                    if (itemClickListener != null) {
                        // The first listener argument is always null here. The position and the
                        // item both come from the row's current adapter position.
                        itemClickListener.onItemClick(null, v, getAdapterPosition(), data.get(getAdapterPosition()));
                    }
                    // Dismisses after any row tap, even when no listener is set.
                    dismiss();
                });
            }

            private void bind() {
                // Each row shows only the form title.
                textView.setText(data.get(getAdapterPosition()).getFormTitle());
            }
        }
    }

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener<RequestForm> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int intLayoutId() {
        return R.layout.fragment_dialog_request_form;
    }
}
