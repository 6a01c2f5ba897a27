/*
 * Shows a HotelKeepTime's content in the text view of hotel_keep_time_item and shows or hides the
 * image view from its selected flag. The object is not registered for observation: there is no
 * local field and onFieldChange always returns false. Edits made inside an already bound
 * HotelKeepTime therefore appear only after setHotelKeepTime or invalidateAll is called again.
 * Those two calls set bits in mDirtyFlags and request a rebind, and executeBindings takes the bits
 * and writes both views together.
 */
package com.ralnodor.tmc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnodor.tmc.bean.hotel.HotelKeepTime;

public class HotelKeepTimeItemBindingImpl extends HotelKeepTimeItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    public HotelKeepTimeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The three mapped views are the LinearLayout root at index 0, the image view at 1 and the
        // text view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HotelKeepTimeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing inside the HotelKeepTime is watched.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.hotelKeepTimeItemImageView.setTag(null);
        this.hotelKeepTimeItemTextView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit 0x2 so that the first pass fills both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 14 is accepted. Anything else returns false and changes nothing.
        if (14 == variableId) {
            setHotelKeepTime((HotelKeepTime) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHotelKeepTime(@Nullable HotelKeepTime HotelKeepTime) {
        this.mHotelKeepTime = HotelKeepTime;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears it under the lock, so bits set afterwards lead to another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String hotelKeepTimeContent = null;
        boolean hotelKeepTimeSelected = false;
        int hotelKeepTimeItemImageViewAndroidVisibility = 0;
        HotelKeepTime hotelKeepTime = mHotelKeepTime;

        // Both 0x1 (new object) and 0x2 (full rebind) reread content and selected. A null
        // HotelKeepTime gives null content and false, so the text is cleared and the image made
        // INVISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {



                if (hotelKeepTime != null) {
                    // read hotelKeepTime.content
                    hotelKeepTimeContent = hotelKeepTime.getContent();
                    // read hotelKeepTime.selected
                    hotelKeepTimeSelected = hotelKeepTime.isSelected();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(hotelKeepTimeSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read hotelKeepTimeSelected ? View.VISIBLE : View.INVISIBLE
                hotelKeepTimeItemImageViewAndroidVisibility = ((hotelKeepTimeSelected) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // Both views are written on the same mask because no bit tracks content or selected
        // separately.
        if ((dirtyFlags & 0x3L) != 0) {

            this.hotelKeepTimeItemImageView.setVisibility(hotelKeepTimeItemImageViewAndroidVisibility);
            TextViewBindingAdapter.setText(this.hotelKeepTimeItemTextView, hotelKeepTimeContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* 0x1L: hotelKeepTime, 0x2L: full rebind,
       0x4L / 0x8L: hotelKeepTime.selected false / true */
}
