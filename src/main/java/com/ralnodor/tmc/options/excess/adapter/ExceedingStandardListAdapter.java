/*
 * Shows a list of over-standard orders, with one inflated, data-bound row per order, and reports
 * taps to an optional listener along with the tapped position and order. The view holder looks up
 * the order at its current adapter position both when it binds and when it is clicked. The list
 * passed to the constructor is therefore read live rather than copied into each holder. Each row's
 * text is chosen by the order's travel mode, and its icon comes from the order's resource id.
 */
package com.ralnodor.tmc.options.excess.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.excess.ExceedingStandardOrder;
import com.ralnodor.tmc.databinding.ExceedingStandardItemBinding;
import com.library.base.OnRecyclerViewItemClickListener;

import java.util.List;

public class ExceedingStandardListAdapter extends RecyclerView.Adapter<ExceedingStandardListAdapter.ExceedingStandardItemViewHolder> {
    /**
     * Kept by reference, and a null list gives zero rows.
     */
    private List<ExceedingStandardOrder> data;
    private OnRecyclerViewItemClickListener<ExceedingStandardOrder> itemClickListener;

    public ExceedingStandardListAdapter(List<ExceedingStandardOrder> data) {
        this.data = data;
    }

    @Override
    public ExceedingStandardItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ExceedingStandardItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.exceeding_standard_item, parent, false);
        return new ExceedingStandardItemViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(ExceedingStandardItemViewHolder holder, int position) {
        holder.bind();
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener<ExceedingStandardOrder> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    class ExceedingStandardItemViewHolder extends RecyclerView.ViewHolder {
        private ExceedingStandardItemBinding binding;

        private ExceedingStandardItemViewHolder(ExceedingStandardItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is attached once per holder, so it must look up the position at click
            // time instead of capturing it.
            binding.getRoot().setOnClickListener(v -> {
                // NO_POSITION is -1 while the holder is being removed or the data awaits a layout
                // pass, and data.get(-1) would throw.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                if (itemClickListener != null) {
                    // The first argument is always passed as null.
                    itemClickListener.onItemClick(null, v, getAdapterPosition(), data.get(getAdapterPosition()));
                }
            });
        }

        private void bind() {
            // Draws the icon at the start edge and clears the other three drawable slots with 0.
            binding.exceedingStandardItemContentTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(data.get(getAdapterPosition()).getResId(),
                    0, 0, 0);
            String tripUsers = data.get(getAdapterPosition()).getTripUsers();
            // 1: flight, 5: train, 3: hotel
            switch (data.get(getAdapterPosition()).getMode()) {
                // Flight and train rows share one format string with four arguments: travellers,
                // date, origin and destination.
                case 1:
                    binding.exceedingStandardItemContentTextView.setText(itemView.getResources().getString(R.string.exceeding_standard_order_content,
                            tripUsers,data.get(getAdapterPosition()).getTakeOffDate(),
                            data.get(getAdapterPosition()).getStartAirport(),
                            data.get(getAdapterPosition()).getEndAirport()));
                    break;
                case 5:
                    binding.exceedingStandardItemContentTextView.setText(itemView.getResources().getString(R.string.exceeding_standard_order_content,
                            tripUsers,data.get(getAdapterPosition()).getTrainDate(),
                            data.get(getAdapterPosition()).getFromStation(),
                            data.get(getAdapterPosition()).getToStation()));
                    break;
                // Hotel rows use their own format with three arguments: travellers, check-in date
                // and hotel name.
                case 3:
                    binding.exceedingStandardItemContentTextView.setText(itemView.getResources().getString(R.string.exceeding_standard_order_content_hotel,
                            tripUsers,data.get(getAdapterPosition()).getHotelInDate(),
                            data.get(getAdapterPosition()).getHotelName()));
                    // Any other mode sets no text, so the content view keeps whatever it showed
                    // before.
                    break;
            }
            // data binding variable id of the order
            binding.setVariable(11,data.get(getAdapterPosition()));
            // Applies the binding immediately, so the row is complete within this bind call
            // instead of being deferred.
            binding.executePendingBindings();
        }
    }
}
