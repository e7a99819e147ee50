/*
 * Carries the register popup's two navigation arguments, a boolean rewards and a non-null message,
 * and converts them between a Bundle and typed getters. fromBundle reads both keys and throws if
 * either key is missing or if message is null. Builder takes both values up front or copies
 * another instance. toBundle writes back the keys it holds. Every method reads the values from one
 * untyped map keyed by argument name.
 */
package com.quavaren.hubbard.ui.popup;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public class RegisterPopupDialogFragmentArgs implements NavArgs {
  /**
   * Every instance that comes from fromBundle or Builder holds both keys, so the getters' casts
   * always find a value.
   */
  private final HashMap arguments = new HashMap();

  private RegisterPopupDialogFragmentArgs() {
  }

  private RegisterPopupDialogFragmentArgs(@NotNull HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @NotNull
  @SuppressWarnings("unchecked")
  public static RegisterPopupDialogFragmentArgs fromBundle(@NotNull Bundle bundle) {
    RegisterPopupDialogFragmentArgs __result = new RegisterPopupDialogFragmentArgs();
    bundle.setClassLoader(RegisterPopupDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("rewards")) {
      boolean rewards;
      // If "rewards" holds a value that is not a boolean, getBoolean returns false rather than
      // throwing.
      rewards = bundle.getBoolean("rewards");
      __result.arguments.put("rewards", rewards);
    } else {
      throw new IllegalArgumentException("Required argument \"rewards\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("message")) {
      String message;
      // A "message" that holds a non-String value reads back as null here, so it is rejected by
      // the same check as an explicit null.
      message = bundle.getString("message");
      if (message == null) {
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("message", message);
    } else {
      throw new IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getRewards() {
    return (boolean) arguments.get("rewards");
  }

  @SuppressWarnings("unchecked")
  @NotNull
  public String getMessage() {
    return (String) arguments.get("message");
  }

  @SuppressWarnings("unchecked")
  @NotNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // These checks always pass for instances from fromBundle or Builder, so fromBundle(toBundle())
    // gives back equal arguments.
    if (arguments.containsKey("rewards")) {
      boolean rewards = (boolean) arguments.get("rewards");
      __result.putBoolean("rewards", rewards);
    }
    if (arguments.containsKey("message")) {
      String message = (String) arguments.get("message");
      __result.putString("message", message);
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
    RegisterPopupDialogFragmentArgs that = (RegisterPopupDialogFragmentArgs) object;
    if (arguments.containsKey("rewards") != that.arguments.containsKey("rewards")) {
      return false;
    }
    if (getRewards() != that.getRewards()) {
      return false;
    }
    if (arguments.containsKey("message") != that.arguments.containsKey("message")) {
      return false;
    }
    // message is compared with equals, so two separate but equal strings still count as equal
    // arguments.
    if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With rewards=true and message "a", the result is 31*1+1 = 32, then 31*32+97 = 1089.
    result = 31 * result + (getRewards() ? 1 : 0);
    result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RegisterPopupDialogFragmentArgs{"
        + "rewards=" + getRewards()
        + ", message=" + getMessage()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * rewards is stored before message is checked, but a null message throws and the builder is
     * never returned.
     */
    public Builder(boolean rewards, @NotNull String message) {
      arguments.put("rewards", rewards);
      if (message == null) {
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
      }
      arguments.put("message", message);
    }

    public Builder(@NotNull RegisterPopupDialogFragmentArgs original) {
      // The entries are copied into the builder's own map, so later setter calls leave the
      // original unchanged.
      arguments.putAll(original.arguments);
    }

    @NotNull
    public RegisterPopupDialogFragmentArgs build() {
      // The private constructor copies the builder's map, so changing the builder after build()
      // does not change the built arguments.
      RegisterPopupDialogFragmentArgs result = new RegisterPopupDialogFragmentArgs(arguments);
      return result;
    }

    @NotNull
    public Builder setRewards(boolean rewards) {
      arguments.put("rewards", rewards);
      return this;
    }

    @NotNull
    public Builder setMessage(@NotNull String message) {
      if (message == null) {
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
      }
      arguments.put("message", message);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getRewards() {
      return (boolean) arguments.get("rewards");
    }

    @SuppressWarnings("unchecked")
    @NotNull
    public String getMessage() {
      return (String) arguments.get("message");
    }
  }
}
