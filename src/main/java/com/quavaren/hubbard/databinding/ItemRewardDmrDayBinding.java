/*
 * Base binding of the day heading layout, with one String variable and no named views, so the
 * constructor only forwards to the base class. Static inflate and bind methods build or wrap the
 * tree for R.layout.item_reward_dmr_day. Each short form supplies the default component or a
 * detached parent before calling the long form.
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

public abstract class ItemRewardDmrDayBinding extends ViewDataBinding {
  /**
   * The day text, which stays null until setItem runs. getItem returns it as last stored.
   */
  @Bindable
  protected java.lang.String mItem;

  protected ItemRewardDmrDayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable java.lang.String item);

  @Nullable
  public java.lang.String getItem() {
    return mItem;
  }

  @NonNull
  public static ItemRewardDmrDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardDmrDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; otherwise root only lends its layout
    // parameters.
    return ViewDataBinding.<ItemRewardDmrDayBinding>inflateInternal(inflater, R.layout.item_reward_dmr_day, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRewardDmrDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardDmrDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Builds a detached tree, so the caller adds the root view to a hierarchy itself.
    return ViewDataBinding.<ItemRewardDmrDayBinding>inflateInternal(inflater, R.layout.item_reward_dmr_day, null, false, component);
  }

  public static ItemRewardDmrDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRewardDmrDayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base result to this layout's type.
    return (ItemRewardDmrDayBinding)bind(component, view, R.layout.item_reward_dmr_day);
  }
}
