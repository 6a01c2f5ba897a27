/*
 * Shows the selected users in a RecyclerView and adds one extra add row after the last user while
 * fewer than five are selected. getItemCount, getItemViewType and isShowAddItem all measure
 * against mData's size, so the add row always sits at index mData.size() and is gone once five or
 * more users are held. Tapping a user's delete icon removes that entry from the list the adapter
 * holds, sends the matching change notices and then calls the delete listener. Tapping the add
 * icon goes to the click listener.
 */
package com.ralnodor.tmc.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.CommonUserSelectBean;

import java.util.List;

/**
 * 已选人员列表，人数不足5个时末尾显示添加按钮
 */
public class SelectedUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes returned by getItemViewType; onCreateViewHolder inflates a user row for any
     * value other than ITEM_ADD.
     */
    private int ITEM_ADD = 1;
    private int ITEM_NORMAL = 2;
    /**
     * Kept by reference, not copied, so removals in the delete handler also change the caller's
     * list.
     */
    private List<CommonUserSelectBean> mData;
    private OnItemClickListener onItemClickListener;
    /**
     * Typed as SelectedReviewAdapter's delete listener and assigned only through
     * setOnDeleteListener.
     */
    private SelectedReviewAdapter.OnItemDeleteListener onDeleteListener;

    public SelectedUserAdapter(List<CommonUserSelectBean> data) {
        this.mData = data;
    }

    /**
     * Swaps the reference and redraws every row, so the add row appears or disappears to match the
     * new size.
     */
    public void updata(List<CommonUserSelectBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view = null;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        if (ITEM_ADD == viewType) {
            view = layoutInflater.inflate(R.layout.item_add_people, parent, false);
            holder = new AddViewHolder(view);
        } else {
            view = layoutInflater.inflate(R.layout.item_apply_passenger, parent, false);
            holder = new SelectedUserAdapter.ItemViewHolder(view);
        }
        return holder;
    }

    /**
     * Only user rows take data, since the add row has nothing to bind. The size check means that
     * with an empty list, where only the add row exists, mData is never indexed.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (mData.size() != 0) {
            if (viewHolder instanceof ItemViewHolder) {
                String name = mData.get(position).getUserName();
                ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
                itemViewHolder.tvName.setText(name);
                // Drops the first character for the short label. For example, a three-character
                // name shows its last two characters. A one-character name gives an empty label,
                // and an empty name throws.
                String text = name.substring(1);
                itemViewHolder.tvSimple.setText(text);
                itemViewHolder.ivDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the position when the tap happens instead of the bound position,
                        // because earlier removals shift rows. NO_POSITION means the holder is not
                        // laid out as a live row.
                        int currentPostion = viewHolder.getAdapterPosition();
                        if (currentPostion != RecyclerView.NO_POSITION) {
                            mData.remove(currentPostion);
                            notifyItemRemoved(currentPostion);
                            // The size is 4 only when it was 5 before the removal, which is the
                            // case where the add row was hidden and now has to be announced at
                            // index 4.
                            if (mData.size() == 4) {
                                // Below five people the add row comes back at the end.
                                notifyItemInserted(mData.size());
                            }
                            // Rebinds from the removed index with a count of mData.size(), so the
                            // rows that moved up are bound again at their new positions.
                            notifyItemRangeChanged(currentPostion, mData.size());
                        }
                        // Called on every tap, including taps where nothing was removed because
                        // the position was NO_POSITION.
                        if (onDeleteListener != null) {
                            onDeleteListener.onDeleteListener(v);
                        }
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // For example, 3 users give 4 rows (3 users plus the add row), while 5 users give 5 rows
        // and no add row.
        if (mData.size() < 5) {
            return mData.size() + 1;
        }
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return ITEM_ADD;
        } else {
            return ITEM_NORMAL;
        }
    }

    /**
     * Matches only the slot right after the last user. With five or more users, getItemCount never
     * reaches that index.
     */
    private boolean isShowAddItem(int position) {
        return position == mData.size();
    }

    /**
     * Holds the full-name, short-name and delete views of one item_apply_passenger row.
     */
    private class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        ImageView ivDelete;
        TextView tvSimple;

        public ItemViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            tvSimple = itemView.findViewById(R.id.tv_name_simply);
            ivDelete = itemView.findViewById(R.id.iv_delete);
        }
    }

    /**
     * The add icon is wired once, when the holder is created. The listener is read at tap time, so
     * it must be set before the add row is tapped, or the call throws a NullPointerException.
     */
    private class AddViewHolder extends RecyclerView.ViewHolder {
        ImageView ivAdd;

        public AddViewHolder(View itemView) {
            super(itemView);
            ivAdd = itemView.findViewById(R.id.iv_add);
            ivAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClickListner(v);
                }
            });
        }
    }

    public void setOnItemClickListener(SelectedUserAdapter.OnItemClickListener l) {
        this.onItemClickListener = l;
    }

    /**
     * Receives the tapped add icon's view.
     */
    public interface OnItemClickListener {
        void onItemClickListner(View view);
    }

    public void setOnDeleteListener(SelectedReviewAdapter.OnItemDeleteListener l) {
        this.onDeleteListener = l;
    }

    public interface OnItemDeleteListener {
        void onDeleteListener(View view);
    }
}
