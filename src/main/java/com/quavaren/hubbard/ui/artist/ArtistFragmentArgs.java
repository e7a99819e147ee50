/*
 * Holds the single required artistId argument for the artist screen and converts it to and from a
 * Bundle. fromBundle checks an incoming Bundle, toBundle writes the value back, and the nested
 * Builder assembles an instance in code, each keeping the argument in a private raw map keyed by
 * name. Every path that creates an instance stores a non-null artistId, so getArtistId returns a
 * String on any instance built through these methods.
 */
package com.quavaren.hubbard.ui.artist;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public class ArtistFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ArtistFragmentArgs() {
  }

  private ArtistFragmentArgs(@NotNull HashMap argumentsMap) {
    // putAll copies the builder's entries, so later setArtistId calls on the same Builder do not
    // change an instance already built.
    arguments.putAll(argumentsMap);
  }

  @NotNull
  @SuppressWarnings("unchecked")
  public static ArtistFragmentArgs fromBundle(@NotNull Bundle bundle) {
    ArtistFragmentArgs __result = new ArtistFragmentArgs();
    // The class loader is set on the Bundle before any read, so the values it unpacks resolve
    // against this app's classes.
    bundle.setClassLoader(ArtistFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("artistId")) {
      String artistId;
      artistId = bundle.getString("artistId");
      // A key present with a null value fails with the non-null message, while a missing key falls
      // through to the required-argument error below, and neither case yields an instance.
      if (artistId == null) {
        throw new IllegalArgumentException("Argument \"artistId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("artistId", artistId);
    } else {
      throw new IllegalArgumentException("Required argument \"artistId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NotNull
  public String getArtistId() {
    return (String) arguments.get("artistId");
  }

  @SuppressWarnings("unchecked")
  @NotNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("artistId")) {
      String artistId = (String) arguments.get("artistId");
      __result.putString("artistId", artistId);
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
    ArtistFragmentArgs that = (ArtistFragmentArgs) object;
    if (arguments.containsKey("artistId") != that.arguments.containsKey("artistId")) {
      return false;
    }
    if (getArtistId() != null ? !getArtistId().equals(that.getArtistId()) : that.getArtistId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For artistId "a", whose String hash is 97, the result is 31 * 1 + 97 = 128.
    result = 31 * result + (getArtistId() != null ? getArtistId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ArtistFragmentArgs{"
        + "artistId=" + getArtistId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NotNull String artistId) {
      if (artistId == null) {
        throw new IllegalArgumentException("Argument \"artistId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("artistId", artistId);
    }

    public Builder(@NotNull ArtistFragmentArgs original) {
      arguments.putAll(original.arguments);
    }

    @NotNull
    public ArtistFragmentArgs build() {
      ArtistFragmentArgs result = new ArtistFragmentArgs(arguments);
      return result;
    }

    @NotNull
    public Builder setArtistId(@NotNull String artistId) {
      if (artistId == null) {
        throw new IllegalArgumentException("Argument \"artistId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("artistId", artistId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NotNull
    public String getArtistId() {
      return (String) arguments.get("artistId");
    }
  }
}
