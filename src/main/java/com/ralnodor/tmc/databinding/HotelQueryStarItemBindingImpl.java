/*
 * Two-way binding between the check box in hotel_query_star_item and a HotelQueryStar.
 * executeBindings writes the star's name as the check box label and its selected flag as the
 * checked state, and an InverseBindingListener copies the user's toggles back into the star.
 * setStar and invalidateAll only set bits in mDirtyFlags and ask for a rebind. The star is not
 * observed, so changes made to it elsewhere appear only after setStar or invalidateAll.
 */
package com.ralnodor.tmc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.ralnodor.tmc.bean.hotel.HotelQueryStar;

public class HotelQueryStarItemBindingImpl extends HotelQueryStarItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // Writes the check box state back to star.selected
    private InverseBindingListener hotelQueryStarItemCheckBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = hotelQueryStarItemCheckBox.isChecked();
            boolean starJavaLangObjectNull = false;
            HotelQueryStar star = mStar;



            // The flag is true when a star is bound. With no star, the toggle changes only the
            // check box and is stored nowhere.
            starJavaLangObjectNull = (star) != (null);
            if (starJavaLangObjectNull) {




                // No local field watches the star, so this write does not schedule a rebind of the
                // check box.
                star.setSelected(((boolean) (callbackArg_0)));
            }
        }
    };

    public HotelQueryStarItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout yields one view: the CheckBox at index 0, which is also the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private HotelQueryStarItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so the star is never registered for observation.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[0]
            );
        this.hotelQueryStarItemCheckBox.setTag(null);
        setRootTag(root);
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
        // Only variable id 6 is accepted. Any other id returns false.
        if (6 == variableId) {
            setStar((HotelQueryStar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStar(@Nullable HotelQueryStar Star) {
        this.mStar = Star;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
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
        synchronized(this) {
            // Takes the bits and clears them under the lock, so a change during this pass triggers
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean starSelected = false;
        String starName = null;
        HotelQueryStar star = mStar;

        // Either 0x1 or 0x2 rereads both values. A null star gives an unchecked box with null
        // text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (star != null) {
                    // read star.selected
                    starSelected = star.isSelected();
                    // read star.name
                    starName = star.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.hotelQueryStarItemCheckBox, starSelected);
            // CheckBox is a TextView, so the star's name is set as its label.
            TextViewBindingAdapter.setText(this.hotelQueryStarItemCheckBox, starName);
        }
        // The listener is installed only on a full rebind, which the constructor triggers.
        // Replacing the star does not reinstall it, but it reads mStar at each toggle and so
        // follows the new star. Because this step runs after setChecked, the first checked state
        // is written before the listener is attached.
        if ((dirtyFlags & 0x2L) != 0) {

            CompoundButtonBindingAdapter.setListeners(this.hotelQueryStarItemCheckBox, (CompoundButton.OnCheckedChangeListener)null, hotelQueryStarItemCheckBoxandroidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* 0x1L: star, 0x2L: full rebind */
}
