/*
 * Carries the single required int argument pollId for the live poll screen, stored in a HashMap
 * under the key "pollId". fromBundle and Builder are the only ways to get an instance, and
 * toBundle turns it back into a Bundle, so fromBundle(args.toBundle()) yields an equal object.
 */
package com.quavaren.hubbard.ui.feedback;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public class LivePollFragmentArgs implements NavArgs {
  /**
   * Holds boxed values. Every instance reached through fromBundle or Builder has "pollId" present,
   * which the unchecked int casts in the getters rely on.
   */
  private final HashMap arguments = new HashMap();

  private LivePollFragmentArgs() {
  }

  private LivePollFragmentArgs(@NotNull HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @NotNull
  @SuppressWarnings("unchecked")
  public static LivePollFragmentArgs fromBundle(@NotNull Bundle bundle) {
    LivePollFragmentArgs __result = new LivePollFragmentArgs();
    bundle.setClassLoader(LivePollFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("pollId")) {
      int pollId;
      pollId = bundle.getInt("pollId");
      __result.arguments.put("pollId", pollId);
    } else {
      // A missing key throws here instead of falling back to a value, so callers must always put
      // "pollId" into the Bundle.
      throw new IllegalArgumentException("Required argument \"pollId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getPollId() {
    return (int) arguments.get("pollId");
  }

  @SuppressWarnings("unchecked")
  @NotNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("pollId")) {
      int pollId = (int) arguments.get("pollId");
      __result.putInt("pollId", pollId);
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
    LivePollFragmentArgs that = (LivePollFragmentArgs) object;
    if (arguments.containsKey("pollId") != that.arguments.containsKey("pollId")) {
      return false;
    }
    if (getPollId() != that.getPollId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For pollId 7 the hash is 31*1 + 7 = 38. Equal objects share pollId, so their hashes agree
    // with equals.
    result = 31 * result + getPollId();
    return result;
  }

  @Override
  public String toString() {
    return "LivePollFragmentArgs{"
        + "pollId=" + getPollId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Both Builder constructors start with pollId set, either from the int or copied from an
     * existing instance, so build() never yields an object without it.
     */
    public Builder(int pollId) {
      arguments.put("pollId", pollId);
    }

    public Builder(@NotNull LivePollFragmentArgs original) {
      arguments.putAll(original.arguments);
    }

    @NotNull
    public LivePollFragmentArgs build() {
      // The constructor copies the builder's map with putAll, so later setPollId calls on this
      // builder leave already built objects unchanged.
      LivePollFragmentArgs result = new LivePollFragmentArgs(arguments);
      return result;
    }

    @NotNull
    public Builder setPollId(int pollId) {
      arguments.put("pollId", pollId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getPollId() {
      return (int) arguments.get("pollId");
    }
  }
}
