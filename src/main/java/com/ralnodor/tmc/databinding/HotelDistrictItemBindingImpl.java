/*
 * Keeps the image view's visibility and the text view's text in step with a HotelDistrict for the
 * hotel_district_item layout. Setters and change callbacks only OR bits into mDirtyFlags under the
 * object's lock and then request a rebind. executeBindings later takes and clears those bits in
 * one step and writes only the values whose bits were set. The district is registered as observed
 * slot 0, so its own change notifications also arrive here. The name is refreshed only for a new
 * district or a full rebind.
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

import com.ralnodor.tmc.bean.hotel.HotelDistrict;

public class HotelDistrictItemBindingImpl extends HotelDistrictItemBinding  {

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

    public HotelDistrictItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's three views into an array: index 0 is the LinearLayout
        // root, 1 the image view and 2 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HotelDistrictItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, because the district is observed through updateRegistration slot 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.hotelDistrictItemImageView.setTag(null);
        this.hotelDistrictItemTextView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones starting flags with 0x4, so the first
        // executeBindings fills both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 17 is the only variable id this binding accepts. Any other id leaves the binding
        // unchanged and returns false.
        if (17 == variableId) {
            setDistrict((HotelDistrict) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDistrict(@Nullable HotelDistrict District) {
        // Registers the new district as observed slot 0 so that its change notifications reach
        // onFieldChange.
        updateRegistration(0, District);
        this.mDistrict = District;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDistrict((HotelDistrict) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDistrict(HotelDistrict District, int fieldId) {
        // Field id 0 means the whole object changed and sets the district bit, and 22 sets the
        // selected bit. Any other property returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during the update sets
        // fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean districtSelected = false;
        int districtHotelDistrictItemImageViewAndroidVisibility = 0;
        HotelDistrict district = mDistrict;
        String districtName = null;

        // Mask 0x7 means a new district, a selected change or a full rebind recomputes visibility.
        // With a null district, selected stays false and the image becomes INVISIBLE, which keeps
        // its space, rather than GONE.
        if ((dirtyFlags & 0x7L) != 0) {



                if (district != null) {
                    // read district.selected
                    districtSelected = district.isSelected();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(districtSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read districtSelected ? View.VISIBLE : View.INVISIBLE
                districtHotelDistrictItemImageViewAndroidVisibility = ((districtSelected) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // Mask 0x5 leaves out the selected bit. A selected-only change (flags 0x2) gives 0x2 & 0x5
        // = 0, so the name is neither reread nor set again. A null district sets the text to null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (district != null) {
                    // read district.name
                    districtName = district.getName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.hotelDistrictItemImageView.setVisibility(districtHotelDistrictItemImageViewAndroidVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.hotelDistrictItemTextView, districtName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* 0x1L: district, 0x2L: district.selected, 0x4L: full rebind,
       0x8L / 0x10L: district.selected false / true */
}
