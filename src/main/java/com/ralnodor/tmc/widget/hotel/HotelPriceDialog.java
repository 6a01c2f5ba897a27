/*
 * A bottom-sheet filter dialog lets the user pick a price range on a two-thumb seek bar and hotel
 * star levels from a three-column grid of checkable items. On confirm it sends the range and the
 * selected star types and names to the registered listener, then dismisses. The isTi argument
 * decides which star list is loaded from assets and hides the price seek bar when true. The range
 * is held in the dialog's fields. The star selections live on the HotelQueryStar items themselves,
 * and the adapter enforces that the last item is exclusive of the rest.
 */
package com.ralnodor.tmc.widget.hotel;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.hotel.HotelQueryStar;
import com.ralnodor.tmc.databinding.HotelQueryStarItemBinding;
import com.ralnodor.tmc.utils.LocalDataUtil;
import com.library.base.view.progress.DoubleSlideSeekBar;
import com.library.base.view.recyclerview.FullyGridLayoutManager;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

import java.util.ArrayList;

/**
 * description: 酒店价格
 */
public class HotelPriceDialog extends BaseNiceDialog {

    /**
     * Optional; when null, confirm only dismisses the dialog.
     */
    private OnHotelPriceDialogClickListener clickListener;
    /**
     * Updated only by the seek bar callback, so they stay 0 if the user never drags it; they are
     * widened to double when passed to the listener.
     */
    private int low, high;
    private boolean isTi;

    /** Used when the system recreates the dialog; isTi then comes from the arguments. */
    public HotelPriceDialog() {
    }

    /**
     * Stores isTi in the arguments bundle rather than a field, so the value can be read back in
     * onCreateView.
     */
    public HotelPriceDialog(boolean isTi) {
        Bundle args = new Bundle();
        args.putBoolean("isTi", isTi);
        setArguments(args);
    }

    @Override
    public int intLayoutId() {
        return R.layout.fragment_dialog_hotel_price;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setShowBottom(true);
        // Must be assigned before convertView builds the adapter and sets seek bar visibility,
        // because both read isTi.
        isTi = getArguments().getBoolean("isTi");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        RecyclerView recyclerView = holder.getView(R.id.general_RecyclerView);
        // The grid lays the star items out three per row.
        recyclerView.setLayoutManager(new FullyGridLayoutManager(getActivity(), 3));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        HotelStarAdapter adapter = new HotelStarAdapter(getContext());
        recyclerView.setAdapter(adapter);
        DoubleSlideSeekBar doubleSlideSeekBar = holder.getView(R.id.hotel_price_DoubleSlideSeekBar);
        // Overwrites the whole range on every change, so the last reported pair wins.
        doubleSlideSeekBar.setOnRangeChangedListener((min, max) -> {
            low = min;
            high = max;
        });
        TextView confirmTextView = holder.getView(R.id.hotel_price_confirm_TextView);
        confirmTextView.setOnClickListener(view -> {
            if (clickListener != null) {
                // Calls getTypeAndDisplay twice, once for the type string and once for the display
                // string; both calls read the same selection state.
                clickListener.onPriceConfirmClick(low, high, adapter.getTypeAndDisplay().get(0), adapter.getTypeAndDisplay().get(1));
            }
            dismiss();
        });
        // When isTi is true the seek bar is hidden and can no longer change low and high.
        if (isTi) {
            doubleSlideSeekBar.setVisibility(View.GONE);
        } else {
            doubleSlideSeekBar.setVisibility(View.VISIBLE);
        }
    }


