/*
 * Provides the navigation actions reachable from the live poll screen: one local action to the
 * poll result screen, carrying pollId and isArchived, plus global actions. Each global action
 * forwards its arguments unchanged to MobileNavigationDirections and returns whatever that method
 * returns. The local action is a mutable NavDirections object. Its factory method sets both
 * arguments, setters may replace them, and getArguments reads them into a fresh Bundle when
 * navigation runs.
 */
package com.quavaren.hubbard.ui.feedback;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.quavaren.hubbard.MobileNavigationDirections;
import com.quavaren.hubbard.R;
import com.quavaren.hubbard.data.hll.RewardPopupData;

import java.util.HashMap;

public class LivePollFragmentDirections {
  /**
   * Private constructor, so the class is used only through its static methods.
   */
  private LivePollFragmentDirections() {
  }

  /**
   * Passes both arguments straight to the action's constructor with no checks; any int and either
   * boolean are accepted.
   */
  @NonNull
  public static ActionLivePollFragmentToPollResultFragment actionLivePollFragmentToPollResultFragment(
      final int pollId, final boolean isArchived) {
    return new ActionLivePollFragmentToPollResultFragment(pollId, isArchived);
  }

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

  public static class ActionLivePollFragmentToPollResultFragment implements NavDirections {
    /**
     * Holds a boxed Integer and Boolean. The constructor puts both keys and no method removes a
     * key, so both are always present and the casts in the getters never meet a missing value.
     */
    private final HashMap arguments = new HashMap();

    private ActionLivePollFragmentToPollResultFragment(final int pollId, final boolean isArchived) {
      this.arguments.put("pollId", pollId);
      this.arguments.put("isArchived", isArchived);
    }

    /**
     * Setters change this object and return it for chaining. Because getArguments builds its
     * Bundle at call time, the values set before navigation are the ones the destination receives.
     */
    @NonNull
    public ActionLivePollFragmentToPollResultFragment setPollId(int pollId) {
      this.arguments.put("pollId", pollId);
      return this;
    }

    @NonNull
    public ActionLivePollFragmentToPollResultFragment setIsArchived(boolean isArchived) {
      this.arguments.put("isArchived", isArchived);
      return this;
    }

    /**
     * Returns a fixed resource id, the same for every instance of this action.
     */
    @Override
    public int getActionId() {
      return R.id.action_livePollFragment_to_pollResultFragment;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Given the constructor, both containsKey guards always pass, so the Bundle always gets
      // "pollId" as an int and "isArchived" as a boolean. A new Bundle is built on each call, so
      // editing it does not touch this object.
      if (arguments.containsKey("pollId")) {
        int pollId = (int) arguments.get("pollId");
        __result.putInt("pollId", pollId);
      }
      if (arguments.containsKey("isArchived")) {
        boolean isArchived = (boolean) arguments.get("isArchived");
        __result.putBoolean("isArchived", isArchived);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public int getPollId() {
      return (int) arguments.get("pollId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsArchived() {
      return (boolean) arguments.get("isArchived");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLivePollFragmentToPollResultFragment that = (ActionLivePollFragmentToPollResultFragment) object;
      // Compares the presence of each key and then its value, and finally the action id. Since the
      // id is constant, two actions are equal exactly when pollId and isArchived match.
      if (arguments.containsKey("pollId") != that.arguments.containsKey("pollId")) {
        return false;
      }
      if (getPollId() != that.getPollId()) {
        return false;
      }
      if (arguments.containsKey("isArchived") != that.arguments.containsKey("isArchived")) {
        return false;
      }
      if (getIsArchived() != that.getIsArchived()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds the fields in order with a factor of 31. For pollId 5 and isArchived true, the
      // result is 31*(31*(31+5)+1) + actionId = 34627 + actionId, and the int arithmetic wraps on
      // overflow.
      int result = 1;
      result = 31 * result + getPollId();
      result = 31 * result + (getIsArchived() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // For example, this gives
      // "ActionLivePollFragmentToPollResultFragment(actionId=<id>){pollId=5, isArchived=true}",
      // with the numeric action id in place of <id>.
      return "ActionLivePollFragmentToPollResultFragment(actionId=" + getActionId() + "){"
          + "pollId=" + getPollId()
          + ", isArchived=" + getIsArchived()
          + "}";
    }
  }
}
