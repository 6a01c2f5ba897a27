/*
 * Drives a sectioned city picker in which each AddressBean of one flat list is a letter header, a
 * hot city drawn as a grid cell, or a plain city name. getItemViewType picks the kind from the
 * bean's flags and onCreateViewHolder inflates the matching layout. onBindViewHolder fills the row
 * and forwards clicks on city cells to the registered listener. getPositionForSection maps a
 * letter to its header row so an index bar can jump there, and updateData redraws everything.
 */
package com.ralnodor.tmc.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnodor.tmc.APP;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.addrss.AddressBean;

import java.util.List;

public class SelectAddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes returned by getItemViewType and compared in onCreateViewHolder; they must
     * stay distinct.
     */
    public static final int ITEM_HEADER = 1;
    public static final int ITEM_GRID = 2;
    public static final int ITEM_NAME = 3;

    /**
     * Flat list behind every position, with headers and cities interleaved in display order.
     */
    private List<AddressBean> mData;
    /**
     * Receives the bean of a tapped grid or name row; the click lambdas call it directly, so it
     * must be set before any such tap.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public SelectAddressAdapter(List<AddressBean> mData) {
        this.mData = mData;
    }

    /**
     * Swaps in a whole new list and rebinds all rows without diffing.
     */
    public void updateData(List<AddressBean> mData) {

        this.mData = mData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        RecyclerView.ViewHolder holder = null;

        // Any view type other than header or grid falls through to the plain city-name layout.
        if (ITEM_HEADER == viewType) {
            View view = inflater.inflate(R.layout.item_contact_header, viewGroup, false);
            holder = new HeaderViewHolder(view);
        } else if (ITEM_GRID == viewType) {
            View view = inflater.inflate(R.layout.item_city_select_grid, viewGroup, false);
            holder = new ItemGrideVIewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.item_plane_city, viewGroup, false);
            holder = new CityNameVIewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Both the header text and the city name are read, but only the one matching the holder
        // type is shown.
        AddressBean bean = mData.get(i);
        String cityName = bean.getCityName();
        String header = bean.getHeader();
        // The pin icon is fetched from the application context on every bind.
        Drawable select = APP.getContext().getDrawable(R.mipmap.ic_city_pin);
        boolean isCurrent = bean.isLocation();

        //设置数据 展示数据
        if (viewHolder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) viewHolder).mTv.setText(header);
        } else if (viewHolder instanceof ItemGrideVIewHolder) {
            ItemGrideVIewHolder grideVIewHolder = (ItemGrideVIewHolder) viewHolder;
            grideVIewHolder.mTv.setText(cityName);
            //设置当前位置
            if (isCurrent) {
                grideVIewHolder.mTv.setCompoundDrawablesWithIntrinsicBounds(select, null, null, null);
            } else {
                grideVIewHolder.mTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
            ((ItemGrideVIewHolder) viewHolder).mTv.setOnClickListener(view -> {
                onItemClickListener.onItemClickListner(bean);
            });
        } else if (viewHolder instanceof CityNameVIewHolder) {
            ((CityNameVIewHolder) viewHolder).mTv.setText(cityName);
            ((CityNameVIewHolder) viewHolder).mTv.setOnClickListener(view -> {
                onItemClickListener.onItemClickListner(bean);
            });

        }
    }

    @Override
    public int getItemViewType(int position) {
        AddressBean bean = mData.get(position);
        boolean isHot = bean.isHot();
        // Header is checked before hot, so a bean flagged as both is drawn as a header.
        if (bean.isHeader()) {
            return ITEM_HEADER;
        } else if (isHot) {
            return ITEM_GRID;
        } else {
            return ITEM_NAME;
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    //返回该首字母标题所在的位置，没有则返回-1
    public int getPositionForSection(String firstLetter) {
        for (int i = 0; i < mData.size(); i++) {
            AddressBean bean = mData.get(i);
            if (bean.isHeader()) {
                if (bean.getHeader().equals(firstLetter)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Holder for a plain city row; its TextView is looked up once here rather than on each bind.
     */
    public static class CityNameVIewHolder extends RecyclerView.ViewHolder {
        TextView mTv;

        public CityNameVIewHolder(View itemView) {
            super(itemView);
            mTv = itemView.findViewById(R.id.tv_name);
        }
    }

    public static class ItemGrideVIewHolder extends RecyclerView.ViewHolder {
        TextView mTv;

        public ItemGrideVIewHolder(View itemView) {
            super(itemView);
            mTv = itemView.findViewById(R.id.tv_item_grid);

        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView mTv;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            mTv = itemView.findViewById(R.id.tv_header);
        }

    }

    /**
     * Implemented by the hosting screen to receive the chosen city bean.
     */
    public interface OnItemClickListener {
        void onItemClickListner(AddressBean bean);
    }
}
