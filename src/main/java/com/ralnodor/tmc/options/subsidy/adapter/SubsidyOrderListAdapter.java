/*
 * Feeds an ExpandableListView with subsidy orders: each SubsidyOrderInter in the list becomes a
 * group row showing its order type title and total price, and the entries of its getData() become
 * child rows. Group rows reuse recycled views through a holder kept in the view tag. Child rows
 * pick an airplane, hotel or train layout from the group's order type and bind the matching Order
 * subclass through data binding. Groups and children are read straight from the list given to the
 * constructor.
 */
package com.ralnodor.tmc.options.subsidy.adapter;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.order.AirplaneOrder;
import com.ralnodor.tmc.bean.order.HotelOrder;
import com.ralnodor.tmc.bean.order.Order;
import com.ralnodor.tmc.bean.order.TrainOrder;
import com.ralnodor.tmc.bean.subsidy.order.SubsidyOrderInter;
import com.ralnodor.tmc.databinding.SubsidyOrderChildAirplaneItemBinding;
import com.ralnodor.tmc.databinding.SubsidyOrderChildHotelItemBinding;
import com.ralnodor.tmc.databinding.SubsidyOrderChildTrainItemBinding;
import com.library.base.view.GeneralListItemWidget;

import java.util.ArrayList;

public class SubsidyOrderListAdapter extends BaseExpandableListAdapter {

    /**
     * Held by reference, not copied; a null list shows no groups.
     */
    private ArrayList<SubsidyOrderInter> data;

    public SubsidyOrderListAdapter(ArrayList<SubsidyOrderInter> data) {
        this.data = data;
    }

    @Override
    public int getGroupCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose getData() returns null counts as zero children instead of failing.
        return data.get(groupPosition).getData() == null ? 0 : data.get(groupPosition).getData().size();
    }

    @Override
    public SubsidyOrderInter getGroup(int groupPosition) {
        return data.get(groupPosition);
    }

    @Override
    public Order getChild(int groupPosition, int childPosition) {
        // Every entry of a group's getData() is cast to Order, and the child holders cast it
        // further to the subtype chosen by the group's order type, so a TYPE_HOTEL group must hold
        // HotelOrder entries or binding throws ClassCastException.
        return (Order) data.get(groupPosition).getData().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, so a child id is unique only within its own group.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupItemViewHolder viewHolder;
        // A holder is created and stored in the tag only for a fresh view; a recycled convertView
        // already carries its GroupItemViewHolder.
        if (convertView == null) {
            // Passing parent with attachToRoot false gives the row its layout params while leaving
            // it to the list to add the view.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.subsidy_order_group_item, parent,
                    false);
            viewHolder = new GroupItemViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (GroupItemViewHolder) convertView.getTag();
        }
        viewHolder.bind(groupPosition);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Child rows skip recycling: a new binding is inflated on each call and convertView is
        // overwritten, so a recycled row of another order type can never reach the wrong holder.
        BaseChildItemViewHolder viewHolder = null;
        switch (getGroup(groupPosition).getOrderType()) {
            case TYPE_AIRPLANE:
                SubsidyOrderChildAirplaneItemBinding airplaneBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()), R.layout.subsidy_order_child_airplane_item, parent,
                        false);
                convertView = airplaneBinding.getRoot();
                viewHolder = new ChildAirplaneItemViewHolder(airplaneBinding);
                break;
            case TYPE_HOTEL:
                SubsidyOrderChildHotelItemBinding hotelBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()), R.layout.subsidy_order_child_hotel_item, parent,
                        false);
                convertView = hotelBinding.getRoot();
                viewHolder = new ChildHotelItemViewHolder(hotelBinding);
                break;
            case TYPE_TRAIN:
                SubsidyOrderChildTrainItemBinding trainBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()), R.layout.subsidy_order_child_train_item, parent,
                        false);
                convertView = trainBinding.getRoot();
                viewHolder = new ChildTrainItemViewHolder(trainBinding);
                break;
        }
        // When the order type matches none of the three cases no holder exists, and the incoming
        // convertView, possibly null, is returned unbound.
        if (viewHolder != null) {
            viewHolder.bind(groupPosition, childPosition);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Shared bind contract that lets getChildView bind any of the three type-specific holders the
     * same way.
     */
    private interface BaseChildItemViewHolder {
        void bind(int groupPosition, int childPosition);
    }

    private class GroupItemViewHolder {

        private GeneralListItemWidget itemWidget;

        private GroupItemViewHolder(View view) {
            // The root of subsidy_order_group_item is cast directly, so that layout's root must be
            // a GeneralListItemWidget.
            itemWidget = (GeneralListItemWidget) view;
        }

        private void bind(int groupPosition) {
            // The total price is inserted as the argument of the subsidy_order_price format
            // string.
            itemWidget.setContentText(itemWidget.getContext().getString(R.string.subsidy_order_price,
                    data.get(groupPosition).getTotalPrice()));
            // An order type outside these three cases leaves the title as the recycled view last
            // showed it.
            switch (data.get(groupPosition).getOrderType()) {
                case TYPE_AIRPLANE:
                    itemWidget.setTitleText(R.string.subsidy_order_airplane);
                    break;
                case TYPE_TRAIN:
                    itemWidget.setTitleText(R.string.subsidy_order_train);
                    break;
                case TYPE_HOTEL:
                    itemWidget.setTitleText(R.string.subsidy_order_hotel);
                    break;
            }
        }
    }

    private class ChildAirplaneItemViewHolder implements BaseChildItemViewHolder {

        private SubsidyOrderChildAirplaneItemBinding binding;

        private ChildAirplaneItemViewHolder(SubsidyOrderChildAirplaneItemBinding binding) {
            this.binding = binding;
        }

        @Override
        public void bind(int groupPosition, int childPosition) {
            AirplaneOrder airplaneOrder = (AirplaneOrder) getChild(groupPosition, childPosition);
            binding.setVariable(20, airplaneOrder);
            // Applies the order at once instead of on the next frame, so the row already holds its
            // data when the list measures it.
            binding.executePendingBindings();
        }
    }

    private class ChildHotelItemViewHolder implements BaseChildItemViewHolder {

        private SubsidyOrderChildHotelItemBinding binding;

        private ChildHotelItemViewHolder(SubsidyOrderChildHotelItemBinding binding) {
            this.binding = binding;
        }

        @Override
        public void bind(int groupPosition, int childPosition) {
            HotelOrder hotelOrder = (HotelOrder) getChild(groupPosition, childPosition);
            binding.setVariable(5, hotelOrder);
            binding.executePendingBindings();
        }
    }

    private class ChildTrainItemViewHolder implements BaseChildItemViewHolder {

        private SubsidyOrderChildTrainItemBinding binding;

        private ChildTrainItemViewHolder(SubsidyOrderChildTrainItemBinding binding) {
            this.binding = binding;
        }

        @Override
        public void bind(int groupPosition, int childPosition) {
            TrainOrder trainOrder = (TrainOrder) getChild(groupPosition, childPosition);
            binding.setVariable(4, trainOrder);
            binding.executePendingBindings();
        }
    }
}
