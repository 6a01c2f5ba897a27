/*
 * Ties the checked state of a root CheckBox to PolicyInfo.isSelect. setPolicyInfo and
 * invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings then snapshots and
 * clears those bits under the lock and writes only the checked state; the label is not bound here.
 */
package com.ralnodor.tmc.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class PolicyChooseItemBindingImpl extends PolicyChooseItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public PolicyChooseItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot is enough because the root CheckBox is also the public
        // policyChooseCheckBox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PolicyChooseItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[0]
            );
        // The tag is cleared after mapping, and setRootTag then attaches this binding to the root.
        this.policyChooseCheckBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting with 0x2 loses nothing, since executeBindings reacts to either bit
                // through the single mask 0x3.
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
        // Id 15 routes to setPolicyInfo, and a value of the wrong type fails the cast. Any other
        // id returns false.
        if (15 == variableId) {
            setPolicyInfo((com.ralnodor.tmc.bean.policy.PolicyInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPolicyInfo(@Nullable com.ralnodor.tmc.bean.policy.PolicyInfo PolicyInfo) {
        this.mPolicyInfo = PolicyInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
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
            // The local copy drives this pass. Zeroing under the lock leaves a concurrent setter
            // free to flag the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean policyInfoSelect = false;
        com.ralnodor.tmc.bean.policy.PolicyInfo policyInfo = mPolicyInfo;

        // Worked case: the constructor leaves dirtyFlags at 0x2, and 0x2 & 0x3 = 2, so the box is
        // written. With no PolicyInfo set, it ends up unchecked.
        if ((dirtyFlags & 0x3L) != 0) {



                if (policyInfo != null) {
                    // read policyInfo.select
                    policyInfoSelect = policyInfo.isSelect();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.policyChooseCheckBox, policyInfoSelect);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): policyInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
