/*
 * Expandable list adapter for one hotel's rooms: each group is a HotelRoom and its children are
 * that room's rate plans. A group with more than one plan shows an expand checkbox and hides its
 * own reserve button. A group with one plan or none shows a reserve button that books the first
 * plan, plus that plan's change rule. Clicks go to one OnHotelRoomClickListener, and each view
 * holder looks up its room and plan from the positions stored at its last bind, so a recycled row
 * acts on what it now shows.
 */
package com.ralnodor.tmc.options.hotel.adapter;

import android.databinding.DataBindingUtil;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.bumptech.glide.request.RequestOptions;
import com.ralnodor.tmc.GlideApp;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.hotel.HotelDiscount;
import com.ralnodor.tmc.bean.hotel.HotelRoom;
import com.ralnodor.tmc.bean.hotel.HotelRoomPlan;
import com.ralnodor.tmc.databinding.HotelDetailChildItemBinding;
import com.ralnodor.tmc.databinding.HotelDetailGroupItemBinding;
import com.ralnodor.tmc.utils.CornersTransform;
import com.ralnodor.tmc.utils.ToastUtil;

import java.util.List;

public class HotelDetailListAdapter extends BaseExpandableListAdapter {
    /**
     * A null list gives zero groups, but the other lookups expect a non-null list whose rooms have
     * non-null plan lists.
     */
    private List<HotelRoom> data;
    private OnHotelRoomClickListener listener;
    /**
     * Passed to every child binding; stays null until setDiscount is called.
     */
    private HotelDiscount discount;
    /**
     * Fixed at construction; chooses the group info text and is passed along with onShowDialog.
     */
    private boolean isTi;

    public HotelDetailListAdapter(List<HotelRoom> data,boolean isTi) {
        this.data = data;
        this.isTi = isTi;
    }

    /**
     * The list reference itself is kept, so later changes made through it appear on the next
     * redraw.
     */
    public void setNewData(List<HotelRoom> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Requires a non-null plan list for the group being counted.
        return data.get(groupPosition).getRoomPlanList().size();
    }

    @Override
    public HotelRoom getGroup(int groupPosition) {
        return data.get(groupPosition);
    }

