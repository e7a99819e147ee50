/*
 * Carries one required integer reward id to a destination, stored in a Bundle under the key
 * "rewardId". fromBundle throws when the key is missing, toBundle writes the id back with putInt,
 * and equals and hashCode compare only the id. The Builder creates new arguments or copies
 * existing ones, and build copies its map into the result.
 */
package com.quavaren.hubbard.ui.rewards;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public class GeolocationListActivityArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private GeolocationListActivityArgs() {
  }

  private GeolocationListActivityArgs(@NotNull HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @NotNull
  @SuppressWarnings("unchecked")
  public static GeolocationListActivityArgs fromBundle(@NotNull Bundle bundle) {
    GeolocationListActivityArgs __result = new GeolocationListActivityArgs();
    bundle.setClassLoader(GeolocationListActivityArgs.class.getClassLoader());
    if (bundle.containsKey("rewardId")) {
      int rewardId;
      // getInt would return 0 for a missing key, which is why presence is checked first.
      rewardId = bundle.getInt("rewardId");
      __result.arguments.put("rewardId", rewardId);
    } else {
      throw new IllegalArgumentException("Required argument \"rewardId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getRewardId() {
    // Unboxes the stored Integer; instances made by fromBundle or a Builder always hold it.
    return (int) arguments.get("rewardId");
  }

  @SuppressWarnings("unchecked")
  @NotNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("rewardId")) {
      int rewardId = (int) arguments.get("rewardId");
      __result.putInt("rewardId", rewardId);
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
    GeolocationListActivityArgs that = (GeolocationListActivityArgs) object;
    if (arguments.containsKey("rewardId") != that.arguments.containsKey("rewardId")) {
      return false;
    }
    // Compares the primitive values, so two arguments with the same id are equal.
    if (getRewardId() != that.getRewardId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For rewardId 5 the hash is 31 * 1 + 5 = 36.
    result = 31 * result + getRewardId();
    return result;
  }

  @Override
  public String toString() {
    return "GeolocationListActivityArgs{"
        + "rewardId=" + getRewardId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(int rewardId) {
      arguments.put("rewardId", rewardId);
    }

    /**
     * Copies the entries of existing arguments so the id can be changed without touching the
     * original.
     */
    public Builder(@NotNull GeolocationListActivityArgs original) {
      arguments.putAll(original.arguments);
    }

    @NotNull
    public GeolocationListActivityArgs build() {
      // The constructor copies the map, so later setRewardId calls on this Builder do not change
      // built arguments.
      GeolocationListActivityArgs result = new GeolocationListActivityArgs(arguments);
      return result;
    }

    @NotNull
    public Builder setRewardId(int rewardId) {
      arguments.put("rewardId", rewardId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getRewardId() {
      return (int) arguments.get("rewardId");
    }
  }
}
