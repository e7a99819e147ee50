/*
 * Carries the image viewer's two arguments, a non-null artistId string and an int page, in a map
 * keyed by their bundle key names. fromBundle requires both keys and rejects a null artistId,
 * toBundle writes back whichever keys are present, and Builder assembles instances from values.
 * equals, hashCode and toString all read the values through the getters.
 */
package com.quavaren.hubbard.ui.artist;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public class ImageViewerActivityArgs implements NavArgs {
  /**
   * Raw map holding the String under "artistId" and a boxed Integer under "page"; the getters cast
   * on read.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Both constructors are private, so instances come only from fromBundle or Builder.build.
   */
  private ImageViewerActivityArgs() {
  }

  private ImageViewerActivityArgs(@NotNull HashMap argumentsMap) {
    // Copies the entries into this object's own map, so later changes to the passed map do not
    // reach it.
    arguments.putAll(argumentsMap);
  }

  @NotNull
  @SuppressWarnings("unchecked")
  public static ImageViewerActivityArgs fromBundle(@NotNull Bundle bundle) {
    ImageViewerActivityArgs __result = new ImageViewerActivityArgs();
    bundle.setClassLoader(ImageViewerActivityArgs.class.getClassLoader());
    if (bundle.containsKey("artistId")) {
      String artistId;
      // A key that is present but holds null is rejected the same way as a missing key.
      artistId = bundle.getString("artistId");
      if (artistId == null) {
        throw new IllegalArgumentException("Argument \"artistId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("artistId", artistId);
    } else {
      throw new IllegalArgumentException("Required argument \"artistId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("page")) {
      int page;
      // Per Bundle.getInt, a value of another type under this key reads as 0.
      page = bundle.getInt("page");
      __result.arguments.put("page", page);
    } else {
      throw new IllegalArgumentException("Required argument \"page\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NotNull
  public String getArtistId() {
    return (String) arguments.get("artistId");
  }

  @SuppressWarnings("unchecked")
  public int getPage() {
    return (int) arguments.get("page");
  }

  @SuppressWarnings("unchecked")
  @NotNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Only keys that are present are written, so fromBundle followed by toBundle gives back both
    // keys with their values.
    if (arguments.containsKey("artistId")) {
      String artistId = (String) arguments.get("artistId");
      __result.putString("artistId", artistId);
    }
    if (arguments.containsKey("page")) {
      int page = (int) arguments.get("page");
      __result.putInt("page", page);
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
    ImageViewerActivityArgs that = (ImageViewerActivityArgs) object;
    if (arguments.containsKey("artistId") != that.arguments.containsKey("artistId")) {
      return false;
    }
    if (getArtistId() != null ? !getArtistId().equals(that.getArtistId()) : that.getArtistId() != null) {
      return false;
    }
    if (arguments.containsKey("page") != that.arguments.containsKey("page")) {
      return false;
    }
    if (getPage() != that.getPage()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: with artistId hash h and page 3, result goes 1, then 31 + h, then 31 * (31 + h) + 3
    // = 964 + 31h.
    result = 31 * result + (getArtistId() != null ? getArtistId().hashCode() : 0);
    result = 31 * result + getPage();
    return result;
  }

  @Override
  public String toString() {
    return "ImageViewerActivityArgs{"
        + "artistId=" + getArtistId()
        + ", page=" + getPage()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Both values are required up front; the setters below replace one at a time.
     */
    public Builder(@NotNull String artistId, int page) {
      if (artistId == null) {
        throw new IllegalArgumentException("Argument \"artistId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("artistId", artistId);
      arguments.put("page", page);
    }

    public Builder(@NotNull ImageViewerActivityArgs original) {
      arguments.putAll(original.arguments);
    }

    @NotNull
    public ImageViewerActivityArgs build() {
      // The new instance copies the map, so changing the builder afterwards leaves instances
      // already built unchanged.
      ImageViewerActivityArgs result = new ImageViewerActivityArgs(arguments);
      return result;
    }

    @NotNull
    public Builder setArtistId(@NotNull String artistId) {
      if (artistId == null) {
        throw new IllegalArgumentException("Argument \"artistId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("artistId", artistId);
      return this;
    }

    @NotNull
    public Builder setPage(int page) {
      arguments.put("page", page);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NotNull
    public String getArtistId() {
      return (String) arguments.get("artistId");
    }

    @SuppressWarnings("unchecked")
    public int getPage() {
      return (int) arguments.get("page");
    }
  }
}
