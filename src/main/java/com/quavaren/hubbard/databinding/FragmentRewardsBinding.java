/*
 * Exposes the two views of the fragment_rewards layout, the list and the pull-to-refresh
 * container, and holds the RewardsViewModel the layout is bound to. FragmentRewardsBindingImpl
 * supplies setViewModel and the binding pass, which shows the model's loading state in
 * refreshRewards and passes a pull on to the model's onRefresh. The inflate and bind overloads
 * match those of FragmentRewardBinding and differ only in the layout id,
 * R.layout.fragment_rewards.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quavaren.hubbard.R;

public abstract class FragmentRewardsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listRewards;

  @NonNull
  public final SwipeRefreshLayout refreshRewards;

  @Bindable
  protected com.quavaren.hubbard.ui.rewards.RewardsViewModel mViewModel;

  /**
   * FragmentRewardsBindingImpl passes 1 as _localFieldCount, for the observed loading LiveData. It
   * hands in bindings[1] as listRewards and the root view, bindings[0], as refreshRewards.
   */
  protected FragmentRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listRewards,
      SwipeRefreshLayout refreshRewards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listRewards = listRewards;
    this.refreshRewards = refreshRewards;
  }

  /**
   * The implementation stores the model, sets dirty flag 0x2, notifies property id 24 and requests
   * a rebind, so the new model's loading state is shown on the next binding pass.
   */
  public abstract void setViewModel(@Nullable com.quavaren.hubbard.ui.rewards.RewardsViewModel viewModel);

  @Nullable
  public com.quavaren.hubbard.ui.rewards.RewardsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRewardsBinding>inflateInternal(inflater, R.layout.fragment_rewards, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRewardsBinding>inflateInternal(inflater, R.layout.fragment_rewards, null, false, component);
  }

  public static FragmentRewardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRewardsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRewardsBinding)bind(component, view, R.layout.fragment_rewards);
  }
}
