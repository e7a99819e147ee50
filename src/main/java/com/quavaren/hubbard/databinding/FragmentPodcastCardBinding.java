/*
 * Declares the typed view handles and the view-model slot for the podcast player card layout, and
 * leaves setViewModel to a subclass that decides how a new model reaches the views. Callers get an
 * instance in one of two ways: they inflate R.layout.fragment_podcast_card through a static
 * inflate overload, or they attach to an already inflated view through bind. Each overload without
 * a component argument delegates to its deprecated twin, passing
 * DataBindingUtil.getDefaultComponent().
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.podcasts.PodcastCardViewModel;

/**
 * Binding for the podcast player card.
 */
public abstract class FragmentPodcastCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonPodcastCardClose;

  @NonNull
  public final ImageView buttonPodcastCardPlay;

  @NonNull
  public final TextView buttonPodcastCardSpeed;

  @NonNull
  public final ImageView imagePodcastCard;

  @NonNull
  public final ProgressBar progressPodcastCardBuffering;

  @NonNull
  public final SeekBar seekPodcastCard;

  @NonNull
  public final TextView textPodcastCardDuration;

  @NonNull
  public final TextView textPodcastCardPosition;

  @NonNull
  public final TextView textPodcastCardTitle;

  /**
   * Read by getViewModel and written by the subclass's setViewModel. It stays null until a model
   * is set, so callers of getViewModel must handle null.
   */
  @Bindable
  protected PodcastCardViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
   * The nine views arrive already found in the inflated tree and are stored as they are.
   */
  protected FragmentPodcastCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView buttonPodcastCardClose, ImageView buttonPodcastCardPlay, TextView buttonPodcastCardSpeed, ImageView imagePodcastCard, ProgressBar progressPodcastCardBuffering, SeekBar seekPodcastCard, TextView textPodcastCardDuration, TextView textPodcastCardPosition, TextView textPodcastCardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPodcastCardClose = buttonPodcastCardClose;
    this.buttonPodcastCardPlay = buttonPodcastCardPlay;
    this.buttonPodcastCardSpeed = buttonPodcastCardSpeed;
    this.imagePodcastCard = imagePodcastCard;
    this.progressPodcastCardBuffering = progressPodcastCardBuffering;
    this.seekPodcastCard = seekPodcastCard;
    this.textPodcastCardDuration = textPodcastCardDuration;
    this.textPodcastCardPosition = textPodcastCardPosition;
    this.textPodcastCardTitle = textPodcastCardTitle;
  }

  public abstract void setViewModel(@Nullable PodcastCardViewModel viewModel);

  @Nullable
  public PodcastCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPodcastCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters to the inflated card, and it also becomes the card's parent
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPodcastCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPodcastCardBinding>inflateInternal(inflater, R.layout.fragment_podcast_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPodcastCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated card gets no layout parameters from a container until something
    // adds it to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPodcastCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, which is the path both single-argument and component-only
    // inflation end up on.
    return ViewDataBinding.<FragmentPodcastCardBinding>inflateInternal(inflater, R.layout.fragment_podcast_card, null, false, component);
  }

  public static FragmentPodcastCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPodcastCardBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for view against this layout id, and the result is
    // cast to the card binding type.
    return (FragmentPodcastCardBinding)bind(component, view, R.layout.fragment_podcast_card);
  }
}
