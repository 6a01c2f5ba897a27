/*
 * Shows a single-choice list of reject reasons. A tap first reports the row to the optional
 * listener, then moves the selection. Moving it sets the new reason's selected flag, clears the
 * old one's, updates selectedPosition and rebinds every row so the views reflect the flags.
 * getSelectedReason and getSelectedPosition both read that same index.
 */
package com.ralnodor.tmc.options.excess.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.excess.RejectReason;
import com.ralnodor.tmc.databinding.OrderReasonItemBinding;
import com.library.base.OnRecyclerViewItemClickListener;

import java.util.List;

public class ExceedingStandardReasonListAdapter extends RecyclerView.Adapter<ExceedingStandardReasonListAdapter.ReasonItemViewHolder> {
    private List<RejectReason> data;
    private OnRecyclerViewItemClickListener<RejectReason> itemClickListener;
    /**
     * Starts at 0 although no flag is set here, so row 0 counts as chosen until another row is
     * tapped.
     */
    private int selectedPosition;

    public ExceedingStandardReasonListAdapter(List<RejectReason> data) {
        this.data = data;
    }

    @Override
    public ReasonItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        OrderReasonItemBinding reasonItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.order_reason_item, parent, false);
        return new ReasonItemViewHolder(reasonItemBinding);
    }

    @Override
    public void onBindViewHolder(ReasonItemViewHolder holder, int position) {
        holder.bind();
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    class ReasonItemViewHolder extends RecyclerView.ViewHolder{
        private OrderReasonItemBinding binding;

        private ReasonItemViewHolder(OrderReasonItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            itemView.setOnClickListener(v -> {
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                // Runs before the selection moves, so getSelectedPosition called inside the
                // listener still returns the previous row.
                if (itemClickListener != null){
                    itemClickListener.onItemClick(null,v,getAdapterPosition(),data.get(getAdapterPosition()));
                }
                // Tapping the row already selected changes nothing, so a first tap on row 0 leaves
                // its flag as the data had it.
                if (selectedPosition != getAdapterPosition()){
                    data.get(getAdapterPosition()).setSelected(true);
                    data.get(selectedPosition).setSelected(false);
                    selectedPosition = getAdapterPosition();
                    // Rebinds the whole list because both the old and the new row changed.
                    notifyDataSetChanged();
                }
            });
        }

        private void bind() {
            // data binding variable id of the reason
            binding.setVariable(3, data.get(getAdapterPosition()));
            binding.executePendingBindings();
        }
    }

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener<RejectReason> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Requires a non-empty list, since index 0 is read even before any tap.
     */
    public RejectReason getSelectedReason(){
        return data.get(selectedPosition);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
}
