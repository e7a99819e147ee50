/*
 * Reads and writes the reward screen's arguments: a required int rewardId and an optional String
 * source, both kept in one untyped map keyed by name. fromBundle checks a Bundle and fills the
 * map, and toBundle writes the map back. Builder starts from a rewardId or copies an existing set.
 * The getters cast map values back, so each key must hold the type its setter stores.
 */
package com.quavaren.hubbard.ui.rewards;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RewardFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private RewardFragmentArgs() {
  }

  private RewardFragmentArgs(@NotNull HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @NotNull
  @SuppressWarnings("unchecked")
  public static RewardFragmentArgs fromBundle(@NotNull Bundle bundle) {
    RewardFragmentArgs __result = new RewardFragmentArgs();
    bundle.setClassLoader(RewardFragmentArgs.class.getClassLoader());
    // A Bundle without rewardId is rejected because that argument has no default. A present key is
    // read with getInt.
    if (bundle.containsKey("rewardId")) {
      int rewardId;
      rewardId = bundle.getInt("rewardId");
      __result.arguments.put("rewardId", rewardId);
    } else {
      throw new IllegalArgumentException("Required argument \"rewardId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("source")) {
      String source;
      source = bundle.getString("source");
      __result.arguments.put("source", source);
    } else {
      // An absent source is stored as null, so after fromBundle the map holds the source key
      // either way.
      __result.arguments.put("source", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getRewardId() {
    // The cast throws a NullPointerException if rewardId is missing. fromBundle, Builder(int) and
    // Builder(original) all make sure it is present, so it never is.
    return (int) arguments.get("rewardId");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getSource() {
    return (String) arguments.get("source");
  }

  @SuppressWarnings("unchecked")
  @NotNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("rewardId")) {
      int rewardId = (int) arguments.get("rewardId");
      __result.putInt("rewardId", rewardId);
    }
    if (arguments.containsKey("source")) {
      String source = (String) arguments.get("source");
      __result.putString("source", source);
    } else {
      // A source never set through Builder is written as a null string, so the Bundle always
      // carries the key.
      __result.putString("source", null);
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
    RewardFragmentArgs that = (RewardFragmentArgs) object;
    if (arguments.containsKey("rewardId") != that.arguments.containsKey("rewardId")) {
      return false;
    }
    if (getRewardId() != that.getRewardId()) {
      return false;
    }
    if (arguments.containsKey("source") != that.arguments.containsKey("source")) {
      return false;
    }
    if (getSource() != null ? !getSource().equals(that.getSource()) : that.getSource() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the same fields as equals. For example, rewardId 7 with a null source gives
    // 31*(31*1+7)+0 = 1178.
    result = 31 * result + getRewardId();
    result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RewardFragmentArgs{"
        + "rewardId=" + getRewardId()
        + ", source=" + getSource()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(int rewardId) {
      arguments.put("rewardId", rewardId);
    }

    /**
     * Copies the map, so setters called later on this Builder leave original unchanged.
     */
    public Builder(@NotNull RewardFragmentArgs original) {
      arguments.putAll(original.arguments);
    }

    @NotNull
    public RewardFragmentArgs build() {
      RewardFragmentArgs result = new RewardFragmentArgs(arguments);
      return result;
    }

    @NotNull
    public Builder setRewardId(int rewardId) {
      arguments.put("rewardId", rewardId);
      return this;
    }

    @NotNull
    public Builder setSource(@Nullable String source) {
      // null is accepted and stored under the key.
      arguments.put("source", source);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getRewardId() {
      return (int) arguments.get("rewardId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getSource() {
      return (String) arguments.get("source");
    }
  }
}
