/*
 * Gives the help screen a set of static navigation builders, each of which hands its arguments
 * unchanged to the matching method of MobileNavigationDirections and returns that result. No state
 * is kept and nothing is checked here, so any validation of arguments is whatever
 * MobileNavigationDirections applies. Callers pass the returned directions object to a navigation
 * controller to move to the global destination it names.
 */
package com.quavaren.hubbard.ui.help;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.quavaren.hubbard.MobileNavigationDirections;
import com.quavaren.hubbard.data.hll.RewardPopupData;

public class HelpFragmentDirections {
  /**
   * Private so the class is only used through its static methods and never instantiated.
   */
  private HelpFragmentDirections() {
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalDialogSplashScreen actionGlobalDialogSplashScreen(
      @Nullable final String splashImage) {
    return MobileNavigationDirections.actionGlobalDialogSplashScreen(splashImage);
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalRewardFragment actionGlobalRewardFragment(
      final int rewardId) {
    return MobileNavigationDirections.actionGlobalRewardFragment(rewardId);
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalLoginFragment actionGlobalLoginFragment() {
    return MobileNavigationDirections.actionGlobalLoginFragment();
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalRegisterFragment actionGlobalRegisterFragment(
      ) {
    return MobileNavigationDirections.actionGlobalRegisterFragment();
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalEditProfileFragment actionGlobalEditProfileFragment(
      ) {
    return MobileNavigationDirections.actionGlobalEditProfileFragment();
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalEpisodesFragment actionGlobalEpisodesFragment(
      final int podcastId) {
    return MobileNavigationDirections.actionGlobalEpisodesFragment(podcastId);
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalPodcastCardFragment actionGlobalPodcastCardFragment(
      ) {
    return MobileNavigationDirections.actionGlobalPodcastCardFragment();
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalArtistFragment actionGlobalArtistFragment(
      @NonNull final String artistId) {
    return MobileNavigationDirections.actionGlobalArtistFragment(artistId);
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalVideosFragment actionGlobalVideosFragment(
      ) {
    return MobileNavigationDirections.actionGlobalVideosFragment();
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalPostsFragment actionGlobalPostsFragment(
      ) {
    return MobileNavigationDirections.actionGlobalPostsFragment();
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalPostFragment actionGlobalPostFragment(
      final int postId) {
    return MobileNavigationDirections.actionGlobalPostFragment(postId);
  }

  /**
   * Returns the plain NavDirections type rather than a dedicated subclass, so the result exposes
   * no argument setters; the same holds for actionGlobalNavigationMenu below.
   */
  @NonNull
  public static NavDirections actionGlobalNavigationHome() {
    return MobileNavigationDirections.actionGlobalNavigationHome();
  }

  @NonNull
  public static NavDirections actionGlobalNavigationMenu() {
    return MobileNavigationDirections.actionGlobalNavigationMenu();
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalDialogRewardPopup actionGlobalDialogRewardPopup(
      @NonNull final RewardPopupData reward) {
    return MobileNavigationDirections.actionGlobalDialogRewardPopup(reward);
  }

  /**
   * Both values go to the delegate in the order they arrive, the flag first and then the task
   * string.
   */
  @NonNull
  public static MobileNavigationDirections.ActionGlobalDialogRegisterPopup actionGlobalDialogRegisterPopup(
      final boolean isReward, @NonNull final String task) {
    return MobileNavigationDirections.actionGlobalDialogRegisterPopup(isReward, task);
  }
}
