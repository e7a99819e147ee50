/*
 * Collects the destinations reachable from the reward screen. Its own action opens the places
 * screen for a rewardId. The app-wide actions each forward to MobileNavigationDirections with the
 * same arguments. ActionRewardFragmentToGeolocationListActivity keeps its rewardId in a map,
 * reports a fixed action id, and turns the map into a Bundle for navigation.
 */
package com.quavaren.hubbard.ui.rewards;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.quavaren.hubbard.MobileNavigationDirections;
import com.quavaren.hubbard.R;
import com.quavaren.hubbard.data.hll.RewardPopupData;

import java.util.HashMap;

public class RewardFragmentDirections {
  /**
   * Holds only static factories, so no instance is ever made.
   */
  private RewardFragmentDirections() {
  }

  /**
   * The returned object's rewardId can still be changed with setRewardId before it is passed to
   * navigation.
   */
  @NonNull
  public static ActionRewardFragmentToGeolocationListActivity actionRewardFragmentToGeolocationListActivity(
      final int rewardId) {
    return new ActionRewardFragmentToGeolocationListActivity(rewardId);
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalDialogSplashScreen actionGlobalDialogSplashScreen(
      @Nullable final String imageLink) {
    // imageLink may be null and is passed on unchanged.
    return MobileNavigationDirections.actionGlobalDialogSplashScreen(imageLink);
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
  public static MobileNavigationDirections.ActionGlobalRegisterFragment actionGlobalRegisterFragment() {
    return MobileNavigationDirections.actionGlobalRegisterFragment();
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalEditProfileFragment actionGlobalEditProfileFragment() {
    return MobileNavigationDirections.actionGlobalEditProfileFragment();
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalEpisodesFragment actionGlobalEpisodesFragment(
      final int podcastId) {
    return MobileNavigationDirections.actionGlobalEpisodesFragment(podcastId);
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalPodcastCardFragment actionGlobalPodcastCardFragment() {
    return MobileNavigationDirections.actionGlobalPodcastCardFragment();
  }

  /**
   * artistId is a String, unlike the int ids of the other actions here, and must not be null.
   */
  @NonNull
  public static MobileNavigationDirections.ActionGlobalArtistFragment actionGlobalArtistFragment(
      @NonNull final String artistId) {
    return MobileNavigationDirections.actionGlobalArtistFragment(artistId);
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalVideosFragment actionGlobalVideosFragment() {
    return MobileNavigationDirections.actionGlobalVideosFragment();
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalPostsFragment actionGlobalPostsFragment() {
    return MobileNavigationDirections.actionGlobalPostsFragment();
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalPostFragment actionGlobalPostFragment(
      final int postId) {
    return MobileNavigationDirections.actionGlobalPostFragment(postId);
  }

  /**
   * This action and actionGlobalNavigationMenu return plain NavDirections, while the other actions
   * without arguments return named types.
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

  @NonNull
  public static MobileNavigationDirections.ActionGlobalDialogRegisterPopup actionGlobalDialogRegisterPopup(
      final boolean rewards, @NonNull final String message) {
    return MobileNavigationDirections.actionGlobalDialogRegisterPopup(rewards, message);
  }

  public static class ActionRewardFragmentToGeolocationListActivity implements NavDirections {
    /**
     * Holds the arguments by name. The constructor always puts rewardId, so every lookup below
     * finds it.
     */
    private final HashMap arguments = new HashMap();

    private ActionRewardFragmentToGeolocationListActivity(final int rewardId) {
      this.arguments.put("rewardId", rewardId);
    }

    @NonNull
    public ActionRewardFragmentToGeolocationListActivity setRewardId(int rewardId) {
      // Replaces the value in place and returns this, so calls can be chained.
      this.arguments.put("rewardId", rewardId);
      return this;
    }

    @Override
    public int getActionId() {
      // Every instance reports this one fixed id.
      return R.id.action_rewardFragment_to_geolocationListActivity;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // This guard always passes because rewardId is set at construction. The Bundle then carries
      // it as an int under the key "rewardId".
      if (arguments.containsKey("rewardId")) {
        int rewardId = (int) arguments.get("rewardId");
        __result.putInt("rewardId", rewardId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public int getRewardId() {
      return (int) arguments.get("rewardId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRewardFragmentToGeolocationListActivity that = (ActionRewardFragmentToGeolocationListActivity) object;
      // Both objects always hold rewardId, so this check never fails between two instances, and
      // the value comparison below decides.
      if (arguments.containsKey("rewardId") != that.arguments.containsKey("rewardId")) {
        return false;
      }
      if (getRewardId() != that.getRewardId()) {
        return false;
      }
      // The action id is the same for every instance, so two actions are equal exactly when their
      // rewardIds match.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Gives 31*(31+rewardId)+actionId. With rewardId 7 that is 1178 plus the action id, built
      // from the same fields that equals compares.
      result = 31 * result + getRewardId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // For rewardId 7 this prints
      // ActionRewardFragmentToGeolocationListActivity(actionId=<id>){rewardId=7}.
      return "ActionRewardFragmentToGeolocationListActivity(actionId=" + getActionId() + "){"
          + "rewardId=" + getRewardId()
          + "}";
    }
  }
}
