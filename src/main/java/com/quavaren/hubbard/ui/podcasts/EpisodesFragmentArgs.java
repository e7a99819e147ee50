/*
 * Holds the single required int argument podcastId for the episodes screen and converts it to and
 * from a Bundle. fromBundle and Builder are the only ways to create an instance, and both make
 * sure the podcastId key is present, so the getters can unbox it without a null check. Values live
 * in an untyped HashMap, which is why reads cast back to int.
 */
package com.quavaren.hubbard.ui.podcasts;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public class EpisodesFragmentArgs implements NavArgs {
  /**
   * Keys are argument names; podcastId is the only key used, stored boxed as an Integer.
   */
  private final HashMap arguments = new HashMap();

  private EpisodesFragmentArgs() {
  }

  private EpisodesFragmentArgs(@NotNull HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @NotNull
  @SuppressWarnings("unchecked")
  public static EpisodesFragmentArgs fromBundle(@NotNull Bundle bundle) {
    EpisodesFragmentArgs __result = new EpisodesFragmentArgs();
    bundle.setClassLoader(EpisodesFragmentArgs.class.getClassLoader());
    // A missing key fails fast with IllegalArgumentException because there is no default; a
    // present key is read with getInt.
    if (bundle.containsKey("podcastId")) {
      int podcastId;
      podcastId = bundle.getInt("podcastId");
      __result.arguments.put("podcastId", podcastId);
    } else {
      throw new IllegalArgumentException("Required argument \"podcastId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public int getPodcastId() {
    return (int) arguments.get("podcastId");
  }

  @SuppressWarnings("unchecked")
  @NotNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("podcastId")) {
      int podcastId = (int) arguments.get("podcastId");
      __result.putInt("podcastId", podcastId);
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
    EpisodesFragmentArgs that = (EpisodesFragmentArgs) object;
    // Key presence is compared first; since every instance holds podcastId, this check passes and
    // the int comparison decides.
    if (arguments.containsKey("podcastId") != that.arguments.containsKey("podcastId")) {
      return false;
    }
    if (getPodcastId() != that.getPodcastId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For podcastId 7 the hash is 31 * 1 + 7 = 38.
    result = 31 * result + getPodcastId();
    return result;
  }

  @Override
  public String toString() {
    return "EpisodesFragmentArgs{"
        + "podcastId=" + getPodcastId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(int podcastId) {
      arguments.put("podcastId", podcastId);
    }

    public Builder(@NotNull EpisodesFragmentArgs original) {
      arguments.putAll(original.arguments);
    }

    @NotNull
    public EpisodesFragmentArgs build() {
      EpisodesFragmentArgs result = new EpisodesFragmentArgs(arguments);
      return result;
    }

    @NotNull
    public Builder setPodcastId(int podcastId) {
      arguments.put("podcastId", podcastId);
      return this;
    }

    public int getPodcastId() {
      return (int) arguments.get("podcastId");
    }
  }
}
