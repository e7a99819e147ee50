/*
 * Abstract binding for the fragment_timeline_card layout. It exposes the layout's twenty views as
 * final fields, along with the bound TimelineViewModel. A subclass supplies the views and its
 * observed-field count to the constructor and implements setViewModel. Callers get an instance
 * through the inflate overloads or bind, and each of these ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.fragment_timeline_card.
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
import com.quavaren.hubbard.R;
import java.lang.Deprecated;
import java.lang.Object;

/**
 * Extending ViewDataBinding provides rebind scheduling, dirty tracking hooks and observer
 * registration from the base class.
 */
public abstract class FragmentTimelineCardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backgroundPlayerCard;

  @NonNull
  public final android.widget.ImageView buttonPlayerCardClose;

  @NonNull
  public final android.widget.ImageView buttonPlayerCardFavorite;

  @NonNull
  public final android.widget.ImageView buttonPlayerCardInfo;

  @NonNull
  public final android.widget.ImageView buttonPlayerCardPlay;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout containerPlayerCardTop;

  @NonNull
  public final android.widget.ImageView imagePlayerCard;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView listPlayerCardRecentlyPlayed;

  @NonNull
  public final android.widget.ProgressBar progressPlayerCardBuffering;

  @NonNull
  public final com.quavaren.hubbard.view.SmackView smackPlayerCard;

  @NonNull
  public final android.widget.Space spacePlayerCardProgressBottomEnd;

  @NonNull
  public final android.widget.Space spacePlayerCardProgressTopStart;

  @NonNull
  public final android.widget.Space spacePlayerCardShadow;

  @NonNull
  public final android.widget.Space spacePlayerCardTop;

  @NonNull
  public final android.widget.TextView textPlayerCardDate;

  @NonNull
  public final android.widget.TextView textPlayerCardEpisode;

  @NonNull
  public final android.widget.TextView textPlayerCardFavoriteCount;

  @NonNull
  public final android.widget.TextView textPlayerCardOnAir;

  @NonNull
  public final android.widget.TextView textPlayerCardRecentlyPlayed;

  @NonNull
  public final android.widget.TextView textPlayerCardTitle;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
   * model is set.
   */
  @Bindable
  protected com.quavaren.hubbard.ui.timeline.TimelineViewModel mViewModel;

  /**
   * Arguments map one-to-one onto the fields of the same name. A subclass that swaps two arguments
   * of the same type, such as two of the Space or TextView ones, still compiles but binds the
   * wrong view.
   */
  protected FragmentTimelineCardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView backgroundPlayerCard, android.widget.ImageView buttonPlayerCardClose, android.widget.ImageView buttonPlayerCardFavorite, android.widget.ImageView buttonPlayerCardInfo, android.widget.ImageView buttonPlayerCardPlay, androidx.constraintlayout.widget.ConstraintLayout containerPlayerCardTop, android.widget.ImageView imagePlayerCard, androidx.recyclerview.widget.RecyclerView listPlayerCardRecentlyPlayed, android.widget.ProgressBar progressPlayerCardBuffering, com.quavaren.hubbard.view.SmackView smackPlayerCard, android.widget.Space spacePlayerCardProgressBottomEnd, android.widget.Space spacePlayerCardProgressTopStart, android.widget.Space spacePlayerCardShadow, android.widget.Space spacePlayerCardTop, android.widget.TextView textPlayerCardDate, android.widget.TextView textPlayerCardEpisode, android.widget.TextView textPlayerCardFavoriteCount, android.widget.TextView textPlayerCardOnAir, android.widget.TextView textPlayerCardRecentlyPlayed, android.widget.TextView textPlayerCardTitle) {
    // _localFieldCount sizes the base class's table of observed fields before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundPlayerCard = backgroundPlayerCard;
    this.buttonPlayerCardClose = buttonPlayerCardClose;
    this.buttonPlayerCardFavorite = buttonPlayerCardFavorite;
    this.buttonPlayerCardInfo = buttonPlayerCardInfo;
    this.buttonPlayerCardPlay = buttonPlayerCardPlay;
    this.containerPlayerCardTop = containerPlayerCardTop;
    this.imagePlayerCard = imagePlayerCard;
    this.listPlayerCardRecentlyPlayed = listPlayerCardRecentlyPlayed;
    this.progressPlayerCardBuffering = progressPlayerCardBuffering;
    this.smackPlayerCard = smackPlayerCard;
    this.spacePlayerCardProgressBottomEnd = spacePlayerCardProgressBottomEnd;
    this.spacePlayerCardProgressTopStart = spacePlayerCardProgressTopStart;
    this.spacePlayerCardShadow = spacePlayerCardShadow;
    this.spacePlayerCardTop = spacePlayerCardTop;
    this.textPlayerCardDate = textPlayerCardDate;
    this.textPlayerCardEpisode = textPlayerCardEpisode;
    this.textPlayerCardFavoriteCount = textPlayerCardFavoriteCount;
    this.textPlayerCardOnAir = textPlayerCardOnAir;
    this.textPlayerCardRecentlyPlayed = textPlayerCardRecentlyPlayed;
    this.textPlayerCardTitle = textPlayerCardTitle;
  }

  /**
   * Abstract, so the subclass can store the model and also mark its dirty bit and request a
   * rebind.
   */
  public abstract void setViewModel(@Nullable com.quavaren.hubbard.ui.timeline.TimelineViewModel viewModel);

  @Nullable
  public com.quavaren.hubbard.ui.timeline.TimelineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTimelineCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_timeline_card, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentTimelineCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root and attaches it only when attachToRoot is true; when root is
    // null, no layout params from a parent are applied to the inflated root.
    return ViewDataBinding.<FragmentTimelineCardBinding>inflateInternal(inflater, R.layout.fragment_timeline_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTimelineCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_timeline_card, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentTimelineCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false, so the
    // returned root view has no parent.
    return ViewDataBinding.<FragmentTimelineCardBinding>inflateInternal(inflater, R.layout.fragment_timeline_card, null, false, component);
  }

  public static FragmentTimelineCardBinding bind(@NonNull View view) {
    // The view must already be the root of an inflated fragment_timeline_card layout.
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
  public static FragmentTimelineCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding, so the result is cast to this type.
    return (FragmentTimelineCardBinding)bind(component, view, R.layout.fragment_timeline_card);
  }
}
