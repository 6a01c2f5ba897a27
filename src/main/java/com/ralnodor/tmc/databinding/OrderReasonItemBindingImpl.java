/*
 * Keeps a CheckBox root in step with a RejectReason: isSelected drives the checked state and
 * getTitle drives the label. setReason and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock, then writes
 * both view properties. mapBindings fills a one-slot array whose only entry is the root CheckBox.
 */
package com.ralnodor.tmc.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class OrderReasonItemBindingImpl extends OrderReasonItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.CheckBox mboundView0;

    public OrderReasonItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A view count of 1 means bindings holds only the root, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private OrderReasonItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.CheckBox) bindings[0];
        // The root's tag is cleared once it sits in bindings, and setRootTag then attaches this
        // binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings writes the views even if no reason has been
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment can drop a pending 0x1 bit without harm, because
                // executeBindings tests both bits with the single mask 0x3.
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
        // Only id 3 is accepted, and a value that is not a RejectReason fails the cast with
        // ClassCastException. Any other id leaves everything unchanged and returns false.
        if (3 == variableId) {
            setReason((com.ralnodor.tmc.bean.excess.RejectReason) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReason(@Nullable com.ralnodor.tmc.bean.excess.RejectReason Reason) {
        this.mReason = Reason;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            // Reading and clearing under the same lock means a setReason that runs during this
            // pass sets a fresh bit for the next pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Reasontitle = null;
        boolean Reasonselected = false;
        com.ralnodor.tmc.bean.excess.RejectReason Reason = mReason;

        // Worked case: right after construction dirtyFlags is 0x2, and 0x2 & 0x3 = 2, so the views
        // are written. With mReason still null, the box ends up unchecked and the text set to
        // null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Reason != null) {
                    // read Reason.selected
                    Reasonselected = Reason.isSelected();
                    // read Reason.title
                    Reasontitle = Reason.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView0, Reasonselected);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, Reasontitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reason
        flag 1 (0x2L): null
    flag mapping end*/
}
