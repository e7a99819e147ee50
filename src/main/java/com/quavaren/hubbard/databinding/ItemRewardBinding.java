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

public abstract class ItemRewardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageRewardItem;

  @NonNull
  public final android.widget.ProgressBar progressRewardItem;

  @NonNull
  public final android.widget.TextView textRewardItemHours;

  @NonNull
  public final android.widget.TextView textRewardItemLabel;

  @NonNull
  public final android.widget.TextView textRewardItemTitle;

  @Bindable
  protected com.quavaren.hubbard.data.hll.Reward mItem;

  @Bindable
  protected androidx.lifecycle.LiveData<java.lang.Integer> mRewardProgress;

  protected ItemRewardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageRewardItem, android.widget.ProgressBar progressRewardItem, android.widget.TextView textRewardItemHours, android.widget.TextView textRewardItemLabel, android.widget.TextView textRewardItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageRewardItem = imageRewardItem;
    this.progressRewardItem = progressRewardItem;
    this.textRewardItemHours = textRewardItemHours;
    this.textRewardItemLabel = textRewardItemLabel;
    this.textRewardItemTitle = textRewardItemTitle;
  }

  public abstract void setItem(@Nullable com.quavaren.hubbard.data.hll.Reward item);

  @Nullable
  public com.quavaren.hubbard.data.hll.Reward getItem() {
    return mItem;
  }

  public abstract void setRewardProgress(@Nullable androidx.lifecycle.LiveData<java.lang.Integer> rewardProgress);

  @Nullable
  public androidx.lifecycle.LiveData<java.lang.Integer> getRewardProgress() {
    return mRewardProgress;
  }

  @NonNull
  public static ItemRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_reward, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRewardBinding>inflateInternal(inflater, R.layout.item_reward, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_reward, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRewardBinding>inflateInternal(inflater, R.layout.item_reward, null, false, component);
  }

  public static ItemRewardBinding bind(@NonNull View view) {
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
  public static ItemRewardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRewardBinding)bind(component, view, R.layout.item_reward);
  }
}
