/*
 * Wraps the reward popup layout: a LinearLayout root with four buttons (cancel, enter, log in and
 * register), an image, and title and message text views. The inflate methods inflate
 * R.layout.dialog_reward_popup and pass the result to bind, which finds all seven children by id
 * in a fixed order. bind returns a binding only when every view is found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavaren.hubbard.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class DialogRewardPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonRewardPopupCancel;

  @NonNull
  public final MaterialButton buttonRewardPopupEnter;

  @NonNull
  public final MaterialButton buttonRewardPopupLogIn;

  @NonNull
  public final MaterialButton buttonRewardPopupRegister;

  @NonNull
  public final ImageView imageRewardPopup;

  @NonNull
  public final TextView textRewardPopupMessage;

  @NonNull
  public final TextView textRewardPopupTitle;

  private DialogRewardPopupBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonRewardPopupCancel,
      @NonNull MaterialButton buttonRewardPopupEnter,
      @NonNull MaterialButton buttonRewardPopupLogIn,
      @NonNull MaterialButton buttonRewardPopupRegister,
      @NonNull ImageView imageRewardPopup,
      @NonNull TextView textRewardPopupMessage,
      @NonNull TextView textRewardPopupTitle) {
    this.rootView = rootView;
    this.buttonRewardPopupCancel = buttonRewardPopupCancel;
    this.buttonRewardPopupEnter = buttonRewardPopupEnter;
    this.buttonRewardPopupLogIn = buttonRewardPopupLogIn;
    this.buttonRewardPopupRegister = buttonRewardPopupRegister;
    this.imageRewardPopup = imageRewardPopup;
    this.textRewardPopupMessage = textRewardPopupMessage;
    this.textRewardPopupTitle = textRewardPopupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added, so the return value is the popup's
    // LinearLayout. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_reward_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order cancel, enter, log in, register, image, message, title. For
    // example, with both the image and the title absent, the image id is the one reported, because
    // it is checked first.
    missingId: {
      id = R.id.button_reward_popup_cancel;
      MaterialButton buttonRewardPopupCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonRewardPopupCancel == null) {
        break missingId;
      }

      id = R.id.button_reward_popup_enter;
      MaterialButton buttonRewardPopupEnter = ViewBindings.findChildViewById(rootView, id);
      if (buttonRewardPopupEnter == null) {
        break missingId;
      }

      id = R.id.button_reward_popup_log_in;
      MaterialButton buttonRewardPopupLogIn = ViewBindings.findChildViewById(rootView, id);
      if (buttonRewardPopupLogIn == null) {
        break missingId;
      }

      id = R.id.button_reward_popup_register;
      MaterialButton buttonRewardPopupRegister = ViewBindings.findChildViewById(rootView, id);
      if (buttonRewardPopupRegister == null) {
        break missingId;
      }

      id = R.id.image_reward_popup;
      ImageView imageRewardPopup = ViewBindings.findChildViewById(rootView, id);
      if (imageRewardPopup == null) {
        break missingId;
      }

      id = R.id.text_reward_popup_message;
      TextView textRewardPopupMessage = ViewBindings.findChildViewById(rootView, id);
      if (textRewardPopupMessage == null) {
        break missingId;
      }

      id = R.id.text_reward_popup_title;
      TextView textRewardPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (textRewardPopupTitle == null) {
        break missingId;
      }

      // Only reached when all seven views were found; the root must be a LinearLayout for the cast
      // to succeed.
      return new DialogRewardPopupBinding((LinearLayout) rootView, buttonRewardPopupCancel, buttonRewardPopupEnter, buttonRewardPopupLogIn, buttonRewardPopupRegister, imageRewardPopup, textRewardPopupMessage, textRewardPopupTitle);
    }
    // id still holds the lookup that returned null, and its resource name forms the end of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
