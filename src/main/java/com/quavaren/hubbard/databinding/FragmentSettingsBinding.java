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

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button buttonSettingsDevice;

  @NonNull
  public final android.widget.LinearLayout containerSettingsEmail;

  @NonNull
  public final android.widget.LinearLayout containerSettingsNotifications;

  @NonNull
  public final android.widget.TextView textSettingsInAppTitle;

  @NonNull
  public final android.widget.TextView textSettingsPushTitle;

  @NonNull
  public final android.widget.TextView textSettingsTitle;

  @Bindable
  protected com.quavaren.hubbard.ui.settings.SettingsViewModel mViewModel;

  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button buttonSettingsDevice, android.widget.LinearLayout containerSettingsEmail, android.widget.LinearLayout containerSettingsNotifications, android.widget.TextView textSettingsInAppTitle, android.widget.TextView textSettingsPushTitle, android.widget.TextView textSettingsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSettingsDevice = buttonSettingsDevice;
    this.containerSettingsEmail = containerSettingsEmail;
    this.containerSettingsNotifications = containerSettingsNotifications;
    this.textSettingsInAppTitle = textSettingsInAppTitle;
    this.textSettingsPushTitle = textSettingsPushTitle;
    this.textSettingsTitle = textSettingsTitle;
  }

  public abstract void setViewModel(@Nullable com.quavaren.hubbard.ui.settings.SettingsViewModel viewModel);

  @Nullable
  public com.quavaren.hubbard.ui.settings.SettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_settings, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, com.quavaren.hubbard.R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_settings, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, com.quavaren.hubbard.R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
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
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingsBinding)bind(component, view, com.quavaren.hubbard.R.layout.fragment_settings);
  }
}
