/*
 * Carries the required integer postId for the post screen between a navigation Bundle and typed
 * code. fromBundle and toBundle convert in each direction, and a Builder creates or alters an
 * argument set. Every way of building an instance stores postId or throws, so the unboxing in
 * getPostId always finds a value.
 */
package com.quavaren.hubbard.ui.posts;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public class PostFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private PostFragmentArgs() {
  }

  private PostFragmentArgs(@NotNull HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @NotNull
  @SuppressWarnings("unchecked")
  public static PostFragmentArgs fromBundle(@NotNull Bundle bundle) {
    PostFragmentArgs __result = new PostFragmentArgs();
    bundle.setClassLoader(PostFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("postId")) {
      int postId;
      // getInt is reached only after containsKey succeeds, so the 0 that getInt returns for an
      // absent key never stands in for a missing argument.
      postId = bundle.getInt("postId");
      __result.arguments.put("postId", postId);
    } else {
      throw new IllegalArgumentException("Required argument \"postId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getPostId() {
    return (int) arguments.get("postId");
  }

  @SuppressWarnings("unchecked")
  @NotNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("postId")) {
      int postId = (int) arguments.get("postId");
      __result.putInt("postId", postId);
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
    PostFragmentArgs that = (PostFragmentArgs) object;
    if (arguments.containsKey("postId") != that.arguments.containsKey("postId")) {
      return false;
    }
    // Both sides hold postId once the key check passes, so comparing the two ints is enough.
    if (getPostId() != that.getPostId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: postId 7 gives 31 * 1 + 7 = 38.
    result = 31 * result + getPostId();
    return result;
  }

  @Override
  public String toString() {
    return "PostFragmentArgs{"
        + "postId=" + getPostId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(int postId) {
      arguments.put("postId", postId);
    }

    public Builder(@NotNull PostFragmentArgs original) {
      arguments.putAll(original.arguments);
    }

    @NotNull
    public PostFragmentArgs build() {
      PostFragmentArgs result = new PostFragmentArgs(arguments);
      return result;
    }

    @NotNull
    public Builder setPostId(int postId) {
      // Replaces any earlier postId, so the last call before build() wins.
      arguments.put("postId", postId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getPostId() {
      return (int) arguments.get("postId");
    }
  }
}
