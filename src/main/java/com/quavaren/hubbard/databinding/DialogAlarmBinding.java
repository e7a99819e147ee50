/*
 * Wraps the alarm dialog layout: a LinearLayout root with one CheckedTextView for each weekday and
 * a TimePicker. inflate produces the view tree and hands it to bind, which resolves all eight
 * children by id in a fixed order. It either returns a binding with every field non-null or throws
 * a NullPointerException naming the first id that was not found.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavaren.hubbard.R;

import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class DialogAlarmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The seven weekday fields are filled from ids checked in the order Friday, Monday, Saturday,
   * Sunday, Thursday, Tuesday, Wednesday, not in calendar order.
   */
  @NonNull
  public final CheckedTextView textAlarmRepeatFriday;

  @NonNull
  public final CheckedTextView textAlarmRepeatMonday;

  @NonNull
  public final CheckedTextView textAlarmRepeatSaturday;

  @NonNull
  public final CheckedTextView textAlarmRepeatSunday;

  @NonNull
  public final CheckedTextView textAlarmRepeatThursday;

  @NonNull
  public final CheckedTextView textAlarmRepeatTuesday;

  @NonNull
  public final CheckedTextView textAlarmRepeatWednesday;

  /**
   * Looked up last, so it is reported only when all seven weekday views were found.
   */
  @NonNull
  public final TimePicker timeAlarmDialog;

  private DialogAlarmBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView textAlarmRepeatFriday,
      @NonNull CheckedTextView textAlarmRepeatMonday,
      @NonNull CheckedTextView textAlarmRepeatSaturday,
      @NonNull CheckedTextView textAlarmRepeatSunday,
      @NonNull CheckedTextView textAlarmRepeatThursday,
      @NonNull CheckedTextView textAlarmRepeatTuesday,
      @NonNull CheckedTextView textAlarmRepeatWednesday,
      @NonNull TimePicker timeAlarmDialog) {
    this.rootView = rootView;
    this.textAlarmRepeatFriday = textAlarmRepeatFriday;
    this.textAlarmRepeatMonday = textAlarmRepeatMonday;
    this.textAlarmRepeatSaturday = textAlarmRepeatSaturday;
    this.textAlarmRepeatSunday = textAlarmRepeatSunday;
    this.textAlarmRepeatThursday = textAlarmRepeatThursday;
    this.textAlarmRepeatTuesday = textAlarmRepeatTuesday;
    this.textAlarmRepeatWednesday = textAlarmRepeatWednesday;
    this.timeAlarmDialog = timeAlarmDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added, so the return value is the dialog's own
    // LinearLayout. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlarmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups stop at the first missing view. For example, if both the Monday and Sunday views are
    // absent, Monday is reported, because it is checked second and Sunday fourth.
    missingId: {
      id = R.id.text_alarm_repeat_friday;
      CheckedTextView textAlarmRepeatFriday = ViewBindings.findChildViewById(rootView, id);
      if (textAlarmRepeatFriday == null) {
        break missingId;
      }

      id = R.id.text_alarm_repeat_monday;
      CheckedTextView textAlarmRepeatMonday = ViewBindings.findChildViewById(rootView, id);
      if (textAlarmRepeatMonday == null) {
        break missingId;
      }

      id = R.id.text_alarm_repeat_saturday;
      CheckedTextView textAlarmRepeatSaturday = ViewBindings.findChildViewById(rootView, id);
      if (textAlarmRepeatSaturday == null) {
        break missingId;
      }

      id = R.id.text_alarm_repeat_sunday;
      CheckedTextView textAlarmRepeatSunday = ViewBindings.findChildViewById(rootView, id);
      if (textAlarmRepeatSunday == null) {
        break missingId;
      }

      id = R.id.text_alarm_repeat_thursday;
      CheckedTextView textAlarmRepeatThursday = ViewBindings.findChildViewById(rootView, id);
      if (textAlarmRepeatThursday == null) {
        break missingId;
      }

      id = R.id.text_alarm_repeat_tuesday;
      CheckedTextView textAlarmRepeatTuesday = ViewBindings.findChildViewById(rootView, id);
      if (textAlarmRepeatTuesday == null) {
        break missingId;
      }

      id = R.id.text_alarm_repeat_wednesday;
      CheckedTextView textAlarmRepeatWednesday = ViewBindings.findChildViewById(rootView, id);
      if (textAlarmRepeatWednesday == null) {
        break missingId;
      }

      id = R.id.time_alarm_dialog;
      TimePicker timeAlarmDialog = ViewBindings.findChildViewById(rootView, id);
      if (timeAlarmDialog == null) {
        break missingId;
      }

      // All eight views are present here; the root must be a LinearLayout for the cast to succeed.
      return new DialogAlarmBinding((LinearLayout) rootView, textAlarmRepeatFriday, textAlarmRepeatMonday, textAlarmRepeatSaturday, textAlarmRepeatSunday, textAlarmRepeatThursday, textAlarmRepeatTuesday, textAlarmRepeatWednesday, timeAlarmDialog);
    }
    // id still holds the failed lookup, and its resource name is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
