/*
 * Declares the data-binding contract for the rewards header layout: a bindable String item with a
 * getter and an abstract setter, plus static factories. Each inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with the item_rewards_header layout. When no component
 * is given, the overloads use DataBindingUtil's default component.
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

public abstract class ItemRewardsHeaderBinding extends ViewDataBinding {
  @Bindable
  protected String mItem;

  /**
   * _localFieldCount is the number of observable fields the concrete subclass tracks.
   */
  protected ItemRewardsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static ItemRewardsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRewardsHeaderBinding>inflateInternal(inflater, R.layout.item_rewards_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRewardsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes null as the parent and false for attaching, so the view is created without being
    // added to any container.
    return ViewDataBinding.<ItemRewardsHeaderBinding>inflateInternal(inflater, R.layout.item_rewards_header, null, false, component);
  }

  @NonNull
  public static ItemRewardsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRewardsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view under the header layout id and casts it to this type.
    return (ItemRewardsHeaderBinding)bind(component, view, R.layout.item_rewards_header);
  }
}
