/*
 * Concrete binding for hotel_detail_child_item that shows the room plan's change-rule text in
 * hotelDetailChildItemChangeTextView. Setting the plan marks bit 0x2, notifies listeners of
 * property 9 and requests a rebind, while invalidateAll marks bit 0x4. executeBindings then copies
 * and clears the flags. If either bit was set, it reads getChangeRuleView from the plan and passes
 * the result to the TextView. The discount is only stored, and setVariable routes ids 7 and 9 to
 * the two setters.
 */
package com.ralnodor.tmc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralnodor.tmc.R;

public class HotelDetailChildItemBindingImpl extends HotelDetailChildItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 2 to 6. Slot 0 is the root ConstraintLayout, and slot 1 is the
        // change-rule TextView, which has no entry here and is found through its tag.
        sViewsWithIds.put(R.id.layout, 2);
        sViewsWithIds.put(R.id.hotel_detail_child_item_breakfast_TextView, 3);
        sViewsWithIds.put(R.id.hotel_detail_child_item_price_info_TextView, 4);
        sViewsWithIds.put(R.id.hotel_detail_child_item_price_TextView, 5);
        sViewsWithIds.put(R.id.hotel_detail_child_item_reserve_widget, 6);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    /**
     * Starts at -1, with all bits set, so a pass is pending even before invalidateAll stores 0x4.
     */
    private long mDirtyFlags = -1L;

    public HotelDetailChildItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indexes 0 to 6: the root, the tagged TextView and the five ids in the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HotelDetailChildItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the parent's parameters (breakfast, change, price info, price,
        // widget, layout), giving slots 3, 1, 4, 5, 6, 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.ralnodor.tmc.widget.hotel.HotelReserveWidget) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Clears the tag that marked this view for mapping once it has been captured.
        this.hotelDetailChildItemChangeTextView.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside mask 0x6, so a full invalidate still refreshes the change-rule
                // text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 and 9 are the ids this class routes to discount and roomPlan; any other id returns
        // false, telling the caller the variable does not belong to this layout.
        if (7 == variableId) {
            setDiscount((com.ralnodor.tmc.bean.hotel.HotelDiscount) variable);
        }
        else if (9 == variableId) {
            setRoomPlan((com.ralnodor.tmc.bean.hotel.HotelRoomPlan) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: it sets no flag and requests no rebind, and executeBindings never
     * reads the field.
     */
    public void setDiscount(@Nullable com.ralnodor.tmc.bean.hotel.HotelDiscount Discount) {
        this.mDiscount = Discount;
    }

    public void setRoomPlan(@Nullable com.ralnodor.tmc.bean.hotel.HotelRoomPlan RoomPlan) {
        this.mRoomPlan = RoomPlan;
        synchronized(this) {
            // Bit 0x2 tells the next pass that roomPlan changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        // The rebind is scheduled rather than run at once, so several setter calls made before it
        // runs lead to a single pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and then clearing the flags under the lock keeps any flag a setter sets
            // during the pass for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String roomPlanChangeRuleView = null;
        com.ralnodor.tmc.bean.hotel.HotelRoomPlan roomPlan = mRoomPlan;

        // Mask 0x6 covers the roomPlan bit 0x2 and the invalidate bit 0x4. For example, after
        // setRoomPlan the flags are 0x2, and 0x2 & 0x6 is nonzero, so the text is read; a null
        // plan leaves it null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (roomPlan != null) {
                    // read roomPlan.changeRuleView
                    roomPlanChangeRuleView = roomPlan.getChangeRuleView();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs under the same mask, so when no relevant bit is set the TextView keeps its last
            // text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.hotelDetailChildItemChangeTextView, roomPlanChangeRuleView);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): roomPlan
    flag mapping end*/
}
