/*
 * Builds navigation actions that reach destinations through global action IDs and carry typed
 * arguments into the Bundle the navigation component hands to the destination. The nested action
 * constructors are private, so the static factories here are the only way to create them. Required
 * arguments go in through a factory's parameters, and optional ones through chained setters that
 * return the same object. Each action keeps its values in a name-keyed map until getArguments
 * copies them into a fresh Bundle, in some cases writing a default for a key that was never set.
 * equals, hashCode and toString read that same map.
 */
package com.quavaren.hubbard;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.quavaren.hubbard.data.api.PodcastEpisode;
import com.quavaren.hubbard.data.hll.DmrArgs;
import com.quavaren.hubbard.data.hll.RewardPopupData;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Exposes only static members; the private constructor keeps it from being instantiated.
 */
public class MobileNavigationDirections {
  private MobileNavigationDirections() {
  }

  /**
   * imageLink may be null and is still stored, so the resulting Bundle always holds an imageLink
   * key, with a null value when none was given.
   */
  @NonNull
  public static ActionGlobalDialogSplashScreen actionGlobalDialogSplashScreen(
      @Nullable final String imageLink) {
    return new ActionGlobalDialogSplashScreen(imageLink);
  }

  /**
   * rewardId is required; source stays unset until setSource is called, and getArguments then
   * writes null for it.
   */
  @NonNull
  public static ActionGlobalRewardFragment actionGlobalRewardFragment(
      final int rewardId) {
    return new ActionGlobalRewardFragment(rewardId);
  }

  /**
   * Takes no arguments; dmr and rewardId are set later through the returned object, and
   * getArguments writes null and 0 for whichever was never set.
   */
  @NonNull
  public static ActionGlobalLoginFragment actionGlobalLoginFragment() {
    return new ActionGlobalLoginFragment();
  }

  /**
   * Same optional dmr and rewardId as the login action, with the same defaults, but it targets the
   * register action ID.
   */
  @NonNull
  public static ActionGlobalRegisterFragment actionGlobalRegisterFragment() {
    return new ActionGlobalRegisterFragment();
  }

  /**
   * rewardId is optional here and is written as 0 when setRewardId was never called.
   */
  @NonNull
  public static ActionGlobalEditProfileFragment actionGlobalEditProfileFragment() {
    return new ActionGlobalEditProfileFragment();
  }

  @NonNull
  public static ActionGlobalEpisodesFragment actionGlobalEpisodesFragment(
      final int podcastId) {
    return new ActionGlobalEpisodesFragment(podcastId);
  }

  /**
   * All four arguments are optional; the returned action starts with an empty map and gets values
   * only through its setters.
   */
  @NonNull
  public static ActionGlobalPodcastCardFragment actionGlobalPodcastCardFragment() {
    return new ActionGlobalPodcastCardFragment();
  }

  /**
   * artistId must be non-null; passing null makes the constructor throw IllegalArgumentException
   * before any action is returned.
   */
  @NonNull
  public static ActionGlobalArtistFragment actionGlobalArtistFragment(
      @NonNull final String artistId) {
    return new ActionGlobalArtistFragment(artistId);
  }

  /**
   * title and sourceIds are both optional strings; each is written as null when its setter was
   * never called.
   */
  @NonNull
  public static ActionGlobalVideosFragment actionGlobalVideosFragment() {
    return new ActionGlobalVideosFragment();
  }

  @NonNull
  public static ActionGlobalPostsFragment actionGlobalPostsFragment() {
    return new ActionGlobalPostsFragment();
  }

  @NonNull
  public static ActionGlobalPostFragment actionGlobalPostFragment(
      final int postId) {
    return new ActionGlobalPostFragment(postId);
  }

  /**
   * The resulting action carries no arguments and only names the action ID.
   */
  @NonNull
  public static NavDirections actionGlobalNavigationHome() {
    return new ActionOnlyNavDirections(R.id.action_global_navigation_home);
  }

