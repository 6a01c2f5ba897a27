/*
 * Binds a Passenger to the order_people_item row: the name and certificate number go into two
 * TextViews, and the SMS TextView is shown only when sendSMS equals 1. The constructor maps an
 * 11-slot view array, hands it to the parent and calls invalidateAll. setPassenger and
 * invalidateAll set bits in mDirtyFlags and request a rebind, and executeBindings takes and clears
 * those bits under a lock before rewriting the three views. The seven id-only views, the switch
 * among them, are located but never written here.
 */
package com.ralnodor.tmc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.ralnodor.tmc.R;

public class OrderPeopleItemBindingImpl extends OrderPeopleItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views take fixed slots 4–10; slot 0 is the root and slots 1–3 hold the name, SMS
        // and id text views, giving the 11 slots passed to mapBindings.
        sViewsWithIds.put(R.id.order_people_item_info_ConstraintLayout, 4);
        sViewsWithIds.put(R.id.order_people_item_arrow_ImageView, 5);
        sViewsWithIds.put(R.id.order_people_item_line, 6);
        sViewsWithIds.put(R.id.order_people_item_cost_title_TextView, 7);
        sViewsWithIds.put(R.id.order_cost_item_line, 8);
        sViewsWithIds.put(R.id.order_people_item_sms_title_TextView, 9);
        sViewsWithIds.put(R.id.order_people_item_sms_Switch, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public OrderPeopleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Slots pair with the parent's parameter order, for example slot 8 becomes orderCostItemLine
     * and slot 10 the SMS switch.
     */
    private OrderPeopleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (com.library.base.view.GeneralListItemWidget) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.support.constraint.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Switch) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
        );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used on the root and the three written views;
        // setRootTag then links the root view back to this binding.
        this.mboundView0.setTag(null);
        this.orderPeopleItemIdTextView.setTag(null);
        this.orderPeopleItemNameTextView.setTag(null);
        this.orderPeopleItemSmsTextView.setTag(null);
        setRootTag(root);
        // Forces a first pass that fills the views even if setPassenger is never called.
        invalidateAll();
    }

    /**
     * Sets only bit 0x2, which is enough to pass the 0x3 test and rewrite every bound view on the
     * next pass.
     */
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

    /**
     * Accepts only id 13 and routes it to setPassenger; any other id returns false, and a value of
     * another type under id 13 fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the variable id of "passenger"
        if (13 == variableId) {
            setPassenger((com.ralnodor.tmc.bean.general.passenger.Passenger) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores first, then sets bit 0x1 and notifies listeners of id 13; requestRebind defers the
     * view updates to executeBindings.
     */
    @Override
    public void setPassenger(@Nullable com.ralnodor.tmc.bean.general.passenger.Passenger Passenger) {
        this.mPassenger = Passenger;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so the method always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Taking and clearing the flags inside the lock means a setPassenger during the pass schedules
     * another one rather than being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralnodor.tmc.bean.general.passenger.Passenger passenger = mPassenger;
        int orderPeopleItemSmsTextViewAndroidVisibility = 0;
        java.lang.String passengerName = null;
        int passengerSendSMS = 0;
        java.lang.String passengerCertInfoNumber = null;
        com.ralnodor.tmc.bean.general.passenger.CertInfo passengerCertInfo = null;
        boolean passengerSendSMSInt1 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null passenger leaves name null and sendSMS 0, which hides the SMS text.
                if (passenger != null) {
                    // read passenger.name
                    passengerName = passenger.getName();
                    // read passenger.certInfo
                    passengerCertInfo = passenger.getCertInfo();
                    // read passenger.sendSMS
                    passengerSendSMS = passenger.getSendSMS();
                }


                // Checked separately because a present passenger may still have no certificate
                // info, in which case the id text is set to null.
                if (passengerCertInfo != null) {
                    // read passenger.certInfo.number
                    passengerCertInfoNumber = passengerCertInfo.getNumber();
                }


                // read passenger.sendSMS == 1
                passengerSendSMSInt1 = (passengerSendSMS == 1);
            if((dirtyFlags & 0x3L) != 0) {
                if(passengerSendSMSInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read passenger.sendSMS == 1 ? android.view.View.VISIBLE : android.view.View.GONE
                orderPeopleItemSmsTextViewAndroidVisibility = ((passengerSendSMSInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Writes both texts and the visibility: sendSMS 1 gives VISIBLE, while 0, 2 or -1 all give
        // GONE, which also takes the SMS text out of the layout.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderPeopleItemIdTextView, passengerCertInfoNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderPeopleItemNameTextView, passengerName);
            this.orderPeopleItemSmsTextView.setVisibility(orderPeopleItemSmsTextViewAndroidVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): passenger
        flag 1 (0x2L): null
    flag mapping end*/
}