    public void setOnHotelPriceDialogClickListener(OnHotelPriceDialogClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnHotelPriceDialogClickListener {

        void onPriceConfirmClick(double lowPrice, double highPrice, String type, String typeName);
    }

    /**
     * Holds the star list and the selection rules, and keeps selection state on each
     * HotelQueryStar rather than in the view holders.
     */
    private class HotelStarAdapter extends RecyclerView.Adapter<HotelStarAdapter.HotelStarItemViewHolder> {

        private ArrayList<HotelQueryStar> data;

        private HotelStarAdapter(Context context) {
            // The list depends on isTi, so isTi must already be set when the adapter is created.
            data = LocalDataUtil.getHotelQueryStarListFromAssets(context, isTi);
        }

        @Override
        public HotelStarItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            HotelQueryStarItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.hotel_query_star_item, parent, false);
            return new HotelStarItemViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(HotelStarItemViewHolder holder, int position) {
            holder.bind();
        }

        @Override
        public int getItemCount() {
            // A null list from the assets loader yields an empty grid instead of a crash.
            return data == null ? 0 : data.size();
        }

        private class HotelStarItemViewHolder extends RecyclerView.ViewHolder {

            private HotelQueryStarItemBinding binding;

            private HotelStarItemViewHolder(HotelQueryStarItemBinding binding) {
                super(binding.getRoot());

                this.binding = binding;

                // The click handler only adjusts the other items' selected flags and then redraws
                // everything, so the rules below must leave the data consistent on their own.
                binding.hotelQueryStarItemCheckBox.setOnClickListener(view -> {
                    // This is the box state after the click, and only the last-item branch reads
                    // it.
                    boolean checked = binding.hotelQueryStarItemCheckBox.isChecked();
                    // Checking the last item clears every other item.
                    if (getAdapterPosition() == data.size() - 1) {
                        if (checked) {
                            for (int i = 0; i < data.size() - 1; i++) {
                                data.get(i).setSelected(false);
                            }
                        }
                    } else {
                        // Clicking a normal item while the last one is selected only deselects the
                        // last item and leaves the others as they are.
                        if (data.get(data.size() - 1).isSelected()) {
                            data.get(data.size() - 1).setSelected(false);
                        } else {
                            // flag stays true only if every item except the last is selected; for
                            // example, with four items and items 0 to 2 all selected, flag ends
                            // true.
                            boolean flag = true;
                            for (int i = 0; i < data.size() - 1; i++) {
                                if (!(flag && data.get(i).isSelected())) {
                                    flag = false;
                                }
                            }
                            if (flag) {
                                for (int i = 0; i < data.size() - 1; i++) {
                                    data.get(i).setSelected(false);
                                }
                                data.get(data.size() - 1).setSelected(true);
                            }
                            // Deselects every item except the one clicked, including the last item
                            // if the previous block just selected it.
                            for (int i = 0; i < data.size(); i++) {
                                if (getAdapterPosition() != i) {
                                    data.get(i).setSelected(false);
                                }
                            }
                        }
                    }
                    // A full refresh is needed because one click can change any number of items.
                    notifyDataSetChanged();
                });
            }

            private void bind() {
                // Pushes the item at this holder's position into the binding and runs it at once,
                // so the checkbox shows the current state before the row is drawn.
                binding.setVariable(6, data.get(getAdapterPosition()));
                binding.executePendingBindings();
            }
        }

        /**
         * Returns a two-element list: the selected types joined with "," and their names joined
         * with "、", in list order. For example, with selected items of type A named X and type B
         * named Y, it gives ["A,B", "X、Y"]. With nothing selected, both entries are empty strings.
         */
        private ArrayList<String> getTypeAndDisplay() {
            ArrayList<String> list = new ArrayList<>(2);

            StringBuilder typeBuilder = new StringBuilder();
            StringBuilder displayBuilder = new StringBuilder();
            for (int i = 0; i < data.size(); i++) {
                HotelQueryStar star = data.get(i);
                if (star.isSelected()) {
                    // The separator is added only once something has already been appended, so no
                    // leading comma appears even when the first item is not selected.
                    if (i != 0 && typeBuilder.length() != 0) {
                        typeBuilder.append(",");
                        displayBuilder.append("、");
                    }
                    typeBuilder.append(star.getType());
                    displayBuilder.append(star.getName());
                }
            }
            list.add(typeBuilder.toString());
            list.add(displayBuilder.toString());
            return list;
        }
    }
}
