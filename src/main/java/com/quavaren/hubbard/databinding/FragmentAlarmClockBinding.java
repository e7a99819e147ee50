/*
 * Wraps a layout whose root view is itself the RecyclerView listAlarms, so rootView and listAlarms
 * hold the same object. inflate builds the view and bind checks it and casts it.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavaren.hubbard.R;

public final class FragmentAlarmClockBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView listAlarms;

  private FragmentAlarmClockBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView listAlarms) {
    this.rootView = rootView;
    this.listAlarms = listAlarms;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlarmClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlarmClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so bind receives the new root
    // rather than the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_alarm_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlarmClockBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the layout root is not a RecyclerView.
    RecyclerView listAlarms = (RecyclerView) rootView;

    return new FragmentAlarmClockBinding((RecyclerView) rootView, listAlarms);
  }
}
