/*
 * Holds the list and refresh views of the fragment_podcasts layout together with a bindable
 * PodcastsViewModel, and builds instances through static factories. The inflate overloads create
 * the view tree from R.layout.fragment_podcasts, and the bind overloads wrap a view that is
 * already inflated. setViewModel is abstract, so the subclass decides how a model change is pushed
 * to the views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.podcasts.PodcastsViewModel;

/**
 * Binding for the fragment_podcasts layout: the pull-to-refresh podcast list.
 */
public abstract class FragmentPodcastsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listPodcasts;

  /**
   * The SwipeRefreshLayout that shows the loading spinner and reports pull-to-refresh gestures.
   */
  @NonNull
  public final SwipeRefreshLayout refreshPodcasts;

  /**
   * Stays null until setViewModel is called, which is why getViewModel is marked Nullable.
   */
  @Bindable
  protected PodcastsViewModel mViewModel;

  protected FragmentPodcastsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView listPodcasts, SwipeRefreshLayout refreshPodcasts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listPodcasts = listPodcasts;
    this.refreshPodcasts = refreshPodcasts;
  }

  public abstract void setViewModel(@Nullable PodcastsViewModel viewModel);

  @Nullable
  public PodcastsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPodcastsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. The inflated layout is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPodcastsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPodcastsBinding>inflateInternal(inflater, R.layout.fragment_podcasts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPodcastsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPodcastsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result must be added to a container by the caller.
    return ViewDataBinding.<FragmentPodcastsBinding>inflateInternal(inflater, R.layout.fragment_podcasts, null, false, component);
  }

  public static FragmentPodcastsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPodcastsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_podcasts layout.
    return (FragmentPodcastsBinding)bind(component, view, R.layout.fragment_podcasts);
  }
}
