/*
 * Converts the one optional string argument "command" between a navigation Bundle and a typed
 * object. fromBundle reads the bundle into a private map, getCommand reads from that map, and
 * toBundle writes it back out. Builder fills its own map and hands it to the private constructor,
 * which copies it. equals checks both whether the key is present and what its value is, so how an
 * instance was made can affect equality.
 */
package com.quavaren.hubbard.ui.timeline;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TimelineFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; whether "command" is a key records that the argument was
   * given, separately from its value, which may be null.
   */
  private final HashMap arguments = new HashMap();

  private TimelineFragmentArgs() {
  }

  private TimelineFragmentArgs(@NotNull HashMap argumentsMap) {
    // Copies the entries, so later setCommand calls on the Builder do not change an instance
    // already built.
    arguments.putAll(argumentsMap);
  }

  @NotNull
  @SuppressWarnings("unchecked")
  public static TimelineFragmentArgs fromBundle(@NotNull Bundle bundle) {
    TimelineFragmentArgs __result = new TimelineFragmentArgs();
    bundle.setClassLoader(TimelineFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("command")) {
      String command;
      command = bundle.getString("command");
      __result.arguments.put("command", command);
    } else {
      // A missing key is stored as null rather than left out, so every instance from fromBundle
      // has the "command" key.
      __result.arguments.put("command", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getCommand() {
    return (String) arguments.get("command");
  }

  @SuppressWarnings("unchecked")
  @NotNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("command")) {
      String command = (String) arguments.get("command");
      __result.putString("command", command);
    } else {
      // Writes null when the key is absent, so the returned bundle always has a "command" entry,
      // even for a Builder that never called setCommand.
      __result.putString("command", null);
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
    TimelineFragmentArgs that = (TimelineFragmentArgs) object;
    // Key presence is compared first: an instance from a bare Builder (no key) is not equal to one
    // from an empty bundle (key mapped to null), although both return null from getCommand.
    if (arguments.containsKey("command") != that.arguments.containsKey("command")) {
      return false;
    }
    if (getCommand() != null ? !getCommand().equals(that.getCommand()) : that.getCommand() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only the value is hashed, so both cases above get hash 31 * 1 + 0 = 31; that is allowed,
    // because unequal objects may share a hash.
    result = 31 * result + (getCommand() != null ? getCommand().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TimelineFragmentArgs{"
        + "command=" + getCommand()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(@NotNull TimelineFragmentArgs original) {
      // Starts from the original's map, carrying over whether "command" was present as well as its
      // value.
      arguments.putAll(original.arguments);
    }

    @NotNull
    public TimelineFragmentArgs build() {
      TimelineFragmentArgs result = new TimelineFragmentArgs(arguments);
      return result;
    }

    @NotNull
    public Builder setCommand(@Nullable String command) {
      arguments.put("command", command);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getCommand() {
      return (String) arguments.get("command");
    }
  }
}
