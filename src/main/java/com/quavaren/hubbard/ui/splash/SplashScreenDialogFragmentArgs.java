/*
 * Carries the single splash argument, imageLink, between a Bundle and typed code. fromBundle reads
 * it and toBundle writes it back. The Builder makes new instances or copies existing ones. equals,
 * hashCode and toString depend only on that one value.
 */
package com.quavaren.hubbard.ui.splash;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.lang.IllegalArgumentException;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SplashScreenDialogFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private SplashScreenDialogFragmentArgs() {
  }

  private SplashScreenDialogFragmentArgs(@NotNull HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @NotNull
  @SuppressWarnings("unchecked")
  public static SplashScreenDialogFragmentArgs fromBundle(@NotNull Bundle bundle) {
    SplashScreenDialogFragmentArgs __result = new SplashScreenDialogFragmentArgs();
    bundle.setClassLoader(SplashScreenDialogFragmentArgs.class.getClassLoader());
    // The key must be present, but its value may be null: a Bundle holding imageLink as null
    // passes, and getImageLink then returns null.
    if (bundle.containsKey("imageLink")) {
      String imageLink;
      imageLink = bundle.getString("imageLink");
      __result.arguments.put("imageLink", imageLink);
    } else {
      // A Bundle without the key fails here, since the argument has no default value.
      throw new IllegalArgumentException("Required argument \"imageLink\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getImageLink() {
    return (String) arguments.get("imageLink");
  }

  @SuppressWarnings("unchecked")
  @NotNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes the key only if it is in the map. Instances from fromBundle or from Builder(String)
    // hold it even when its value is null.
    if (arguments.containsKey("imageLink")) {
      String imageLink = (String) arguments.get("imageLink");
      __result.putString("imageLink", imageLink);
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
    SplashScreenDialogFragmentArgs that = (SplashScreenDialogFragmentArgs) object;
    // Equal only when both hold the key or both lack it, and the links match by String.equals or
    // are both null.
    if (arguments.containsKey("imageLink") != that.arguments.containsKey("imageLink")) {
      return false;
    }
    if (getImageLink() != null ? !getImageLink().equals(that.getImageLink()) : that.getImageLink() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For a null link the hash is 31; otherwise it is 31 plus the string's hash.
    result = 31 * result + (getImageLink() != null ? getImageLink().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SplashScreenDialogFragmentArgs{"
        + "imageLink=" + getImageLink()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries into the builder's own map, so a changed link can be built
     * without altering the original.
     */
    public Builder(@NotNull SplashScreenDialogFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@Nullable String imageLink) {
      this.arguments.put("imageLink", imageLink);
    }

    @NotNull
    public SplashScreenDialogFragmentArgs build() {
      // The new instance copies the builder's map, so later setImageLink calls on the builder do
      // not change instances already built.
      SplashScreenDialogFragmentArgs result = new SplashScreenDialogFragmentArgs(arguments);
      return result;
    }

    @NotNull
    public Builder setImageLink(@Nullable String imageLink) {
      this.arguments.put("imageLink", imageLink);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getImageLink() {
      return (String) arguments.get("imageLink");
    }
  }
}
