/*
 * Describes the binding contract for party_building_item. It exposes three final view fields, two
 * TextViews and an ImageView, assigned once in the constructor. It also holds one nullable
 * PartyBuildingItem slot, whose setter a subclass must supply. Static inflate and bind factories
 * either build that layout or attach to an existing view. The non-deprecated overloads pass
 * DataBindingUtil's default component on to the deprecated ones, which call ViewDataBinding.
 */
package com.ralnodor.tmc.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.recommend.building.PartyBuildingItem;

public abstract class PartyBuildingItemBinding extends ViewDataBinding {
  /**
   * These three fields are final and set once by the constructor, so callers can reach the views
   * without calling findViewById.
   */
  @NonNull
  public final TextView partyBuildingItemContentTextView;

  @NonNull
  public final ImageView partyBuildingItemImageView;

  @NonNull
  public final TextView partyBuildingItemTitleTextView;

  /**
   * Holds the item for getPartyBuildingItem. Only a subclass's setter assigns it, and it may be
   * null.
   */
  @Bindable
  protected PartyBuildingItem mPartyBuildingItem;

  protected PartyBuildingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView partyBuildingItemContentTextView, ImageView partyBuildingItemImageView,
      TextView partyBuildingItemTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.partyBuildingItemContentTextView = partyBuildingItemContentTextView;
    this.partyBuildingItemImageView = partyBuildingItemImageView;
    this.partyBuildingItemTitleTextView = partyBuildingItemTitleTextView;
  }

  public abstract void setPartyBuildingItem(@Nullable PartyBuildingItem partyBuildingItem);

  @Nullable
  public PartyBuildingItem getPartyBuildingItem() {
    return mPartyBuildingItem;
  }

  @NonNull
  public static PartyBuildingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartyBuildingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts what inflateInternal returns to this type. When attachToRoot is false, root only lends
    // its layout parameters.
    return (PartyBuildingItemBinding)ViewDataBinding.<PartyBuildingItemBinding>inflateInternal(inflater, R.layout.party_building_item, root, attachToRoot, component);
  }

  @NonNull
  public static PartyBuildingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartyBuildingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // container.
    return (PartyBuildingItemBinding)ViewDataBinding.<PartyBuildingItemBinding>inflateInternal(inflater, R.layout.party_building_item, null, false, component);
  }

  public static PartyBuildingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartyBuildingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from party_building_item instead of creating new views.
    return (PartyBuildingItemBinding)bind(component, view, R.layout.party_building_item);
  }
}
