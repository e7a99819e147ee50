/*
 * Carries an optional string argument named "type". fromBundle copies it out of a Bundle, toBundle
 * writes it back, and Builder assembles a new set or copies an existing one. The value lives in a
 * map under "type", and a bundle without that key is stored as null, so getType then returns null.
 */
package com.quavaren.hubbard.ui.feedback;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FeedbackFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private FeedbackFragmentArgs() {
  }

  private FeedbackFragmentArgs(@NotNull HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @NotNull
  @SuppressWarnings("unchecked")
  public static FeedbackFragmentArgs fromBundle(@NotNull Bundle bundle) {
    FeedbackFragmentArgs __result = new FeedbackFragmentArgs();
    bundle.setClassLoader(FeedbackFragmentArgs.class.getClassLoader());
    // An absent key is stored as null, so the map always contains "type" after fromBundle; an
    // empty bundle gives a null type, which toBundle writes back as a null string.
    if (bundle.containsKey("type")) {
      String type;
      type = bundle.getString("type");
      __result.arguments.put("type", type);
    } else {
      __result.arguments.put("type", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getType() {
    return (String) arguments.get("type");
  }

  @SuppressWarnings("unchecked")
  @NotNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("type")) {
      String type = (String) arguments.get("type");
      __result.putString("type", type);
    } else {
      __result.putString("type", null);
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
    FeedbackFragmentArgs that = (FeedbackFragmentArgs) object;
    // Key presence counts as well as the value. An instance from an empty Builder (no key) is not
    // equal to one from an empty bundle (key mapped to null), although both return null from
    // getType.
    if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
      return false;
    }
    if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: a null type gives 31 * 1 + 0 = 31.
    result = 31 * result + (getType() != null ? getType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FeedbackFragmentArgs{"
        + "type=" + getType()
        + "}";
  }

  /**
   * The builder copies the map in and build copies it out again, so later setType calls on the
   * builder do not change arguments already built.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(@NotNull FeedbackFragmentArgs original) {
      arguments.putAll(original.arguments);
    }

    @NotNull
    public FeedbackFragmentArgs build() {
      FeedbackFragmentArgs result = new FeedbackFragmentArgs(arguments);
      return result;
    }

    @NotNull
    public Builder setType(@Nullable String type) {
      arguments.put("type", type);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getType() {
      return (String) arguments.get("type");
    }
  }
}
