/*
 * Base binding of a row with one Material checkbox. It holds a Reward.ExtraField item and a
 * RewardViewModel as bindable variables and leaves their setters to the subclass. Static inflate
 * and bind methods create the binding for R.layout.item_reward_extra_field. The short forms add
 * the default component or a detached parent before calling the long forms.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.material.checkbox.MaterialCheckBox;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quavaren.hubbard.R;

public abstract class ItemRewardExtraFieldBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor.
   */
  @NonNull
  public final MaterialCheckBox checkboxRewardExtraField;

  /**
   * The item and view model stay null until their setters run, and each getter returns the value
   * last stored.
   */
  @Bindable
  protected com.quavaren.hubbard.data.hll.Reward.ExtraField mItem;

  @Bindable
  protected com.quavaren.hubbard.ui.rewards.RewardViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's observed-field table; the checkbox is the only view
   * argument.
   */
  protected ItemRewardExtraFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox checkboxRewardExtraField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxRewardExtraField = checkboxRewardExtraField;
  }

  public abstract void setItem(@Nullable com.quavaren.hubbard.data.hll.Reward.ExtraField item);

  @Nullable
  public com.quavaren.hubbard.data.hll.Reward.ExtraField getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable com.quavaren.hubbard.ui.rewards.RewardViewModel viewModel);

  @Nullable
  public com.quavaren.hubbard.ui.rewards.RewardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemRewardExtraFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardExtraFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends its layout parameters to the new tree.
    return ViewDataBinding.<ItemRewardExtraFieldBinding>inflateInternal(inflater, R.layout.item_reward_extra_field, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRewardExtraFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardExtraFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Builds a detached tree, which the caller must add to a hierarchy.
    return ViewDataBinding.<ItemRewardExtraFieldBinding>inflateInternal(inflater, R.layout.item_reward_extra_field, null, false, component);
  }

  public static ItemRewardExtraFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRewardExtraFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base result to this layout's type.
    return (ItemRewardExtraFieldBinding)bind(component, view, R.layout.item_reward_extra_field);
  }
}
