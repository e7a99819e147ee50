/*
 * Builds the navigation actions that can be taken from the reset-password screen: one local action
 * to the login screen that can carry a dmr value and a reward id, and a set of app-wide actions
 * that forward to MobileNavigationDirections with the same arguments. A caller gets a
 * NavDirections object, optionally chains setters on it, and hands it to a navigator, which reads
 * getActionId and getArguments. The local action keeps its values in a map until getArguments
 * turns them into a Bundle, filling defaults for keys that were never set.
 */
package com.quavaren.hubbard.ui.profile;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.quavaren.hubbard.MobileNavigationDirections;
import com.quavaren.hubbard.R;
import com.quavaren.hubbard.data.hll.DmrArgs;
import com.quavaren.hubbard.data.hll.RewardPopupData;

import java.io.Serializable;
import java.util.HashMap;

public class ResetPasswordFragmentDirections {
  /**
   * The private constructor blocks instantiation, so the class is used only through its static
   * factories.
   */
  private ResetPasswordFragmentDirections() {
  }

  /**
   * Returns a fresh action with an empty argument map. Only the setters fill dmr and rewardId, and
   * getArguments supplies null and 0 for any of them left unset.
   */
  @NonNull
  public static ActionResetPasswordFragmentToLoginFragment actionResetPasswordFragmentToLoginFragment() {
    return new ActionResetPasswordFragmentToLoginFragment();
  }

  /**
   * This and each global factory below return exactly what MobileNavigationDirections builds for
   * the same arguments, so the argument rules for these actions live there. imageLink may be null.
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

  /**
   * The reward data is passed through unchanged. It is declared non-null.
   */
  @NonNull
  public static MobileNavigationDirections.ActionGlobalDialogRewardPopup actionGlobalDialogRewardPopup(
      @NonNull final RewardPopupData reward) {
    return MobileNavigationDirections.actionGlobalDialogRewardPopup(reward);
  }

  /**
   * Both the flag and the message are forwarded in the same order.
   */
  @NonNull
  public static MobileNavigationDirections.ActionGlobalDialogRegisterPopup actionGlobalDialogRegisterPopup(
      final boolean rewards, @NonNull final String message) {
    return MobileNavigationDirections.actionGlobalDialogRegisterPopup(rewards, message);
  }

  public static class ActionResetPasswordFragmentToLoginFragment implements NavDirections {
    /**
     * A raw map from argument name to value. The presence of a key records that its setter was
     * called, and getArguments and equals both check presence separately from the value.
     */
    private final HashMap arguments = new HashMap();

    private ActionResetPasswordFragmentToLoginFragment() {
    }

    @NonNull
    public ActionResetPasswordFragmentToLoginFragment setDmr(@Nullable DmrArgs dmr) {
      // A null dmr is stored as a present key with a null value, so equals treats it as set and
      // distinct from never calling setDmr.
      this.arguments.put("dmr", dmr);
      return this;
    }

    @NonNull
    public ActionResetPasswordFragmentToLoginFragment setRewardId(int rewardId) {
      // The int is boxed into the map. Later reads unbox it with an int cast.
      this.arguments.put("rewardId", rewardId);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_resetPasswordFragment_to_loginFragment;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("dmr")) {
        DmrArgs dmr = (DmrArgs) arguments.get("dmr");
        // The Parcelable branch is taken when DmrArgs is Parcelable or the value is null, so a
        // null dmr goes in through putParcelable. A Serializable type uses putSerializable, and
        // any other type throws when the Bundle is built.
        if (Parcelable.class.isAssignableFrom(DmrArgs.class) || dmr == null) {
          __result.putParcelable("dmr", (Parcelable) Parcelable.class.cast(dmr));
        } else if (Serializable.class.isAssignableFrom(DmrArgs.class)) {
          __result.putSerializable("dmr", (Serializable) Serializable.class.cast(dmr));
        } else {
          throw new UnsupportedOperationException(DmrArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset dmr is still written, as an explicit null, so the destination finds the key.
        __result.putSerializable("dmr", null);
      }
      if (arguments.containsKey("rewardId")) {
        int rewardId = (int) arguments.get("rewardId");
        __result.putInt("rewardId", rewardId);
      } else {
        // An unset reward id defaults to 0. For example, a bare
        // actionResetPasswordFragmentToLoginFragment() yields a Bundle with dmr=null and
        // rewardId=0.
        __result.putInt("rewardId", 0);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public DmrArgs getDmr() {
      return (DmrArgs) arguments.get("dmr");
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
      ActionResetPasswordFragmentToLoginFragment that = (ActionResetPasswordFragmentToLoginFragment) object;
      // Two actions are equal only when the same keys were set, the dmr values are equal or both
      // null, the reward ids match and the action ids match.
      if (arguments.containsKey("dmr") != that.arguments.containsKey("dmr")) {
        return false;
      }
      if (getDmr() != null ? !getDmr().equals(that.getDmr()) : that.getDmr() != null) {
        return false;
      }
      if (arguments.containsKey("rewardId") != that.arguments.containsKey("rewardId")) {
        return false;
      }
      if (getRewardId() != that.getRewardId()) {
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
      // Fields are folded with multiplier 31. For dmr null and rewardId 5, the running value is
      // 31, then 966, then 29946 plus the action id.
      result = 31 * result + (getDmr() != null ? getDmr().hashCode() : 0);
      result = 31 * result + getRewardId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The action id is printed first, then both arguments as read from the map.
      return "ActionResetPasswordFragmentToLoginFragment(actionId=" + getActionId() + "){"
          + "dmr=" + getDmr()
          + ", rewardId=" + getRewardId()
          + "}";
    }
  }
}
