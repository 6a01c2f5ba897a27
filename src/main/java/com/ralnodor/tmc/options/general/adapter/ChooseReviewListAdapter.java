/*
 * Shows a list of chosen reviewers, with an add-button row after the last passenger while the list
 * is below its limit. The item count and view type both come from the list size, so the add row
 * always sits at index data.size(). Passenger rows are drawn with data binding and have a delete
 * icon that removes the entry from the shared list. Tapping the add row is passed to the
 * registered click listener. getReviewIds turns the current list into a comma-separated id string.
 */
package com.ralnodor.tmc.options.general.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.general.passenger.Passenger;
import com.ralnodor.tmc.databinding.ChoosePassengerOrReviewItemBinding;
import com.library.base.OnRecyclerViewItemClickListener;

import java.util.List;

public class ChooseReviewListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int TYPE_ADD = 1;// 显示添加按钮
    private final int TYPE_NORMAL = 2;// 显示item数据
    private List<Passenger> data;
    private OnRecyclerViewItemClickListener<Passenger> itemClickListener;
    /**
     * Once the list reaches this size, the add row stops showing, so the user cannot add more
     * entries.
     */
    private int maxCount = 100;

    public ChooseReviewListAdapter(List<Passenger> data) {
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (TYPE_ADD == viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.choose_passenger_or_review_add_item,
                    parent, false);
            viewHolder = new AddViewHolder(view);
        } else {
            ChoosePassengerOrReviewItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.choose_passenger_or_review_item, parent, false);
            viewHolder = new PassengerItemViewHolder(binding);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The add row has no per-position data, so binding does nothing for it.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case TYPE_ADD:

                break;
            case TYPE_NORMAL:
                PassengerItemViewHolder viewHolder = (PassengerItemViewHolder) holder;
                viewHolder.bind();
                break;
        }
    }


    @Override
    public int getItemCount() {
        // One extra slot is added for the add row while below the limit. For example, 3 passengers
        // with maxCount 100 give 4 items, and position 3 is the add row. With maxCount 3 they give
        // 3 items and no add row.
        int count = data == null ? 0 : data.size();
        return count < maxCount ? count + 1 : count;
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_ADD;
        } else {
            return TYPE_NORMAL;
        }
    }

    /**
     * 当前条目是否为添加按钮item
     *
     * @param position 索引
     */
    private boolean isShowAddItem(int position) {
        // This matches the extra slot from getItemCount, which always sits just past the last
        // passenger.
        return position == data.size();
    }

    /**
     * Joins passenger ids in list order with commas and no trailing comma. For example, ids 7 and
     * 9 give "7,9", and an empty list gives "".
     */
    public String getReviewIds() {
        StringBuilder reviewIds = new StringBuilder();
        for (Passenger passenger : data) {
            if (reviewIds.length() != 0) {
                reviewIds.append(",");
            }
            reviewIds.append(passenger.getId());
        }

        return reviewIds.toString();
    }

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener<Passenger> listener) {
        this.itemClickListener = listener;
    }
/**
 * Takes effect only on the next count or refresh, because this setter does not notify the adapter.
 */
public void setMaxCount(int maxCount){
    this.maxCount=maxCount;
}
    private class PassengerItemViewHolder extends RecyclerView.ViewHolder {
        private ChoosePassengerOrReviewItemBinding binding;

        private PassengerItemViewHolder(ChoosePassengerOrReviewItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The delete icon is hidden by default in the shared row layout and is turned on for
            // every row here.
            binding.passengerItemDeleteImageView.setVisibility(View.VISIBLE);
            binding.passengerItemDeleteImageView.setOnClickListener(view -> {

                // The check skips clicks on rows that are no longer bound to a position, such as a
                // row that is still animating out.
                if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                    data.remove(getAdapterPosition());
                    notifyItemRemoved(getAdapterPosition());
                    notifyItemRangeChanged(getAdapterPosition(), data.size());
                }
                // A full refresh follows so the add row and the arrow on the last row are
                // recalculated.
                notifyDataSetChanged();
            });
        }

        private void bind() {
            // Hides the arrow on the last passenger row only.
            binding.passengerItemArrowImageView.setVisibility(getAdapterPosition() == data.size() - 1 ? View.INVISIBLE : View.VISIBLE);
            binding.setVariable(13, data.get(getAdapterPosition()));
            binding.executePendingBindings();
        }
    }

    private class AddViewHolder extends RecyclerView.ViewHolder {
        private AddViewHolder(View itemView) {
            super(itemView);
            // Sends null data and the add row's position, because that row has no passenger behind
            // it.
            itemView.setOnClickListener(view -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(null, view, getAdapterPosition());
                }
            });
        }
    }
}
