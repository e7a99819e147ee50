/*
 * Base binding of a row with two reward times, each with a text view and a switch, plus a
 * guideline from the layout. It exposes these views as final fields. Two Reward.KeyAndValue slots
 * and a RewardViewModel are held as bindable variables, and the subclass supplies their setters.
 * Static inflate and bind methods serve R.layout.item_reward_dmr_times; each short form passes the
 * default component or a detached parent on to the long form.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.Guideline;
import com.google.android.material.switchmaterial.SwitchMaterial;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quavaren.hubbard.R;

public abstract class ItemRewardDmrTimesBinding extends ViewDataBinding {
  /**
   * The guideline carries no data; it appears as a field only because the layout gives it an id.
   */
  @NonNull
  public final Guideline guidelineRewardDmrTimes;

  @NonNull
  public final SwitchMaterial switchRewardDmrTime1;

  @NonNull
  public final SwitchMaterial switchRewardDmrTime2;

  @NonNull
  public final TextView textRewardDmrTime1;

  @NonNull
  public final TextView textRewardDmrTime2;

  /**
   * Both time slots start null and stay so until setTime1 or setTime2 runs. They are independent,
   * so either may be null while the other is set.
   */
  @Bindable
  protected com.quavaren.hubbard.data.hll.Reward.KeyAndValue mTime1;

  @Bindable
  protected com.quavaren.hubbard.data.hll.Reward.KeyAndValue mTime2;

  @Bindable
  protected com.quavaren.hubbard.ui.rewards.RewardViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields. The view arguments must come
   * in the order of the fields they fill.
   */
  protected ItemRewardDmrTimesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineRewardDmrTimes,
      SwitchMaterial switchRewardDmrTime1,
      SwitchMaterial switchRewardDmrTime2,
      TextView textRewardDmrTime1,
      TextView textRewardDmrTime2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineRewardDmrTimes = guidelineRewardDmrTimes;
    this.switchRewardDmrTime1 = switchRewardDmrTime1;
    this.switchRewardDmrTime2 = switchRewardDmrTime2;
    this.textRewardDmrTime1 = textRewardDmrTime1;
    this.textRewardDmrTime2 = textRewardDmrTime2;
  }

  public abstract void setTime1(@Nullable com.quavaren.hubbard.data.hll.Reward.KeyAndValue time1);

  @Nullable
  public com.quavaren.hubbard.data.hll.Reward.KeyAndValue getTime1() {
    // Returns the slot as last stored by the subclass setter, or null if it was never set.
    return mTime1;
  }

  public abstract void setTime2(@Nullable com.quavaren.hubbard.data.hll.Reward.KeyAndValue time2);

  @Nullable
  public com.quavaren.hubbard.data.hll.Reward.KeyAndValue getTime2() {
    return mTime2;
  }

  public abstract void setViewModel(@Nullable com.quavaren.hubbard.ui.rewards.RewardViewModel viewModel);

  @Nullable
  public com.quavaren.hubbard.ui.rewards.RewardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemRewardDmrTimesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardDmrTimesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still lends its layout parameters to the new tree.
    return ViewDataBinding.<ItemRewardDmrTimesBinding>inflateInternal(inflater, R.layout.item_reward_dmr_times, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRewardDmrTimesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardDmrTimesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and no attach, so the caller places the returned root view itself.
    return ViewDataBinding.<ItemRewardDmrTimesBinding>inflateInternal(inflater, R.layout.item_reward_dmr_times, null, false, component);
  }

  public static ItemRewardDmrTimesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRewardDmrTimesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base result to this type.
    return (ItemRewardDmrTimesBinding)bind(component, view, R.layout.item_reward_dmr_times);
  }
}
