/*
 * Builds the navigation actions that leave the rewards screen. One action of its own carries a
 * required Contest to the contest screen. The shared actions each pass their arguments straight to
 * MobileNavigationDirections and return its result. The contest action keeps its argument in a map
 * under the key "contest", rejects null on the way in, and turns it into a Bundle only when
 * getArguments is called. Its equality, hash and text form all come from two values: the contest
 * and the action id.
 */
package com.quavaren.hubbard.ui.rewards;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.quavaren.hubbard.MobileNavigationDirections;
import com.quavaren.hubbard.R;
import com.quavaren.hubbard.data.hll.Contest;
import com.quavaren.hubbard.data.hll.RewardPopupData;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factories that return NavDirections objects; the private constructor below
 * keeps it from being instantiated.
 */
public class RewardsFragmentDirections {
  private RewardsFragmentDirections() {
  }

  /**
   * The action's constructor rejects null, so a null contest fails here with
   * IllegalArgumentException rather than later at navigation.
   */
  @NonNull
  public static ActionNavigationRewardsToContestFragment actionNavigationRewardsToContestFragment(
      @NonNull final Contest contest) {
    return new ActionNavigationRewardsToContestFragment(contest);
  }

  /**
   * This and the factories below add nothing of their own, so their argument rules are those of
   * the matching MobileNavigationDirections method.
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

  public static class ActionNavigationRewardsToContestFragment implements NavDirections {
    /**
     * Raw map from argument name to value; its only key is "contest", set by the constructor,
     * replaced by setContest and never removed.
     */
    private final HashMap arguments = new HashMap();

    private ActionNavigationRewardsToContestFragment(@NonNull final Contest contest) {
      // The check runs at run time because the @NonNull annotation alone does not stop a caller
      // from passing null.
      if (contest == null) {
        throw new IllegalArgumentException("Argument \"contest\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contest", contest);
    }

    @NonNull
    public ActionNavigationRewardsToContestFragment setContest(@NonNull Contest contest) {
      if (contest == null) {
        throw new IllegalArgumentException("Argument \"contest\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contest", contest);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_navigation_rewards_to_contestFragment;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("contest")) {
        Contest contest = (Contest) arguments.get("contest");
        // The choice depends on the Contest class, not the value: Parcelable goes in with
        // putParcelable, otherwise Serializable with putSerializable. Both writers reject null, so
        // the null case is not reached through this class.
        if (Parcelable.class.isAssignableFrom(Contest.class) || contest == null) {
          __result.putParcelable("contest", (Parcelable) Parcelable.class.cast(contest));
        } else if (Serializable.class.isAssignableFrom(Contest.class)) {
          __result.putSerializable("contest", (Serializable) Serializable.class.cast(contest));
        } else {
          // A Contest type that is neither Parcelable nor Serializable fails here, when the Bundle
          // is built, not when the action is created.
          throw new UnsupportedOperationException(Contest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Contest getContest() {
      // The value is not null, because both writers to the map reject null.
      return (Contest) arguments.get("contest");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationRewardsToContestFragment that = (ActionNavigationRewardsToContestFragment) object;
      // Two actions are equal only if both hold the contest key, their contests are equal by
      // Contest.equals, and their action ids match.
      if (arguments.containsKey("contest") != that.arguments.containsKey("contest")) {
        return false;
      }
      if (getContest() != null ? !getContest().equals(that.getContest()) : that.getContest() != null) {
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
      // Uses the same inputs as equals, folded with 31. For a contest hash of 5 and an action id
      // of 7 the result is 31 * (31 + 5) + 7 = 1123.
      result = 31 * result + (getContest() != null ? getContest().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigationRewardsToContestFragment(actionId=" + getActionId() + "){"
          + "contest=" + getContest()
          + "}";
    }
  }
}