    @Override
    public HotelRoomPlan getChild(int groupPosition, int childPosition) {
        return data.get(groupPosition).getRoomPlanList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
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
        GroupItemViewHolder holder;
        // A binding is inflated only for a new row and its holder rides on the view's tag; a
        // reused view keeps its holder and listeners and is only rebound.
        if (convertView == null) {
            HotelDetailGroupItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.hotel_detail_group_item, parent, false);
            convertView = binding.getRoot();
            holder = new GroupItemViewHolder(binding);
            convertView.setTag(holder);
        } else {
            holder = (GroupItemViewHolder) convertView.getTag();
        }
        holder.bind(groupPosition);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildItemViewHolder viewHolder;
        if (convertView == null) {
            HotelDetailChildItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.hotel_detail_child_item, parent, false);
            convertView = binding.getRoot();
            viewHolder = new ChildItemViewHolder(binding);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ChildItemViewHolder) convertView.getTag();
        }
        viewHolder.bind(groupPosition, childPosition);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Binding for a group row; its listeners are set once in the constructor and read
     * groupPosition when clicked.
     */
    private class GroupItemViewHolder {
        private HotelDetailGroupItemBinding binding;
        private int groupPosition;
        private int childPosition;

        private GroupItemViewHolder(HotelDetailGroupItemBinding binding) {
            this.binding = binding;
            // Tapping the row asks the listener to show the room's detail dialog, passing isTi
            // along.
            binding.layout.setOnClickListener(view -> {
                if (HotelDetailListAdapter.this.listener != null) {
                    HotelDetailListAdapter.this.listener.onShowDialog(getGroup(groupPosition),isTi);
                }
            });
            binding.hotelDetailGroupItemPriceCheckBox.setOnClickListener(view -> {
                // The reserve button books the room's first plan. With no listener, a null plan
                // list or no plans, it only toasts that the room cannot be booked.
                if (HotelDetailListAdapter.this.listener != null && HotelDetailListAdapter.this.getGroup(groupPosition).getRoomPlanList() != null && HotelDetailListAdapter.this.getGroup(groupPosition).getRoomPlanList().size() > 0) {
                    HotelDetailListAdapter.this.listener.onReserveClick(getGroup(groupPosition), HotelDetailListAdapter.this.getGroup(groupPosition).getRoomPlanList().get(0));
                }else {
                    ToastUtil.showLong("该房间不可预订");
                }
            });
        }

        private void bind(int groupPosition) {
            // Stored first so the click listeners made in the constructor act on this row.
            this.groupPosition = groupPosition;
            // Glide shows the bed icon while loading and on failure, and rounds the image corners
            // through CornersTransform.
            RequestOptions options = new RequestOptions()
                    .error(R.mipmap.icon_hotel_chuang)
                    .placeholder(R.mipmap.icon_hotel_chuang)
                    .transform(new CornersTransform(30));
            GlideApp.with(binding.getRoot())
                    .load(getGroup(groupPosition).getImageUrl()).apply(options).into(binding.hotelDetailGroupItemImageView);

            // The price string is parsed as HTML, so markup in the resource styles the room's
            // minimum price.
            binding.hotelDetailGroupItemPriceTextView.setText(Html.fromHtml(binding.getRoot().getResources().getString(R.string.hotel_item_price, getGroup(groupPosition).getMinPrice())));
            if (isTi == true) {
                binding.hotelDetailGroupItemInfoTextView.setText(getInfoString(getGroup(groupPosition)));

            }else {
                binding.hotelDetailGroupItemInfoTextView.setText(getGroup(groupPosition).getDescription());

            }
            // With more than one plan, the row's tap area, reserve button and cancel text are
            // hidden and the expand checkbox shows, so plans are picked from the children.
            // Otherwise the row books directly.
            if (HotelDetailListAdapter.this.getGroup(groupPosition).getRoomPlanList() != null && HotelDetailListAdapter.this.getGroup(groupPosition).getRoomPlanList().size() > 1) {
                binding.layout.setVisibility(View.GONE);
                binding.checkbox.setVisibility(View.VISIBLE);
                binding.hotelDetailGroupItemPriceCheckBox.setVisibility(View.GONE);
                binding.hotelDetailGroupItemIscancelTextView.setVisibility(View.GONE);
            } else {
                binding.layout.setVisibility(View.VISIBLE);
                binding.checkbox.setVisibility(View.GONE);
                binding.hotelDetailGroupItemPriceCheckBox.setVisibility(View.VISIBLE);
                if (HotelDetailListAdapter.this.getGroup(groupPosition).getRoomPlanList() != null && HotelDetailListAdapter.this.getGroup(groupPosition).getRoomPlanList().size() > 0) {
                    // A non-empty change rule on the first plan is shown: the exact text "不可取消" is
                    // drawn in grey, and any other rule in the main colour.
                    if (HotelDetailListAdapter.this.getGroup(groupPosition).getRoomPlanList().get(0).getChangeRuleView() != null && !HotelDetailListAdapter.this.getGroup(groupPosition).getRoomPlanList().get(0).getChangeRuleView().equals("")) {
                        binding.hotelDetailGroupItemIscancelTextView.setVisibility(View.VISIBLE);
                        binding.hotelDetailGroupItemIscancelTextView.setText(HotelDetailListAdapter.this.getGroup(groupPosition).getRoomPlanList().get(0).getChangeRuleView());
                        if (HotelDetailListAdapter.this.getGroup(groupPosition).getRoomPlanList().get(0).getChangeRuleView().equals("不可取消")) {
                            binding.hotelDetailGroupItemIscancelTextView.setTextColor(binding.getRoot().getResources().getColor(R.color.color_999));
                        } else {
                            binding.hotelDetailGroupItemIscancelTextView.setTextColor(binding.getRoot().getResources().getColor(R.color.color_main));
                        }
                    } else {
                        binding.hotelDetailGroupItemIscancelTextView.setVisibility(View.GONE);
                    }
                }
            }
            binding.setVariable(10, getGroup(groupPosition));
            // Applies the variable now instead of on the next frame, so a recycled row does not
            // briefly show the previous room.
            binding.executePendingBindings();
        }
    }

    /**
     * Binding for one plan row; its three click targets read the group and child positions from
     * the latest bind.
     */
    private class ChildItemViewHolder {
        private HotelDetailChildItemBinding binding;
        private int groupPosition;
        private int childPosition;

        private ChildItemViewHolder(HotelDetailChildItemBinding binding) {
            this.binding = binding;
            // Reserve sends the room with this plan, the change text sends the plan alone, and a
            // tap on the layout opens the room dialog.
            binding.hotelDetailChildItemReserveWidget.setOnClickListener(view -> {
                if (HotelDetailListAdapter.this.listener != null) {
                    HotelDetailListAdapter.this.listener.onReserveClick(getGroup(groupPosition), getChild(groupPosition, childPosition));
                }
            });
            binding.hotelDetailChildItemChangeTextView.setOnClickListener(view -> {
                if (HotelDetailListAdapter.this.listener != null) {
                    HotelDetailListAdapter.this.listener.onChangeClick(getChild(groupPosition, childPosition));
                }
            });
            binding.layout.setOnClickListener(view -> {
                if (HotelDetailListAdapter.this.listener != null) {
                    HotelDetailListAdapter.this.listener.onShowDialog(getGroup(groupPosition),isTi);
                }
            });
        }

        private void bind(int groupPosition, int childPosition) {
            this.groupPosition = groupPosition;
            this.childPosition = childPosition;
            binding.hotelDetailChildItemReserveWidget.setTypeText(getChild(groupPosition, childPosition).getPaymentTypeResId());

            // If the first nightly rate has a positive breakfast count, for example 2, the text
            // reads "含2份早餐 "; otherwise the plan's own breakfast string is shown.
            if (getGroup(groupPosition).getRoomPlanList().get(childPosition).getNightlyRateList() != null && getGroup(groupPosition).getRoomPlanList().get(childPosition).getNightlyRateList().size() > 0 && getGroup(groupPosition).getRoomPlanList().get(childPosition).getNightlyRateList().get(0).getBreakfastCount() > 0) {
                binding.hotelDetailChildItemBreakfastTextView.setText("含" + getGroup(groupPosition).getRoomPlanList().get(childPosition).getNightlyRateList().get(0).getBreakfastCount() + "份早餐 ");
            } else {
                binding.hotelDetailChildItemBreakfastTextView.setText(getGroup(groupPosition).getRoomPlanList().get(childPosition).getBreakfast());
            }

            String priceInfo;
            // Capacity is appended unless it is null or "0": plan name "A" with capacity "2" gives
            // "A  2人入住".
            if (getGroup(groupPosition).getCapacity() != null && !getGroup(groupPosition).getCapacity().equals("0")) {
                priceInfo = getChild(groupPosition, childPosition).getRatePlanName() + "  " + getGroup(groupPosition).getCapacity() + "人入住";
            } else {
                priceInfo = getChild(groupPosition, childPosition).getRatePlanName();
            }
            binding.hotelDetailChildItemPriceInfoTextView.setText(priceInfo);

            binding.hotelDetailChildItemPriceTextView.setText(Html.fromHtml(binding.getRoot().getResources().getString(R.string.payment_password_price, getChild(groupPosition, childPosition).getHotelFavoured())));
            binding.setVariable(9, getChild(groupPosition, childPosition));
            // Every child gets the same discount object, or null if none was set.
            binding.setVariable(7, discount);
            binding.executePendingBindings();
        }
    }

    /**
     * Builds a space-separated info line for the isTi view. It starts with the breakfast count
     * when positive, or with "含早餐 " when the first plan's breakfast type is positive, but only if
     * plans exist. Window type, capacity and description follow, each skipped when null or empty.
     * A room with breakfast count 1, capacity "2" and nothing else gives "1份早餐 2人入住 ", with a
     * trailing space.
     */
    private String getInfoString(HotelRoom room) {
        String info = "";
        if (room.getRoomPlanList() != null && room.getRoomPlanList().size() > 0) {
            if (room.getBreakfastNum() > 0) {
                info += room.getBreakfastNum() + "份早餐 ";
            } else if (room.getRoomPlanList().get(0).getBreakfastType() > 0) {
                info += "含早餐 ";
            }
        }
        if (room.getWindosType() != null && !room.getWindosType().isEmpty()) {
            info += room.getWindosType() + " ";
        }
        if (room.getCapacity() != null && !room.getCapacity().isEmpty()) {
            info += room.getCapacity() + "人入住 ";
        }
        if (room.getDescription() != null && !room.getDescription().isEmpty()) {
            info += room.getDescription() + " ";
        }
        return info;
    }

    public void setOnHotelRoomClickListener(OnHotelRoomClickListener listener) {
        // Only one listener is held, and setting another replaces it. With null, clicks do nothing
        // except the group reserve button's toast.
        this.listener = listener;
    }

    public void setDiscount(HotelDiscount discount) {
        this.discount = discount;
    }

    /**
     * onChangeClick receives a plan, onReserveClick receives the room with the chosen plan (the
     * first plan for rows that book directly), and onShowDialog receives the room and the
     * adapter's isTi.
     */
    public interface OnHotelRoomClickListener {
        void onChangeClick(HotelRoomPlan room);
        void onReserveClick(HotelRoom room, HotelRoomPlan plan);
        void onShowDialog(HotelRoom room,boolean isTi);
    }
}
