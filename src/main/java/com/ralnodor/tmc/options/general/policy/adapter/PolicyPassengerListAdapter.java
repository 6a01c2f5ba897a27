/*
 * Shows PolicyForHotel entries in a RecyclerView using data-bound rows, and passes taps on each
 * row's image to an optional listener. The adapter never changes the list itself. The listener
 * receives the tapped position and item and decides what happens. A null list shows no rows.
 */
package com.ralnodor.tmc.options.general.policy.adapter;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.policy.PolicyForHotel;
import com.ralnodor.tmc.databinding.PolicyPassengerItemBinding;
import com.library.base.OnRecyclerViewItemClickListener;

import java.util.List;

public class PolicyPassengerListAdapter extends RecyclerView.Adapter<PolicyPassengerListAdapter.PassengerItemViewHolder> {

    private List<PolicyForHotel> data;
    /**
     * Optional; while it is unset, image taps do nothing.
     */
    private OnRecyclerViewItemClickListener<PolicyForHotel> itemClickListener;

    public PolicyPassengerListAdapter(List<PolicyForHotel> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public PassengerItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        PolicyPassengerItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.policy_passenger_item, viewGroup, false);
        return new PassengerItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PassengerItemViewHolder passengerItemViewHolder, int i) {
        passengerItemViewHolder.bind();
    }

    @Override
    public int getItemCount() {
        return null == data ? 0 : data.size();
    }

    class PassengerItemViewHolder extends RecyclerView.ViewHolder {

        private PolicyPassengerItemBinding binding;

        private PassengerItemViewHolder(PolicyPassengerItemBinding b) {
            super(b.getRoot());
            binding = b;
            // Only the row's image view takes clicks, not the whole row.
            binding.policyPassengerItemImageView.setOnClickListener(v -> {
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                // The parent argument is null, so the listener has to identify the tap by the
                // position and by the item found at that position.
                if (null != itemClickListener)
                    itemClickListener.onItemClick(null, v, getAdapterPosition(), data.get(getAdapterPosition()));
            });
        }

        private void bind() {
            // Binds the item at the holder's current adapter position, then executes pending
            // bindings at once so the row shows the new item before it is drawn.
            PolicyForHotel item = data.get(getAdapterPosition());
            binding.setVariable(13, item);
            binding.executePendingBindings();
        }
    }

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener<PolicyForHotel> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
