/*
 * Concrete binding that copies the passenger's name into the row's name TextView. A new instance
 * maps the layout's views into four slots and passes them to the parent. It then clears their tags
 * and calls invalidateAll so that a first binding pass runs. Calling setPassenger or setVariable
 * sets a dirty bit and requests a rebind. executeBindings later takes and clears the bits under
 * the lock and writes the name.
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

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.general.passenger.Passenger;

/**
 * Shows the passenger's name; the delete and arrow images have ids but no expressions, the
 * adapters drive them.
 */
public class ChoosePassengerOrReviewItemBindingImpl extends ChoosePassengerOrReviewItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two image ids need entries here; the root and the name view take slots 0 and 1
        // without being listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.passenger_item_delete_ImageView, 2);
        sViewsWithIds.put(R.id.passenger_item_arrow_ImageView, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ChoosePassengerOrReviewItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 name, 2 delete image, 3 arrow image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChoosePassengerOrReviewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order is arrow, delete, name, so slots 3, 2 and 1 are passed in
        // that order; the local field count is 0 because no observable field is watched, which is
        // also why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags are cleared once the views are mapped, so other code finds them null.
        this.mboundView0.setTag(null);
        this.passengerItemNameTextView.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings writes the name even before any
        // passenger is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending passenger bit, but 0x2 lies inside the 0x3
                // mask that executeBindings checks, so the name is rewritten anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has taken the flags; for example, after
            // setPassenger the flags hold at least 0x1.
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
            // Any other id makes the method return false, so the caller can tell this layout has
            // no such variable; a non-Passenger object passed with id 13 throws
            // ClassCastException.
            setPassenger((Passenger) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPassenger(@Nullable Passenger Passenger) {
        // The field is written outside the lock; only the dirty bits are guarded.
        this.mPassenger = Passenger;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told of the change before the rebind is scheduled.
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
            // Flags are copied and reset together under the lock, so a setPassenger call that
            // arrives while the views are being updated sets a fresh bit and causes another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String passengerName = null;
        Passenger passenger = mPassenger;

        // The 0x3 mask covers both the passenger bit and the full-rebind bit; for example, flags
        // 0x2 from invalidateAll with a null passenger still pass, and passengerName stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (passenger != null) {
                    // read passenger.name
                    passengerName = passenger.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null name empties the text, so a reused row drops the previous passenger's name.
            TextViewBindingAdapter.setText(this.passengerItemNameTextView, passengerName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* 0x1L: passenger, 0x2L: full rebind */
}
