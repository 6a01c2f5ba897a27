/*
 * Abstract binding for the hotel_keep_time_item layout that holds a HotelKeepTime together with
 * the layout's image view and text view. The static factories either inflate that layout,
 * optionally into a parent, or wrap a view that is already inflated. The overloads without a
 * component fill in DataBindingUtil's default component before delegating to ViewDataBinding with
 * the layout id. The subclass implements setHotelKeepTime and decides how the object reaches the
 * views.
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
import com.ralnodor.tmc.bean.hotel.HotelKeepTime;

public abstract class HotelKeepTimeItemBinding extends ViewDataBinding {
  /**
   * Bound HotelKeepTime. It is null until setHotelKeepTime is first called, and getHotelKeepTime
   * returns it unchanged.
   */
  @Bindable
  protected HotelKeepTime mHotelKeepTime;

  public final ImageView hotelKeepTimeItemImageView;

  public final TextView hotelKeepTimeItemTextView;

  /**
   * Both view references are final and set only here, so they stay fixed for the life of the
   * binding.
   */
  protected HotelKeepTimeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView hotelKeepTimeItemImageView, TextView hotelKeepTimeItemTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotelKeepTimeItemImageView = hotelKeepTimeItemImageView;
    this.hotelKeepTimeItemTextView = hotelKeepTimeItemTextView;
  }

  public abstract void setHotelKeepTime(HotelKeepTime hotelKeepTime);

  public HotelKeepTime getHotelKeepTime() {
    return mHotelKeepTime;
  }

  public static HotelKeepTimeItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotelKeepTimeItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // returned unattached.
    return ViewDataBinding.<HotelKeepTimeItemBinding>inflateInternal(inflater, R.layout.hotel_keep_time_item, root, attachToRoot, component);
  }

  public static HotelKeepTimeItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotelKeepTimeItemBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<HotelKeepTimeItemBinding>inflateInternal(inflater, R.layout.hotel_keep_time_item, null, false, component);
  }

  public static HotelKeepTimeItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotelKeepTimeItemBinding bind(View view, Object component) {
    // The cast relies on ViewDataBinding returning the binding registered for
    // hotel_keep_time_item.
    return (HotelKeepTimeItemBinding)bind(component, view, R.layout.hotel_keep_time_item);
  }
}
