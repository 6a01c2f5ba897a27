/*
 * Lists a subsidy's trips as SubsidyDetailTripItemWidget rows, each showing a mode label, the
 * total price and the pay type. Each item's trip type is its view type, and bind uses it to choose
 * the label string. Taps go to an optional listener along with the tapped trip.
 */
package com.ralnodor.tmc.options.subsidy.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.subsidy.detail.SubsidyTripInter;
import com.ralnodor.tmc.widget.general.SubsidyDetailTripItemWidget;
import com.library.base.OnRecyclerViewItemClickListener;

import java.util.ArrayList;

public class SubsidyDetailTripListAdapter extends RecyclerView.Adapter<SubsidyDetailTripListAdapter.TripItemViewHolder> {
    private ArrayList<SubsidyTripInter> data;
    private OnRecyclerViewItemClickListener<SubsidyTripInter> itemClickListener;

    /**
     * Keeps the caller's list itself, so changes the caller makes show after a notify call.
     */
    public SubsidyDetailTripListAdapter(ArrayList<SubsidyTripInter> data) {
        this.data = data;
    }

    @Override
    public TripItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated root must be a SubsidyDetailTripItemWidget, because the holder casts it to
        // that type.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.subsidy_detail_trip_item, parent, false);
        return new TripItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TripItemViewHolder holder, int position) {
        holder.boundPosition = position;
        holder.bind();
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so getItemViewType and bind are not reached.
        return data == null ? 0 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).getTripType();
    }

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener<SubsidyTripInter> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    class TripItemViewHolder extends RecyclerView.ViewHolder {
        private SubsidyDetailTripItemWidget itemWidget;
        /**
         * Set by onBindViewHolder just before bind, which reads the item at this index.
         */
        private int boundPosition;

        private TripItemViewHolder(View view) {
            super(view);
            itemWidget = (SubsidyDetailTripItemWidget) view;
            // getAdapterPosition is read at click time, so the trip matches the row even after
            // items move. The parent argument is passed as null.
            view.setOnClickListener(view1 -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(null, view, getAdapterPosition(), new SubsidyTripInter[]{data.get(getAdapterPosition())});
                }
            });
        }

        private void bind() {
            // trip types: 0 airplane, 1 hotel, 2 train
            switch (getItemViewType()) {
                case SubsidyTripInter.TYPE_AIRPLANE:
                    itemWidget.setText(R.string.subsidy_detail_trip_mode_airplane, data.get(boundPosition).getTotalPrice(), data.get(boundPosition).getPayType());
                    break;
                case SubsidyTripInter.TYPE_HOTEL:
                    itemWidget.setText(R.string.subsidy_detail_trip_mode_hotel, data.get(boundPosition).getTotalPrice(), data.get(boundPosition).getPayType());
                    break;
                case SubsidyTripInter.TYPE_TRAIN:
                    itemWidget.setText(R.string.subsidy_detail_trip_mode_train, data.get(boundPosition).getTotalPrice(), data.get(boundPosition).getPayType());
                    break;
            }
        }
    }
}
