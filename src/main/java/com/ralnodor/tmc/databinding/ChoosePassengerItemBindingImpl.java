/*
 * Keeps one Passenger in sync with its row through dirty bits. setPassenger and invalidateAll set
 * bits and request a rebind. executeBindings later reads and clears the bits under the object's
 * lock and updates only what they call for. The passenger itself is not observed, so changes made
 * to it elsewhere appear only after setPassenger or invalidateAll.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnodor.tmc.bean.general.passenger.Passenger;

/**
 * Two-way binding: the check box shows passenger.selected and toggling it writes back to the
 * passenger, which the choose screen then reads; the name is one-way.
 */
public class ChoosePassengerItemBindingImpl extends ChoosePassengerItemBinding  {

    /**
     * There are no included layouts and no views found by id alone, so mapBindings locates the
     * three views purely by their tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root LinearLayout has no binding of its own; it only has its tag cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;
    // Writes the check box state back to passenger.selected
    private InverseBindingListener choosePassengerItemCheckBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        // Also fires when executeBindings changes the check state, in which case it writes back
        // the same value it just read. With no passenger bound, the change is dropped.
        @Override
        public void onChange() {
            boolean callbackArg_0 = choosePassengerItemCheckBox.isChecked();
            Passenger passenger = mPassenger;

            if (passenger != null) {
                passenger.setSelected(callbackArg_0);
            }
        }
    };

    public ChoosePassengerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 tagged views: the root, the check box and the name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ChoosePassengerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[1]
            , (TextView) bindings[2]
            );
        // The tags used to find the views are cleared once the fields hold the views.
        this.choosePassengerItemCheckBox.setTag(null);
        this.choosePassengerItemNameTextView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that bind can find it later for the same view.
        setRootTag(root);
        // Marks everything dirty so that the first pass also installs the check box listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags with the full-rebind bit rather than ORing it in. The
                // 0x3 mask in executeBindings still matches it, so the check state and the name
                // are refreshed too.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial value is all ones, so a new binding reports pending work until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the generated id for passenger.
        if (13 == variableId) {
            setPassenger((Passenger) variable);
        }
        else {
            // Unknown ids return false, so callers can tell that the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPassenger(@Nullable Passenger Passenger) {
        this.mPassenger = Passenger;
        synchronized(this) {
            // Bit 0x1 on its own refreshes the check state and the name, but not the listener.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the passenger variable changed, then schedules
        // executeBindings.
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
            // The flags are copied and cleared in one locked step. A setPassenger that arrives
            // during binding therefore sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean passengerSelected = false;
        String passengerName = null;
        Passenger passenger = mPassenger;

        // Either bit triggers the reads. A null passenger leaves false and null, so the box is
        // unchecked and the name is blank.
        if ((dirtyFlags & 0x3L) != 0) {



                if (passenger != null) {
                    // read passenger.selected
                    passengerSelected = passenger.isSelected();
                    // read passenger.name
                    passengerName = passenger.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // CompoundButtonBindingAdapter.setChecked skips the update when the box already has
            // that state, so no write-back happens in that case.
            CompoundButtonBindingAdapter.setChecked(this.choosePassengerItemCheckBox, passengerSelected);
            TextViewBindingAdapter.setText(this.choosePassengerItemNameTextView, passengerName);
        }
        // The write-back listener reads mPassenger at change time, so it is installed once.
        if ((dirtyFlags & 0x2L) != 0) {

            // Passing null for the plain listener means only the inverse listener is attached.
            CompoundButtonBindingAdapter.setListeners(this.choosePassengerItemCheckBox, (CompoundButton.OnCheckedChangeListener)null, choosePassengerItemCheckBoxandroidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* 0x1L: passenger, 0x2L: full rebind */
}
