/*
 * Binds one SubsidyForm to a row layout. A setter stores the form and marks it dirty, and the data
 * binding framework later calls executeBindings. That pass pushes the allowance number and status
 * text onto two views and derives three values from the status code: whether the check box is
 * checked, whether it is enabled, and whether the cancel view is shown. mDirtyFlags is the state
 * shared between the setter and the pass, and outside the constructor it is only touched under the
 * instance lock.
 */
package com.ralnodor.tmc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.subsidy.SubsidyForm;

public class SubsidyItemBindingImpl
  extends SubsidyItemBinding
{
  /**
   * The layout has no included layouts, so mapBindings gets null for them.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps views that have no binding expression to their slots in the bindings array, so slots 4
   * and 5 are found by id rather than by binding tag.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  static
  {
    sViewsWithIds.put(R.id.exceeding_standard_item_line, 4);
    sViewsWithIds.put(R.id.subsidy_item_content_TextView, 5);
  }
  
  /**
   * Bit 1 means the form changed and bit 2 means a full invalidation. executeBindings treats
   * either one (mask 0x3) as a reason to rebind everything, and higher bits are only set on its
   * local copy.
   */
  private long mDirtyFlags;
  private final ConstraintLayout mboundView0;
  
  public SubsidyItemBindingImpl(DataBindingComponent bindingComponent, View root)
  {
    // The array has 6 slots: slot 0 is the root, slots 1 to 3 hold the views bound to expressions,
    // and slots 4 and 5 hold the id-only views registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  
  private SubsidyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Slots are passed in the base constructor's parameter order, so reordering either side swaps
    // which view gets which value. localFieldCount is 0 because no observable fields are tracked.
    super(bindingComponent, root, 0, (View)bindings[4], (TextView)bindings[1], (CheckBox)bindings[2], (TextView)bindings[3], (TextView)bindings[5]);
    
    // The value -1 marks every bit dirty, but invalidateAll replaces it with 2 a few lines later.
    this.mDirtyFlags = -1L;
    
    // Clears the binding tags on the bound views once mapBindings has located them.
    this.exceedingStandardItemModeTextView.setTag(null);
    this.exceedingStandardItemStatusCheckBox.setTag(null);
    this.mboundView0 = ((ConstraintLayout)bindings[0]);
    this.mboundView0.setTag(null);
    this.subsidyItemCancelTextView.setTag(null);
    setRootTag(root);
    
    // Schedules the first bind, so the row shows defaults even if no setter is ever called.
    invalidateAll();
  }
  
  public void invalidateAll()
  {
    synchronized (this)
    {
      // This assigns rather than ORs, so a pending bit 1 is dropped; bit 2 alone still triggers
      // the full pass.
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }
  
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // Any nonzero bit counts as pending, including a bit set by a setter while a pass was
      // running.
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }
  
  public boolean setVariable(int variableId, Object variable)
  {
    boolean variableSet = true;
    // Only variable id 8 is accepted; any other id returns false, so the caller knows the value
    // was not consumed.
    if (8 == variableId) {
      setSubsidyForm((SubsidyForm)variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
  
  public void setSubsidyForm(SubsidyForm subsidyForm)
  {
    // The field is written before the dirty bit, so the scheduled pass reads the new form.
    this.mSubsidyForm = subsidyForm;
    synchronized (this)
    {
      this.mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }
  
  protected void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      // Snapshot and clear under the lock, so a setter running at the same time leaves its bit for
      // the next pass.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    String subsidyAllowanceNumber = null;
    
    String subsidyStatusText = null;
    boolean cancelStatusRejected;
    boolean processingStatusApproval;
    boolean statusProcessing;
    boolean cancelStatusApproval;
    // true unless the status is 4
    boolean isTypeVisible = false;
    int subsidyStatus = 0;
    boolean isCancelable = false;
    SubsidyForm subsidyForm = this.mSubsidyForm;
    boolean subsidyFormStatusUnApprovalAndIsOneself25;
    boolean subsidyFormStatusUnApprovalAndIsOneself35;
    int typeVisibility;
    if ((dirtyFlags & 0x3) != 0L)
    {
      // With a null form the status stays 0 and both texts stay null, so it renders like a status
      // 0 form with empty text.
      if (subsidyForm != null)
      {
        subsidyAllowanceNumber = subsidyForm.getAllowanceNumber();
        subsidyStatus = subsidyForm.getStatus();
        subsidyStatusText = subsidyForm.getStatusText();
      }
      // The bit pairs set below (128 or 64, and 8|512 or 4|256) only record which branch each
      // later condition takes; they never reach mDirtyFlags.
      isTypeVisible = subsidyStatus != 4;
      isCancelable = subsidyStatus == 0;
      if ((dirtyFlags & 0x3) != 0L) {
        if (isTypeVisible) {
          dirtyFlags |= 128L;
        } else {
          dirtyFlags |= 64L;
        }
      }
      if ((dirtyFlags & 0x3) != 0L) {
        if (isCancelable)
        {
          dirtyFlags |= 8L;
          dirtyFlags |= 512L;
        }
        else
        {
          dirtyFlags |= 4L;
          dirtyFlags |= 256L;
        }
      }
    }
    // This is reached only when the status is not 0 (bit 256). With the override below, the value
    // ends up true for status 0 or 2.
    if ((dirtyFlags & 0x100) != 0L) {
      processingStatusApproval = subsidyStatus == 2;
    } else {
      processingStatusApproval = false;
    }
    // Bit 128 means the status is not 4, so this is true for every status except 4 and 5. It
    // becomes the check box's enabled state.
    if ((dirtyFlags & 0x80) != 0L) {
      cancelStatusApproval = subsidyStatus != 5;
    } else {
      cancelStatusApproval = false;
    }
    // Bit 4 means the status is not 0. After the override below, statusProcessing is true for
    // status 0 or 1.
    if ((dirtyFlags & 0x4) != 0L) {
      statusProcessing = subsidyStatus == 1;
    } else {
      statusProcessing = false;
    }
    if ((dirtyFlags & 0x3) != 0L) {
      if (isCancelable) {
        statusProcessing = true;
      }
      subsidyFormStatusUnApprovalAndIsOneself25 = isTypeVisible ? cancelStatusApproval : false;
      if (isCancelable) {
        processingStatusApproval = true;
      }
      if ((dirtyFlags & 0x3) != 0L) {
        if (statusProcessing) {
          dirtyFlags |= 32L;
        } else {
          dirtyFlags |= 16L;
        }
      }
      if ((dirtyFlags & 0x3) != 0L) {
        if (processingStatusApproval) {
          dirtyFlags |= 8192L;
        } else {
          dirtyFlags |= 4096L;
        }
      }
    }
    else
    {
      processingStatusApproval = false;
      statusProcessing = false;
      subsidyFormStatusUnApprovalAndIsOneself25 = false;
    }
    // Bit 32 comes from statusProcessing, so isOneself is only read for status 0 or 1, and a null
    // form counts as false.
    if ((dirtyFlags & 0x20) != 0L) {
      if (subsidyForm != null) {
        subsidyFormStatusUnApprovalAndIsOneself35 = subsidyForm.isOneself();
      } else {
        subsidyFormStatusUnApprovalAndIsOneself35 = false;
      }
    } else {
      subsidyFormStatusUnApprovalAndIsOneself35 = false;
    }
    // Bit 0x1000 means processingStatusApproval is false. With the override below, checked ends up
    // true for status 0, 2 or 3. For example, status 3 gives 3 == 3, which is true, and status 1
    // gives false.
    if ((dirtyFlags & 0x1000) != 0L) {
      cancelStatusRejected = subsidyStatus == 3;
    } else {
      cancelStatusRejected = false;
    }
    if ((dirtyFlags & 0x3) != 0L) {
      if (!statusProcessing) {
        subsidyFormStatusUnApprovalAndIsOneself35 = false;
      }
      if (processingStatusApproval) {
        cancelStatusRejected = true;
      }
      if ((dirtyFlags & 0x3) != 0L) {
        if (subsidyFormStatusUnApprovalAndIsOneself35) {
          dirtyFlags |= 2048L;
        } else {
          dirtyFlags |= 1024L;
        }
      }
      // the cancel action is only shown for the user's own forms
      if (subsidyFormStatusUnApprovalAndIsOneself35) {
        // The values 0 and 8 are View.VISIBLE and View.GONE. For example, status 1 with isOneself
        // true shows the cancel view, while status 2 hides it whatever isOneself returns.
        typeVisibility = 0;
      } else {
        typeVisibility = 8;
      }
    }
    else
    {
      // These defaults are never applied, because the view updates below use the same dirty mask.
      typeVisibility = 0;
      cancelStatusRejected = false;
    }
    if ((dirtyFlags & 0x3) != 0L) {
      // All the view updates run together. A null form gives a checked, enabled box with null text
      // and a hidden cancel view.
      TextViewBindingAdapter.setText(this.exceedingStandardItemModeTextView, subsidyAllowanceNumber);
      
      CompoundButtonBindingAdapter.setChecked(this.exceedingStandardItemStatusCheckBox, cancelStatusRejected);
      this.exceedingStandardItemStatusCheckBox.setEnabled(subsidyFormStatusUnApprovalAndIsOneself25);
      TextViewBindingAdapter.setText(this.exceedingStandardItemStatusCheckBox, subsidyStatusText);
      
      this.subsidyItemCancelTextView.setVisibility(typeVisibility);
    }
  }
  
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // No observable fields are registered, so a field change never triggers a rebind.
    return false;
  }
}
