/*
 * Holds one bound value, a Reward.Geolocation, for the item_geolocation layout, and offers
 * factories that inflate that layout or bind an existing view to it. Every factory passes the
 * layout id to the base class, using the default component when none is given. No views are
 * exposed as fields, so a subclass reaches them itself, and setItem is left to that subclass.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quavaren.hubbard.R;

public abstract class ItemGeolocationBinding extends ViewDataBinding {
  @Bindable
  protected com.quavaren.hubbard.data.hll.Reward.Geolocation mItem;

  /**
   * Takes no view arguments; the subclass maps the label and address views itself.
   */
  protected ItemGeolocationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.quavaren.hubbard.data.hll.Reward.Geolocation item);

  @Nullable
  public com.quavaren.hubbard.data.hll.Reward.Geolocation getItem() {
    return mItem;
  }

  @NonNull
  public static ItemGeolocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGeolocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Deprecated form that uses the caller's component instead of the default one.
    return ViewDataBinding.<ItemGeolocationBinding>inflateInternal(inflater, R.layout.item_geolocation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGeolocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGeolocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGeolocationBinding>inflateInternal(inflater, R.layout.item_geolocation, null, false, component);
  }

  public static ItemGeolocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGeolocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGeolocationBinding)bind(component, view, R.layout.item_geolocation);
  }
}
