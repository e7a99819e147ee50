/*
 * Carries the poll result screen's two arguments, poll id and archived flag, between a Bundle and
 * typed getters. fromBundle reads both keys and throws if either is absent. toBundle writes back
 * the keys it holds. Builder assembles a new set from plain values or from an existing set. Values
 * sit in an untyped map keyed by argument name, so each getter casts and unboxes on read.
 */
package com.quavaren.hubbard.ui.feedback;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public class PollResultFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names "pollId" and "isArchived"; values are boxed Integer and Boolean.
   */
  private final HashMap arguments = new HashMap();

  private PollResultFragmentArgs() {
  }

  private PollResultFragmentArgs(@NotNull HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @NotNull
  @SuppressWarnings("unchecked")
  public static PollResultFragmentArgs fromBundle(@NotNull Bundle bundle) {
    PollResultFragmentArgs __result = new PollResultFragmentArgs();
    bundle.setClassLoader(PollResultFragmentArgs.class.getClassLoader());
    // Both arguments are required with no default, so a bundle missing either one throws
    // IllegalArgumentException instead of yielding partial args.
    if (bundle.containsKey("pollId")) {
      int pollId;
      pollId = bundle.getInt("pollId");
      __result.arguments.put("pollId", pollId);
    } else {
      throw new IllegalArgumentException("Required argument \"pollId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isArchived")) {
      boolean isArchived;
      isArchived = bundle.getBoolean("isArchived");
      __result.arguments.put("isArchived", isArchived);
    } else {
      throw new IllegalArgumentException("Required argument \"isArchived\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getPollId() {
    // Every way of building this object puts both keys, through fromBundle or Builder, so this
    // unboxing cast does not meet a null.
    return (int) arguments.get("pollId");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsArchived() {
    return (boolean) arguments.get("isArchived");
  }

  @SuppressWarnings("unchecked")
  @NotNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The containsKey checks write only keys that are present; in practice both always are, so the
    // bundle round-trips through fromBundle.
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

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PollResultFragmentArgs that = (PollResultFragmentArgs) object;
    // Presence is compared before value. Since both keys are always present, the value comparisons
    // decide equality.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Worked value: pollId 7 and isArchived true give 31*1+7 = 38, then 31*38+1 = 1179.
    result = 31 * result + getPollId();
    result = 31 * result + (getIsArchived() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PollResultFragmentArgs{"
        + "pollId=" + getPollId()
        + ", isArchived=" + getIsArchived()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Both values are required here, so build never yields args missing a key.
     */
    public Builder(int pollId, boolean isArchived) {
      arguments.put("pollId", pollId);
      arguments.put("isArchived", isArchived);
    }

    public Builder(@NotNull PollResultFragmentArgs original) {
      // Copies the entries into the builder's own map, so setters called later leave original
      // unchanged.
      arguments.putAll(original.arguments);
    }

    @NotNull
    public PollResultFragmentArgs build() {
      // The private constructor copies the builder's map, so setters called after build do not
      // change the args already built.
      PollResultFragmentArgs result = new PollResultFragmentArgs(arguments);
      return result;
    }

    @NotNull
    public Builder setPollId(int pollId) {
      arguments.put("pollId", pollId);
      return this;
    }

    @NotNull
    public Builder setIsArchived(boolean isArchived) {
      arguments.put("isArchived", isArchived);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getPollId() {
      return (int) arguments.get("pollId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsArchived() {
      return (boolean) arguments.get("isArchived");
    }
  }
}
