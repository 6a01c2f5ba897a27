/*
 * Shows destination names followed by an add row while there are fewer than five names. The add
 * row sits at the position equal to the list size, so positions 0 to size-1 are destinations.
 * Deleting a name edits the shared list in place and sends item-level notifications, and the add
 * row is re-announced when the count drops from five to four. A tap on the add row goes to the
 * listener. The caller then changes the list and calls updata.
 */
package com.ralnodor.tmc.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnodor.tmc.R;

import java.util.List;

public class DestinationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Instance view-type values: getItemViewType returns them and onCreateViewHolder compares
     * against them.
     */
    private int ITEM_ADD = 1;
    private int ITEM_NORMAL = 2;
    /**
     * The caller's own list; deletions remove from this same instance.
     */
    private List<String> mData;

    private OnItemClickListener onItemClickListener;

    public DestinationListAdapter(List<String> dataList) {
        mData = dataList;
    }

    /**
     * Swaps in a new list and redraws every row.
     */
    public void updata(List<String> strings) {
        mData = strings;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        if (ITEM_ADD == viewType) {
            view = inflater.inflate(R.layout.item_add_destination, parent, false);
            holder = new AddViewHolder(view);
        } else {
            view = inflater.inflate(R.layout.item_destination, parent, false);
            holder = new ItemViewHolder(view);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        // With no names the only row is the add row, which never reaches the binding below.
        if (mData.size() == 0) {
            return;
        }
        if (viewHolder instanceof  ItemViewHolder){
            String s = mData.get(position);
            ((ItemViewHolder) viewHolder).tvTo.setText(s);
            ((ItemViewHolder) viewHolder).ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, because earlier deletions shift rows
                    // after this one was bound.
                    int position = viewHolder.getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        mData.remove(position);
                        notifyItemRemoved(position);
                        // For example, five names show five rows and no add row. After one removal
                        // there are four names plus the add row, so the add row is announced as
                        // inserted at index 4.
                        if (mData.size() == 4) {
                            // Below five entries the add row comes back at the end.
                            notifyItemInserted(mData.size());
                        }
                        // Rebinds from the removed slot onward so the following rows reflect their
                        // new positions.
                        notifyItemRangeChanged(position, mData.size());
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // Three names give four rows, the last being the add row. Five names give exactly five
        // rows.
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
     * True only for the slot just past the last name. With five names getItemCount stops before
     * that slot.
     */
    private boolean isShowAddItem(int position) {
        return position == mData.size();
    }

    private class AddViewHolder extends RecyclerView.ViewHolder {
        TextView tvAdd;
        public AddViewHolder(View itemView) {
            super(itemView);
            tvAdd = (TextView) itemView.findViewById(R.id.tv_add);

            // The listener field is read at click time, so a listener set after this holder was
            // created still receives the tap.
            tvAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClickListner(v);
                }
            });
        }
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView tvTo;
        ImageView ivDelete;
        public ItemViewHolder(View itemView) {
            super(itemView);
            tvTo = (TextView) itemView.findViewById(R.id.tv_to);
            ivDelete = (ImageView) itemView.findViewById(R.id.iv_delete);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives the tapped add view.
     */
    public interface OnItemClickListener {
        void onItemClickListner(View view);
    }
}
