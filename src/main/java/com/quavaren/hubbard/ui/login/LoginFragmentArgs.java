/*
 * Holds the login destination's two arguments, dmr and rewardId, in a map and converts them to and
 * from a Bundle. fromBundle always stores both keys, filling a missing dmr with null and a missing
 * rewardId with 0, and toBundle writes the same defaults for keys absent from the map. Builder
 * fills a map of its own, and build copies it into a new instance.
 */
package com.quavaren.hubbard.ui.login;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.quavaren.hubbard.data.hll.DmrArgs;

import java.io.Serializable;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LoginFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; rewardId is stored boxed, so getRewardId needs the key present to
   * avoid unboxing null.
   */
  private final HashMap arguments = new HashMap();

  private LoginFragmentArgs() {
  }

  private LoginFragmentArgs(@NotNull HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @NotNull
  @SuppressWarnings("unchecked")
  public static LoginFragmentArgs fromBundle(@NotNull Bundle bundle) {
    LoginFragmentArgs __result = new LoginFragmentArgs();
    // Lets the bundle find the DmrArgs class when it unparcels the value.
    bundle.setClassLoader(LoginFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("dmr")) {
      DmrArgs dmr;
      // The test is on the class, not the value, so for a given DmrArgs it gives the same answer
      // on every call.
      if (Parcelable.class.isAssignableFrom(DmrArgs.class) || Serializable.class.isAssignableFrom(DmrArgs.class)) {
        dmr = (DmrArgs) bundle.get("dmr");
      } else {
        throw new UnsupportedOperationException(DmrArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("dmr", dmr);
    } else {
      __result.arguments.put("dmr", null);
    }
    if (bundle.containsKey("rewardId")) {
      int rewardId;
      rewardId = bundle.getInt("rewardId");
      __result.arguments.put("rewardId", rewardId);
    } else {
      // 0 is what LoginFragment reads as no reward.
      __result.arguments.put("rewardId", 0);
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
    return (int) arguments.get("rewardId");
  }

  @SuppressWarnings("unchecked")
  @NotNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("dmr")) {
      DmrArgs dmr = (DmrArgs) arguments.get("dmr");
      // A null dmr takes this branch, so the bundle still holds the key, mapped to null.
      if (Parcelable.class.isAssignableFrom(DmrArgs.class) || dmr == null) {
        __result.putParcelable("dmr", (Parcelable) Parcelable.class.cast(dmr));
      } else if (Serializable.class.isAssignableFrom(DmrArgs.class)) {
        __result.putSerializable("dmr", (Serializable) Serializable.class.cast(dmr));
      } else {
        throw new UnsupportedOperationException(DmrArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("dmr", null);
    }
    if (arguments.containsKey("rewardId")) {
      int rewardId = (int) arguments.get("rewardId");
      __result.putInt("rewardId", rewardId);
    } else {
      __result.putInt("rewardId", 0);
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
    LoginFragmentArgs that = (LoginFragmentArgs) object;
    // Key presence is compared as well as values, so an instance whose map lacks dmr differs from
    // one holding an explicit null.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With dmr null and rewardId 5: 31*1+0 = 31, then 31*31+5 = 966.
    result = 31 * result + (getDmr() != null ? getDmr().hashCode() : 0);
    result = 31 * result + getRewardId();
    return result;
  }

  @Override
  public String toString() {
    return "LoginFragmentArgs{"
        + "dmr=" + getDmr()
        + ", rewardId=" + getRewardId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    /**
     * Copies the original's entries, so later setters leave the original unchanged.
     */
    public Builder(@NotNull LoginFragmentArgs original) {
      arguments.putAll(original.arguments);
    }

    @NotNull
    public LoginFragmentArgs build() {
      // The constructor copies the map, so Builder changes made after build do not reach the
      // result.
      LoginFragmentArgs result = new LoginFragmentArgs(arguments);
      return result;
    }

    @NotNull
    public Builder setDmr(@Nullable DmrArgs dmr) {
      arguments.put("dmr", dmr);
      return this;
    }

    @NotNull
    public Builder setRewardId(int rewardId) {
      arguments.put("rewardId", rewardId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public DmrArgs getDmr() {
      return (DmrArgs) arguments.get("dmr");
    }

    @SuppressWarnings("unchecked")
    public int getRewardId() {
      return (int) arguments.get("rewardId");
    }
  }
}
