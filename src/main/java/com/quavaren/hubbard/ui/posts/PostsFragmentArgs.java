/*
 * Carries the posts screen's two optional string arguments, title and categoryIds, between a
 * navigation Bundle and typed getters. fromBundle and toBundle convert in each direction. Builder
 * assembles or copies values in a raw HashMap keyed by argument name, and build hands a copy of
 * that map to a new instance. Equality looks at whether each key was recorded as well as at its
 * value.
 */
package com.quavaren.hubbard.ui.posts;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PostsFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names and values are String or null; the map is filled by a constructor
   * or by fromBundle and is not changed afterwards.
   */
  private final HashMap arguments = new HashMap();

  private PostsFragmentArgs() {
  }

  private PostsFragmentArgs(@NotNull HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @NotNull
  @SuppressWarnings("unchecked")
  public static PostsFragmentArgs fromBundle(@NotNull Bundle bundle) {
    PostsFragmentArgs __result = new PostsFragmentArgs();
    // Setting the class loader before any read lets the Bundle unparcel its contents with this
    // app's classes.
    bundle.setClassLoader(PostsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      __result.arguments.put("title", title);
    } else {
      // An absent key is still recorded, with null, so after fromBundle both keys are always
      // present in the map.
      __result.arguments.put("title", null);
    }
    if (bundle.containsKey("categoryIds")) {
      String categoryIds;
      categoryIds = bundle.getString("categoryIds");
      __result.arguments.put("categoryIds", categoryIds);
    } else {
      __result.arguments.put("categoryIds", null);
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
  public String getCategoryIds() {
    return (String) arguments.get("categoryIds");
  }

  @SuppressWarnings("unchecked")
  @NotNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    } else {
      // A key that was never set, as from an empty Builder, is still written as a null string, so
      // the Bundle always carries both keys.
      __result.putString("title", null);
    }
    if (arguments.containsKey("categoryIds")) {
      String categoryIds = (String) arguments.get("categoryIds");
      __result.putString("categoryIds", categoryIds);
    } else {
      __result.putString("categoryIds", null);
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
    PostsFragmentArgs that = (PostsFragmentArgs) object;
    // Key presence is compared before values, so an instance from an empty Builder is not equal to
    // fromBundle of an empty Bundle, even though both return null from each getter.
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (arguments.containsKey("categoryIds") != that.arguments.containsKey("categoryIds")) {
      return false;
    }
    if (getCategoryIds() != null ? !getCategoryIds().equals(that.getCategoryIds()) : that.getCategoryIds() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only values feed the hash, so instances that differ just in key presence share a hash; with
    // both values null it is 31 * (31 * 1 + 0) + 0 = 961.
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getCategoryIds() != null ? getCategoryIds().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PostsFragmentArgs{"
        + "title=" + getTitle()
        + ", categoryIds=" + getCategoryIds()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    /**
     * Copies the original's entries, so setters called on this builder leave the original
     * untouched.
     */
    public Builder(@NotNull PostsFragmentArgs original) {
      arguments.putAll(original.arguments);
    }

    @NotNull
    public PostsFragmentArgs build() {
      // The constructor copies the map, so setter calls made on this builder afterwards do not
      // alter the built instance.
      PostsFragmentArgs result = new PostsFragmentArgs(arguments);
      return result;
    }

    @NotNull
    public Builder setTitle(@Nullable String title) {
      arguments.put("title", title);
      return this;
    }

    @NotNull
    public Builder setCategoryIds(@Nullable String categoryIds) {
      arguments.put("categoryIds", categoryIds);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTitle() {
      // Returns null both when the title was set to null and when it was never set.
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getCategoryIds() {
      return (String) arguments.get("categoryIds");
    }
  }
}
