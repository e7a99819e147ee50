/*
 * Carries the video screen's one required argument, a non-null video id, stored in a map under the
 * key "videoId". fromBundle reads and checks the id from a Bundle, and toBundle writes it back
 * under the same key. Builder creates instances or copies them, and equality, hash and text depend
 * only on the id.
 */
package com.quavaren.hubbard.video;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public class VideoActivityArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private VideoActivityArgs() {
  }

  private VideoActivityArgs(@NotNull HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @NotNull
  @SuppressWarnings("unchecked")
  public static VideoActivityArgs fromBundle(@NotNull Bundle bundle) {
    VideoActivityArgs __result = new VideoActivityArgs();
    bundle.setClassLoader(VideoActivityArgs.class.getClassLoader());
    // A missing key and a key mapped to null both throw IllegalArgumentException, so an instance
    // from fromBundle holds a non-null id.
    if (bundle.containsKey("videoId")) {
      String videoId;
      videoId = bundle.getString("videoId");
      if (videoId == null) {
        throw new IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("videoId", videoId);
    } else {
      throw new IllegalArgumentException("Required argument \"videoId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NotNull
  public String getVideoId() {
    return (String) arguments.get("videoId");
  }

  @SuppressWarnings("unchecked")
  @NotNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // For example, an instance holding "abc" gives a bundle with videoId "abc", which fromBundle
    // reads back into an equal instance.
    if (arguments.containsKey("videoId")) {
      String videoId = (String) arguments.get("videoId");
      __result.putString("videoId", videoId);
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
    VideoActivityArgs that = (VideoActivityArgs) object;
    // Instances differ when only one of them holds the key; otherwise their ids are compared with
    // equals, and a null matches only a null.
    if (arguments.containsKey("videoId") != that.arguments.containsKey("videoId")) {
      return false;
    }
    if (getVideoId() != null ? !getVideoId().equals(that.getVideoId()) : that.getVideoId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the id's hash into a start value of 1 with factor 31, using 0 for a null id, so equal
    // instances hash alike.
    result = 31 * result + (getVideoId() != null ? getVideoId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "VideoActivityArgs{"
        + "videoId=" + getVideoId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NotNull String videoId) {
      if (videoId == null) {
        throw new IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("videoId", videoId);
    }

    /**
     * Copies into the builder's own map, so later setVideoId calls leave the original unchanged.
     */
    public Builder(@NotNull VideoActivityArgs original) {
      arguments.putAll(original.arguments);
    }

    @NotNull
    public VideoActivityArgs build() {
      VideoActivityArgs result = new VideoActivityArgs(arguments);
      return result;
    }

    @NotNull
    public Builder setVideoId(@NotNull String videoId) {
      if (videoId == null) {
        throw new IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("videoId", videoId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NotNull
    public String getVideoId() {
      return (String) arguments.get("videoId");
    }
  }
}
