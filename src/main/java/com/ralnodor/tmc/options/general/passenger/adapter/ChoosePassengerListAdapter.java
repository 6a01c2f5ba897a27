/*
 * Feeds passengers into an indexable list: title rows are plain TextViews showing the index text,
 * and content rows are data-bound passenger items. Tapping a content row toggles its checkbox. A
 * new check is refused while the activity reports its maximum count reached, but unchecking is
 * always allowed. Each accepted toggle is passed to the registered item click listener with the
 * row's adapter position and passenger.
 */
package com.ralnodor.tmc.options.general.passenger.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.general.passenger.Passenger;
import com.ralnodor.tmc.databinding.ChoosePassengerItemBinding;
import com.ralnodor.tmc.options.general.passenger.ChoosePassengerActivity;
import com.library.base.OnRecyclerViewItemClickListener;
import com.library.base.view.indexable.IndexableAdapter;

/**
 * 乘机人列表适配器.
 * 企业通讯录联系人列表、常用乘机人列表
 */
public class ChoosePassengerListAdapter extends IndexableAdapter<Passenger> {
    private OnRecyclerViewItemClickListener<Passenger> itemClickListener;

    /**
     * Host activity, asked on every tap whether the selection limit has been reached.
     */
    private ChoosePassengerActivity activity;

    public ChoosePassengerListAdapter(ChoosePassengerActivity activity) {
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        // The index layout's root must itself be a TextView, because IndexViewHolder casts the
        // item view directly.
        return new IndexViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.choose_passenger_item_index, parent, false));
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        ChoosePassengerItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.choose_passenger_item, parent, false);
        return new ContentViewHolder(binding);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        IndexViewHolder indexVH = (IndexViewHolder) holder;
        indexVH.textView.setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, Passenger entity) {
        ContentViewHolder contentVH = (ContentViewHolder) holder;
        contentVH.bind(entity);
    }

    private class IndexViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;

        private IndexViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView;
        }
    }

    private class ContentViewHolder extends RecyclerView.ViewHolder {
        private ChoosePassengerItemBinding binding;

        private ContentViewHolder(ChoosePassengerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bind(final Passenger passenger) {
            binding.setVariable(13, passenger);
            // executePendingBindings applies the passenger now instead of on the next frame, so a
            // recycled row shows its new data at once.
            binding.executePendingBindings();
            // A new listener is set on each bind, replacing the one captured for the row's
            // previous passenger.
            binding.getRoot().setOnClickListener(view -> {
                // 取消选中不受限制，选中受限制
                if (binding.choosePassengerItemCheckBox.isChecked() || !activity.isMaxCount()) {
                    // Example: with the limit reached, tapping a checked row unchecks it and
                    // notifies the listener, while tapping an unchecked row changes nothing and
                    // notifies no one.
                    binding.choosePassengerItemCheckBox.toggle();
                    if (itemClickListener != null) {
                        // The first argument is null; listeners get the row from
                        // getAdapterPosition, which reflects the holder's current place in the
                        // adapter.
                        itemClickListener.onItemClick(null, view, getAdapterPosition(), passenger);
                    }
                }
            });
        }
    }

    /**
     * The field is read at click time, so setting it before or after binding both work; while it
     * is null, taps still toggle the checkbox but report nothing.
     */
    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener<Passenger> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
