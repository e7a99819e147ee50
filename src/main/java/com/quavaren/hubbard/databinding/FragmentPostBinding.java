package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentPostBinding extends ViewDataBinding {
  @NonNull
  public final android.webkit.WebView webPostContent;

  @Bindable
  protected com.quavaren.hubbard.ui.posts.PostViewModel mViewModel;

  protected FragmentPostBinding(Object _bindingComponent, View _root, int _localFieldCount, android.webkit.WebView webPostContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webPostContent = webPostContent;
  }

  public abstract void setViewModel(@Nullable com.quavaren.hubbard.ui.posts.PostViewModel viewModel);

  @Nullable
  public com.quavaren.hubbard.ui.posts.PostViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_post, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPostBinding>inflateInternal(inflater, com.quavaren.hubbard.R.layout.fragment_post, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_post, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPostBinding>inflateInternal(inflater, com.quavaren.hubbard.R.layout.fragment_post, null, false, component);
  }

  public static FragmentPostBinding bind(@NonNull View view) {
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
  public static FragmentPostBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPostBinding)bind(component, view, com.quavaren.hubbard.R.layout.fragment_post);
  }
}
