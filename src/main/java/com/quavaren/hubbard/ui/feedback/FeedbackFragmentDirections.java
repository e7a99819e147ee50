/*
 * Navigation actions leaving the feedback screen. One action opens the form and carries a required
 * FeedbackItem; another goes to polls with no arguments. Every other method passes its arguments
 * unchanged to the matching MobileNavigationDirections global action. The form action keeps its
 * item in a map and writes it to a Bundle under "item", the key FeedbackFormViewModel reads from
 * saved state.
 */
package com.quavaren.hubbard.ui.feedback;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.quavaren.hubbard.MobileNavigationDirections;
import com.quavaren.hubbard.R;
import com.quavaren.hubbard.data.api.FeedbackItem;
import com.quavaren.hubbard.data.hll.RewardPopupData;

import java.io.Serializable;
import java.util.HashMap;

public class FeedbackFragmentDirections {
  private FeedbackFragmentDirections() {
  }

  /**
   * The only factory here that builds its own action with an argument; a null item throws
   * IllegalArgumentException.
   */
  @NonNull
  public static ActionFeedbackFragmentToFeedbackFormFragment actionFeedbackFragmentToFeedbackFormFragment(
      @NonNull final FeedbackItem item) {
    return new ActionFeedbackFragmentToFeedbackFormFragment(item);
  }

  @NonNull
  public static NavDirections actionFeedbackFragmentToPollsFragment() {
    // ActionOnlyNavDirections carries just the action id, so the polls screen receives no
    // arguments.
    return new ActionOnlyNavDirections(R.id.action_feedbackFragment_to_pollsFragment);
  }

  /**
   * This and the factories below return whatever MobileNavigationDirections returns for the same
   * arguments; nothing is added here.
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

  public static class ActionFeedbackFragmentToFeedbackFormFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionFeedbackFragmentToFeedbackFormFragment(@NonNull final FeedbackItem item) {
      // @NonNull is only an annotation, so a Java caller can still pass null; this check rejects
      // it at runtime.
      if (item == null) {
        throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("item", item);
    }

    @NonNull
    public ActionFeedbackFragmentToFeedbackFormFragment setItem(@NonNull FeedbackItem item) {
      if (item == null) {
        throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("item", item);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_feedbackFragment_to_feedbackFormFragment;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always stores "item" and nothing removes it, so the bundle always gets the
      // item.
      if (arguments.containsKey("item")) {
        FeedbackItem item = (FeedbackItem) arguments.get("item");
        // The Parcelable or Serializable choice is made from FeedbackItem's type and only when
        // arguments are requested. A type that is neither throws here, not at construction.
        if (Parcelable.class.isAssignableFrom(FeedbackItem.class) || item == null) {
          __result.putParcelable("item", (Parcelable) Parcelable.class.cast(item));
        } else if (Serializable.class.isAssignableFrom(FeedbackItem.class)) {
          __result.putSerializable("item", (Serializable) Serializable.class.cast(item));
        } else {
          throw new UnsupportedOperationException(FeedbackItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public FeedbackItem getItem() {
      return (FeedbackItem) arguments.get("item");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFeedbackFragmentToFeedbackFormFragment that = (ActionFeedbackFragmentToFeedbackFormFragment) object;
      // Two actions are equal only with equal items and the same action id.
      if (arguments.containsKey("item") != that.arguments.containsKey("item")) {
        return false;
      }
      if (getItem() != null ? !getItem().equals(that.getItem()) : that.getItem() != null) {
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
      // Example: an item hash of 5 and an action id of 7 give 31 * 1 + 5 = 36, then 36 * 31 + 7 =
      // 1123.
      result = 31 * result + (getItem() != null ? getItem().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the action id and the item's own toString, which makes it useful in logs.
      return "ActionFeedbackFragmentToFeedbackFormFragment(actionId=" + getActionId() + "){"
          + "item=" + getItem()
          + "}";
    }
  }
}
