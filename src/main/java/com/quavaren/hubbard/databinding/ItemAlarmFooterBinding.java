/*
 * Abstract binding for the alarm list's footer row, holding its one button and one bindable
 * variable. The variable is named item but typed AlarmViewModel, so callers hand the view model in
 * through setItem. Instances come from the inflate and bind methods, all of which use
 * R.layout.item_alarm_footer.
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
import com.quavaren.hubbard.ui.alarm.AlarmViewModel;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for the alarm list's footer with the add button.
 */
public abstract class ItemAlarmFooterBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonAlarmAdd;

  /**
   * Null until setItem runs; getItem returns whatever was set last.
   */
  @Bindable
  protected AlarmViewModel mItem;

  /**
   * Only one view is passed, the add button.
   */
  protected ItemAlarmFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonAlarmAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAlarmAdd = buttonAlarmAdd;
  }

  public abstract void setItem(@Nullable AlarmViewModel item);

  @Nullable
  public AlarmViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAlarmFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlarmFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated footer to root only when attachToRoot is true.
    return ViewDataBinding.<ItemAlarmFooterBinding>inflateInternal(inflater, R.layout.item_alarm_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAlarmFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlarmFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemAlarmFooterBinding>inflateInternal(inflater, R.layout.item_alarm_footer, null, false, component);
  }

  public static ItemAlarmFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlarmFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated item_alarm_footer layout.
    return (ItemAlarmFooterBinding)bind(component, view, R.layout.item_alarm_footer);
  }
}
