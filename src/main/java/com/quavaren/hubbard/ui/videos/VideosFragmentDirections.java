/*
 * Supplies the navigation actions available from the videos screen. One action is local: it
 * carries a required videoId and is identified by its own resource id. The other methods each
 * forward their arguments unchanged to the matching MobileNavigationDirections method and return
 * its result, so those actions behave the same as when started from any other screen. Each call
 * returns a new NavDirections holding the action id and a Bundle of arguments.
 */
package com.quavaren.hubbard.ui.videos;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.quavaren.hubbard.MobileNavigationDirections;
import com.quavaren.hubbard.R;
import com.quavaren.hubbard.data.hll.RewardPopupData;

import java.util.HashMap;

/**
 * Holder for static factories only; the private constructor means no instances are made.
 */
public class VideosFragmentDirections {
  private VideosFragmentDirections() {
  }

  @NonNull
  public static ActionVideosFragmentToVideoActivity actionVideosFragmentToVideoActivity(
      @NonNull final String videoId) {
    // The null check on videoId happens in the constructor, so a null here throws
    // IllegalArgumentException rather than creating an action.
    return new ActionVideosFragmentToVideoActivity(videoId);
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalDialogSplashScreen actionGlobalDialogSplashScreen(
      @Nullable final String imageLink) {
    // Delegates to the shared directions; imageLink may be null, which the shared method receives
    // as is.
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

  @NonNull
  public static NavDirections actionGlobalNavigationHome() {
    // Returns the plain NavDirections type, since the shared method declares no arguments to set
    // for this action.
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
    // Arguments are passed in the same order as declared: the rewards flag first, then the
    // message.
    return MobileNavigationDirections.actionGlobalDialogRegisterPopup(rewards, message);
  }

  /**
   * Direction to the video screen; its argument map always holds "videoId", because both the
   * constructor and the setter reject null.
   */
  public static class ActionVideosFragmentToVideoActivity implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionVideosFragmentToVideoActivity(@NonNull final String videoId) {
      // Checks at run time, because @NonNull alone does not stop a null from being passed.
      if (videoId == null) {
        throw new IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoId", videoId);
    }

    @NonNull
    public ActionVideosFragmentToVideoActivity setVideoId(@NonNull String videoId) {
      if (videoId == null) {
        throw new IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the value from the constructor, and returns this so calls can be chained.
      this.arguments.put("videoId", videoId);
      return this;
    }

    @Override
    public int getActionId() {
      // Constant resource id for this action, so all instances share it no matter what their
      // arguments are.
      return R.id.action_videosFragment_to_videoActivity;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true, since the constructor stores the key, so the bundle always carries "videoId"
      // as a string.
      if (arguments.containsKey("videoId")) {
        String videoId = (String) arguments.get("videoId");
        __result.putString("videoId", videoId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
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
      ActionVideosFragmentToVideoActivity that = (ActionVideosFragmentToVideoActivity) object;
      // Key presence is compared first, then the value, then the action id; two instances with
      // equal video ids are equal.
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
      result = 31 * result + (getVideoId() != null ? getVideoId().hashCode() : 0);
      // Mixes in the action id after the video id; for a videoId whose hashCode is 97 the result
      // is (31 + 97) * 31 + actionId = 3968 + actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Puts the action id in parentheses before the arguments, for example
      // "ActionVideosFragmentToVideoActivity(actionId=…){videoId=…}".
      return "ActionVideosFragmentToVideoActivity(actionId=" + getActionId() + "){"
          + "videoId=" + getVideoId()
          + "}";
    }
  }
}
