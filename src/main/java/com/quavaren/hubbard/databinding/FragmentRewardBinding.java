/*
 * Holds a reference to each view that the fragment_reward layout exposes, along with the
 * RewardViewModel the layout is bound to. It also offers static entry points that either inflate
 * that layout or attach to a view already inflated from it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_reward, and each bind overload ends in
 * the base-class bind with the same layout id. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). The view fields are final and set once in the
 * constructor, so the view model is the only state that changes after construction; the concrete
 * setViewModel writes it and getViewModel reads it back.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.checkbox.MaterialCheckBox;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quavaren.hubbard.R;

/**
 * The class is abstract because setViewModel has no body here, so every instance is a concrete
 * subclass that the inflate and bind calls return, and callers hold it through this type.
 */
public abstract class FragmentRewardBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundRewardTotalEntries;

  @NonNull
  public final View backgroundRewardYourEntries;

  /**
   * A ConstraintLayout Barrier takes its position from the farthest edge among the views it
   * references, so anything constrained to it moves as those views change size or visibility.
   */
  @NonNull
  public final Barrier barrierRewardButtons;

  @NonNull
  public final TextView buttonRewardBack;

  @NonNull
  public final FrameLayout buttonRewardCheckIn;

  @NonNull
  public final FrameLayout buttonRewardDmrEnter;

  @NonNull
  public final FrameLayout buttonRewardEnter;

  @NonNull
  public final FrameLayout buttonRewardEnterAppOnly;

  @NonNull
  public final FrameLayout buttonRewardLocations;

  @NonNull
  public final FrameLayout buttonRewardLogIn;

  @NonNull
  public final FrameLayout buttonRewardPromoCodeEnter;

  @NonNull
  public final FrameLayout buttonRewardSmackEnter;

  @NonNull
  public final MaterialCheckBox checkRewardDmrConsent;

  @NonNull
  public final MaterialCheckBox checkRewardDmrNotifications;

  @NonNull
  public final MaterialCheckBox checkRewardPromoNotifications;

  @NonNull
  public final LinearLayout containerRewardAdvancedPromo;

  @NonNull
  public final FrameLayout containerRewardDmrConsent;

  @NonNull
  public final FrameLayout containerRewardDmrNotifications;

  @NonNull
  public final LinearLayout containerRewardDmrTimes;

  @NonNull
  public final LinearLayout containerRewardExtraFields;

  @NonNull
  public final FrameLayout containerRewardPromoNotifications;

  @NonNull
  public final View dividerRewardAdvancedPromo;

  @NonNull
  public final View dividerRewardDmr;

  /**
   * A ConstraintLayout Group applies its own visibility to each view it references. Setting
   * visibility on one of these four groups therefore shows or hides a whole set of views at once,
   * and it takes precedence over visibility set on those views one by one.
   */
  @NonNull
  public final Group groupRewardDmr;

  @NonNull
  public final Group groupRewardLocation;

  @NonNull
  public final Group groupRewardPromoCode;

  @NonNull
  public final Group groupRewardSmack;

  @NonNull
  public final ImageView imageRewardItem;

  @NonNull
  public final ImageView imageRewardSmartSpeakerBadge;

  @NonNull
  public final EditText inputRewardPromoCode;

  @NonNull
  public final RecyclerView listRewardEligibleSongs;

  @NonNull
  public final ProgressBar progressTimeReward;

  @NonNull
  public final Space spaceRewardYourEntriesBottom;

  @NonNull
  public final Space spaceRewardYourEntriesTop;

  @NonNull
  public final TextView textRewardAdvancedPromo;

  @NonNull
  public final TextView textRewardCheckIn;

  @NonNull
  public final TextView textRewardContestEndsDate;

  @NonNull
  public final TextView textRewardContestEndsLabel;

  @NonNull
  public final TextView textRewardDailyPill;

  @NonNull
  public final TextView textRewardDescription;

  @NonNull
  public final TextView textRewardDmrCheckDays;

  @NonNull
  public final TextView textRewardDmrConsent;

  @NonNull
  public final TextView textRewardDmrEnter;

  @NonNull
  public final TextView textRewardDmrOnlyCall;

  @NonNull
  public final TextView textRewardEligibleSongsLabel;

  @NonNull
  public final TextView textRewardEnter;

  @NonNull
  public final TextView textRewardEnterAppOnly;

  @NonNull
  public final TextView textRewardHeading;

  @NonNull
  public final TextView textRewardItemLabel;

  @NonNull
  public final TextView textRewardItemTitle;

  @NonNull
  public final TextView textRewardLocations;

  @NonNull
  public final TextView textRewardLogIn;

  @NonNull
  public final TextView textRewardMessage;

  @NonNull
  public final TextView textRewardOfficialRules;

  @NonNull
  public final TextView textRewardPill;

  @NonNull
  public final TextView textRewardPrizeLabel;

  @NonNull
  public final TextView textRewardPromoCodeEnter;

  @NonNull
  public final TextView textRewardRequirementLabel;

  @NonNull
  public final TextView textRewardSmackAvailable;

  @NonNull
  public final TextView textRewardSmackEnter;

  @NonNull
  public final TextView textRewardTotalEntries;

  @NonNull
  public final TextView textRewardTotalEntriesLabel;

  @NonNull
  public final TextView textRewardTotalWinnersLabel;

  @NonNull
  public final TextView textRewardTotalWinnersValue;

  @NonNull
  public final TextView textRewardYourEntries;

  @NonNull
  public final TextView textRewardYourEntriesLabel;

  /**
   * These two fields are WebViews rather than TextViews, so their content is rendered as a web
   * page instead of being set as plain text.
   */
  @NonNull
  public final WebView webRewardPrize;

  @NonNull
  public final WebView webRewardRequirement;

  @Bindable
  protected com.quavaren.hubbard.ui.rewards.RewardViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sets how many observable fields the
   * binding can track. The views arrive in the same alphabetical order as the fields. Because most
   * of them share a type, a caller that swaps two TextView arguments still compiles but wires each
   * field to the wrong view.
   */
  protected FragmentRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundRewardTotalEntries,
      View backgroundRewardYourEntries,
      Barrier barrierRewardButtons,
      TextView buttonRewardBack,
      FrameLayout buttonRewardCheckIn,
      FrameLayout buttonRewardDmrEnter,
      FrameLayout buttonRewardEnter,
      FrameLayout buttonRewardEnterAppOnly,
      FrameLayout buttonRewardLocations,
      FrameLayout buttonRewardLogIn,
      FrameLayout buttonRewardPromoCodeEnter,
      FrameLayout buttonRewardSmackEnter,
      MaterialCheckBox checkRewardDmrConsent,
      MaterialCheckBox checkRewardDmrNotifications,
      MaterialCheckBox checkRewardPromoNotifications,
      LinearLayout containerRewardAdvancedPromo,
      FrameLayout containerRewardDmrConsent,
      FrameLayout containerRewardDmrNotifications,
      LinearLayout containerRewardDmrTimes,
      LinearLayout containerRewardExtraFields,
      FrameLayout containerRewardPromoNotifications,
      View dividerRewardAdvancedPromo,
      View dividerRewardDmr,
      Group groupRewardDmr,
      Group groupRewardLocation,
      Group groupRewardPromoCode,
      Group groupRewardSmack,
      ImageView imageRewardItem,
      ImageView imageRewardSmartSpeakerBadge,
      EditText inputRewardPromoCode,
      RecyclerView listRewardEligibleSongs,
      ProgressBar progressTimeReward,
      Space spaceRewardYourEntriesBottom,
      Space spaceRewardYourEntriesTop,
      TextView textRewardAdvancedPromo,
      TextView textRewardCheckIn,
      TextView textRewardContestEndsDate,
      TextView textRewardContestEndsLabel,
      TextView textRewardDailyPill,
      TextView textRewardDescription,
      TextView textRewardDmrCheckDays,
      TextView textRewardDmrConsent,
      TextView textRewardDmrEnter,
      TextView textRewardDmrOnlyCall,
      TextView textRewardEligibleSongsLabel,
      TextView textRewardEnter,
      TextView textRewardEnterAppOnly,
      TextView textRewardHeading,
      TextView textRewardItemLabel,
      TextView textRewardItemTitle,
      TextView textRewardLocations,
      TextView textRewardLogIn,
      TextView textRewardMessage,
      TextView textRewardOfficialRules,
      TextView textRewardPill,
      TextView textRewardPrizeLabel,
      TextView textRewardPromoCodeEnter,
      TextView textRewardRequirementLabel,
      TextView textRewardSmackAvailable,
      TextView textRewardSmackEnter,
      TextView textRewardTotalEntries,
      TextView textRewardTotalEntriesLabel,
      TextView textRewardTotalWinnersLabel,
      TextView textRewardTotalWinnersValue,
      TextView textRewardYourEntries,
      TextView textRewardYourEntriesLabel,
      WebView webRewardPrize,
      WebView webRewardRequirement) {
    // Java requires the base constructor to run first. The assignments that follow only store each
    // argument, without checking or touching it.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundRewardTotalEntries = backgroundRewardTotalEntries;
    this.backgroundRewardYourEntries = backgroundRewardYourEntries;
    this.barrierRewardButtons = barrierRewardButtons;
    this.buttonRewardBack = buttonRewardBack;
    this.buttonRewardCheckIn = buttonRewardCheckIn;
    this.buttonRewardDmrEnter = buttonRewardDmrEnter;
    this.buttonRewardEnter = buttonRewardEnter;
    this.buttonRewardEnterAppOnly = buttonRewardEnterAppOnly;
    this.buttonRewardLocations = buttonRewardLocations;
    this.buttonRewardLogIn = buttonRewardLogIn;
    this.buttonRewardPromoCodeEnter = buttonRewardPromoCodeEnter;
    this.buttonRewardSmackEnter = buttonRewardSmackEnter;
    this.checkRewardDmrConsent = checkRewardDmrConsent;
    this.checkRewardDmrNotifications = checkRewardDmrNotifications;
    this.checkRewardPromoNotifications = checkRewardPromoNotifications;
    this.containerRewardAdvancedPromo = containerRewardAdvancedPromo;
    this.containerRewardDmrConsent = containerRewardDmrConsent;
    this.containerRewardDmrNotifications = containerRewardDmrNotifications;
    this.containerRewardDmrTimes = containerRewardDmrTimes;
    this.containerRewardExtraFields = containerRewardExtraFields;
    this.containerRewardPromoNotifications = containerRewardPromoNotifications;
    this.dividerRewardAdvancedPromo = dividerRewardAdvancedPromo;
    this.dividerRewardDmr = dividerRewardDmr;
    this.groupRewardDmr = groupRewardDmr;
    this.groupRewardLocation = groupRewardLocation;
    this.groupRewardPromoCode = groupRewardPromoCode;
    this.groupRewardSmack = groupRewardSmack;
    this.imageRewardItem = imageRewardItem;
    this.imageRewardSmartSpeakerBadge = imageRewardSmartSpeakerBadge;
    this.inputRewardPromoCode = inputRewardPromoCode;
    this.listRewardEligibleSongs = listRewardEligibleSongs;
    this.progressTimeReward = progressTimeReward;
    this.spaceRewardYourEntriesBottom = spaceRewardYourEntriesBottom;
    this.spaceRewardYourEntriesTop = spaceRewardYourEntriesTop;
    this.textRewardAdvancedPromo = textRewardAdvancedPromo;
    this.textRewardCheckIn = textRewardCheckIn;
    this.textRewardContestEndsDate = textRewardContestEndsDate;
    this.textRewardContestEndsLabel = textRewardContestEndsLabel;
    this.textRewardDailyPill = textRewardDailyPill;
    this.textRewardDescription = textRewardDescription;
    this.textRewardDmrCheckDays = textRewardDmrCheckDays;
    this.textRewardDmrConsent = textRewardDmrConsent;
    this.textRewardDmrEnter = textRewardDmrEnter;
    this.textRewardDmrOnlyCall = textRewardDmrOnlyCall;
    this.textRewardEligibleSongsLabel = textRewardEligibleSongsLabel;
    this.textRewardEnter = textRewardEnter;
    this.textRewardEnterAppOnly = textRewardEnterAppOnly;
    this.textRewardHeading = textRewardHeading;
    this.textRewardItemLabel = textRewardItemLabel;
    this.textRewardItemTitle = textRewardItemTitle;
    this.textRewardLocations = textRewardLocations;
    this.textRewardLogIn = textRewardLogIn;
    this.textRewardMessage = textRewardMessage;
    this.textRewardOfficialRules = textRewardOfficialRules;
    this.textRewardPill = textRewardPill;
    this.textRewardPrizeLabel = textRewardPrizeLabel;
    this.textRewardPromoCodeEnter = textRewardPromoCodeEnter;
    this.textRewardRequirementLabel = textRewardRequirementLabel;
    this.textRewardSmackAvailable = textRewardSmackAvailable;
    this.textRewardSmackEnter = textRewardSmackEnter;
    this.textRewardTotalEntries = textRewardTotalEntries;
    this.textRewardTotalEntriesLabel = textRewardTotalEntriesLabel;
    this.textRewardTotalWinnersLabel = textRewardTotalWinnersLabel;
    this.textRewardTotalWinnersValue = textRewardTotalWinnersValue;
    this.textRewardYourEntries = textRewardYourEntries;
    this.textRewardYourEntriesLabel = textRewardYourEntriesLabel;
    this.webRewardPrize = webRewardPrize;
    this.webRewardRequirement = webRewardRequirement;
  }

  public abstract void setViewModel(@Nullable com.quavaren.hubbard.ui.rewards.RewardViewModel viewModel);

  @Nullable
  public com.quavaren.hubbard.ui.rewards.RewardViewModel getViewModel() {
    // Returns whatever mViewModel currently holds, which is null before any model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component. When attachToRoot is false, root only supplies layout
    // parameters for the inflated root view, and the view is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object rather than DataBindingComponent and is handed on
    // unchanged. Together with the fixed layout id R.layout.fragment_reward, it goes to
    // inflateInternal, which inflates the layout and returns the binding for it.
    return ViewDataBinding.<FragmentRewardBinding>inflateInternal(inflater, R.layout.fragment_reward, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached, and the layout attributes on its
    // root view are not applied until the view is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the parent-less overload, but with an explicit component. root is fixed to null and
    // attachToRoot to false before inflateInternal is called.
    return ViewDataBinding.<FragmentRewardBinding>inflateInternal(inflater, R.layout.fragment_reward, null, false, component);
  }

  /**
   * Binds to a view already inflated from fragment_reward instead of inflating a new one, and
   * fills in the default component.
   */
  public static FragmentRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind works from this view and the fragment_reward layout id. The cast is
    // needed because that method returns a general ViewDataBinding.
    return (FragmentRewardBinding)bind(component, view, R.layout.fragment_reward);
  }
}
