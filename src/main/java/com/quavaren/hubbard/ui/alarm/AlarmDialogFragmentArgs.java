/*
 * Carries the alarm dialog's optional Alarm between a Bundle and typed code through one map keyed
 * "alarm". fromBundle reads the entry into the map and toBundle writes it back, as a Parcelable
 * when Alarm is one and as a Serializable otherwise. Builder fills its own map, which build copies
 * into a new instance. getAlarm returns null when no alarm was given.
 */
package com.quavaren.hubbard.ui.alarm;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.quavaren.hubbard.data.Alarm;

import java.io.Serializable;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AlarmDialogFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private AlarmDialogFragmentArgs() {
  }

  private AlarmDialogFragmentArgs(@NotNull HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @NotNull
  @SuppressWarnings("unchecked")
  public static AlarmDialogFragmentArgs fromBundle(@NotNull Bundle bundle) {
    AlarmDialogFragmentArgs __result = new AlarmDialogFragmentArgs();
    // Setting the class loader lets the bundle find the app's Alarm class when it unparcels the
    // entry.
    bundle.setClassLoader(AlarmDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("alarm")) {
      Alarm alarm;
      // The check depends only on the Alarm class, so it passes for every bundle or throws for
      // every bundle that holds an alarm.
      if (Parcelable.class.isAssignableFrom(Alarm.class) || Serializable.class.isAssignableFrom(Alarm.class)) {
        alarm = (Alarm) bundle.get("alarm");
      } else {
        throw new UnsupportedOperationException(Alarm.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("alarm", alarm);
    } else {
      // A missing entry is stored as null, so getAlarm returns null and the key counts as present
      // in equals.
      __result.arguments.put("alarm", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public Alarm getAlarm() {
    return (Alarm) arguments.get("alarm");
  }

  @SuppressWarnings("unchecked")
  @NotNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("alarm")) {
      Alarm alarm = (Alarm) arguments.get("alarm");
      // A null alarm takes this branch, which stores null under "alarm".
      if (Parcelable.class.isAssignableFrom(Alarm.class) || alarm == null) {
        __result.putParcelable("alarm", (Parcelable) Parcelable.class.cast(alarm));
      } else if (Serializable.class.isAssignableFrom(Alarm.class)) {
        __result.putSerializable("alarm", (Serializable) Serializable.class.cast(alarm));
      } else {
        throw new UnsupportedOperationException(Alarm.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Reached only by instances from a Builder whose setAlarm was never called; the bundle still
      // gets an "alarm" key holding null.
      __result.putSerializable("alarm", null);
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
    AlarmDialogFragmentArgs that = (AlarmDialogFragmentArgs) object;
    // Instances are equal only if both hold the key or both lack it, so an instance built without
    // setAlarm differs from one read from an empty bundle, though both return null.
    if (arguments.containsKey("alarm") != that.arguments.containsKey("alarm")) {
      return false;
    }
    if (getAlarm() != null ? !getAlarm().equals(that.getAlarm()) : that.getAlarm() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null or absent alarm adds 0, giving 31.
    result = 31 * result + (getAlarm() != null ? getAlarm().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AlarmDialogFragmentArgs{"
        + "alarm=" + getAlarm()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(@NotNull AlarmDialogFragmentArgs original) {
      // The map is copied, so setAlarm on this Builder leaves the original unchanged.
      arguments.putAll(original.arguments);
    }

    @NotNull
    public AlarmDialogFragmentArgs build() {
      // The constructor copies the map again, so later setAlarm calls don't alter instances
      // already built.
      AlarmDialogFragmentArgs result = new AlarmDialogFragmentArgs(arguments);
      return result;
    }

    @NotNull
    public Builder setAlarm(@Nullable Alarm alarm) {
      arguments.put("alarm", alarm);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Alarm getAlarm() {
      return (Alarm) arguments.get("alarm");
    }
  }
}
