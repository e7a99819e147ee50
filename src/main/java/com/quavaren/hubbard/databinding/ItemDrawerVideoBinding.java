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
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ItemDrawerVideoBinding extends ViewDataBinding {
  @Bindable
  protected com.quavaren.hubbard.data.api.VideoItem mItem;

  protected ItemDrawerVideoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.quavaren.hubbard.data.api.VideoItem item);

  @Nullable
  public com.quavaren.hubbard.data.api.VideoItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDrawerVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_drawer_video, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemDrawerVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDrawerVideoBinding>inflateInternal(inflater, R.layout.item_drawer_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDrawerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_drawer_video, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemDrawerVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDrawerVideoBinding>inflateInternal(inflater, R.layout.item_drawer_video, null, false, component);
  }

  public static ItemDrawerVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemDrawerVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDrawerVideoBinding)bind(component, view, R.layout.item_drawer_video);
  }
}
