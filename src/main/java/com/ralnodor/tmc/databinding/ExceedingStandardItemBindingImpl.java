/*
 * Concrete binding that fills the order row. The mode TextView gets the display mode, and the
 * status CheckBox gets the status text plus a checked state worked out from the approve status.
 * Construction maps five view slots, hands them to the parent, clears the bound views' tags and
 * requests a full first pass. Calling setExcessForm or setVariable sets a dirty bit and requests a
 * rebind. executeBindings takes and clears the bits under the lock, reads the order once and
 * writes all three values in one step.
 */
package com.ralnodor.tmc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.excess.ExceedingStandardOrder;

/**
 * Shows the order's mode label and its approval status text; the status box is checked while the
 * order waits for approval (approve status 2).
 */
public class ExceedingStandardItemBindingImpl extends ExceedingStandardItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The content text (set by the adapter) and the divider have ids but no expressions.
        sViewsWithIds.put(R.id.exceeding_standard_item_content_TextView, 3);
        sViewsWithIds.put(R.id.exceeding_standard_item_line, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ExceedingStandardItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 mode, 2 status, 3 content, 4 line.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ExceedingStandardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects content, line, mode and status, which are slots 3, 4, 1 and 2; the
        // local field count is 0 because no observable field is watched.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (View) bindings[4]
            , (TextView) bindings[1]
            , (CheckBox) bindings[2]
            );
        this.exceedingStandardItemModeTextView.setTag(null);
        // Only the root and the two views with bound values have their tags cleared; the content
        // and line views keep theirs.
        this.exceedingStandardItemStatusCheckBox.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with flags 0x2, so the first pass blanks both texts and unchecks the box before
        // any order is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 bit, which does no harm because 0x2 alone passes the
                // 0x3 mask.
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
        // 11 is the generated id for excessForm.
        if (11 == variableId) {
            // A non-ExceedingStandardOrder object passed with id 11 throws ClassCastException; any
            // other id makes the method return false.
            setExcessForm((ExceedingStandardOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExcessForm(@Nullable ExceedingStandardOrder ExcessForm) {
        // The field is written outside the lock; only the dirty bits are guarded.
        this.mExcessForm = ExcessForm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told of the change before the rebind is scheduled.
        notifyPropertyChanged(11);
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
            // Copying and clearing together under the lock means a setExcessForm call during the
            // view updates sets a new bit for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String excessFormModeForDisplay = null;
        String excessFormApproveStatusText = null;
        // These defaults stand when the order is null: both texts stay null and the status stays
        // 0.
        int excessFormApproveStatus = 0;
        boolean excessFormApproveStatusInt2 = false;
        ExceedingStandardOrder excessForm = mExcessForm;

        if ((dirtyFlags & 0x3L) != 0) {



                if (excessForm != null) {
                    // read excessForm.modeForDisplay
                    excessFormModeForDisplay = excessForm.getModeForDisplay();
                    // read excessForm.approveStatusText
                    excessFormApproveStatusText = excessForm.getApproveStatusText();
                    // read excessForm.approveStatus
                    excessFormApproveStatus = excessForm.getApproveStatus();
                }


                // read excessForm.approveStatus == 2
                excessFormApproveStatusInt2 = (excessFormApproveStatus) == (2);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.exceedingStandardItemModeTextView, excessFormModeForDisplay);
            // setChecked only changes the box when the value differs from its current state.
            CompoundButtonBindingAdapter.setChecked(this.exceedingStandardItemStatusCheckBox, excessFormApproveStatusInt2);
            // A null status text empties the box's label.
            TextViewBindingAdapter.setText(this.exceedingStandardItemStatusCheckBox, excessFormApproveStatusText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* 0x1L: excessForm, 0x2L: full rebind */
}
