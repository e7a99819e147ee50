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

public abstract class ItemHomeRewardsContainerBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView listHomeContainer;

  @Bindable
  protected com.quavaren.hubbard.ui.home.DrawerWrapper mItem;

  protected ItemHomeRewardsContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView listHomeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listHomeContainer = listHomeContainer;
  }

  public abstract void setItem(@Nullable com.quavaren.hubbard.ui.home.DrawerWrapper item);

  @Nullable
  public com.quavaren.hubbard.ui.home.DrawerWrapper getItem() {
    return mItem;
  }

  @NonNull
  public static ItemHomeRewardsContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_home_rewards_container, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemHomeRewardsContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeRewardsContainerBinding>inflateInternal(inflater, R.layout.item_home_rewards_container, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeRewardsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_home_rewards_container, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemHomeRewardsContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeRewardsContainerBinding>inflateInternal(inflater, R.layout.item_home_rewards_container, null, false, component);
  }

  public static ItemHomeRewardsContainerBinding bind(@NonNull View view) {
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
  public static ItemHomeRewardsContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeRewardsContainerBinding)bind(component, view, R.layout.item_home_rewards_container);
  }
}
