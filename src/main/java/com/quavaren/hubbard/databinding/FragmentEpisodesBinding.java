/*
 * Exposes the RecyclerView and SwipeRefreshLayout of the fragment_episodes layout, and holds the
 * EpisodesViewModel that the layout's expressions read. The static inflate methods create an
 * instance by inflating that layout, the bind methods attach one to a view already inflated from
 * it, and a subclass supplies setViewModel.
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
import com.quavaren.hubbard.ui.podcasts.EpisodesViewModel;

/**
 * Binding for the fragment_episodes layout: the pull-to-refresh episode list.
 */
public abstract class FragmentEpisodesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listEpisodes;

  @NonNull
  public final SwipeRefreshLayout refreshEpisodes;

  /**
   * Set only through the subclass's setViewModel and read back unchanged by getViewModel, so it
   * stays null until that call.
   */
  @Bindable
  protected EpisodesViewModel mViewModel;

  /**
   * Views are taken by position, so a subclass must pass the list before the refresh layout; the
   * local field count sizes the base class's slots for observed values.
   */
  protected FragmentEpisodesBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView listEpisodes, SwipeRefreshLayout refreshEpisodes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listEpisodes = listEpisodes;
    this.refreshEpisodes = refreshEpisodes;
  }

  public abstract void setViewModel(@Nullable EpisodesViewModel viewModel);

  @Nullable
  public EpisodesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEpisodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which is null unless one was set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEpisodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEpisodesBinding>inflateInternal(inflater, R.layout.fragment_episodes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEpisodesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEpisodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the returned view unparented and without parent
    // layout parameters, so the caller must add it to a container.
    return ViewDataBinding.<FragmentEpisodesBinding>inflateInternal(inflater, R.layout.fragment_episodes, null, false, component);
  }

  public static FragmentEpisodesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEpisodesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEpisodesBinding)bind(component, view, R.layout.fragment_episodes);
  }
}
