/*
 * Shows a subsidy's trips, using a separate data-bound layout for each trip type: airplane, hotel
 * or train. getItemViewType returns the trip type, onCreateViewHolder inflates the matching
 * binding and holder, and onBindViewHolder casts the holder back by the same type and passes it
 * the position. Each holder sets the trip on its binding and applies it at once. The list is the
 * caller's own, held by reference.
 */
package com.ralnodor.tmc.options.subsidy.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.subsidy.detail.SubsidyTripInter;
import com.ralnodor.tmc.databinding.SubsidyOrderAirplaneItemBinding;
import com.ralnodor.tmc.databinding.SubsidyOrderHotelItemBinding;
import com.ralnodor.tmc.databinding.SubsidyOrderTrainItemBinding;

import java.util.ArrayList;

/**
 * The raw adapter type allows three unrelated holder classes, which onBindViewHolder tells apart
 * by view type.
 */
public class SubsidyOrderDetailListAdapter extends RecyclerView.Adapter {
    private ArrayList<SubsidyTripInter> data;

    public SubsidyOrderDetailListAdapter(ArrayList<SubsidyTripInter> data) {
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null unless viewType is one of the three trip types.
        RecyclerView.ViewHolder holder = null;

        // trip types: 0 airplane, 1 hotel, 2 train
        switch (viewType) {
            case SubsidyTripInter.TYPE_AIRPLANE: {
                SubsidyOrderAirplaneItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.subsidy_order_airplane_item, parent, false);
                holder = new AirplaneItemViewHolder(binding);
            }
            break;
            case SubsidyTripInter.TYPE_HOTEL: {
                SubsidyOrderHotelItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.subsidy_order_hotel_item, parent, false);
                holder = new HotelItemViewHolder(binding);
            }
            break;
            case SubsidyTripInter.TYPE_TRAIN: {
                SubsidyOrderTrainItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.subsidy_order_train_item, parent, false);
                holder = new TrainItemViewHolder(binding);
            }
            break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The casts hold because RecyclerView binds a holder only to positions of the view type it
        // was created for.
        switch (getItemViewType(position)) {
            case SubsidyTripInter.TYPE_AIRPLANE:
                ((AirplaneItemViewHolder) holder).bind(position);
                break;
            case SubsidyTripInter.TYPE_HOTEL:
                ((HotelItemViewHolder) holder).bind(position);
                break;
            case SubsidyTripInter.TYPE_TRAIN:
                ((TrainItemViewHolder) holder).bind(position);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so getItemViewType is not reached.
        return data == null ? 0 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The trip type doubles as the view type, so each trip type gets its own holder pool.
        return data.get(position).getTripType();
    }

    private class AirplaneItemViewHolder extends RecyclerView.ViewHolder {
        private SubsidyOrderAirplaneItemBinding binding;

        private AirplaneItemViewHolder(SubsidyOrderAirplaneItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bind(int position) {
            // Sets the trip on the airplane binding, and executePendingBindings applies it now so
            // a recycled row shows no stale values.
            binding.setVariable(2, data.get(position));
            binding.executePendingBindings();
        }
    }

    private class HotelItemViewHolder extends RecyclerView.ViewHolder {
        private SubsidyOrderHotelItemBinding binding;

        private HotelItemViewHolder(SubsidyOrderHotelItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bind(int position) {
            // Bound at the position onBindViewHolder passes.
            binding.setVariable(16, data.get(position));
            binding.executePendingBindings();
        }
    }

    private class TrainItemViewHolder extends RecyclerView.ViewHolder {
        private SubsidyOrderTrainItemBinding binding;

        private TrainItemViewHolder(SubsidyOrderTrainItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bind(int position) {
            // The train layout receives the same trip object through its own variable id, applied
            // at once like the others.
            binding.setVariable(19, data.get(position));
            binding.executePendingBindings();
        }
    }
}
