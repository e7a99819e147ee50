/*
 * Carries four optional arguments for the podcast card screen between a Bundle and a typed object:
 * an episode, a play flag, an episode array and an episode id. fromBundle fills every key, using
 * null or false when the Bundle lacks one. Builder sets only the keys its setters touch, and
 * toBundle writes those same defaults for any key left unset. Values sit in an untyped HashMap
 * keyed by argument name, so each getter casts back to the declared type.
 */
package com.quavaren.hubbard.ui.podcasts;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.quavaren.hubbard.data.api.PodcastEpisode;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PodcastCardFragmentArgs implements NavArgs {
  /**
   * Maps the names episodeItem, play, episodeList and episodeId to boxed values; for the three
   * object arguments, a stored null and a missing key read back the same.
   */
  private final HashMap arguments = new HashMap();

  private PodcastCardFragmentArgs() {
  }

  private PodcastCardFragmentArgs(@NotNull HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @NotNull
  @SuppressWarnings("unchecked")
  public static PodcastCardFragmentArgs fromBundle(@NotNull Bundle bundle) {
    PodcastCardFragmentArgs __result = new PodcastCardFragmentArgs();
    bundle.setClassLoader(PodcastCardFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("episodeItem")) {
      PodcastEpisode episodeItem;
      // The test is on the PodcastEpisode class, not on the stored value, so it either always
      // passes or always throws; a value of another type under this key would fail at the cast
      // instead.
      if (Parcelable.class.isAssignableFrom(PodcastEpisode.class) || Serializable.class.isAssignableFrom(PodcastEpisode.class)) {
        episodeItem = (PodcastEpisode) bundle.get("episodeItem");
      } else {
        throw new UnsupportedOperationException(PodcastEpisode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("episodeItem", episodeItem);
    } else {
      // Storing null rather than leaving the key out keeps the key present, so equals sees the
      // same key set as an instance built with an explicit null.
      __result.arguments.put("episodeItem", null);
    }
    if (bundle.containsKey("play")) {
      boolean play;
      play = bundle.getBoolean("play");
      __result.arguments.put("play", play);
    } else {
      __result.arguments.put("play", false);
    }
    if (bundle.containsKey("episodeList")) {
      PodcastEpisode[] episodeList;
      // getParcelableArray returns a Parcelable[], and casting it straight to PodcastEpisode[]
      // would fail, so the elements are copied into a new array. System.arraycopy throws
      // ArrayStoreException if any element is not a PodcastEpisode.
      Parcelable[] __array = bundle.getParcelableArray("episodeList");
      if (__array != null) {
        episodeList = new PodcastEpisode[__array.length];
        System.arraycopy(__array, 0, episodeList, 0, __array.length);
      } else {
        // A key that is present with a null array stays null rather than becoming an empty array.
        episodeList = null;
      }
      __result.arguments.put("episodeList", episodeList);
    } else {
      __result.arguments.put("episodeList", null);
    }
    if (bundle.containsKey("episodeId")) {
      String episodeId;
      episodeId = bundle.getString("episodeId");
      __result.arguments.put("episodeId", episodeId);
    } else {
      __result.arguments.put("episodeId", null);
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
    return (boolean) arguments.get("play");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public PodcastEpisode[] getEpisodeList() {
    return (PodcastEpisode[]) arguments.get("episodeList");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getEpisodeId() {
    return (String) arguments.get("episodeId");
  }

  @SuppressWarnings("unchecked")
  @NotNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("episodeItem")) {
      PodcastEpisode episodeItem = (PodcastEpisode) arguments.get("episodeItem");
      // A null episodeItem takes the Parcelable branch even if the class were only Serializable,
      // so a null value never reaches the exception.
      if (Parcelable.class.isAssignableFrom(PodcastEpisode.class) || episodeItem == null) {
        __result.putParcelable("episodeItem", (Parcelable) Parcelable.class.cast(episodeItem));
      } else if (Serializable.class.isAssignableFrom(PodcastEpisode.class)) {
        __result.putSerializable("episodeItem", (Serializable) Serializable.class.cast(episodeItem));
      } else {
        throw new UnsupportedOperationException(PodcastEpisode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An unset key is written as an explicit null, so fromBundle on the result finds the key and
      // reads null, the same as its own default.
      __result.putSerializable("episodeItem", null);
    }
    if (arguments.containsKey("play")) {
      boolean play = (boolean) arguments.get("play");
      __result.putBoolean("play", play);
    } else {
      __result.putBoolean("play", false);
    }
    if (arguments.containsKey("episodeList")) {
      PodcastEpisode[] episodeList = (PodcastEpisode[]) arguments.get("episodeList");
      // The array is put into the Bundle as is, not copied.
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

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PodcastCardFragmentArgs that = (PodcastCardFragmentArgs) object;
    if (arguments.containsKey("episodeItem") != that.arguments.containsKey("episodeItem")) {
      return false;
    }
    // Objects are compared with equals in a null-safe way: two nulls match, and one null against a
    // value does not.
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
    return true;
  }

  @Override
  public int hashCode() {
    // Hash example: with episodeItem null, play true, episodeList null and episodeId null, result
    // goes 1, 31, 962, 29822, 924482.
    int result = 1;
    result = 31 * result + (getEpisodeItem() != null ? getEpisodeItem().hashCode() : 0);
    result = 31 * result + (getPlay() ? 1 : 0);
    result = 31 * result + Arrays.hashCode(getEpisodeList());
    result = 31 * result + (getEpisodeId() != null ? getEpisodeId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PodcastCardFragmentArgs{"
        + "episodeItem=" + getEpisodeItem()
        + ", play=" + getPlay()
        + ", episodeList=" + getEpisodeList()
        + ", episodeId=" + getEpisodeId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts with no keys; calling build() from here gives an instance whose unset keys are absent
     * from the map, and toBundle fills them with defaults.
     */
    public Builder() {
    }

    public Builder(@NotNull PodcastCardFragmentArgs original) {
      arguments.putAll(original.arguments);
    }

    @NotNull
    public PodcastCardFragmentArgs build() {
      // The constructor copies the map, so later setter calls on this Builder do not change an
      // instance already built; the array and episode objects themselves are shared.
      PodcastCardFragmentArgs result = new PodcastCardFragmentArgs(arguments);
      return result;
    }

    @NotNull
    public Builder setEpisodeItem(@Nullable PodcastEpisode episodeItem) {
      arguments.put("episodeItem", episodeItem);
      return this;
    }

    @NotNull
    public Builder setPlay(boolean play) {
      arguments.put("play", play);
      return this;
    }

    @NotNull
    public Builder setEpisodeList(@Nullable PodcastEpisode[] episodeList) {
      arguments.put("episodeList", episodeList);
      return this;
    }

    @NotNull
    public Builder setEpisodeId(@Nullable String episodeId) {
      arguments.put("episodeId", episodeId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public PodcastEpisode getEpisodeItem() {
      return (PodcastEpisode) arguments.get("episodeItem");
    }

    @SuppressWarnings("unchecked")
    public boolean getPlay() {
      return (boolean) arguments.get("play");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public PodcastEpisode[] getEpisodeList() {
      return (PodcastEpisode[]) arguments.get("episodeList");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getEpisodeId() {
      return (String) arguments.get("episodeId");
    }
  }
}
