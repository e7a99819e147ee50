/*
 * Converts two optional string arguments, "title" and "sourceIds", between a navigation Bundle and
 * a typed object. fromBundle reads each key into a private map, the getters read from that map,
 * and toBundle writes both keys back out. Builder fills its own map and hands it to the private
 * constructor, which copies it. equals checks each key's presence and then its value, in a fixed
 * order.
 */
package com.quavaren.hubbard.ui.videos;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class VideosFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; a key's presence records that the argument was given, apart
   * from its value, which may be null.
   */
  private final HashMap arguments = new HashMap();

  private VideosFragmentArgs() {
  }

  private VideosFragmentArgs(@NotNull HashMap argumentsMap) {
    // Copies the entries, so later setter calls on the Builder do not change an instance already
    // built.
    arguments.putAll(argumentsMap);
  }

  @NotNull
  @SuppressWarnings("unchecked")
  public static VideosFragmentArgs fromBundle(@NotNull Bundle bundle) {
    VideosFragmentArgs __result = new VideosFragmentArgs();
    bundle.setClassLoader(VideosFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      __result.arguments.put("title", title);
    } else {
      // Stores null for a missing "title" so the key is still present; "sourceIds" is handled the
      // same way below.
      __result.arguments.put("title", null);
    }
    if (bundle.containsKey("sourceIds")) {
      String sourceIds;
      // The value is read as a single String; any splitting into separate ids is left to the
      // caller.
      sourceIds = bundle.getString("sourceIds");
      __result.arguments.put("sourceIds", sourceIds);
    } else {
      __result.arguments.put("sourceIds", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getSourceIds() {
    return (String) arguments.get("sourceIds");
  }

  @SuppressWarnings("unchecked")
  @NotNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    } else {
      // Writes null for an absent key, so the returned bundle always has both entries even when
      // the Builder set neither.
      __result.putString("title", null);
    }
    if (arguments.containsKey("sourceIds")) {
      String sourceIds = (String) arguments.get("sourceIds");
      __result.putString("sourceIds", sourceIds);
    } else {
      __result.putString("sourceIds", null);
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
    VideosFragmentArgs that = (VideosFragmentArgs) object;
    // Key presence is checked before the value: a Builder that never called setTitle makes an
    // instance that differs from one read from a bundle without "title", although getTitle returns
    // null for both.
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    // Reached only once the titles match, so "sourceIds" decides the result last.
    if (arguments.containsKey("sourceIds") != that.arguments.containsKey("sourceIds")) {
      return false;
    }
    if (getSourceIds() != null ? !getSourceIds().equals(that.getSourceIds()) : that.getSourceIds() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Hashes only the values, in order; with both null the result is 31 * (31 * 1 + 0) + 0 = 961,
    // shared by the unequal cases above, which is allowed.
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getSourceIds() != null ? getSourceIds().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "VideosFragmentArgs{"
        + "title=" + getTitle()
        + ", sourceIds=" + getSourceIds()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(@NotNull VideosFragmentArgs original) {
      // Starts from the original's map, carrying over both the values and which keys were present.
      arguments.putAll(original.arguments);
    }

    @NotNull
    public VideosFragmentArgs build() {
      VideosFragmentArgs result = new VideosFragmentArgs(arguments);
      return result;
    }

    @NotNull
    public Builder setTitle(@Nullable String title) {
      // Replaces any earlier value, including an explicit null, and marks the key as present.
      arguments.put("title", title);
      return this;
    }

    @NotNull
    public Builder setSourceIds(@Nullable String sourceIds) {
      arguments.put("sourceIds", sourceIds);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getSourceIds() {
      return (String) arguments.get("sourceIds");
    }
  }
}
