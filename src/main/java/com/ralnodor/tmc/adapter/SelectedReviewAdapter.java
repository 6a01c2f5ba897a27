/*
 * Shows selected users followed by one trailing add cell while fewer than 100 users are selected.
 * Positions below mData.size() are user rows and the position equal to it is the add cell;
 * getItemCount, getItemViewType and isShowAddItem keep that layout consistent. A user row can be
 * deleted in place, which shrinks the shared list and then notifies the delete listener. A tap on
 * the add cell goes to the click listener.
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

public class SelectedReviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Type codes compared in onCreateViewHolder; any type other than ITEM_ADD is built as a user
     * row.
     */
    private int ITEM_ADD = 1;
    private int ITEM_NORMAL = 2;
    /**
     * Stored by reference, so deletions remove from the same list object the caller passed in.
     */
    private List<CommonUserSelectBean> mData;
    private OnItemClickListener onItemClickListener;
    private OnItemDeleteListener onDeleteListener;

    public SelectedReviewAdapter(List<CommonUserSelectBean> mData) {
        this.mData = mData;
    }

    /**
     * Replaces the list reference and redraws all rows, the add cell included.
     */
    public void updata(List<CommonUserSelectBean> mData){
        this.mData=mData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        RecyclerView.ViewHolder holder = null;
        if (ITEM_ADD == viewType) {
            View view = inflater.inflate(R.layout.item_add_people, viewGroup, false);
            holder = new AddViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.item_apply_review, viewGroup, false);
            holder = new ItemViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // With an empty list the only row is the add cell, which needs no data.
        if (mData.size() != 0) {
            if (viewHolder instanceof ItemViewHolder) {
                // The short label set below is the name from its second character on: "Alice"
                // shows "lice", and a one-character name gives an empty string.
                String  name=mData.get(i).getUserName();
                ((ItemViewHolder) viewHolder).tvName.setText(name);
               ((ItemViewHolder) viewHolder).tvSimple.setText(name.substring(1));
                ((ItemViewHolder) viewHolder).ivDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is read at click time rather than captured at bind time,
                        // because earlier deletions shift rows and a captured index could point at
                        // the wrong user.
                        int pos = viewHolder.getAdapterPosition();
                        // NO_POSITION means the holder is no longer laid out at a valid position,
                        // so nothing is removed.
                        if (pos != RecyclerView.NO_POSITION) {
                            mData.remove(pos);
                            notifyItemRemoved(pos);
                            // Rebinds the rows from pos onward so that the shifted items update
                            // their indexes and trailing arrow.
                            notifyItemRangeChanged(pos, mData.size());
                        }
                        notifyDataSetChanged();

                        // The delete listener is optional and is told only after the list has
                        // already changed.
                        if (onDeleteListener != null) {
                            onDeleteListener.onDeleteListener(view);
                        }
                    }
                });

                // The arrow is hidden only on the last user row, so with three users only position
                // 2 hides it; both branches set visibility so recycled holders stay correct.
                if(viewHolder.getAdapterPosition()==mData.size()-1){
                    ((ItemViewHolder) viewHolder).iv_right.setVisibility(View.GONE);
                }else {
                    ((ItemViewHolder) viewHolder).iv_right.setVisibility(View.VISIBLE);
                }

            }
        }

    }

    @Override
    public int getItemCount() {
        // Below 100 users one extra position is added for the add cell; at 100 or more the add
        // cell is dropped and only users are shown.
        if (mData.size()<100){
            return mData.size() + 1;
        }else {
            return mData.size();
        }

    }

    /**
     * 获取指定item类型
     *
     * @param position 位置
     * @return 类型
     */
    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return ITEM_ADD;
        } else {
            return ITEM_NORMAL;
        }
    }


    /**
     * The add cell is the position just past the last user, so with 2 users it is position 2.
     */
    private boolean isShowAddItem(int position) {
        return position == mData.size();
    }


    /**
     * Holder for a user row, with its views looked up once per holder.
     */
    private class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvSimple;
        ImageView ivDelete;
        ImageView  iv_right;

        public ItemViewHolder(View itemView) {
            super(itemView);

            tvName = itemView.findViewById(R.id.tv_name);
            tvSimple = itemView.findViewById(R.id.tv_name_simply);
            ivDelete = itemView.findViewById(R.id.iv_delete);
            iv_right=itemView.findViewById(R.id.iv_right);
        }
    }

    private class AddViewHolder extends RecyclerView.ViewHolder {
        ImageView ivAdd;


        public AddViewHolder(View itemView) {
            super(itemView);

            ivAdd = itemView.findViewById(R.id.iv_add);

            // The add click is wired once when the holder is created, since the add cell carries
            // no per-position data.
            ivAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onItemClickListner(view);
                }
            });

        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnDeleteListener(OnItemDeleteListener onItemDeleteListener) {

        this.onDeleteListener = onItemDeleteListener;
    }


    /**
     * Implemented by the host to react to a tap on the add cell; it receives the tapped view.
     */
    public interface OnItemClickListener {
        void onItemClickListner(View view);
    }

    /**
     * Implemented by the host to learn that a user row was removed; it receives the delete icon's
     * view.
     */
    public interface OnItemDeleteListener {
        void onDeleteListener(View view);
    }

}
