/*
 * Collects the navigation builders available from the home screen. The global ones just forward to
 * MobileNavigationDirections, while the one action local to this screen, opening the video
 * activity, is built here by the nested ActionNavigationHomeToVideoActivity. That nested class
 * keeps its single argument in a map, turns it into a Bundle on demand and reports a fixed action
 * id, so the navigation controller can read both. Equality and hashing combine the video id and
 * the action id, so two directions for the same video compare equal.
 */
package com.quavaren.hubbard.ui.home;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.quavaren.hubbard.MobileNavigationDirections;
import com.quavaren.hubbard.R;
import com.quavaren.hubbard.data.hll.RewardPopupData;

import java.util.HashMap;

public class HomeFragmentDirections {
  private HomeFragmentDirections() {
  }

  /**
   * Entry point for the video action; the nested constructor is private, so code outside
   * HomeFragmentDirections can only get one through this method.
   */
  @NonNull
  public static ActionNavigationHomeToVideoActivity actionNavigationHomeToVideoActivity(
      @NonNull final String videoId) {
    return new ActionNavigationHomeToVideoActivity(videoId);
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
      final boolean isReward, @NonNull final String task) {
    return MobileNavigationDirections.actionGlobalDialogRegisterPopup(isReward, task);
  }

  public static class ActionNavigationHomeToVideoActivity implements NavDirections {
    /**
     * Holds arguments by string key; the raw HashMap stores values as Object, so they are cast
     * back to String on read. The constructor always puts "videoId" and nothing removes it, so the
     * key is present for the life of the object.
     */
    private final HashMap arguments = new HashMap();

    private ActionNavigationHomeToVideoActivity(@NonNull final String videoId) {
      // The @NonNull annotation is not enforced at run time, so null is rejected explicitly with
      // IllegalArgumentException before anything is stored.
      if (videoId == null) {
        throw new IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoId", videoId);
    }

    /**
     * Overwrites the stored id under the same null rule and returns this, so calls can be chained
     * before the directions are handed to navigation.
     */
    @NonNull
    public ActionNavigationHomeToVideoActivity setVideoId(@NonNull String videoId) {
      if (videoId == null) {
        throw new IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoId", videoId);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_navigation_home_to_videoActivity;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // A fresh Bundle is built on every call, so changes a caller makes to it do not reach the
      // stored map; the key check only guards a case the constructor already rules out.
      if (arguments.containsKey("videoId")) {
        String videoId = (String) arguments.get("videoId");
        __result.putString("videoId", videoId);
      }
      return __result;
    }

    @NonNull
    public String getVideoId() {
      return (String) arguments.get("videoId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationHomeToVideoActivity that = (ActionNavigationHomeToVideoActivity) object;
      // Key presence is compared first; since both objects always hold the key, the deciding
      // checks are the id string and then the action id.
      if (arguments.containsKey("videoId") != that.arguments.containsKey("videoId")) {
        return false;
      }
      if (getVideoId() != null ? !getVideoId().equals(that.getVideoId()) : that.getVideoId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // A 31-multiplier combination in int arithmetic, which may wrap on overflow: for videoId "a"
      // (String hash 97) the result is 31*(31+97) + actionId, that is 3968 + actionId.
      result = 31 * result + (getVideoId() != null ? getVideoId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigationHomeToVideoActivity(actionId=" + getActionId() + "){"
          + "videoId=" + getVideoId()
          + "}";
    }
  }
}
