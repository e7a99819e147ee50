/*
 * Holds typed references to the views of the fragment_edit_profile layout, together with a
 * bindable EditProfileViewModel slot. Those views are text views, Material buttons, a button
 * toggle group, an image, text inputs and their TextInputLayout containers. Static inflate and
 * bind methods build an instance either from the layout resource or from an already inflated root.
 * The concrete subclass that implements setViewModel decides how the model reaches the views.
 * Every view field is final and set once in the constructor, so callers can read the fields
 * directly as soon as inflate or bind returns.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.profile.EditProfileViewModel;

public abstract class FragmentEditProfileBinding extends ViewDataBinding {
  /**
   * The back control is held as a TextView rather than a button type, so only TextView and View
   * methods are available through this field.
   */
  @NonNull
  public final TextView buttonEditProfileBack;

  @NonNull
  public final MaterialButton buttonEditProfileRemovePhoto;

  @NonNull
  public final TextView buttonEditProfileResetPassword;

  @NonNull
  public final MaterialButton buttonEditProfileSubmit;

  @NonNull
  public final MaterialButton buttonEditProfileUploadPhoto;

  /**
   * The three gender choices are held as individual MaterialButtons, separate from
   * groupEditProfileGender, so each one can be addressed directly.
   */
  @NonNull
  public final MaterialButton genderFemale;

  @NonNull
  public final MaterialButton genderMale;

  @NonNull
  public final MaterialButton genderOther;

  /**
   * Held as a MaterialButtonToggleGroup, the Material container type that tracks which of its
   * child buttons are checked.
   */
  @NonNull
  public final MaterialButtonToggleGroup groupEditProfileGender;

  @NonNull
  public final ImageView imageEditProfile;

  /**
   * Nine TextInputEditText fields follow, covering address, city, date of birth, email, first and
   * last name, phone, state and zip code.
   */
  @NonNull
  public final TextInputEditText inputEditProfileAddress;

  @NonNull
  public final TextInputEditText inputEditProfileCity;

  @NonNull
  public final TextInputEditText inputEditProfileDateOfBirth;

  @NonNull
  public final TextInputEditText inputEditProfileEmail;

  @NonNull
  public final TextInputEditText inputEditProfileFirstName;

  @NonNull
  public final TextInputEditText inputEditProfileLastName;

  @NonNull
  public final TextInputEditText inputEditProfilePhone;

  @NonNull
  public final TextInputEditText inputEditProfileState;

  @NonNull
  public final TextInputEditText inputEditProfileZipCode;

  @NonNull
  public final TextView textEditProfileGenderLabel;

  @NonNull
  public final TextView textEditProfileHeading;

  /**
   * Nine TextInputLayout fields follow, one for each input name above. In Material components,
   * hints and error text are set on the layout type, while the entered text is read from the
   * TextInputEditText.
   */
  @NonNull
  public final TextInputLayout tilEditProfileAddress;

  @NonNull
  public final TextInputLayout tilEditProfileCity;

  @NonNull
  public final TextInputLayout tilEditProfileDateOfBirth;

  @NonNull
  public final TextInputLayout tilEditProfileEmail;

  @NonNull
  public final TextInputLayout tilEditProfileFirstName;

  @NonNull
  public final TextInputLayout tilEditProfileLastName;

  @NonNull
  public final TextInputLayout tilEditProfilePhone;

  @NonNull
  public final TextInputLayout tilEditProfileState;

  @NonNull
  public final TextInputLayout tilEditProfileZipCode;

  @Bindable
  protected EditProfileViewModel mViewModel;

  /**
   * Stores thirty views in argument order. Many arguments share a type, so a reordered call would
   * still compile but would wire the wrong view to a field.
   */
  protected FragmentEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonEditProfileBack, MaterialButton buttonEditProfileRemovePhoto,
      TextView buttonEditProfileResetPassword, MaterialButton buttonEditProfileSubmit,
      MaterialButton buttonEditProfileUploadPhoto, MaterialButton genderFemale,
      MaterialButton genderMale, MaterialButton genderOther,
      MaterialButtonToggleGroup groupEditProfileGender, ImageView imageEditProfile,
      TextInputEditText inputEditProfileAddress, TextInputEditText inputEditProfileCity,
      TextInputEditText inputEditProfileDateOfBirth, TextInputEditText inputEditProfileEmail,
      TextInputEditText inputEditProfileFirstName, TextInputEditText inputEditProfileLastName,
      TextInputEditText inputEditProfilePhone, TextInputEditText inputEditProfileState,
      TextInputEditText inputEditProfileZipCode, TextView textEditProfileGenderLabel,
      TextView textEditProfileHeading, TextInputLayout tilEditProfileAddress,
      TextInputLayout tilEditProfileCity, TextInputLayout tilEditProfileDateOfBirth,
      TextInputLayout tilEditProfileEmail, TextInputLayout tilEditProfileFirstName,
      TextInputLayout tilEditProfileLastName, TextInputLayout tilEditProfilePhone,
      TextInputLayout tilEditProfileState, TextInputLayout tilEditProfileZipCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonEditProfileBack = buttonEditProfileBack;
    this.buttonEditProfileRemovePhoto = buttonEditProfileRemovePhoto;
    this.buttonEditProfileResetPassword = buttonEditProfileResetPassword;
    this.buttonEditProfileSubmit = buttonEditProfileSubmit;
    this.buttonEditProfileUploadPhoto = buttonEditProfileUploadPhoto;
    this.genderFemale = genderFemale;
    this.genderMale = genderMale;
    this.genderOther = genderOther;
    this.groupEditProfileGender = groupEditProfileGender;
    this.imageEditProfile = imageEditProfile;
    this.inputEditProfileAddress = inputEditProfileAddress;
    this.inputEditProfileCity = inputEditProfileCity;
    this.inputEditProfileDateOfBirth = inputEditProfileDateOfBirth;
    this.inputEditProfileEmail = inputEditProfileEmail;
    this.inputEditProfileFirstName = inputEditProfileFirstName;
    this.inputEditProfileLastName = inputEditProfileLastName;
    this.inputEditProfilePhone = inputEditProfilePhone;
    this.inputEditProfileState = inputEditProfileState;
    this.inputEditProfileZipCode = inputEditProfileZipCode;
    this.textEditProfileGenderLabel = textEditProfileGenderLabel;
    this.textEditProfileHeading = textEditProfileHeading;
    this.tilEditProfileAddress = tilEditProfileAddress;
    this.tilEditProfileCity = tilEditProfileCity;
    this.tilEditProfileDateOfBirth = tilEditProfileDateOfBirth;
    this.tilEditProfileEmail = tilEditProfileEmail;
    this.tilEditProfileFirstName = tilEditProfileFirstName;
    this.tilEditProfileLastName = tilEditProfileLastName;
    this.tilEditProfilePhone = tilEditProfilePhone;
    this.tilEditProfileState = tilEditProfileState;
    this.tilEditProfileZipCode = tilEditProfileZipCode;
  }

  /**
   * Left abstract; the concrete subclass decides how a model, or null, is applied to the views.
   */
  public abstract void setViewModel(@Nullable EditProfileViewModel viewModel);

  @Nullable
  public EditProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that lets the caller supply its own binding component instead of the
    // default.
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, the same as the single-argument overload but with an
    // explicit component.
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, null, false, component);
  }

  /**
   * Attaches to a view already inflated from fragment_edit_profile, using the default component.
   */
  public static FragmentEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for fragment_edit_profile is of this type.
    return (FragmentEditProfileBinding)bind(component, view, R.layout.fragment_edit_profile);
  }
}
