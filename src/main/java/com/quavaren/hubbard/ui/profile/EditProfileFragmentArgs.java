/*
 * Carries the edit-profile screen's single int argument, rewardId, between a navigation Bundle and
 * a typed getter, with Builder to assemble or copy values in a raw HashMap. A missing rewardId
 * reads as 0 from a Bundle and is written as 0 to one.
 */
package com.quavaren.hubbard.ui.profile;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public class EditProfileFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private EditProfileFragmentArgs() {
  }

  private EditProfileFragmentArgs(@NotNull HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @NotNull
  @SuppressWarnings("unchecked")
  public static EditProfileFragmentArgs fromBundle(@NotNull Bundle bundle) {
    EditProfileFragmentArgs __result = new EditProfileFragmentArgs();
    bundle.setClassLoader(EditProfileFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("rewardId")) {
      int rewardId;
      rewardId = bundle.getInt("rewardId");
      __result.arguments.put("rewardId", rewardId);
    } else {
      // Without this default the map would lack the key, and getRewardId would fail when it
      // unboxes null.
      __result.arguments.put("rewardId", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getRewardId() {
    // The cast unboxes an Integer, so this throws NullPointerException when the key is absent, as
    // for an instance from a Builder whose setRewardId was never called; equals, hashCode and
    // toString call it too.
    return (int) arguments.get("rewardId");
  }

  @SuppressWarnings("unchecked")
  @NotNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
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
    EditProfileFragmentArgs that = (EditProfileFragmentArgs) object;
    // Presence is compared first, so getRewardId is reached only when both sides agree on whether
    // the key exists.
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
    // With rewardId 5 the hash is 31 * 1 + 5 = 36.
    result = 31 * result + getRewardId();
    return result;
  }

  @Override
  public String toString() {
    return "EditProfileFragmentArgs{"
        + "rewardId=" + getRewardId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(@NotNull EditProfileFragmentArgs original) {
      arguments.putAll(original.arguments);
    }

    @NotNull
    public EditProfileFragmentArgs build() {
      EditProfileFragmentArgs result = new EditProfileFragmentArgs(arguments);
      return result;
    }

    @NotNull
    public Builder setRewardId(int rewardId) {
      // Boxed to Integer for the raw map.
      arguments.put("rewardId", rewardId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getRewardId() {
      return (int) arguments.get("rewardId");
    }
  }
}
