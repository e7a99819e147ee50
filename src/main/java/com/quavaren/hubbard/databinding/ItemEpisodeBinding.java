/*
 * Abstract base for the item_episode layout, exposing its five named views and five bindable
 * inputs: a view model, a trash flag, LiveData for downloaded state and for progress, and the
 * episode. Setters are abstract so the generated subclass can register LiveData observers and mark
 * dirty bits alongside storing the value; getters return the fields. Each static inflate and bind
 * overload resolves to inflateInternal or bind with R.layout.item_episode, the shorter ones
 * supplying DataBindingUtil.getDefaultComponent().
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.data.api.PodcastEpisode;
import com.quavaren.hubbard.ui.podcasts.EpisodesViewModel;

/**
 * Binding for an episode row: artwork, title, date and the download button with its progress.
 */
public abstract class ItemEpisodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonEpisodeDownload;

  @NonNull
  public final ImageView imageEpisodeArtwork;

  @NonNull
  public final ImageView imageEpisodeProgress;

  @NonNull
  public final TextView textEpisodeDate;

  @NonNull
  public final TextView textEpisodeTitle;

  @Bindable
  protected EpisodesViewModel mViewModel;

  /**
   * A primitive, so it reads false until setTrash is called.
   */
  @Bindable
  protected boolean mTrash;

  /**
   * Held as LiveData rather than a plain value so the subclass can observe it and rebind when a
   * new value is posted.
   */
  @Bindable
  protected LiveData<Boolean> mDownloaded;

  @Bindable
  protected LiveData<Float> mProgress;

  @Bindable
  protected PodcastEpisode mItem;

  /**
   * _localFieldCount is the number of observer slots the subclass registers; the views arrive from
   * its mapped bindings array in this parameter order.
   */
  protected ItemEpisodeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView buttonEpisodeDownload, ImageView imageEpisodeArtwork, ImageView imageEpisodeProgress, TextView textEpisodeDate, TextView textEpisodeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonEpisodeDownload = buttonEpisodeDownload;
    this.imageEpisodeArtwork = imageEpisodeArtwork;
    this.imageEpisodeProgress = imageEpisodeProgress;
    this.textEpisodeDate = textEpisodeDate;
    this.textEpisodeTitle = textEpisodeTitle;
  }

  public abstract void setViewModel(@Nullable EpisodesViewModel viewModel);

  @Nullable
  public EpisodesViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setTrash(boolean trash);

  public boolean getTrash() {
    return mTrash;
  }

  /**
   * Null is accepted; the subclass then drops any previous observer, and the button shows the
   * not-downloaded icon unless trash is set.
   */
  public abstract void setDownloaded(@Nullable LiveData<Boolean> downloaded);

  @Nullable
  public LiveData<Boolean> getDownloaded() {
    return mDownloaded;
  }

  /**
   * Null is accepted; the progress adapter then receives a null value.
   */
  public abstract void setProgress(@Nullable LiveData<Float> progress);

  @Nullable
  public LiveData<Float> getProgress() {
    return mProgress;
  }

  public abstract void setItem(@Nullable PodcastEpisode item);

  @Nullable
  public PodcastEpisode getItem() {
    return mItem;
  }

  @NonNull
  public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers can skip passing one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEpisodeBinding>inflateInternal(inflater, R.layout.item_episode, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false give a detached row with no parent layout params.
    return ViewDataBinding.<ItemEpisodeBinding>inflateInternal(inflater, R.layout.item_episode, null, false, component);
  }

  public static ItemEpisodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEpisodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEpisodeBinding)bind(component, view, R.layout.item_episode);
  }
}
