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

public abstract class ItemDrawerEpisodeBinding extends ViewDataBinding {
  @Bindable
  protected com.quavaren.hubbard.ui.home.EpisodeActionProvider mActionProvider;

  @Bindable
  protected java.lang.Boolean mPreviousEnabled;

  @Bindable
  protected java.lang.Boolean mNextEnabled;

  @Bindable
  protected com.quavaren.hubbard.data.api.EpisodeItem mItem;

  protected ItemDrawerEpisodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setActionProvider(@Nullable com.quavaren.hubbard.ui.home.EpisodeActionProvider actionProvider);

  @Nullable
  public com.quavaren.hubbard.ui.home.EpisodeActionProvider getActionProvider() {
    return mActionProvider;
  }

  public abstract void setPreviousEnabled(@Nullable java.lang.Boolean previousEnabled);

  @Nullable
  public java.lang.Boolean getPreviousEnabled() {
    return mPreviousEnabled;
  }

  public abstract void setNextEnabled(@Nullable java.lang.Boolean nextEnabled);

  @Nullable
  public java.lang.Boolean getNextEnabled() {
    return mNextEnabled;
  }

  public abstract void setItem(@Nullable com.quavaren.hubbard.data.api.EpisodeItem item);

  @Nullable
  public com.quavaren.hubbard.data.api.EpisodeItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDrawerEpisodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_drawer_episode, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemDrawerEpisodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDrawerEpisodeBinding>inflateInternal(inflater, R.layout.item_drawer_episode, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDrawerEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_drawer_episode, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemDrawerEpisodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDrawerEpisodeBinding>inflateInternal(inflater, R.layout.item_drawer_episode, null, false, component);
  }

  public static ItemDrawerEpisodeBinding bind(@NonNull View view) {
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
  public static ItemDrawerEpisodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDrawerEpisodeBinding)bind(component, view, R.layout.item_drawer_episode);
  }
}
