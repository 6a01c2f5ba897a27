/*
 * Shows the passengers of a hotel order as a list of data-bound rows. Each holder's constructor
 * attaches its listeners once, and each listener looks up the passenger at the holder's current
 * adapter position when it fires. The bind method then fills the row with the cost center, the SMS
 * choice and the passenger. Taps on the row and on the cost center widget go to one shared item
 * click listener, while the SMS switch writes straight into the Passenger objects of the list
 * given to the constructor.
 */
package com.ralnodor.tmc.options.hotel.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.general.passenger.Passenger;
import com.ralnodor.tmc.databinding.OrderPeopleItemBinding;
import com.library.base.OnRecyclerViewItemClickListener;

import java.util.List;

public class HotelOrderSubmitPassengerListAdapter extends RecyclerView.Adapter<HotelOrderSubmitPassengerListAdapter.PassengerItemViewHolder> {

    /**
     * Fixed at construction: when true every row shows the cost center widget, otherwise the
     * widget is set to GONE.
     */
    private boolean isBusiness = false;
    private List<Passenger> data;

    private OnRecyclerViewItemClickListener<Passenger> itemClickListener;

    public HotelOrderSubmitPassengerListAdapter(List<Passenger> data, boolean isBusiness) {
        this.isBusiness = isBusiness;
        this.data = data;
    }

    @Override
    public PassengerItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        OrderPeopleItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.order_people_item, parent, false);
        return new PassengerItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(PassengerItemViewHolder holder, int position) {
        holder.bind();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return data == null ? 0 : data.size();
    }

    class PassengerItemViewHolder extends RecyclerView.ViewHolder {

        private OrderPeopleItemBinding binding;

        private PassengerItemViewHolder(OrderPeopleItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // A row tap passes null as the group argument, unlike the cost center widget below,
            // which forwards its own group.
            this.binding.orderPeopleItemInfoConstraintLayout.setOnClickListener((v) -> {
                if (itemClickListener != null)
                    itemClickListener.onItemClick(null, v, getAdapterPosition(), data.get(getAdapterPosition()));
            });
            this.binding.orderPeopleItemCostTitleTextView.setVisibility(isBusiness ? View.VISIBLE : View.GONE);
            this.binding.orderPeopleItemCostTitleTextView.setOnGeneralListItemWidgetClickListener((group, view) -> {
                if (itemClickListener != null)
                    itemClickListener.onItemClick(group, view, getAdapterPosition(), data.get(getAdapterPosition()));
            });
            // Stores 1 when checked and 0 when not, then invalidates every binding expression so
            // the row reflects the new value.
            this.binding.orderPeopleItemSmsSwitch.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
                data.get(getAdapterPosition()).setSendSMS(isChecked ? 1 : 0);
                binding.invalidateAll();
            });
        }

        private void bind() {
            // With no cost center name the widget shows the hint string instead of content text.
            if (data.get(getAdapterPosition()).getCostCenterName() == null) {
                this.binding.orderPeopleItemCostTitleTextView.setContentHintText(itemView.getContext().getString(R.string.order_people_cost_hint));
            } else {
                this.binding.orderPeopleItemCostTitleTextView.setContentText(data.get(getAdapterPosition()).getCostCenterName());
            }
            // The switch is on only when sendSMS is exactly 1; any other stored value shows it
            // off.
            this.binding.orderPeopleItemSmsSwitch.setChecked(data.get(getAdapterPosition()).getSendSMS() == 1);
            this.binding.setVariable(13, data.get(getAdapterPosition()));
            // Applies the bound values now rather than on the next frame, so a recycled row never
            // shows the previous passenger.
            this.binding.executePendingBindings();
        }
    }

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener<Passenger> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
