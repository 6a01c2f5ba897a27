/*
 * Bottom dialog that shows a tabbed pager with one list page per title in a string array resource.
 * The first page lists districtRes's districts and each later page its business areas. Row taps
 * only change the selected flags on the shared HotelDistrict beans, after clearing every flag
 * through districtRes. The confirm button then reads the business code, district code and both
 * names from districtRes itself, hands them to the registered listener and dismisses the dialog.
 * Create it with newInstance so onCreate finds districtRes in the arguments.
 */
package com.ralnodor.tmc.widget.hotel;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.hotel.HotelDistrict;
import com.ralnodor.tmc.bean.hotel.HotelDistrictRes;
import com.ralnodor.tmc.databinding.HotelDistrictItemBinding;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 酒店地点选择弹窗
 */
public class HotelDistrictDialog extends BaseNiceDialog {

    private HotelDistrictRes districtRes;
    private ViewPager viewPager;
    private OnHotelDistrictDialogClickListener clickListener;

    /**
     * The "HotelDistrictRes" key must match the one read in onCreate; a null districtRes is stored
     * as is.
     */
    public static HotelDistrictDialog newInstance(@Nullable HotelDistrictRes districtRes) {
        Bundle args = new Bundle();
        args.putParcelable("HotelDistrictRes", districtRes);
        HotelDistrictDialog fragment = new HotelDistrictDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // districtRes may be null; the tabs then stay empty and confirm reports nothing.
        districtRes = getArguments().getParcelable("HotelDistrictRes");
        setShowBottom(true);
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        TabLayout tabLayout = holder.getView(R.id.exceeding_standard_TabLayout);
        viewPager = holder.getView(R.id.exceeding_standard_ViewPager);
        TextView confirmTextView = holder.getView(R.id.hotel_district_confirm_TextView);
        // dismiss runs whether or not the listener was called.
        confirmTextView.setOnClickListener(v -> {
            if (clickListener != null && districtRes != null) {
                clickListener.onDistrictConfirmClick(districtRes.getBusinessCode(),
                        districtRes.getDistrictCode(), districtRes.getBareaName(),
                        districtRes.getDistrictName());
            }
            dismiss();
        });
        String[] titlearray = getResources().getStringArray(R.array.hotel_district_tab_text_array);
        List<View> views = new ArrayList<>();
        // Page i == 0 gets the district list and every other page the business list; with a
        // two-title array, page 0 shows districts and page 1 business areas.
        for (int i = 0; i < titlearray.length; i++) {
            tabLayout.addTab(tabLayout.newTab());
            // attachToRoot is false because DistrictPagerAdapter adds each page to the pager
            // itself.
            RecyclerView recyclerView = (RecyclerView) LayoutInflater.from(getContext()).inflate(R.layout.general_recyclerview, viewPager, false);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            List<HotelDistrict> districtList;
            if (districtRes == null) {
                districtList = null;
            } else if (i == 0) {
                districtList = districtRes.getDistrictList();
            } else {
                districtList = districtRes.getBusinessList();
            }
            // getItemCount maps a null list to zero rows.
            recyclerView.setAdapter(new DistrictListAdapter(districtList));
            views.add(recyclerView);
        }
        DistrictPagerAdapter adapter = new DistrictPagerAdapter(views, titlearray);
        viewPager.setAdapter(adapter);
        // The visible tab titles come from DistrictPagerAdapter.getPageTitle, that is, from
        // titlearray.
        tabLayout.setupWithViewPager(viewPager);
    }

    public void setOnHotelDistrictDialogClickListener(OnHotelDistrictDialogClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int intLayoutId() {
        return R.layout.fragment_dialog_hotel_district;
    }

    /**
     * Pager over pages built up front. Each page object is the view itself, which is why
     * isViewFromObject compares identity and instantiateItem returns the view it added.
     */
    private class DistrictPagerAdapter extends PagerAdapter {

        private List<View> viewList;
        private String[] tabs;

        private DistrictPagerAdapter(List<View> viewList, String[] tabs) {
            this.viewList = viewList;
            this.tabs = tabs;
        }

        @Override
        public int getCount() {
            return viewList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // tabs and viewList come from the same loop, so every position below getCount has a
            // title.
            return tabs[position];
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // viewPager is the container this adapter is set on, so adding to it places the page
            // inside the pager.
            viewPager.addView(viewList.get(position));
            return viewList.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position,
                                Object object) {
            viewPager.removeView(viewList.get(position));
        }
    }

    /**
     * Keeps the index of the row tapped on this page in selectedPosition, with -1 meaning none;
     * the list items are the same beans districtRes holds.
     */
    private class DistrictListAdapter extends RecyclerView.Adapter<DistrictListAdapter.DistrictItemViewHolder> {

        private List<HotelDistrict> data;
        private int selectedPosition = -1;

        private DistrictListAdapter(List<HotelDistrict> data) {
            this.data = data;
        }

        @Override
        public DistrictItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            HotelDistrictItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.hotel_district_item, parent, false);
            return new DistrictItemViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(DistrictItemViewHolder holder, int position) {
            holder.bind();
        }

        @Override
        public int getItemCount() {
            return data == null ? 0 : data.size();
        }

        private class DistrictItemViewHolder extends RecyclerView.ViewHolder {

            private HotelDistrictItemBinding binding;

            private DistrictItemViewHolder(HotelDistrictItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
                binding.getRoot().setOnClickListener(v -> {
                    // districtRes is non-null here, because a null districtRes gives every page a
                    // null list and so no rows to tap. Clearing both lists first keeps at most one
                    // selected bean across both pages.
                    districtRes.setBusinessFalse();
                    districtRes.setDistrictFalse();
                    data.get(getAdapterPosition()).setSelected(true);
                    // Toggle: tapping row 5 while row 2 is selected marks 5, clears 2 and stores
                    // 5; tapping 5 again marks it, then clears it and stores -1.
                    if (selectedPosition != getAdapterPosition()) {
                        // This tracks only this page; the other page's adapter keeps its own
                        // selectedPosition, even though the flag there was cleared above.
                        if (selectedPosition != -1) {
                            data.get(selectedPosition).setSelected(false);
                        }
                        selectedPosition = getAdapterPosition();
                    } else {
                        // clicking the selected item again deselects it
                        data.get(selectedPosition).setSelected(false);
                        selectedPosition = -1;
                    }
                });
            }

            private void bind() {
                // Restores selectedPosition from a flag already set on the bean, so a preselected
                // row is toggled off on its first tap.
                if (data.get(getAdapterPosition()).isSelected()) {
                    selectedPosition = getAdapterPosition();
                }
                binding.setVariable(17, data.get(getAdapterPosition()));
                // Applying the binding now keeps a recycled row from showing the previous bean
                // until the next frame.
                binding.executePendingBindings();
            }
        }
    }

    /**
     * Any of the four values may be null, as read from districtRes.
     */
    public interface OnHotelDistrictDialogClickListener {
        void onDistrictConfirmClick(@Nullable String businessCode, @Nullable String districtCode,
                                    @Nullable String businessName, @Nullable String districtName);
    }
}
