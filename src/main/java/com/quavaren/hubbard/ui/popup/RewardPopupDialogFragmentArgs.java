/*
 * Carries the single required reward argument for the reward popup between a navigation Bundle and
 * typed code. fromBundle reads and checks a Bundle, toBundle writes the argument back into a new
 * one, and the Builder creates or copies an argument set before build() turns it into a new
 * instance. Every path that creates an instance either stores a non-null reward under the key
 * "reward" or throws, so getReward finds a value on any instance it is called on.
 */
package com.quavaren.hubbard.ui.popup;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.quavaren.hubbard.data.hll.RewardPopupData;

import java.io.Serializable;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public class RewardPopupDialogFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. Only "reward" is ever stored here, and the private map
   * constructor copies a Builder's entries, so later Builder changes do not reach an instance
   * already built.
   */
  private final HashMap arguments = new HashMap();

  private RewardPopupDialogFragmentArgs() {
  }

  private RewardPopupDialogFragmentArgs(@NotNull HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @NotNull
  @SuppressWarnings("unchecked")
  public static RewardPopupDialogFragmentArgs fromBundle(@NotNull Bundle bundle) {
    RewardPopupDialogFragmentArgs __result = new RewardPopupDialogFragmentArgs();
    // Setting the class loader lets the Bundle unmarshal the app's RewardPopupData type when it is
    // read below.
    bundle.setClassLoader(RewardPopupDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("reward")) {
      RewardPopupData reward;
      // This type check runs at run time. A RewardPopupData that is neither Parcelable nor
      // Serializable makes reading throw even when the key is present.
      if (Parcelable.class.isAssignableFrom(RewardPopupData.class) || Serializable.class.isAssignableFrom(RewardPopupData.class)) {
        reward = (RewardPopupData) bundle.get("reward");
      } else {
        throw new UnsupportedOperationException(RewardPopupData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but holds null is rejected just like a missing key, which keeps
      // getReward non-null.
      if (reward == null) {
        throw new IllegalArgumentException("Argument \"reward\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("reward", reward);
    } else {
      throw new IllegalArgumentException("Required argument \"reward\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NotNull
  public RewardPopupData getReward() {
    return (RewardPopupData) arguments.get("reward");
  }

  @SuppressWarnings("unchecked")
  @NotNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Parcelable is tried before Serializable, so a type that implements both is written with
    // putParcelable.
    if (arguments.containsKey("reward")) {
      RewardPopupData reward = (RewardPopupData) arguments.get("reward");
      if (Parcelable.class.isAssignableFrom(RewardPopupData.class) || reward == null) {
        __result.putParcelable("reward", (Parcelable) Parcelable.class.cast(reward));
      } else if (Serializable.class.isAssignableFrom(RewardPopupData.class)) {
        __result.putSerializable("reward", (Serializable) Serializable.class.cast(reward));
      } else {
        throw new UnsupportedOperationException(RewardPopupData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    RewardPopupDialogFragmentArgs that = (RewardPopupDialogFragmentArgs) object;
    // Equality checks that the key is present on both sides and then compares the rewards with
    // equals. Two instances holding distinct but equal RewardPopupData objects are therefore
    // equal.
    if (arguments.containsKey("reward") != that.arguments.containsKey("reward")) {
      return false;
    }
    if (getReward() != null ? !getReward().equals(that.getReward()) : that.getReward() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: a reward whose hashCode is 5 gives 31 * 1 + 5 = 36. The result depends only on the
    // reward, matching equals.
    result = 31 * result + (getReward() != null ? getReward().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RewardPopupDialogFragmentArgs{"
        + "reward=" + getReward()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NotNull RewardPopupData reward) {
      if (reward == null) {
        throw new IllegalArgumentException("Argument \"reward\" is marked as non-null but was passed a null value.");
      }
      arguments.put("reward", reward);
    }

    /**
     * Copies the entries of an existing instance, so one can change the reward and build a new
     * instance without touching the original.
     */
    public Builder(@NotNull RewardPopupDialogFragmentArgs original) {
      arguments.putAll(original.arguments);
    }

    @NotNull
    public RewardPopupDialogFragmentArgs build() {
      RewardPopupDialogFragmentArgs result = new RewardPopupDialogFragmentArgs(arguments);
      return result;
    }

    @NotNull
    public Builder setReward(@NotNull RewardPopupData reward) {
      if (reward == null) {
        throw new IllegalArgumentException("Argument \"reward\" is marked as non-null but was passed a null value.");
      }
      arguments.put("reward", reward);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NotNull
    public RewardPopupData getReward() {
      return (RewardPopupData) arguments.get("reward");
    }
  }
}
