/*
 * Abstract binding for the fragment_small_player layout. It holds the layout's views as final
 * fields along with the bound SmallPlayerViewModel. Its static inflate and bind methods create an
 * instance from the layout resource or from a view that has already been inflated. A concrete
 * subclass implements setViewModel and passes the views to the constructor.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.gresse.hugo.vumeterlibrary.VuMeterView;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.player.SmallPlayerViewModel;

/**
 * Binding for the fragment_small_player layout, the mini-player bar.
 */
public abstract class FragmentSmallPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonSmallPlayerPlay;

  @NonNull
  public final ImageView buttonSmallPlayerPlayPause;

  @NonNull
  public final ImageView imageSmallPlayerArt;

  @NonNull
  public final ImageView imageSmallPlayerBackground;

  @NonNull
  public final VuMeterView imageSmallPlayerBars;

  @NonNull
  public final ProgressBar progressPlayerCardBuffering;

  @NonNull
  public final Space spacePlayerCardProgressBottomEnd;

  @NonNull
  public final Space spacePlayerCardProgressTopStart;

  @NonNull
  public final TextView textSmallPlayerNowPlaying;

  @NonNull
  public final TextView textSmallPlayerTitle;

  @Bindable
  protected SmallPlayerViewModel mViewModel;

  /**
   * The subclass passes the views in this exact parameter order, along with the number of fields
   * it observes; each argument is stored unchanged in the final field of the same name.
   */
  protected FragmentSmallPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView buttonSmallPlayerPlay, ImageView buttonSmallPlayerPlayPause, ImageView imageSmallPlayerArt, ImageView imageSmallPlayerBackground, VuMeterView imageSmallPlayerBars, ProgressBar progressPlayerCardBuffering, Space spacePlayerCardProgressBottomEnd, Space spacePlayerCardProgressTopStart, TextView textSmallPlayerNowPlaying, TextView textSmallPlayerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSmallPlayerPlay = buttonSmallPlayerPlay;
    this.buttonSmallPlayerPlayPause = buttonSmallPlayerPlayPause;
    this.imageSmallPlayerArt = imageSmallPlayerArt;
    this.imageSmallPlayerBackground = imageSmallPlayerBackground;
    this.imageSmallPlayerBars = imageSmallPlayerBars;
    this.progressPlayerCardBuffering = progressPlayerCardBuffering;
    this.spacePlayerCardProgressBottomEnd = spacePlayerCardProgressBottomEnd;
    this.spacePlayerCardProgressTopStart = spacePlayerCardProgressTopStart;
    this.textSmallPlayerNowPlaying = textSmallPlayerNowPlaying;
    this.textSmallPlayerTitle = textSmallPlayerTitle;
  }

  public abstract void setViewModel(@Nullable SmallPlayerViewModel viewModel);

  @Nullable
  public SmallPlayerViewModel getViewModel() {
    // Null until a view model has been set; afterwards it returns whatever was set last.
    return mViewModel;
  }

  @NonNull
  public static FragmentSmallPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null if the app never set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmallPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_small_player into root, attaches it only when
    // attachToRoot is true, and returns the binding for the layout's root view.
    return ViewDataBinding.<FragmentSmallPlayerBinding>inflateInternal(inflater, R.layout.fragment_small_player, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmallPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the same inflation through the two-argument overload, with no parent and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmallPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root view has no parent.
    return ViewDataBinding.<FragmentSmallPlayerBinding>inflateInternal(inflater, R.layout.fragment_small_player, null, false, component);
  }

  public static FragmentSmallPlayerBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_small_player layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmallPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding, so the result is cast to this type.
    return (FragmentSmallPlayerBinding)bind(component, view, R.layout.fragment_small_player);
  }
}
