/*
 * Builds navigation requests that start from the alarm screen. One static method creates a local
 * action toward the alarm dialog. The others forward their arguments unchanged to the matching
 * MobileNavigationDirections methods and return their results. The local action keeps its optional
 * Alarm in a private map: setAlarm fills it, and getArguments turns it into a Bundle when
 * navigation reads it, so setAlarm must be called before the action is handed over. equals and
 * hashCode cover the action id and the alarm, so two requests with the same target and payload
 * compare equal.
 */
package com.quavaren.hubbard.ui.alarm;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.quavaren.hubbard.MobileNavigationDirections;
import com.quavaren.hubbard.R;
import com.quavaren.hubbard.data.Alarm;
import com.quavaren.hubbard.data.hll.RewardPopupData;

import java.io.Serializable;
import java.util.HashMap;

public class AlarmFragmentDirections {
  /**
   * The private constructor blocks instances, so the class is used only through its static methods
   * and nested action.
   */
  private AlarmFragmentDirections() {
  }

  @NonNull
  public static ActionAlarmFragmentToDialogAlarm actionAlarmFragmentToDialogAlarm() {
    // The new action has no alarm set, so getAlarm returns null, yet getArguments still writes an
    // alarm key holding null.
    return new ActionAlarmFragmentToDialogAlarm();
  }

  /**
   * Each global action here only forwards its arguments, so any checks are those of the shared
   * MobileNavigationDirections methods.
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

  public static class ActionAlarmFragmentToDialogAlarm implements NavDirections {
    /**
     * A key's presence matters as well as its value, so calling setAlarm(null) is not the same as
     * never calling setAlarm.
     */
    private final HashMap arguments = new HashMap();

    private ActionAlarmFragmentToDialogAlarm() {
    }

    @NonNull
    public ActionAlarmFragmentToDialogAlarm setAlarm(@Nullable Alarm alarm) {
      this.arguments.put("alarm", alarm);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_alarmFragment_to_dialog_alarm;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("alarm")) {
        Alarm alarm = (Alarm) arguments.get("alarm");
        // A null alarm also takes this branch, because Parcelable.class.cast(null) returns null
        // and putParcelable stores it, so no type test on the value is needed.
        if (Parcelable.class.isAssignableFrom(Alarm.class) || alarm == null) {
          __result.putParcelable("alarm", (Parcelable) Parcelable.class.cast(alarm));
        } else if (Serializable.class.isAssignableFrom(Alarm.class)) {
          __result.putSerializable("alarm", (Serializable) Serializable.class.cast(alarm));
        } else {
          // This is reached only for a non-null alarm whose class implements neither interface,
          // and the failure shows up when getArguments is called.
          throw new UnsupportedOperationException(Alarm.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Writing null here means the destination finds an alarm entry in the Bundle even when
        // none was set.
        __result.putSerializable("alarm", null);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Alarm getAlarm() {
      return (Alarm) arguments.get("alarm");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAlarmFragmentToDialogAlarm that = (ActionAlarmFragmentToDialogAlarm) object;
      // Presence is compared first, so an action after setAlarm(null) is unequal to a fresh one,
      // though both return null from getAlarm.
      if (arguments.containsKey("alarm") != that.arguments.containsKey("alarm")) {
        return false;
      }
      if (getAlarm() != null ? !getAlarm().equals(that.getAlarm()) : that.getAlarm() != null) {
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
      // With no alarm the result is 31 * 1 + 0 = 31, then 31 * 31 + actionId = 961 + actionId.
      // Both presence cases share this hash, which is allowed because unequal objects may have
      // equal hashes.
      result = 31 * result + (getAlarm() != null ? getAlarm().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAlarmFragmentToDialogAlarm(actionId=" + getActionId() + "){"
          + "alarm=" + getAlarm()
          + "}";
    }
  }
}
