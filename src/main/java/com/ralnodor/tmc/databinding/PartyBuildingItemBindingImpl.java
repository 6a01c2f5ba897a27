/*
 * Fills a LinearLayout row from a PartyBuildingItem: getTitle goes to the title TextView and
 * getContent to the content TextView. The ImageView is found by id, and executeBindings never
 * touches it. setPartyBuildingItem and invalidateAll set dirty bits and request a rebind.
 * executeBindings then clears those bits under the lock and writes both texts.
 */
package com.ralnodor.tmc.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralnodor.tmc.R;

public class PartyBuildingItemBindingImpl extends PartyBuildingItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The ImageView is located by its id and stored in slot 3. The other slots come from view
        // tags: 0 is the root LinearLayout, 1 the title and 2 the content, as the super call below
        // shows.
        sViewsWithIds.put(R.id.party_building_item_ImageView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PartyBuildingItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are needed to hold the root, the two TextViews and the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PartyBuildingItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tag-mapped views have their tags cleared. The ImageView was found by id, so it
        // has no tag to reset.
        this.partyBuildingItemContentTextView.setTag(null);
        this.partyBuildingItemTitleTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces the first pass to write both text views even before any item is
                // assigned.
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
        // Id 21 is the only id accepted; a non-PartyBuildingItem value throws ClassCastException,
        // and any other id returns false.
        if (21 == variableId) {
            setPartyBuildingItem((com.ralnodor.tmc.bean.recommend.building.PartyBuildingItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPartyBuildingItem(@Nullable com.ralnodor.tmc.bean.recommend.building.PartyBuildingItem PartyBuildingItem) {
        this.mPartyBuildingItem = PartyBuildingItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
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
            // Taking and zeroing the bits under the lock lets a setter that runs meanwhile flag a
            // new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String PartyBuildingItemContent = null;
        com.ralnodor.tmc.bean.recommend.building.PartyBuildingItem PartyBuildingItem = mPartyBuildingItem;
        java.lang.String PartyBuildingItemTitle = null;

        // Worked case: setPartyBuildingItem sets 0x1, and 0x1 & 0x3 = 1, so both texts are read.
        // An item whose content is null writes null to the content view.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both strings null, so both TextViews are set to null text.
                if (PartyBuildingItem != null) {
                    // read PartyBuildingItem.content
                    PartyBuildingItemContent = PartyBuildingItem.getContent();
                    // read PartyBuildingItem.title
                    PartyBuildingItemTitle = PartyBuildingItem.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.partyBuildingItemContentTextView, PartyBuildingItemContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.partyBuildingItemTitleTextView, PartyBuildingItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): partyBuildingItem
        flag 1 (0x2L): null
    flag mapping end*/
}
