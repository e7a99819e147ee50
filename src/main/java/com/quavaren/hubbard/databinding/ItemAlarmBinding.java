/*
 * Abstract binding for one alarm row. It holds the switch and two text views, plus two bindable
 * variables: the Alarm being shown and the AlarmViewModel that receives the row's events.
 * ItemAlarmBindingImpl implements both setters and supplies the views. The static inflate and bind
 * methods build instances from R.layout.item_alarm.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.data.Alarm;
import com.quavaren.hubbard.ui.alarm.AlarmViewModel;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Binding for an alarm row: its time, repeat days and the enable switch.
 */
public abstract class ItemAlarmBinding extends ViewDataBinding {
  @NonNull
  public final SwitchMaterial switchAlarmEnabled;

  @NonNull
  public final TextView textAlarmRepeat;

  @NonNull
  public final TextView textAlarmTime;

  /**
   * The row's data. The subclass reads it on every rebind that touches the item, and again when
   * the row is clicked or its switch toggled.
   */
  @Bindable
  protected Alarm mItem;

  /**
   * Receives the row's click and switch events; while it is null, the subclass drops those events.
   */
  @Bindable
  protected AlarmViewModel mViewModel;

  /**
   * The views arrive in this order: switch, repeat text, then time text.
   */
  protected ItemAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount, SwitchMaterial switchAlarmEnabled, TextView textAlarmRepeat, TextView textAlarmTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchAlarmEnabled = switchAlarmEnabled;
    this.textAlarmRepeat = textAlarmRepeat;
    this.textAlarmTime = textAlarmTime;
  }

  public abstract void setItem(@Nullable Alarm item);

  @Nullable
  public Alarm getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable AlarmViewModel viewModel);

  @Nullable
  public AlarmViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_alarm into root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ItemAlarmBinding>inflateInternal(inflater, R.layout.item_alarm, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ItemAlarmBinding>inflateInternal(inflater, R.layout.item_alarm, null, false, component);
  }

  public static ItemAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlarmBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding; the view must be the root of an inflated item_alarm layout.
    return (ItemAlarmBinding)bind(component, view, R.layout.item_alarm);
  }
}
