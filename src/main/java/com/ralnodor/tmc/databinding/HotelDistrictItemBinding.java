/*
 * Abstract binding for the hotel_district_item layout that exposes the layout's image view and
 * text view and holds the HotelDistrict shown in them. The static inflate and bind factories are
 * the entry points. Each factory without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component, and the twin hands the layout id to ViewDataBinding.
 * Writing the district into the views is left to the subclass through setDistrict.
 */
package com.ralnodor.tmc.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.hotel.HotelDistrict;

public abstract class HotelDistrictItemBinding extends ViewDataBinding {
  /**
   * Current district. getDistrict returns it as is, and the subclass's setDistrict writes it and
   * schedules a refresh.
   */
  @Bindable
  protected HotelDistrict mDistrict;

  public final ImageView hotelDistrictItemImageView;

  public final TextView hotelDistrictItemTextView;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observed objects this binding
   * tracks.
   */
  protected HotelDistrictItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView hotelDistrictItemImageView, TextView hotelDistrictItemTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotelDistrictItemImageView = hotelDistrictItemImageView;
    this.hotelDistrictItemTextView = hotelDistrictItemTextView;
  }

  public abstract void setDistrict(HotelDistrict district);

  public HotelDistrict getDistrict() {
    return mDistrict;
  }

  public static HotelDistrictItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotelDistrictItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The layout id tells ViewDataBinding which layout to inflate and which binding type to build
    // for it.
    return ViewDataBinding.<HotelDistrictItemBinding>inflateInternal(inflater, R.layout.hotel_district_item, root, attachToRoot, component);
  }

  public static HotelDistrictItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotelDistrictItemBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with false means the returned root is not attached to any view group, so the
    // caller must add it.
    return ViewDataBinding.<HotelDistrictItemBinding>inflateInternal(inflater, R.layout.hotel_district_item, null, false, component);
  }

  public static HotelDistrictItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotelDistrictItemBinding bind(View view, Object component) {
    // Looks up the binding for the hotel_district_item layout on an existing view and casts it to
    // this type.
    return (HotelDistrictItemBinding)bind(component, view, R.layout.hotel_district_item);
  }
}
