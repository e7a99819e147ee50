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

public abstract class ItemHomeNowPlayingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageHomeNowPlayingArtwork;

  @NonNull
  public final android.widget.ImageView imageHomeNowPlayingBackground;

  @NonNull
  public final com.quavaren.hubbard.view.SmackView smackHomeNowPlaying;

  @Bindable
  protected androidx.lifecycle.LiveData<com.quavaren.hubbard.ui.home.HomeViewModel.NowPlayingInfo> mItem;

  @Bindable
  protected com.quavaren.hubbard.ui.home.HomeViewModel mViewModel;

  protected ItemHomeNowPlayingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageHomeNowPlayingArtwork, android.widget.ImageView imageHomeNowPlayingBackground, com.quavaren.hubbard.view.SmackView smackHomeNowPlaying) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageHomeNowPlayingArtwork = imageHomeNowPlayingArtwork;
    this.imageHomeNowPlayingBackground = imageHomeNowPlayingBackground;
    this.smackHomeNowPlaying = smackHomeNowPlaying;
  }

  public abstract void setItem(@Nullable androidx.lifecycle.LiveData<com.quavaren.hubbard.ui.home.HomeViewModel.NowPlayingInfo> item);

  @Nullable
  public androidx.lifecycle.LiveData<com.quavaren.hubbard.ui.home.HomeViewModel.NowPlayingInfo> getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable com.quavaren.hubbard.ui.home.HomeViewModel viewModel);

  @Nullable
  public com.quavaren.hubbard.ui.home.HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemHomeNowPlayingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_home_now_playing, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemHomeNowPlayingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeNowPlayingBinding>inflateInternal(inflater, R.layout.item_home_now_playing, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeNowPlayingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_home_now_playing, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemHomeNowPlayingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeNowPlayingBinding>inflateInternal(inflater, R.layout.item_home_now_playing, null, false, component);
  }

  public static ItemHomeNowPlayingBinding bind(@NonNull View view) {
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
  public static ItemHomeNowPlayingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeNowPlayingBinding)bind(component, view, R.layout.item_home_now_playing);
  }
}
