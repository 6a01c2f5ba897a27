/*
 * Abstract binding for the hotel_query_star_item layout, whose only bound view is a CheckBox,
 * together with the HotelQueryStar it stands for. The inflate and bind factories either inflate
 * that layout, optionally into a parent, or wrap an existing view. The overloads without a
 * component supply DataBindingUtil's default component. setStar is left to the subclass, which
 * keeps the check box and the star in step in both directions.
 */
package com.ralnodor.tmc.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.hotel.HotelQueryStar;

public abstract class HotelQueryStarItemBinding extends ViewDataBinding {
  /**
   * Star currently bound. getStar returns it and gives null before setStar is first called.
   */
  @Bindable
  protected HotelQueryStar mStar;

  public final CheckBox hotelQueryStarItemCheckBox;

  protected HotelQueryStarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox hotelQueryStarItemCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    // The check box is the single view reference, final and fixed for the life of the binding.
    this.hotelQueryStarItemCheckBox = hotelQueryStarItemCheckBox;
  }

  public abstract void setStar(HotelQueryStar star);

  public HotelQueryStar getStar() {
    return mStar;
  }

  public static HotelQueryStarItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotelQueryStarItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<HotelQueryStarItemBinding>inflateInternal(inflater, R.layout.hotel_query_star_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root itself.
   */
  public static HotelQueryStarItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotelQueryStarItemBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<HotelQueryStarItemBinding>inflateInternal(inflater, R.layout.hotel_query_star_item, null, false, component);
  }

  public static HotelQueryStarItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotelQueryStarItemBinding bind(View view, Object component) {
    // Looks up the binding for hotel_query_star_item on an existing view and casts it to this
    // type.
    return (HotelQueryStarItemBinding)bind(component, view, R.layout.hotel_query_star_item);
  }
}
