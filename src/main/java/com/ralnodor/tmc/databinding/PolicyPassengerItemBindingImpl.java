/*
 * Shows a PolicyForHotel passenger in a LinearLayout row. The name TextView gets
 * passenger.getName, and the level TextView gets the name of the passenger's nested PolicyInfo.
 * The ImageView is mapped by id but never written. Setter and invalidateAll calls set dirty bits
 * and request a rebind, which executeBindings consumes under the lock.
 */
package com.ralnodor.tmc.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralnodor.tmc.R;

public class PolicyPassengerItemBindingImpl extends PolicyPassengerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The ImageView goes to slot 3 by id. The tagged views fill slots 0 to 2: root, name and
        // level, matching the super call below.
        sViewsWithIds.put(R.id.policy_passenger_item_ImageView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PolicyPassengerItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold the root LinearLayout, the two TextViews and the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PolicyPassengerItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only views found by tag need their tags reset; the ImageView came from its id.
        this.policyPassengerLevelTextView.setTag(null);
        this.policyPassengerNameTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 ensures the first pass writes both text views even with no passenger
                // set.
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
        // Only id 13 is handled, and a value that is not a PolicyForHotel throws
        // ClassCastException. Other ids return false.
        if (13 == variableId) {
            setPassenger((com.ralnodor.tmc.bean.policy.PolicyForHotel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPassenger(@Nullable com.ralnodor.tmc.bean.policy.PolicyForHotel Passenger) {
        this.mPassenger = Passenger;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and zeroing together under the lock keeps a concurrent setPassenger
            // from being swallowed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String passengerName = null;
        java.lang.String policyInfoName = null;
        com.ralnodor.tmc.bean.policy.PolicyForHotel passenger = mPassenger;
        com.ralnodor.tmc.bean.policy.PolicyInfo policyInfo = null;

        // Worked case: a passenger with a name but no PolicyInfo sets 0x1, and 0x1 & 0x3 = 1. The
        // name text is then filled and the level text set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (passenger != null) {
                    // read passenger.name
                    passengerName = passenger.getName();
                    // read passenger.policyInfo
                    policyInfo = passenger.getPolicyInfo();
                }
                // This second check keeps the nested read safe both when the passenger is null and
                // when only its policyInfo is null; either way the level stays null.
                if (policyInfo != null) {
                    // read passenger.policyInfo.name
                    policyInfoName = policyInfo.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.policyPassengerLevelTextView, policyInfoName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.policyPassengerNameTextView, passengerName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): passenger
        flag 1 (0x2L): null
    flag mapping end*/
}
