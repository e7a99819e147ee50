/*
 * Holds 44 views of the fragment_profile layout as public final fields, plus the ProfileViewModel,
 * for fragment code and for a subclass that supplies setViewModel. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or the base bind with the fragment_profile id,
 * so the object returned is the subclass the data binding library pairs with that layout. The view
 * fields are fixed once the constructor runs; only mViewModel changes afterwards.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.profile.ProfileViewModel;
import com.quavaren.hubbard.view.CircleProgressImageView;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  /**
   * Views here follow a repeated pattern: for each of the suffixes Today, Week, Month and AllTime
   * there is a background View plus a value, a Label and a Units TextView, twelve TextViews in
   * all.
   */
  @NonNull
  public final View backgroundProfileListeningAllTime;

  @NonNull
  public final View backgroundProfileListeningMonth;

  @NonNull
  public final View backgroundProfileListeningToday;

  @NonNull
  public final View backgroundProfileListeningWeek;

  /**
   * The background fields and dividerProfileListening are typed as plain View, so callers get no
   * widget-specific methods on them without a cast.
   */
  @NonNull
  public final View backgroundProfileResumeListening;

  /**
   * Two of the three button fields are TextViews; this class attaches no click listener to any of
   * them.
   */
  @NonNull
  public final TextView buttonProfileMoreLikedArtists;

  @NonNull
  public final TextView buttonProfileMoreLikedSongs;

  /**
   * Typed as a FrameLayout although its name starts with button, unlike the two TextView button
   * fields above it.
   */
  @NonNull
  public final FrameLayout buttonProfileMoreRewards;

  @NonNull
  public final ImageView buttonProfileResumeListeningPlay;

  @NonNull
  public final View dividerProfileListening;

  /**
   * This class only exposes the two GridLayouts and adds no children to them.
   */
  @NonNull
  public final GridLayout gridProfileLikedArtists;

  @NonNull
  public final GridLayout gridProfileLikedSongs;

  /**
   * A ConstraintLayout Guideline positions other views but draws nothing itself.
   */
  @NonNull
  public final Guideline guidelineProfile;

  /**
   * Declared with the app's own CircleProgressImageView type rather than a platform ImageView.
   */
  @NonNull
  public final CircleProgressImageView imageProfile;

  @NonNull
  public final ImageView imageProfileBackground;

  @NonNull
  public final ImageView imageProfileNextReward;

  @NonNull
  public final ImageView imageProfileResumeListening;

  /**
   * Range and progress for both ProgressBars are left untouched by this class.
   */
  @NonNull
  public final ProgressBar progressProfileNextReward;

  @NonNull
  public final ProgressBar progressProfileResumeListening;

  /**
   * Space views take room in the layout but draw nothing; they are exposed like the rest.
   */
  @NonNull
  public final Space spaceProfileImage;

  @NonNull
  public final Space spaceProfileListening;

  @NonNull
  public final Space spaceProfileResumeListening;

  @NonNull
  public final TextView textProfileJoined;

  @NonNull
  public final TextView textProfileLikedArtists;

  @NonNull
  public final TextView textProfileLikedSongs;

  @NonNull
  public final TextView textProfileListeningAllTime;

  @NonNull
  public final TextView textProfileListeningAllTimeLabel;

  @NonNull
  public final TextView textProfileListeningAllTimeUnits;

  @NonNull
  public final TextView textProfileListeningMonth;

  @NonNull
  public final TextView textProfileListeningMonthLabel;

  @NonNull
  public final TextView textProfileListeningMonthUnits;

  @NonNull
  public final TextView textProfileListeningToday;

  @NonNull
  public final TextView textProfileListeningTodayLabel;

  @NonNull
  public final TextView textProfileListeningTodayUnits;

  @NonNull
  public final TextView textProfileListeningWeek;

  @NonNull
  public final TextView textProfileListeningWeekLabel;

  @NonNull
  public final TextView textProfileListeningWeekUnits;

  @NonNull
  public final TextView textProfileMoreRewards;

  @NonNull
  public final TextView textProfileMyListening;

  @NonNull
  public final TextView textProfileMyNextReward;

  @NonNull
  public final TextView textProfileName;

  @NonNull
  public final TextView textProfileResumeListening;

  @NonNull
  public final TextView textProfileResumeListeningDate;

  @NonNull
  public final TextView textProfileResumeListeningTitle;

  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * Parameters run in alphabetical order of field name, not layout order. Most share the type
   * TextView, so a caller that swaps two of them still compiles but binds the wrong views; the
   * order must be kept exactly.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundProfileListeningAllTime,
      View backgroundProfileListeningMonth,
      View backgroundProfileListeningToday,
      View backgroundProfileListeningWeek,
      View backgroundProfileResumeListening,
      TextView buttonProfileMoreLikedArtists,
      TextView buttonProfileMoreLikedSongs,
      FrameLayout buttonProfileMoreRewards,
      ImageView buttonProfileResumeListeningPlay,
      View dividerProfileListening,
      GridLayout gridProfileLikedArtists,
      GridLayout gridProfileLikedSongs,
      Guideline guidelineProfile,
      CircleProgressImageView imageProfile,
      ImageView imageProfileBackground,
      ImageView imageProfileNextReward,
      ImageView imageProfileResumeListening,
      ProgressBar progressProfileNextReward,
      ProgressBar progressProfileResumeListening,
      Space spaceProfileImage,
      Space spaceProfileListening,
      Space spaceProfileResumeListening,
      TextView textProfileJoined,
      TextView textProfileLikedArtists,
      TextView textProfileLikedSongs,
      TextView textProfileListeningAllTime,
      TextView textProfileListeningAllTimeLabel,
      TextView textProfileListeningAllTimeUnits,
      TextView textProfileListeningMonth,
      TextView textProfileListeningMonthLabel,
      TextView textProfileListeningMonthUnits,
      TextView textProfileListeningToday,
      TextView textProfileListeningTodayLabel,
      TextView textProfileListeningTodayUnits,
      TextView textProfileListeningWeek,
      TextView textProfileListeningWeekLabel,
      TextView textProfileListeningWeekUnits,
      TextView textProfileMoreRewards,
      TextView textProfileMyListening,
      TextView textProfileMyNextReward,
      TextView textProfileName,
      TextView textProfileResumeListening,
      TextView textProfileResumeListeningDate,
      TextView textProfileResumeListeningTitle) {
    // The base class gets _localFieldCount so it can size its table of observed fields before any
    // registration happens.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundProfileListeningAllTime = backgroundProfileListeningAllTime;
    this.backgroundProfileListeningMonth = backgroundProfileListeningMonth;
    this.backgroundProfileListeningToday = backgroundProfileListeningToday;
    this.backgroundProfileListeningWeek = backgroundProfileListeningWeek;
    this.backgroundProfileResumeListening = backgroundProfileResumeListening;
    this.buttonProfileMoreLikedArtists = buttonProfileMoreLikedArtists;
    this.buttonProfileMoreLikedSongs = buttonProfileMoreLikedSongs;
    this.buttonProfileMoreRewards = buttonProfileMoreRewards;
    this.buttonProfileResumeListeningPlay = buttonProfileResumeListeningPlay;
    this.dividerProfileListening = dividerProfileListening;
    this.gridProfileLikedArtists = gridProfileLikedArtists;
    this.gridProfileLikedSongs = gridProfileLikedSongs;
    this.guidelineProfile = guidelineProfile;
    this.imageProfile = imageProfile;
    this.imageProfileBackground = imageProfileBackground;
    this.imageProfileNextReward = imageProfileNextReward;
    this.imageProfileResumeListening = imageProfileResumeListening;
    this.progressProfileNextReward = progressProfileNextReward;
    this.progressProfileResumeListening = progressProfileResumeListening;
    this.spaceProfileImage = spaceProfileImage;
    this.spaceProfileListening = spaceProfileListening;
    this.spaceProfileResumeListening = spaceProfileResumeListening;
    this.textProfileJoined = textProfileJoined;
    this.textProfileLikedArtists = textProfileLikedArtists;
    this.textProfileLikedSongs = textProfileLikedSongs;
    this.textProfileListeningAllTime = textProfileListeningAllTime;
    this.textProfileListeningAllTimeLabel = textProfileListeningAllTimeLabel;
    this.textProfileListeningAllTimeUnits = textProfileListeningAllTimeUnits;
    this.textProfileListeningMonth = textProfileListeningMonth;
    this.textProfileListeningMonthLabel = textProfileListeningMonthLabel;
    this.textProfileListeningMonthUnits = textProfileListeningMonthUnits;
    this.textProfileListeningToday = textProfileListeningToday;
    this.textProfileListeningTodayLabel = textProfileListeningTodayLabel;
    this.textProfileListeningTodayUnits = textProfileListeningTodayUnits;
    this.textProfileListeningWeek = textProfileListeningWeek;
    this.textProfileListeningWeekLabel = textProfileListeningWeekLabel;
    this.textProfileListeningWeekUnits = textProfileListeningWeekUnits;
    this.textProfileMoreRewards = textProfileMoreRewards;
    this.textProfileMyListening = textProfileMyListening;
    this.textProfileMyNextReward = textProfileMyNextReward;
    this.textProfileName = textProfileName;
    this.textProfileResumeListening = textProfileResumeListening;
    this.textProfileResumeListeningDate = textProfileResumeListeningDate;
    this.textProfileResumeListeningTitle = textProfileResumeListeningTitle;
  }

  /**
   * Abstract: storing the model and scheduling a rebind are left to the subclass for this layout.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    // Returns the stored reference as is; it is null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Defaults the component to DataBindingUtil.getDefaultComponent(), which is null unless the
    // app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_profile, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root must be a non-null parent, and the inflated view is added to
    // it.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the new view comes back detached, and no parent layout params are applied to its
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_profile, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same path as the three-argument form with root null and attachToRoot false, only with a
    // caller-chosen component.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_profile, such as a fragment's existing view; uses
    // the default component.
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
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding by the fragment_profile layout id; the cast narrows its
    // ViewDataBinding result to this type.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
