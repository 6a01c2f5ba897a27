/*
 * Shows a bottom dialog listing room counts from 1 up to the count passed to newInstance, and
 * reports the tapped number to a registered listener. newInstance stores the count in the
 * arguments Bundle, onCreate reads it back, and convertView builds the list from it and hands it
 * to the inner adapter. The adapter's view holders read the dialog's listener field when a row is
 * tapped, so setOnRecyclerViewItemClickListener can be called any time before the tap. Every tap
 * closes the dialog, whether or not a listener is set.
 */
package com.ralnodor.tmc.widget.hotel;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnodor.tmc.R;
import com.library.base.OnRecyclerViewItemClickListener;
import com.library.base.view.recyclerview.RecyclerViewListDivider;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 酒店预定房间数量选择弹框
 */
public class HotelRoomCountDialog extends BaseNiceDialog {
    /**
     * Bundle key under which newInstance saves the largest count and onCreate reads it back.
     */
    private static String HOTEL_ROOM_COUNT = "HotelRoomCount";

    /**
     * Not saved in the arguments, so after the fragment is recreated it is null again and taps
     * only dismiss.
     */
    private OnRecyclerViewItemClickListener<Integer> itemClickListener;
    /**
     * Largest room count offered; it stays 0 when no arguments are set, which yields an empty
     * list.
     */
    private int count;

    public static HotelRoomCountDialog newInstance(int count) {
        Bundle args = new Bundle();
        args.putInt(HOTEL_ROOM_COUNT, count);
        HotelRoomCountDialog fragment = new HotelRoomCountDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            count = getArguments().getInt(HOTEL_ROOM_COUNT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set before the base class builds the view so the dialog is placed at the bottom of the
        // screen.
        setShowBottom(true);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int intLayoutId() {
        return R.layout.general_recyclerview;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog baseNiceDialog) {
        RecyclerView placeListRV = holder.getView(R.id.general_RecyclerView);
        placeListRV.setBackgroundResource(R.color.white);
        placeListRV.setLayoutManager(new LinearLayoutManager(getContext()));
        placeListRV.setItemAnimator(new DefaultItemAnimator());
        // Draws a thin divider between rows, using the small divider height and the general
        // background colour.
        placeListRV.addItemDecoration(new RecyclerViewListDivider(getContext(),
                LinearLayoutManager.HORIZONTAL,
                getResources().getDimensionPixelOffset(R.dimen.general_divider_height_small),
                ContextCompat.getColor(holder.getConvertView().getContext(), R.color.general_bg)));
        List<Integer> countList = getCountList(count);
        placeListRV.setAdapter(new HotelRoomCountListAdapter(countList));
    }

    /**
     * Returns the numbers 1 to count in order; for example, count 3 gives [1, 2, 3] and count 0
     * gives an empty list.
     */
    private List<Integer> getCountList(int count) {
        List<Integer> countList = new ArrayList<>(count);
        for (int i = 1; i <= count; i++) {
            countList.add(i);
        }
        return countList;
    }

    /**
     * 设置Item点击事件
     *
     * @param itemClickListener 回调接口
     */
    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener<Integer> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    private class HotelRoomCountListAdapter extends RecyclerView.Adapter<HotelRoomCountListAdapter.QuantityItemViewHolder> {
        private List<Integer> data;

        private HotelRoomCountListAdapter(List<Integer> data) {
            this.data = data;
        }

        @Override
        public QuantityItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.hotel_count_item, parent, false);
            return new QuantityItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(QuantityItemViewHolder holder, int position) {
            holder.bind();
        }

        @Override
        public int getItemCount() {
            return data == null ? 0 : data.size();
        }

        class QuantityItemViewHolder extends RecyclerView.ViewHolder {

            private TextView textView;

            private QuantityItemViewHolder(View itemView) {
                super(itemView);
                textView = (TextView) itemView;
                itemView.setOnClickListener((view) -> {
                    // getAdapterPosition returns -1 while the holder has no bound position, so the
                    // range check keeps data.get from receiving a bad index; the listener's first
                    // argument is always null.
                    if (itemClickListener != null && getAdapterPosition() > -1 && getAdapterPosition() < data.size()) {
                        itemClickListener.onItemClick(null, view,
                                getAdapterPosition(), data.get(getAdapterPosition()));
                    }
                    // Runs after the callback, so the listener sees the selection before the
                    // dialog closes.
                    HotelRoomCountDialog.this.dismiss();
                });
            }

            private void bind() {
                // Shows the number as plain text; for example, 2 becomes "2".
                textView.setText(String.valueOf(data.get(getAdapterPosition())));
            }
        }
    }
}
