/*
 * Bottom dialog listing 17 times one hour apart, the first one hour after 13:00, in a list with
 * dividers. Tapping a row reports its position and HotelKeepTime bean to the registered listener,
 * moves the selected flag to that bean, refreshes the list and dismisses the dialog. getTimeList
 * builds new beans each time convertView runs, so flags from an earlier list are not carried over.
 */
package com.ralnodor.tmc.widget.hotel;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.hotel.HotelKeepTime;
import com.ralnodor.tmc.databinding.HotelKeepTimeItemBinding;
import com.library.base.OnRecyclerViewItemClickListener;
import com.library.base.utils.date.DateStyle;
import com.library.base.utils.date.DateUtil;
import com.library.base.view.recyclerview.RecyclerViewListDivider;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 入住时间弹窗
 */
public class HotelKeepTimeDialog extends BaseNiceDialog {

    private OnRecyclerViewItemClickListener<HotelKeepTime> itemClickListener;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Set before delegating to the base class, which builds the view.
        setShowBottom(true);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        RecyclerView recyclerView = holder.getView(R.id.general_RecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The divider height comes from a dimension resource and its color from general_bg.
        recyclerView.addItemDecoration(new RecyclerViewListDivider(getContext(), 0,
                getResources().getDimensionPixelOffset(R.dimen.general_divider_height_small),
                ContextCompat.getColor(holder.getConvertView().getContext(), R.color.general_bg)));
        List<HotelKeepTime> data = getTimeList();
        recyclerView.setAdapter(new HotelKeepTimeListAdapter(data));
    }

    private List<HotelKeepTime> getTimeList() {
        List<HotelKeepTime> list = new ArrayList<>();
        Date startTime = DateUtil.StringToDate("13:00", DateStyle.HH_MM);
        // The hour is added before formatting, so the first entry is one hour after 13:00, not
        // 13:00 itself.
        for (int i = 0; i < 17; i++) {
            startTime = DateUtil.addHour(startTime, 1);
            HotelKeepTime keepTime = new HotelKeepTime();
            keepTime.setContent(DateUtil.DateToString(startTime, DateStyle.HH_MM));
            list.add(keepTime);
        }
        return list;
    }

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener<HotelKeepTime> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int intLayoutId() {
        return R.layout.fragment_dialog_hotel_keep_time;
    }

    private class HotelKeepTimeListAdapter extends RecyclerView.Adapter<HotelKeepTimeListAdapter.TimeItemViewHolder> {

        private List<HotelKeepTime> data;
        /**
         * Defaults to 0, so row 0 counts as selected before any tap, and the first tap on another
         * row clears row 0's flag.
         */
        private int selectedPosition;

        private HotelKeepTimeListAdapter(List<HotelKeepTime> data) {
            this.data = data;
        }

        @Override
        public TimeItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            HotelKeepTimeItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.hotel_keep_time_item, parent, false);
            return new TimeItemViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(TimeItemViewHolder holder, int position) {
            holder.bind();
        }

        @Override
        public int getItemCount() {
            return data == null ? 0 : data.size();
        }

        class TimeItemViewHolder extends RecyclerView.ViewHolder {

            private HotelKeepTimeItemBinding binding;

            private TimeItemViewHolder(HotelKeepTimeItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
                binding.getRoot().setOnClickListener(v -> {
                    // getAdapterPosition returns -1 when the row has no current adapter position;
                    // the range check keeps the callback from reading outside data.
                    if (itemClickListener != null && getAdapterPosition() > -1 && getAdapterPosition() < data.size()) {
                        itemClickListener.onItemClick(null, binding.getRoot(),
                                getAdapterPosition(), data.get(getAdapterPosition()));
                    }
                    // Tapping row 3 first marks bean 3, clears bean 0 and stores 3; tapping row 3
                    // again skips this block and only reports and dismisses.
                    if (selectedPosition != getAdapterPosition()) {
                        data.get(getAdapterPosition()).setSelected(true);
                        data.get(selectedPosition).setSelected(false);
                        selectedPosition = getAdapterPosition();
                        // Rebinding every row lets the changed flags show.
                        HotelKeepTimeListAdapter.this.notifyDataSetChanged();
                    }
                    // Every tap closes the dialog, whether or not the selection moved.
                    dismiss();
                });
            }

            private void bind() {
                // Binds this row's bean and applies it at once, so a recycled row does not show
                // the old time.
                binding.setVariable(14, data.get(getAdapterPosition()));
                binding.executePendingBindings();
            }
        }
    }
}
