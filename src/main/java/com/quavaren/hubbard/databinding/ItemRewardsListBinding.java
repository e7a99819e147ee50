/*
 * Base binding of a row that holds a nested RecyclerView, with a RewardsListWrapper as its one
 * bindable variable and the setter left to the subclass. Static inflate and bind methods create
 * the binding for R.layout.item_rewards_list. The short forms add the default component or a
 * detached parent before calling the long forms.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quavaren.hubbard.R;

public abstract class ItemRewardsListBinding extends ViewDataBinding {
  /**
   * The nested list. This class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView listRewardsList;

  /**
   * Null until setItem runs; getItem returns the value last stored.
   */
  @Bindable
  protected com.quavaren.hubbard.ui.rewards.RewardsListWrapper mItem;

  /**
   * _localFieldCount sizes the base class's observed-field table; the list is the only view
   * argument.
   */
  protected ItemRewardsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listRewardsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listRewardsList = listRewardsList;
  }

  public abstract void setItem(@Nullable com.quavaren.hubbard.ui.rewards.RewardsListWrapper item);

  @Nullable
  public com.quavaren.hubbard.ui.rewards.RewardsListWrapper getItem() {
    return mItem;
  }

  @NonNull
  public static ItemRewardsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends its layout parameters to the new tree.
    return ViewDataBinding.<ItemRewardsListBinding>inflateInternal(inflater, R.layout.item_rewards_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRewardsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Builds a detached tree, so the caller adds the root view itself.
    return ViewDataBinding.<ItemRewardsListBinding>inflateInternal(inflater, R.layout.item_rewards_list, null, false, component);
  }

  public static ItemRewardsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRewardsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base result to this layout's type.
    return (ItemRewardsListBinding)bind(component, view, R.layout.item_rewards_list);
  }
}
