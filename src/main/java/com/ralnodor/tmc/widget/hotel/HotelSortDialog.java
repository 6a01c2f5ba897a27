/*
 * Shows a bottom dialog listing hotel search sort options loaded from the app's assets and reports
 * the tapped option to a registered listener. newInstance stores the isTi flag in the arguments,
 * and onCreate reads it back. convertView then loads the sort list, cuts it to the first two
 * entries when the flag is set, and hands it to the inner adapter. View holders read the dialog's
 * listener field at tap time, and every tap closes the dialog.
 */
package com.ralnodor.tmc.widget.hotel;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.hotel.HotelQuerySort;
import com.ralnodor.tmc.utils.LocalDataUtil;
import com.library.base.OnRecyclerViewItemClickListener;
import com.library.base.view.recyclerview.RecyclerViewListDivider;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

import java.util.List;

/**
 * 酒店搜索排序选择弹框
 */
public class HotelSortDialog extends BaseNiceDialog {
    private OnRecyclerViewItemClickListener<HotelQuerySort> itemClickListener;
    /**
     * Read from the arguments in onCreate; when true, only the first two sort options are offered.
     */
    private boolean isTi = false;

    public static HotelSortDialog newInstance(boolean isTi) {
        Bundle args = new Bundle();
        args.putBoolean("isTi", isTi);
        HotelSortDialog fragment = new HotelSortDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key must match the one newInstance writes.
        isTi = getArguments().getBoolean("isTi");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set before the base class builds the view so the dialog sits at the bottom of the
        // screen.
        setShowBottom(true);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int intLayoutId() {
        return R.layout.general_recyclerview;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog baseNiceDialog) {
        RecyclerView placeListRV = holder.getView(R.id.general_RecyclerView);
        placeListRV.setBackgroundResource(R.color.white);
        placeListRV.setLayoutManager(new LinearLayoutManager(getContext()));
        placeListRV.setItemAnimator(new DefaultItemAnimator());
        placeListRV.addItemDecoration(new RecyclerViewListDivider(getContext(),
                LinearLayoutManager.HORIZONTAL,
                getResources().getDimensionPixelOffset(R.dimen.general_divider_height_small),
                ContextCompat.getColor(holder.getConvertView().getContext(), R.color.general_bg)));
        // The order of entries in the assets decides which options remain after the cut below.
        List<HotelQuerySort> hotelQuerySortList = LocalDataUtil.getHotelQuerySortListFromAssets(getContext());
        if (isTi){
            // subList returns a view of indexes 0 and 1 of the loaded list, so that list must hold
            // at least two entries; from five options, for example, only the first two appear.
            hotelQuerySortList = hotelQuerySortList.subList(0,2);
        }
        placeListRV.setAdapter(new HotelQuerySortListAdapter(hotelQuerySortList));
    }



    /**
     * 设置Item点击事件
     *
     * @param itemClickListener 回调接口
     */
    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener<HotelQuerySort> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    private class HotelQuerySortListAdapter extends RecyclerView.Adapter<HotelQuerySortListAdapter.QueryItemViewHolder> {
        private List<HotelQuerySort> data;

        private HotelQuerySortListAdapter(List<HotelQuerySort> data) {
            this.data = data;
        }

        @Override
        public QueryItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.hotel_count_item, parent, false);
            return new QueryItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(QueryItemViewHolder holder, int position) {
            holder.bind();
        }

        @Override
        public int getItemCount() {
            return data == null ? 0 : data.size();
        }

        class QueryItemViewHolder extends RecyclerView.ViewHolder {

            private TextView textView;

            private QueryItemViewHolder(View itemView) {
                super(itemView);
                textView = (TextView) itemView;
                itemView.setOnClickListener((view) -> {
                    // Skips the callback when the holder has no valid adapter position (-1) or the
                    // index lies past the list; the callback gets a null first argument and the
                    // chosen HotelQuerySort.
                    if (itemClickListener != null && getAdapterPosition() > -1 && getAdapterPosition() < data.size()) {
                        itemClickListener.onItemClick(null, view,
                                getAdapterPosition(), data.get(getAdapterPosition()));
                    }
                    // Closes the dialog after any tap, even when no listener is set.
                    HotelSortDialog.this.dismiss();
                });
            }

            private void bind() {
                // Each row shows only the sort option's name.
                textView.setText(data.get(getAdapterPosition()).getName());
            }
        }
    }
}
