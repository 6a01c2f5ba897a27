/*
 * Lists passengers with one data-bound row each and draws a connecting arrow between rows. Arrow
 * visibility depends on the row's position and on the hideArrow flag, so a change to either after
 * binding only shows once the row is rebound.
 */
package com.ralnodor.tmc.options.excess.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.general.passenger.Passenger;
import com.ralnodor.tmc.databinding.ChoosePassengerOrReviewItemBinding;

import java.util.List;

public class ExceedingStandardPassengerListAdapter extends RecyclerView.Adapter<ExceedingStandardPassengerListAdapter.PassengerItemViewHolder> {
    private List<Passenger> data;
    /**
     * When true, no row shows an arrow.
     */
    private boolean hideArrow;

    public ExceedingStandardPassengerListAdapter(List<Passenger> data) {
        this.data = data;
    }

    @Override
    public PassengerItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ChoosePassengerOrReviewItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.choose_passenger_or_review_item, parent, false);
        return new PassengerItemViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(PassengerItemViewHolder holder, int position) {
        holder.bind();
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    class PassengerItemViewHolder extends RecyclerView.ViewHolder {
        private ChoosePassengerOrReviewItemBinding binding;

        private PassengerItemViewHolder(ChoosePassengerOrReviewItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bind() {
            // Shows the arrow on every row but the last; for example, with 3 passengers rows 0 and
            // 1 show it and row 2 does not.
            binding.passengerItemArrowImageView.setVisibility(getAdapterPosition() != getItemCount()-1 && !hideArrow ? View.VISIBLE:View.GONE);
            // data binding variable id of the passenger
            binding.setVariable(13,data.get(getAdapterPosition()));
            binding.executePendingBindings();
        }
    }

    /**
     * Does not notify the adapter, so rows already bound keep their arrow state until they are
     * rebound.
     */
    public void setHideArrow(boolean hideArrow) {
        this.hideArrow = hideArrow;
    }
}