  @NonNull
  public static NavDirections actionGlobalNavigationMenu() {
    return new ActionOnlyNavDirections(R.id.action_global_navigation_menu);
  }

  /**
   * reward must be non-null, or the constructor throws IllegalArgumentException.
   */
  @NonNull
  public static ActionGlobalDialogRewardPopup actionGlobalDialogRewardPopup(
      @NonNull final RewardPopupData reward) {
    return new ActionGlobalDialogRewardPopup(reward);
  }

  /**
   * Both values are required; a null message throws IllegalArgumentException, while rewards, a
   * primitive, cannot be null.
   */
  @NonNull
  public static ActionGlobalDialogRegisterPopup actionGlobalDialogRegisterPopup(
      final boolean rewards, @NonNull final String message) {
    return new ActionGlobalDialogRegisterPopup(rewards, message);
  }

  /**
   * Action toward the splash-screen dialog. Its one argument, imageLink, is stored by the
   * constructor, so the key is present even when the value is null.
   */
  public static class ActionGlobalDialogSplashScreen implements NavDirections {
    /**
     * Raw map from argument name to boxed value; the names double as Bundle keys. Whether a key is
     * present, not whether its value is null, decides what getArguments writes and what equals
     * compares.
     */
    private final HashMap arguments = new HashMap();

    private ActionGlobalDialogSplashScreen(@Nullable final String imageLink) {
      this.arguments.put("imageLink", imageLink);
    }

