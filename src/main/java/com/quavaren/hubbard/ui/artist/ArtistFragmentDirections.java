/*
 * Builds navigation requests that start from the artist screen. One local action opens the image
 * viewer with an artist id and a page number. The remaining static methods forward their arguments
 * unchanged to MobileNavigationDirections and return its results. The local action stores both
 * arguments in a private map at construction, lets setters replace them, and turns them into a
 * Bundle when navigation calls getArguments. equals and hashCode cover both arguments and the
 * action id, so two requests for the same artist and page compare equal.
 */
package com.quavaren.hubbard.ui.artist;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.quavaren.hubbard.MobileNavigationDirections;
import com.quavaren.hubbard.R;
import com.quavaren.hubbard.data.hll.RewardPopupData;

import java.util.HashMap;

public class ArtistFragmentDirections {
  private ArtistFragmentDirections() {
  }

  /**
   * The null check on artistId runs in the action's constructor, so a null id fails here with
   * IllegalArgumentException rather than at navigation time, and page is taken as given with no
   * range check.
   */
  @NonNull
  public static ActionArtistFragmentToImageViewerActivity actionArtistFragmentToImageViewerActivity(
      @NonNull final String artistId, final int page) {
    return new ActionArtistFragmentToImageViewerActivity(artistId, page);
  }

  /**
   * Like the methods below, this only delegates, so any argument checks are those of the shared
   * global actions.
   */
  @NonNull
  public static MobileNavigationDirections.ActionGlobalDialogSplashScreen actionGlobalDialogSplashScreen(
      @Nullable final String imageLink) {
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

  public static class ActionArtistFragmentToImageViewerActivity implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionArtistFragmentToImageViewerActivity(@NonNull final String artistId, final int page) {
      // The null check runs at runtime because the annotation alone does not stop a caller from
      // passing null.
      if (artistId == null) {
        throw new IllegalArgumentException("Argument \"artistId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("artistId", artistId);
      // page is autoboxed to Integer in the raw map, and the constructor always stores both keys,
      // which getPage relies on when it unboxes.
      this.arguments.put("page", page);
    }

    @NonNull
    public ActionArtistFragmentToImageViewerActivity setArtistId(@NonNull String artistId) {
      if (artistId == null) {
        throw new IllegalArgumentException("Argument \"artistId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("artistId", artistId);
      return this;
    }

    @NonNull
    public ActionArtistFragmentToImageViewerActivity setPage(int page) {
      this.arguments.put("page", page);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_artistFragment_to_imageViewerActivity;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("artistId")) {
        String artistId = (String) arguments.get("artistId");
        // The value is written with putString, so the receiving side reads it as a String under
        // the same key.
        __result.putString("artistId", artistId);
      }
      if (arguments.containsKey("page")) {
        // The cast unboxes the stored Integer back to int before it is written as an int extra.
        int page = (int) arguments.get("page");
        __result.putInt("page", page);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getArtistId() {
      return (String) arguments.get("artistId");
    }

    @SuppressWarnings("unchecked")
    public int getPage() {
      // Unboxes the stored Integer; the constructor and setPage are the only writers, so the key
      // is always present.
      return (int) arguments.get("page");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionArtistFragmentToImageViewerActivity that = (ActionArtistFragmentToImageViewerActivity) object;
      if (arguments.containsKey("artistId") != that.arguments.containsKey("artistId")) {
        return false;
      }
      if (getArtistId() != null ? !getArtistId().equals(that.getArtistId()) : that.getArtistId() != null) {
        return false;
      }
      if (arguments.containsKey("page") != that.arguments.containsKey("page")) {
        return false;
      }
      // page uses plain int comparison after the presence check, unlike artistId, which needs a
      // null-safe equals.
      if (getPage() != that.getPage()) {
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
      // For artistId "a" (hash 97) and page 2 the steps are 31 + 97 = 128, then 128 * 31 + 2 =
      // 3970, then 3970 * 31 + actionId = 123070 + actionId, and int overflow simply wraps.
      result = 31 * result + (getArtistId() != null ? getArtistId().hashCode() : 0);
      result = 31 * result + getPage();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // This yields text such as
      // ActionArtistFragmentToImageViewerActivity(actionId=<id>){artistId=a, page=2}.
      return "ActionArtistFragmentToImageViewerActivity(actionId=" + getActionId() + "){"
          + "artistId=" + getArtistId()
          + ", page=" + getPage()
          + "}";
    }
  }
}
