/*
 * Carries one required, non-null Contest to a destination, stored in a Bundle under the key
 * "contest". fromBundle reads it back and throws when the key is missing, the value is null, or
 * Contest is neither Parcelable nor Serializable; toBundle writes it as a Parcelable if possible,
 * else as a Serializable. The Builder creates new arguments or copies existing ones and rejects
 * null as well, and equals and hashCode depend only on the contest.
 */
package com.quavaren.hubbard.ui.rewards;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.quavaren.hubbard.data.hll.Contest;

import java.io.Serializable;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public class ContestFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; here it only ever holds "contest".
   */
  private final HashMap arguments = new HashMap();

  private ContestFragmentArgs() {
  }

  private ContestFragmentArgs(@NotNull HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @NotNull
  @SuppressWarnings("unchecked")
  public static ContestFragmentArgs fromBundle(@NotNull Bundle bundle) {
    ContestFragmentArgs __result = new ContestFragmentArgs();
    // Points the bundle at the app's class loader so it can rebuild the Contest when it reads the
    // value.
    bundle.setClassLoader(ContestFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("contest")) {
      Contest contest;
      // Reads the value only if Contest can be stored in a Bundle; otherwise the type itself is
      // unusable as an argument.
      if (Parcelable.class.isAssignableFrom(Contest.class) || Serializable.class.isAssignableFrom(Contest.class)) {
        contest = (Contest) bundle.get("contest");
      } else {
        throw new UnsupportedOperationException(Contest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but holds null is rejected just like a missing key.
      if (contest == null) {
        throw new IllegalArgumentException("Argument \"contest\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("contest", contest);
    } else {
      throw new IllegalArgumentException("Required argument \"contest\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NotNull
  public Contest getContest() {
    // Never null for instances made by fromBundle or by a Builder, because both require the
    // contest.
    return (Contest) arguments.get("contest");
  }

  @SuppressWarnings("unchecked")
  @NotNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("contest")) {
      Contest contest = (Contest) arguments.get("contest");
      // Parcelable is tried first and Serializable only as a fallback, matching the two types
      // fromBundle accepts.
      if (Parcelable.class.isAssignableFrom(Contest.class) || contest == null) {
        __result.putParcelable("contest", (Parcelable) Parcelable.class.cast(contest));
      } else if (Serializable.class.isAssignableFrom(Contest.class)) {
        __result.putSerializable("contest", (Serializable) Serializable.class.cast(contest));
      } else {
        throw new UnsupportedOperationException(Contest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    ContestFragmentArgs that = (ContestFragmentArgs) object;
    // Equal only if both hold the key, or both lack it, and the contests are equal by
    // Contest.equals.
    if (arguments.containsKey("contest") != that.arguments.containsKey("contest")) {
      return false;
    }
    if (getContest() != null ? !getContest().equals(that.getContest()) : that.getContest() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Builds on the contest's own hash, so equal arguments get equal hashes.
    result = 31 * result + (getContest() != null ? getContest().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ContestFragmentArgs{"
        + "contest=" + getContest()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NotNull Contest contest) {
      if (contest == null) {
        throw new IllegalArgumentException("Argument \"contest\" is marked as non-null but was passed a null value.");
      }
      arguments.put("contest", contest);
    }

    /**
     * Copies the entries of existing arguments so single values can be changed without touching
     * the original.
     */
    public Builder(@NotNull ContestFragmentArgs original) {
      arguments.putAll(original.arguments);
    }

    @NotNull
    public ContestFragmentArgs build() {
      // The constructor copies the map, so later setter calls on this Builder leave built
      // arguments unchanged.
      ContestFragmentArgs result = new ContestFragmentArgs(arguments);
      return result;
    }

    @NotNull
    public Builder setContest(@NotNull Contest contest) {
      if (contest == null) {
        throw new IllegalArgumentException("Argument \"contest\" is marked as non-null but was passed a null value.");
      }
      arguments.put("contest", contest);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NotNull
    public Contest getContest() {
      return (Contest) arguments.get("contest");
    }
  }
}
