package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ItemSettingsEmailOptInBinding extends ViewDataBinding {
  @Bindable
  protected com.quavaren.hubbard.data.hll.AppConfig.OptInBox mItem;

  @Bindable
  protected androidx.lifecycle.MutableLiveData<java.lang.Boolean> mChecked;

  @Bindable
  protected androidx.lifecycle.LiveData<java.lang.Integer> mHighlightColor;

  protected ItemSettingsEmailOptInBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.quavaren.hubbard.data.hll.AppConfig.OptInBox item);

  @Nullable
  public com.quavaren.hubbard.data.hll.AppConfig.OptInBox getItem() {
    return mItem;
  }

  public abstract void setChecked(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> checked);

  @Nullable
  public androidx.lifecycle.MutableLiveData<java.lang.Boolean> getChecked() {
    return mChecked;
  }

  public abstract void setHighlightColor(@Nullable androidx.lifecycle.LiveData<java.lang.Integer> highlightColor);

  @Nullable
  public androidx.lifecycle.LiveData<java.lang.Integer> getHighlightColor() {
    return mHighlightColor;
  }

  @NonNull
  public static ItemSettingsEmailOptInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_settings_email_opt_in, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemSettingsEmailOptInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSettingsEmailOptInBinding>inflateInternal(inflater, com.quavaren.hubbard.R.layout.item_settings_email_opt_in, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingsEmailOptInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_settings_email_opt_in, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemSettingsEmailOptInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSettingsEmailOptInBinding>inflateInternal(inflater, com.quavaren.hubbard.R.layout.item_settings_email_opt_in, null, false, component);
  }

  public static ItemSettingsEmailOptInBinding bind(@NonNull View view) {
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
  public static ItemSettingsEmailOptInBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSettingsEmailOptInBinding)bind(component, view, com.quavaren.hubbard.R.layout.item_settings_email_opt_in);
  }
}
