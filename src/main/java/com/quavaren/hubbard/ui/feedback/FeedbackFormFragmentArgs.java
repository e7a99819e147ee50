/*
 * Carries the feedback form's one required argument, a non-null FeedbackItem stored under the key
 * "item". fromBundle reads it back and toBundle writes it, each choosing between Parcelable and
 * Serializable by checking the FeedbackItem class, so the class must implement one of the two or
 * both calls throw. Builder assembles instances, and equals and hashCode depend only on the item.
 */
package com.quavaren.hubbard.ui.feedback;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.quavaren.hubbard.data.api.FeedbackItem;

import java.io.Serializable;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public class FeedbackFormFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private FeedbackFormFragmentArgs() {
  }

  private FeedbackFormFragmentArgs(@NotNull HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @NotNull
  @SuppressWarnings("unchecked")
  public static FeedbackFormFragmentArgs fromBundle(@NotNull Bundle bundle) {
    FeedbackFormFragmentArgs __result = new FeedbackFormFragmentArgs();
    // Makes the bundle use this app's class loader when it unparcels the stored item.
    bundle.setClassLoader(FeedbackFormFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("item")) {
      FeedbackItem item;
      // The test is on the class, not the value, so if FeedbackItem implements neither interface
      // every call throws even when the key is present.
      if (Parcelable.class.isAssignableFrom(FeedbackItem.class) || Serializable.class.isAssignableFrom(FeedbackItem.class)) {
        item = (FeedbackItem) bundle.get("item");
      } else {
        throw new UnsupportedOperationException(FeedbackItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but holds null is rejected like a missing one.
      if (item == null) {
        throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("item", item);
    } else {
      throw new IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NotNull
  public FeedbackItem getItem() {
    return (FeedbackItem) arguments.get("item");
  }

  @SuppressWarnings("unchecked")
  @NotNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("item")) {
      FeedbackItem item = (FeedbackItem) arguments.get("item");
      // Parcelable is tried first, so a class implementing both is written as Parcelable; a null
      // item also takes this branch, since casting null succeeds for any type.
      if (Parcelable.class.isAssignableFrom(FeedbackItem.class) || item == null) {
        __result.putParcelable("item", (Parcelable) Parcelable.class.cast(item));
      } else if (Serializable.class.isAssignableFrom(FeedbackItem.class)) {
        __result.putSerializable("item", (Serializable) Serializable.class.cast(item));
      } else {
        throw new UnsupportedOperationException(FeedbackItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    FeedbackFormFragmentArgs that = (FeedbackFormFragmentArgs) object;
    // Two instances that both lack the key compare equal, because both items then read as null.
    if (arguments.containsKey("item") != that.arguments.containsKey("item")) {
      return false;
    }
    if (getItem() != null ? !getItem().equals(that.getItem()) : that.getItem() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The hash is 31 plus the item's hash, or just 31 when there is no item.
    result = 31 * result + (getItem() != null ? getItem().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FeedbackFormFragmentArgs{"
        + "item=" + getItem()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NotNull FeedbackItem item) {
      if (item == null) {
        throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
      }
      arguments.put("item", item);
    }

    /**
     * Copies the original's entries, so setItem on this builder does not alter the original.
     */
    public Builder(@NotNull FeedbackFormFragmentArgs original) {
      arguments.putAll(original.arguments);
    }

    @NotNull
    public FeedbackFormFragmentArgs build() {
      // The instance gets its own copy of the map, so a later setItem leaves it unchanged.
      FeedbackFormFragmentArgs result = new FeedbackFormFragmentArgs(arguments);
      return result;
    }

    @NotNull
    public Builder setItem(@NotNull FeedbackItem item) {
      if (item == null) {
        throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
      }
      arguments.put("item", item);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NotNull
    public FeedbackItem getItem() {
      return (FeedbackItem) arguments.get("item");
    }
  }
}
