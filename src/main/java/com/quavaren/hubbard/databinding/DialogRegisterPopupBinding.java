/*
 * Wraps the register popup layout: a LinearLayout root with cancel, login and register buttons and
 * a message TextView. The inflate methods inflate R.layout.dialog_register_popup and call bind,
 * which finds the four children by id in a fixed order. bind either returns a binding whose fields
 * are all non-null or throws a NullPointerException naming the first id it could not find.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class DialogRegisterPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonRegisterPopupCancel;

  @NonNull
  public final MaterialButton buttonRegisterPopupLogin;

  @NonNull
  public final MaterialButton buttonRegisterPopupRegister;

  @NonNull
  public final TextView textRegisterPopup;

  private DialogRegisterPopupBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonRegisterPopupCancel,
      @NonNull MaterialButton buttonRegisterPopupLogin,
      @NonNull MaterialButton buttonRegisterPopupRegister,
      @NonNull TextView textRegisterPopup) {
    this.rootView = rootView;
    this.buttonRegisterPopupCancel = buttonRegisterPopupCancel;
    this.buttonRegisterPopupLogin = buttonRegisterPopupLogin;
    this.buttonRegisterPopupRegister = buttonRegisterPopupRegister;
    this.textRegisterPopup = textRegisterPopup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegisterPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegisterPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added afterwards, so the return value is the popup's own
    // LinearLayout. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_register_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegisterPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookup order is cancel, login, register, then the text view; the first one missing sets
    // id and leaves the block.
    missingId: {
      id = R.id.button_register_popup_cancel;
      MaterialButton buttonRegisterPopupCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegisterPopupCancel == null) {
        break missingId;
      }

      id = R.id.button_register_popup_login;
      MaterialButton buttonRegisterPopupLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegisterPopupLogin == null) {
        break missingId;
      }

      id = R.id.button_register_popup_register;
      MaterialButton buttonRegisterPopupRegister = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegisterPopupRegister == null) {
        break missingId;
      }

      id = R.id.text_register_popup;
      TextView textRegisterPopup = ViewBindings.findChildViewById(rootView, id);
      if (textRegisterPopup == null) {
        break missingId;
      }

      // Only reached when all four views were found; the root must be a LinearLayout.
      return new DialogRegisterPopupBinding((LinearLayout) rootView, buttonRegisterPopupCancel, buttonRegisterPopupLogin, buttonRegisterPopupRegister, textRegisterPopup);
    }
    // Looks up the resource name of the id that failed, for example the register button's name if
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