    @NonNull
    public ActionGlobalDialogSplashScreen setImageLink(@Nullable String imageLink) {
      this.arguments.put("imageLink", imageLink);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_dialog_splash_screen;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changes made to the returned Bundle never reach
      // this action's map.
      Bundle __result = new Bundle();
      // The constructor always stores imageLink, so this branch always runs; a null link is
      // written as a null string entry rather than left out.
      if (arguments.containsKey("imageLink")) {
        String imageLink = (String) arguments.get("imageLink");
        __result.putString("imageLink", imageLink);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getImageLink() {
      return (String) arguments.get("imageLink");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalDialogSplashScreen that = (ActionGlobalDialogSplashScreen) object;
      // Presence is compared before values so that an action holding null under a key differs from
      // one that never stored it. Here both sides always hold imageLink.
      if (arguments.containsKey("imageLink") != that.arguments.containsKey("imageLink")) {
        return false;
      }
      if (getImageLink() != null ? !getImageLink().equals(that.getImageLink()) : that.getImageLink() != null) {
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
      // Worked example: with imageLink null the first step gives 31*1 + 0 = 31, and the next gives
      // 31*31 + actionId = 961 + actionId. Equal actions read the same fields, so they always get
      // the same sum.
      result = 31 * result + (getImageLink() != null ? getImageLink().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalDialogSplashScreen(actionId=" + getActionId() + "){"
          + "imageLink=" + getImageLink()
          + "}";
    }
  }

  /**
   * Action toward the reward screen. rewardId is stored by the constructor, and source only by
   * setSource.
   */
  public static class ActionGlobalRewardFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalRewardFragment(final int rewardId) {
      // The int is autoboxed to Integer in the map; getters and getArguments unbox it again with
      // an (int) cast.
      this.arguments.put("rewardId", rewardId);
    }

    @NonNull
    public ActionGlobalRewardFragment setRewardId(int rewardId) {
      this.arguments.put("rewardId", rewardId);
      return this;
    }

    @NonNull
    public ActionGlobalRewardFragment setSource(@Nullable String source) {
      this.arguments.put("source", source);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_rewardFragment;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // No default branch is needed because the constructor always stores rewardId, so the key is
      // always written.
      if (arguments.containsKey("rewardId")) {
        int rewardId = (int) arguments.get("rewardId");
        __result.putInt("rewardId", rewardId);
      }
      if (arguments.containsKey("source")) {
        String source = (String) arguments.get("source");
        __result.putString("source", source);
      } else {
        // When setSource was never called, source is still written as a null string, so the
        // destination always finds the key.
        __result.putString("source", null);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public int getRewardId() {
      // The constructor always stores rewardId, so this unboxing cast always has a value to read.
      return (int) arguments.get("rewardId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getSource() {
      // Returns null both when source was never set and when it was set to null; only the
      // containsKey check in equals tells these apart.
      return (String) arguments.get("source");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalRewardFragment that = (ActionGlobalRewardFragment) object;
      if (arguments.containsKey("rewardId") != that.arguments.containsKey("rewardId")) {
        return false;
      }
      if (getRewardId() != that.getRewardId()) {
        return false;
      }
      // An action on which setSource(null) was called does not equal one that never called
      // setSource, even though both produce a Bundle with a null source.
      if (arguments.containsKey("source") != that.arguments.containsKey("source")) {
        return false;
      }
      if (getSource() != null ? !getSource().equals(that.getSource()) : that.getSource() != null) {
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
      // Worked example: rewardId 7 and source null give 31*1 + 7 = 38, then 31*38 + 0 = 1178, then
      // 31*1178 + actionId = 36518 + actionId.
      result = 31 * result + getRewardId();
      result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalRewardFragment(actionId=" + getActionId() + "){"
          + "rewardId=" + getRewardId()
          + ", source=" + getSource()
          + "}";
    }
  }

  /**
   * Action toward login. The constructor stores nothing, so dmr and rewardId stay absent until
   * their setters run.
   */
  public static class ActionGlobalLoginFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalLoginFragment() {
    }

    @NonNull
    public ActionGlobalLoginFragment setDmr(@Nullable DmrArgs dmr) {
      // Even a null dmr is stored as a present key, which equals treats as different from never
      // calling setDmr.
      this.arguments.put("dmr", dmr);
      return this;
    }

    @NonNull
    public ActionGlobalLoginFragment setRewardId(int rewardId) {
      this.arguments.put("rewardId", rewardId);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_loginFragment;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("dmr")) {
        DmrArgs dmr = (DmrArgs) arguments.get("dmr");
        // The branch is chosen from the declared type DmrArgs, not from the runtime object. If
        // DmrArgs implements Parcelable, every value goes through putParcelable. A null value also
        // goes there, because casting null always succeeds.
        if (Parcelable.class.isAssignableFrom(DmrArgs.class) || dmr == null) {
          __result.putParcelable("dmr", (Parcelable) Parcelable.class.cast(dmr));
        } else if (Serializable.class.isAssignableFrom(DmrArgs.class)) {
          __result.putSerializable("dmr", (Serializable) Serializable.class.cast(dmr));
        } else {
          // Thrown at the first getArguments call with a non-null dmr when DmrArgs implements
          // neither interface.
          throw new UnsupportedOperationException(DmrArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // With no dmr set, the key is still written with a null value, so the destination always
        // finds it present.
        __result.putSerializable("dmr", null);
      }
      if (arguments.containsKey("rewardId")) {
        int rewardId = (int) arguments.get("rewardId");
        __result.putInt("rewardId", rewardId);
      } else {
        // Default written when setRewardId was never called.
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
      // Unboxes the stored value, so it needs a prior setRewardId call; with no stored value the
      // cast meets null and throws NullPointerException. equals, hashCode and toString call this
      // getter, so they share that precondition.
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
      ActionGlobalLoginFragment that = (ActionGlobalLoginFragment) object;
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
      result = 31 * result + (getDmr() != null ? getDmr().hashCode() : 0);
      result = 31 * result + getRewardId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalLoginFragment(actionId=" + getActionId() + "){"
          + "dmr=" + getDmr()
          + ", rewardId=" + getRewardId()
          + "}";
    }
  }

  /**
   * Same shape as the login action: optional dmr and rewardId, the same Bundle defaults and the
   * same unboxing rule for getRewardId, but with the register action ID.
   */
  public static class ActionGlobalRegisterFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalRegisterFragment() {
    }

    @NonNull
    public ActionGlobalRegisterFragment setDmr(@Nullable DmrArgs dmr) {
      this.arguments.put("dmr", dmr);
      return this;
    }

    @NonNull
    public ActionGlobalRegisterFragment setRewardId(int rewardId) {
      this.arguments.put("rewardId", rewardId);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_registerFragment;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("dmr")) {
        DmrArgs dmr = (DmrArgs) arguments.get("dmr");
        // Same declared-type choice between putParcelable and putSerializable as in the login
        // action; null also takes the putParcelable branch.
        if (Parcelable.class.isAssignableFrom(DmrArgs.class) || dmr == null) {
          __result.putParcelable("dmr", (Parcelable) Parcelable.class.cast(dmr));
        } else if (Serializable.class.isAssignableFrom(DmrArgs.class)) {
          __result.putSerializable("dmr", (Serializable) Serializable.class.cast(dmr));
        } else {
          throw new UnsupportedOperationException(DmrArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset dmr is written as a present key holding null.
        __result.putSerializable("dmr", null);
      }
      if (arguments.containsKey("rewardId")) {
        int rewardId = (int) arguments.get("rewardId");
        __result.putInt("rewardId", rewardId);
      } else {
        // rewardId defaults to 0 in the Bundle when it was never set.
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
      // Needs a prior setRewardId call, because an absent value makes the unboxing cast throw
      // NullPointerException; equals, hashCode and toString depend on it too.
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
      ActionGlobalRegisterFragment that = (ActionGlobalRegisterFragment) object;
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
      result = 31 * result + (getDmr() != null ? getDmr().hashCode() : 0);
      result = 31 * result + getRewardId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalRegisterFragment(actionId=" + getActionId() + "){"
          + "dmr=" + getDmr()
          + ", rewardId=" + getRewardId()
          + "}";
    }
  }

  /**
   * Action toward profile editing, with one optional rewardId that is written as 0 when unset.
   */
  public static class ActionGlobalEditProfileFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalEditProfileFragment() {
    }

    @NonNull
    public ActionGlobalEditProfileFragment setRewardId(int rewardId) {
      this.arguments.put("rewardId", rewardId);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_editProfileFragment;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("rewardId")) {
        int rewardId = (int) arguments.get("rewardId");
        __result.putInt("rewardId", rewardId);
      } else {
        // Default for a never-set rewardId.
        __result.putInt("rewardId", 0);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public int getRewardId() {
      // Unboxes the stored value, so it needs setRewardId to have run; the Bundle default of 0 is
      // not used here. hashCode, equals and toString call this getter.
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
      ActionGlobalEditProfileFragment that = (ActionGlobalEditProfileFragment) object;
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
      // Worked example: rewardId 3 gives 31*1 + 3 = 34, then 31*34 + actionId = 1054 + actionId.
      result = 31 * result + getRewardId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalEditProfileFragment(actionId=" + getActionId() + "){"
          + "rewardId=" + getRewardId()
          + "}";
    }
  }

  /**
   * Action toward a podcast's episode list; podcastId is required and stored at construction.
   */
  public static class ActionGlobalEpisodesFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalEpisodesFragment(final int podcastId) {
      this.arguments.put("podcastId", podcastId);
    }

    @NonNull
    public ActionGlobalEpisodesFragment setPodcastId(int podcastId) {
      this.arguments.put("podcastId", podcastId);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_episodesFragment;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // No else branch is needed because the constructor always stores podcastId, so the key is
      // always written.
      if (arguments.containsKey("podcastId")) {
        int podcastId = (int) arguments.get("podcastId");
        __result.putInt("podcastId", podcastId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public int getPodcastId() {
      // The constructor guarantees a stored podcastId, so this cast always unboxes a value.
      return (int) arguments.get("podcastId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalEpisodesFragment that = (ActionGlobalEpisodesFragment) object;
      if (arguments.containsKey("podcastId") != that.arguments.containsKey("podcastId")) {
        return false;
      }
      if (getPodcastId() != that.getPodcastId()) {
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
      // Worked example: podcastId 5 gives 31*1 + 5 = 36, then 31*36 + actionId = 1116 + actionId.
      result = 31 * result + getPodcastId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalEpisodesFragment(actionId=" + getActionId() + "){"
          + "podcastId=" + getPodcastId()
          + "}";
    }
  }

  /**
   * Action toward the podcast card. All four arguments are optional and none is set by the
   * constructor. getArguments writes every key anyway: null for episodeItem, episodeList and
   * episodeId, and false for play, when each was never set.
   */
  public static class ActionGlobalPodcastCardFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalPodcastCardFragment() {
    }

    @NonNull
    public ActionGlobalPodcastCardFragment setEpisodeItem(@Nullable PodcastEpisode episodeItem) {
      this.arguments.put("episodeItem", episodeItem);
      return this;
    }

    @NonNull
    public ActionGlobalPodcastCardFragment setPlay(boolean play) {
      // play is autoboxed to Boolean; presence of the key, not its value, is what equals compares
      // first.
      this.arguments.put("play", play);
      return this;
    }

    @NonNull
    public ActionGlobalPodcastCardFragment setEpisodeList(@Nullable PodcastEpisode[] episodeList) {
      // Stores the caller's array reference as given, so later changes to that array's elements
      // show up in getArguments and hashCode.
      this.arguments.put("episodeList", episodeList);
      return this;
    }

    @NonNull
    public ActionGlobalPodcastCardFragment setEpisodeId(@Nullable String episodeId) {
      this.arguments.put("episodeId", episodeId);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_podcastCardFragment;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("episodeItem")) {
        PodcastEpisode episodeItem = (PodcastEpisode) arguments.get("episodeItem");
        // Decided by the declared type PodcastEpisode; a null item also passes through
        // putParcelable, because casting null succeeds.
        if (Parcelable.class.isAssignableFrom(PodcastEpisode.class) || episodeItem == null) {
          __result.putParcelable("episodeItem", (Parcelable) Parcelable.class.cast(episodeItem));
        } else if (Serializable.class.isAssignableFrom(PodcastEpisode.class)) {
          __result.putSerializable("episodeItem", (Serializable) Serializable.class.cast(episodeItem));
        } else {
          throw new UnsupportedOperationException(PodcastEpisode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset episodeItem is still written as a present key holding null.
        __result.putSerializable("episodeItem", null);
      }
      if (arguments.containsKey("play")) {
        boolean play = (boolean) arguments.get("play");
        __result.putBoolean("play", play);
      } else {
        // play defaults to false when setPlay was never called.
        __result.putBoolean("play", false);
      }
      if (arguments.containsKey("episodeList")) {
        PodcastEpisode[] episodeList = (PodcastEpisode[]) arguments.get("episodeList");
        // Passing PodcastEpisode[] where a Parcelable[] is expected needs PodcastEpisode to
        // implement Parcelable, which also sends episodeItem down the putParcelable branch above.
        // The stored array is passed as is.
        __result.putParcelableArray("episodeList", episodeList);
      } else {
        __result.putParcelableArray("episodeList", null);
      }
      if (arguments.containsKey("episodeId")) {
        String episodeId = (String) arguments.get("episodeId");
        __result.putString("episodeId", episodeId);
      } else {
        __result.putString("episodeId", null);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public PodcastEpisode getEpisodeItem() {
      return (PodcastEpisode) arguments.get("episodeItem");
    }

    @SuppressWarnings("unchecked")
    public boolean getPlay() {
      // Unboxes the stored value, so it needs a prior setPlay call; with nothing stored the cast
      // throws NullPointerException instead of returning the false that getArguments writes.
      // equals, hashCode and toString all call it.
      return (boolean) arguments.get("play");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public PodcastEpisode[] getEpisodeList() {
      // Returns the same array reference that was stored, not a copy.
      return (PodcastEpisode[]) arguments.get("episodeList");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getEpisodeId() {
      return (String) arguments.get("episodeId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalPodcastCardFragment that = (ActionGlobalPodcastCardFragment) object;
      if (arguments.containsKey("episodeItem") != that.arguments.containsKey("episodeItem")) {
        return false;
      }
      if (getEpisodeItem() != null ? !getEpisodeItem().equals(that.getEpisodeItem()) : that.getEpisodeItem() != null) {
        return false;
      }
      if (arguments.containsKey("play") != that.arguments.containsKey("play")) {
        return false;
      }
      if (getPlay() != that.getPlay()) {
        return false;
      }
      if (arguments.containsKey("episodeList") != that.arguments.containsKey("episodeList")) {
        return false;
      }
      if (getEpisodeList() != null ? !getEpisodeList().equals(that.getEpisodeList()) : that.getEpisodeList() != null) {
        return false;
      }
      if (arguments.containsKey("episodeId") != that.arguments.containsKey("episodeId")) {
        return false;
      }
      if (getEpisodeId() != null ? !getEpisodeId().equals(that.getEpisodeId()) : that.getEpisodeId() != null) {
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
      result = 31 * result + (getEpisodeItem() != null ? getEpisodeItem().hashCode() : 0);
      // Worked example: play true adds 1 and false adds 0 before the running sum is multiplied by
      // 31 again.
      result = 31 * result + (getPlay() ? 1 : 0);
      // Arrays.hashCode combines the elements' hashes in order and returns 0 for a null array, so
      // an unset list adds 0.
      result = 31 * result + Arrays.hashCode(getEpisodeList());
      result = 31 * result + (getEpisodeId() != null ? getEpisodeId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalPodcastCardFragment(actionId=" + getActionId() + "){"
          + "episodeItem=" + getEpisodeItem()
          + ", play=" + getPlay()
          + ", episodeList=" + getEpisodeList()
          + ", episodeId=" + getEpisodeId()
          + "}";
    }
  }

  /**
   * Action toward an artist page. artistId is checked for null on every write, so the map never
   * holds null for it and getArtistId can promise a non-null result.
   */
  public static class ActionGlobalArtistFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalArtistFragment(@NonNull final String artistId) {
      // The check runs before storing so a null never enters the map; the setter repeats the same
      // check.
      if (artistId == null) {
        throw new IllegalArgumentException("Argument \"artistId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("artistId", artistId);
    }

    @NonNull
    public ActionGlobalArtistFragment setArtistId(@NonNull String artistId) {
      if (artistId == null) {
        throw new IllegalArgumentException("Argument \"artistId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("artistId", artistId);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_artistFragment;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always stores artistId, so this branch always writes it.
      if (arguments.containsKey("artistId")) {
        String artistId = (String) arguments.get("artistId");
        __result.putString("artistId", artistId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getArtistId() {
      return (String) arguments.get("artistId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalArtistFragment that = (ActionGlobalArtistFragment) object;
      if (arguments.containsKey("artistId") != that.arguments.containsKey("artistId")) {
        return false;
      }
      if (getArtistId() != null ? !getArtistId().equals(that.getArtistId()) : that.getArtistId() != null) {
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
      // artistId is never null here, so the null branch of this expression is not reached; the sum
      // is 31 plus its string hash, times 31, plus actionId.
      result = 31 * result + (getArtistId() != null ? getArtistId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalArtistFragment(actionId=" + getActionId() + "){"
          + "artistId=" + getArtistId()
          + "}";
    }
  }

  /**
   * Action toward a video list. title and sourceIds are optional strings that pass to the Bundle
   * unchanged.
   */
  public static class ActionGlobalVideosFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalVideosFragment() {
    }

    @NonNull
    public ActionGlobalVideosFragment setTitle(@Nullable String title) {
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public ActionGlobalVideosFragment setSourceIds(@Nullable String sourceIds) {
      this.arguments.put("sourceIds", sourceIds);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_videosFragment;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Both keys are written even when unset, as null strings, so the destination always finds
      // them.
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      } else {
        __result.putString("title", null);
      }
      if (arguments.containsKey("sourceIds")) {
        String sourceIds = (String) arguments.get("sourceIds");
        __result.putString("sourceIds", sourceIds);
      } else {
        __result.putString("sourceIds", null);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getSourceIds() {
      return (String) arguments.get("sourceIds");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalVideosFragment that = (ActionGlobalVideosFragment) object;
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (arguments.containsKey("sourceIds") != that.arguments.containsKey("sourceIds")) {
        return false;
      }
      if (getSourceIds() != null ? !getSourceIds().equals(that.getSourceIds()) : that.getSourceIds() != null) {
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
      // Worked example: with both strings unset the sum is 31*1 + 0 = 31, then 31*31 + 0 = 961,
      // then 31*961 + actionId = 29791 + actionId.
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getSourceIds() != null ? getSourceIds().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalVideosFragment(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", sourceIds=" + getSourceIds()
          + "}";
    }
  }

  /**
   * Action toward a post list. It has optional title and categoryIds strings, each written as null
   * when unset.
   */
  public static class ActionGlobalPostsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalPostsFragment() {
    }

    @NonNull
    public ActionGlobalPostsFragment setTitle(@Nullable String title) {
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public ActionGlobalPostsFragment setCategoryIds(@Nullable String categoryIds) {
      this.arguments.put("categoryIds", categoryIds);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_postsFragment;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // As in the video action, an unset title or categoryIds is written as a null string rather
      // than left out.
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      } else {
        __result.putString("title", null);
      }
      if (arguments.containsKey("categoryIds")) {
        String categoryIds = (String) arguments.get("categoryIds");
        __result.putString("categoryIds", categoryIds);
      } else {
        __result.putString("categoryIds", null);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getCategoryIds() {
      return (String) arguments.get("categoryIds");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalPostsFragment that = (ActionGlobalPostsFragment) object;
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (arguments.containsKey("categoryIds") != that.arguments.containsKey("categoryIds")) {
        return false;
      }
      if (getCategoryIds() != null ? !getCategoryIds().equals(that.getCategoryIds()) : that.getCategoryIds() != null) {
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
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getCategoryIds() != null ? getCategoryIds().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalPostsFragment(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", categoryIds=" + getCategoryIds()
          + "}";
    }
  }

  /**
   * Action toward a single post; postId is required and stored at construction.
   */
  public static class ActionGlobalPostFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalPostFragment(final int postId) {
      this.arguments.put("postId", postId);
    }

    @NonNull
    public ActionGlobalPostFragment setPostId(int postId) {
      this.arguments.put("postId", postId);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_postFragment;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always stores postId, so the key is always written and no default is
      // needed.
      if (arguments.containsKey("postId")) {
        int postId = (int) arguments.get("postId");
        __result.putInt("postId", postId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public int getPostId() {
      return (int) arguments.get("postId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalPostFragment that = (ActionGlobalPostFragment) object;
      if (arguments.containsKey("postId") != that.arguments.containsKey("postId")) {
        return false;
      }
      if (getPostId() != that.getPostId()) {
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
      // Worked example: postId 12 gives 31*1 + 12 = 43, then 31*43 + actionId = 1333 + actionId.
      result = 31 * result + getPostId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalPostFragment(actionId=" + getActionId() + "){"
          + "postId=" + getPostId()
          + "}";
    }
  }

  /**
   * Action toward the reward popup dialog. reward is required and non-null, and it is stored by
   * the constructor.
   */
  public static class ActionGlobalDialogRewardPopup implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalDialogRewardPopup(@NonNull final RewardPopupData reward) {
      if (reward == null) {
        throw new IllegalArgumentException("Argument \"reward\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reward", reward);
    }

    @NonNull
    public ActionGlobalDialogRewardPopup setReward(@NonNull RewardPopupData reward) {
      if (reward == null) {
        throw new IllegalArgumentException("Argument \"reward\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reward", reward);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_dialog_reward_popup;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("reward")) {
        RewardPopupData reward = (RewardPopupData) arguments.get("reward");
        // reward is never null here, so the branch depends only on the declared type:
        // RewardPopupData goes through putParcelable if it is Parcelable, otherwise through
        // putSerializable if it is Serializable. If it is neither, the first getArguments call
        // throws.
        if (Parcelable.class.isAssignableFrom(RewardPopupData.class) || reward == null) {
          __result.putParcelable("reward", (Parcelable) Parcelable.class.cast(reward));
        } else if (Serializable.class.isAssignableFrom(RewardPopupData.class)) {
          __result.putSerializable("reward", (Serializable) Serializable.class.cast(reward));
        } else {
          throw new UnsupportedOperationException(RewardPopupData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // No else branch is needed because the constructor always stores reward.
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RewardPopupData getReward() {
      return (RewardPopupData) arguments.get("reward");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalDialogRewardPopup that = (ActionGlobalDialogRewardPopup) object;
      if (arguments.containsKey("reward") != that.arguments.containsKey("reward")) {
        return false;
      }
      if (getReward() != null ? !getReward().equals(that.getReward()) : that.getReward() != null) {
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
      result = 31 * result + (getReward() != null ? getReward().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalDialogRewardPopup(actionId=" + getActionId() + "){"
          + "reward=" + getReward()
          + "}";
    }
  }

  /**
   * Action toward the register popup dialog. rewards and message are both set in the constructor,
   * and message must be non-null.
   */
  public static class ActionGlobalDialogRegisterPopup implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalDialogRegisterPopup(final boolean rewards, @NonNull final String message) {
      // rewards is stored before message is checked; if message is null the constructor throws,
      // and the partly filled object is never returned to a caller.
      this.arguments.put("rewards", rewards);
      if (message == null) {
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("message", message);
    }

    @NonNull
    public ActionGlobalDialogRegisterPopup setRewards(boolean rewards) {
      this.arguments.put("rewards", rewards);
      return this;
    }

    @NonNull
    public ActionGlobalDialogRegisterPopup setMessage(@NonNull String message) {
      if (message == null) {
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("message", message);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_dialog_register_popup;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Both keys are always present from the constructor, so neither branch needs a default.
      if (arguments.containsKey("rewards")) {
        boolean rewards = (boolean) arguments.get("rewards");
        __result.putBoolean("rewards", rewards);
      }
      if (arguments.containsKey("message")) {
        String message = (String) arguments.get("message");
        __result.putString("message", message);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getRewards() {
      // The constructor always stores rewards, so this unboxing cast always has a value.
      return (boolean) arguments.get("rewards");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMessage() {
      return (String) arguments.get("message");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalDialogRegisterPopup that = (ActionGlobalDialogRegisterPopup) object;
      if (arguments.containsKey("rewards") != that.arguments.containsKey("rewards")) {
        return false;
      }
      if (getRewards() != that.getRewards()) {
        return false;
      }
      if (arguments.containsKey("message") != that.arguments.containsKey("message")) {
        return false;
      }
      if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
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
      // Worked example: rewards true gives 31*1 + 1 = 32, then 31*32 + messageHash = 992 +
      // messageHash, then that total times 31 plus actionId.
      result = 31 * result + (getRewards() ? 1 : 0);
      result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalDialogRegisterPopup(actionId=" + getActionId() + "){"
          + "rewards=" + getRewards()
          + ", message=" + getMessage()
          + "}";
    }
  }
}
