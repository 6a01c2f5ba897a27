/*
 * Concrete binding for hotel_detail_group_item that displays the room's name in
 * hotelDetailGroupItemNameTextView. setRoom stores the room, sets bit 0x1, notifies listeners of
 * property 10 and schedules a rebind, while invalidateAll sets bit 0x2. executeBindings copies and
 * clears the flags. When either bit was set, it reads getName from the room and writes it to the
 * TextView, passing null when no room is set.
 */
package com.ralnodor.tmc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralnodor.tmc.R;

public class HotelDetailGroupItemBindingImpl extends HotelDetailGroupItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 2 to 8. Slot 0 is the root ConstraintLayout, and slot 1 is the name
        // TextView, which has no entry here and is mapped through its tag.
        sViewsWithIds.put(R.id.hotel_detail_group_item_ImageView, 2);
        sViewsWithIds.put(R.id.hotel_detail_group_item_info_TextView, 3);
        sViewsWithIds.put(R.id.hotel_detail_group_item_iscancel_TextView, 4);
        sViewsWithIds.put(R.id.hotel_detail_group_item_price_TextView, 5);
        sViewsWithIds.put(R.id.checkbox, 6);
        sViewsWithIds.put(R.id.hotel_detail_group_item_price_CheckBox, 7);
        sViewsWithIds.put(R.id.layout, 8);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    /**
     * All bits are set at construction so a pass counts as pending; the constructor's
     * invalidateAll then stores 0x2.
     */
    private long mDirtyFlags = -1L;

    public HotelDetailGroupItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indexes 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HotelDetailGroupItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the parent's parameters: checkbox 6, image 2, info 3, iscancel 4,
        // name 1, price checkbox 7, price 5, layout 8.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Clears the mapping tag from the name view once it has been captured.
        this.hotelDetailGroupItemNameTextView.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 has no variable behind it, but it lies inside mask 0x3, so a full invalidate
                // refreshes the name.
                mDirtyFlags = 0x2L;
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
        // 10 is the id this class routes to room; other ids return false so a caller can tell the
        // variable is not part of this layout.
        if (10 == variableId) {
            setRoom((com.ralnodor.tmc.bean.hotel.HotelRoom) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRoom(@Nullable com.ralnodor.tmc.bean.hotel.HotelRoom Room) {
        this.mRoom = Room;
        synchronized(this) {
            // Bit 0x1 records that room changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        // The pass is scheduled rather than run at once, so repeated setRoom calls before it runs
        // produce one update using the last room.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock lets a setRoom made during the pass mark a new
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String roomName = null;
        com.ralnodor.tmc.bean.hotel.HotelRoom room = mRoom;

        // For example, after setRoom the flags are 0x1, and 0x1 & 0x3 = 1, so getName is read;
        // flags of 0 skip both blocks and leave the text as it was.
        if ((dirtyFlags & 0x3L) != 0) {



                if (room != null) {
                    // read room.name
                    roomName = room.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null room passes null here, clearing any name shown before.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.hotelDetailGroupItemNameTextView, roomName);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): room
        flag 1 (0x2L): null
    flag mapping end*/
}
