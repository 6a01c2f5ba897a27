/*
 * Shows a list of image URLs, each loaded with Glide, followed by one add tile while fewer than
 * five images are held. getItemCount and getItemViewType share one rule: the slot whose position
 * equals the list size is the add tile. onCreateViewHolder inflates a layout for each view type,
 * and onBindViewHolder loads the image and wires its delete button, which removes the URL from the
 * shared list and sends the matching notifications. setOnItemClickListener must be called before
 * any tile can be tapped, since both holders call that listener directly.
 */
package com.ralnodor.tmc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ralnodor.tmc.R;

import java.util.List;

public class ImgListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids returned by getItemViewType and tested in onCreateViewHolder; ITEM_ADD marks
     * the trailing add tile.
     */
    private int ITEM_ADD = 1;
    private int ITEM_NORMAL = 2;

    /**
     * The caller's list itself, not a copy, so deletions made here change the list the caller
     * passed in.
     */
    private List<String> mData;
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    private OnItemDeleteListener onItemDeleteListener;

    /**
     * One callback serves both image taps and add-tile taps; the add tile is the one whose
     * position equals the image count.
     */
    public interface OnItemClickListener {
        void onItemClickListner(View view, int position);
    }

    /**
     * Called from the delete button, after any removal from the list has been applied and
     * notified.
     */
    public interface OnItemDeleteListener {
        void onItemDeleteListener(int posotion);
    }

    public ImgListAdapter(Context mContext, List<String> data) {
        this.mContext = mContext;
        this.mData = data;
    }

    public void updata(List<String> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView;
        if (ITEM_ADD == viewType) {
            itemView = inflater.inflate(R.layout.item_add_img, parent, false);
            holder = new ImgListAdapter.AddViewHolder(itemView);
        } else {
            itemView = inflater.inflate(R.layout.item_image, parent, false);
            holder = new ImgListAdapter.ItemViewHolder(itemView);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        // With no images the only slot is the add tile, which needs no binding; add holders are
        // skipped below as well.
        if (mData.size() == 0) {
        } else {
            if (viewHolder instanceof ItemViewHolder) {
                String photoUrl = mData.get(position);
                ItemViewHolder nomalHolder = (ItemViewHolder) viewHolder;
                ImageView ivDetail = nomalHolder.ivDetail;
                Glide.with(mContext).load(photoUrl).into(ivDetail);
                nomalHolder.ivDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is read at click time rather than taken from the bound
                        // position, because earlier deletions can shift this row.
                        int pos = viewHolder.getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            mData.remove(pos);
                            notifyItemRemoved(pos);
                            // A size of four right after a removal means the list held five, when
                            // no add tile was shown; deleting from five images leaves positions 0
                            // to 3 plus a new add tile at 4.
                            if (mData.size() == 4) {
                                // Below five images the add tile comes back at the end.
                                notifyItemInserted(mData.size());
                            }
                            // Rebinds rows from the removed position onward, so each later image's
                            // type and delete handling match its new slot.
                            notifyItemRangeChanged(pos, mData.size());
                        }
                        if (onItemDeleteListener != null) {
                            onItemDeleteListener.onItemDeleteListener(pos);
                        }
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // Three images give a count of four, with the add tile at position 3; five images give
        // exactly five, with no add tile.
        if(mData.size() < 5){
            return mData.size() + 1;
        }else{
            return mData.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;
        if (isShowAddItem(position)) {
            viewType = ITEM_ADD;
        } else {
            viewType = ITEM_NORMAL;
        }
        return viewType;
    }

    /**
     * True only for the slot just past the last image; with five images the count stops at five,
     * so position 5 never occurs.
     */
    private boolean isShowAddItem(int position) {
        int size = mData.size() == 0 ? 0 : mData.size();
        return position == size;
    }


    private class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView ivDetail;
        ImageView ivDelete;

        public ItemViewHolder(View view) {
            super(view);
            ivDetail = (ImageView) view.findViewById(R.id.iv_detail);
            ivDelete = (ImageView) view.findViewById(R.id.iv_delete);
            ivDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onItemClickListner(view, getPosition());
                }
            });
        }
    }

    private class AddViewHolder extends RecyclerView.ViewHolder {
        ImageView ivAdd;

        public AddViewHolder(View view) {
            super(view);
            ivAdd = (ImageView) view.findViewById(R.id.iv_add);
            ivAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onItemClickListner(view, getPosition());
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        onItemClickListener = l;
    }

    public void setOnItemDeleteListener(OnItemDeleteListener onItemDeleteListener) {
        this.onItemDeleteListener = onItemDeleteListener;
    }
}
