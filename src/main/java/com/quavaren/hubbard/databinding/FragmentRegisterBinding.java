/*
 * Abstract binding for the registration screen layout: it holds one final reference per named
 * view, the bindable view-model slot, and static factories that inflate R.layout.fragment_register
 * or bind a view that is already inflated. A concrete subclass passes the looked-up views into the
 * constructor and supplies setViewModel, while getViewModel reads the shared protected field. Each
 * factory overload without a component argument passes DataBindingUtil.getDefaultComponent() to
 * the overload that takes the component as Object, and that overload calls into ViewDataBinding.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.register.RegisterViewModel;

/**
 * Abstract, so instances come only from the inflate and bind factories below. Those return
 * whatever concrete subclass ViewDataBinding creates for this layout, and that subclass implements
 * setViewModel and the binding logic.
 */
public abstract class FragmentRegisterBinding extends ViewDataBinding {
  /**
   * Every view field is public and final, assigned exactly once in the constructor, so callers may
   * hold the references for the binding's lifetime.
   */
  @NonNull
  public final MaterialButton buttonRegisterFacebook;

  @NonNull
  public final TextView buttonRegisterLogin;

  @NonNull
  public final TextView buttonRegisterPrivacyPolicy;

  @NonNull
  public final MaterialButton buttonRegisterSubmit;

  @NonNull
  public final MaterialButton buttonRegisterTwitter;

  @NonNull
  public final TextView buttonRegisterWhy;

  @NonNull
  public final LinearLayout containerRegisterOptIn;

  @NonNull
  public final MaterialButton genderFemale;

  @NonNull
  public final MaterialButton genderMale;

  @NonNull
  public final MaterialButton genderOther;

  /**
   * A ConstraintLayout Group controls visibility for the set of views it references in the layout,
   * so changing this one view's visibility affects all of them together.
   */
  @NonNull
  public final Group groupRegisterComplete;

  /**
   * Second Group for another set of views, used the same way as groupRegisterComplete.
   */
  @NonNull
  public final Group groupRegisterDmr;

  /**
   * A MaterialButtonToggleGroup, whose checked state is read from the group rather than from
   * individual buttons.
   */
  @NonNull
  public final MaterialButtonToggleGroup groupRegisterGender;

  @NonNull
  public final ImageView imageDmrBanner;

  @NonNull
  public final TextInputEditText inputRegisterAddress;

  @NonNull
  public final TextInputEditText inputRegisterCity;

  @NonNull
  public final TextInputEditText inputRegisterConfirmPassword;

  @NonNull
  public final TextInputEditText inputRegisterDateOfBirth;

  @NonNull
  public final TextInputEditText inputRegisterEmail;

  @NonNull
  public final TextInputEditText inputRegisterFirstName;

  @NonNull
  public final TextInputEditText inputRegisterLastName;

  @NonNull
  public final TextInputEditText inputRegisterPassword;

  @NonNull
  public final TextInputEditText inputRegisterPhone;

  @NonNull
  public final TextInputEditText inputRegisterState;

  @NonNull
  public final TextInputEditText inputRegisterZipCode;

  @NonNull
  public final TextView textDmrMessage;

  @NonNull
  public final TextView textDmrTitle;

  @NonNull
  public final TextView textRegisterGenderLabel;

  @NonNull
  public final TextView textRegisterHaveAccount;

  @NonNull
  public final TextView textRegisterLongDescription;

  @NonNull
  public final TextView textRegisterNotEurope;

  @NonNull
  public final TextView textRegisterOrBelow;

  @NonNull
  public final TextView textRegisterTitle;

  @NonNull
  public final TextView textRegisterWith;

  /**
   * The til fields are the TextInputLayout wrappers in the layout, kept apart from the
   * TextInputEditText fields that hold the typed text.
   */
  @NonNull
  public final TextInputLayout tilRegisterAddress;

  @NonNull
  public final TextInputLayout tilRegisterCity;

  @NonNull
  public final TextInputLayout tilRegisterConfirmPassword;

  @NonNull
  public final TextInputLayout tilRegisterDateOfBirth;

  @NonNull
  public final TextInputLayout tilRegisterEmail;

  @NonNull
  public final TextInputLayout tilRegisterFirstName;

  @NonNull
  public final TextInputLayout tilRegisterLastName;

  @NonNull
  public final TextInputLayout tilRegisterPassword;

  @NonNull
  public final TextInputLayout tilRegisterPhone;

  @NonNull
  public final TextInputLayout tilRegisterState;

  @NonNull
  public final TextInputLayout tilRegisterZipCode;

  @Bindable
  protected RegisterViewModel mViewModel;

  /**
   * Parameters must arrive in exactly this order, because many share a type and a swapped pair
   * would still compile while wiring the wrong views; _localFieldCount tells ViewDataBinding how
   * many observed fields the subclass tracks.
   */
  protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonRegisterFacebook,
      TextView buttonRegisterLogin,
      TextView buttonRegisterPrivacyPolicy,
      MaterialButton buttonRegisterSubmit,
      MaterialButton buttonRegisterTwitter,
      TextView buttonRegisterWhy,
      LinearLayout containerRegisterOptIn,
      MaterialButton genderFemale,
      MaterialButton genderMale,
      MaterialButton genderOther,
      Group groupRegisterComplete,
      Group groupRegisterDmr,
      MaterialButtonToggleGroup groupRegisterGender,
      ImageView imageDmrBanner,
      TextInputEditText inputRegisterAddress,
      TextInputEditText inputRegisterCity,
      TextInputEditText inputRegisterConfirmPassword,
      TextInputEditText inputRegisterDateOfBirth,
      TextInputEditText inputRegisterEmail,
      TextInputEditText inputRegisterFirstName,
      TextInputEditText inputRegisterLastName,
      TextInputEditText inputRegisterPassword,
      TextInputEditText inputRegisterPhone,
      TextInputEditText inputRegisterState,
      TextInputEditText inputRegisterZipCode,
      TextView textDmrMessage,
      TextView textDmrTitle,
      TextView textRegisterGenderLabel,
      TextView textRegisterHaveAccount,
      TextView textRegisterLongDescription,
      TextView textRegisterNotEurope,
      TextView textRegisterOrBelow,
      TextView textRegisterTitle,
      TextView textRegisterWith,
      TextInputLayout tilRegisterAddress,
      TextInputLayout tilRegisterCity,
      TextInputLayout tilRegisterConfirmPassword,
      TextInputLayout tilRegisterDateOfBirth,
      TextInputLayout tilRegisterEmail,
      TextInputLayout tilRegisterFirstName,
      TextInputLayout tilRegisterLastName,
      TextInputLayout tilRegisterPassword,
      TextInputLayout tilRegisterPhone,
      TextInputLayout tilRegisterState,
      TextInputLayout tilRegisterZipCode) {
    // The superclass call has to come first, which gives ViewDataBinding the root view and binding
    // component before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    // The final fields can be assigned only in this constructor, so every field listed above needs
    // one assignment here.
    this.buttonRegisterFacebook = buttonRegisterFacebook;
    this.buttonRegisterLogin = buttonRegisterLogin;
    this.buttonRegisterPrivacyPolicy = buttonRegisterPrivacyPolicy;
    this.buttonRegisterSubmit = buttonRegisterSubmit;
    this.buttonRegisterTwitter = buttonRegisterTwitter;
    this.buttonRegisterWhy = buttonRegisterWhy;
    this.containerRegisterOptIn = containerRegisterOptIn;
    this.genderFemale = genderFemale;
    this.genderMale = genderMale;
    this.genderOther = genderOther;
    this.groupRegisterComplete = groupRegisterComplete;
    this.groupRegisterDmr = groupRegisterDmr;
    this.groupRegisterGender = groupRegisterGender;
    this.imageDmrBanner = imageDmrBanner;
    this.inputRegisterAddress = inputRegisterAddress;
    this.inputRegisterCity = inputRegisterCity;
    this.inputRegisterConfirmPassword = inputRegisterConfirmPassword;
    this.inputRegisterDateOfBirth = inputRegisterDateOfBirth;
    this.inputRegisterEmail = inputRegisterEmail;
    this.inputRegisterFirstName = inputRegisterFirstName;
    this.inputRegisterLastName = inputRegisterLastName;
    this.inputRegisterPassword = inputRegisterPassword;
    this.inputRegisterPhone = inputRegisterPhone;
    this.inputRegisterState = inputRegisterState;
    this.inputRegisterZipCode = inputRegisterZipCode;
    this.textDmrMessage = textDmrMessage;
    this.textDmrTitle = textDmrTitle;
    this.textRegisterGenderLabel = textRegisterGenderLabel;
    this.textRegisterHaveAccount = textRegisterHaveAccount;
    this.textRegisterLongDescription = textRegisterLongDescription;
    this.textRegisterNotEurope = textRegisterNotEurope;
    this.textRegisterOrBelow = textRegisterOrBelow;
    this.textRegisterTitle = textRegisterTitle;
    this.textRegisterWith = textRegisterWith;
    this.tilRegisterAddress = tilRegisterAddress;
    this.tilRegisterCity = tilRegisterCity;
    this.tilRegisterConfirmPassword = tilRegisterConfirmPassword;
    this.tilRegisterDateOfBirth = tilRegisterDateOfBirth;
    this.tilRegisterEmail = tilRegisterEmail;
    this.tilRegisterFirstName = tilRegisterFirstName;
    this.tilRegisterLastName = tilRegisterLastName;
    this.tilRegisterPassword = tilRegisterPassword;
    this.tilRegisterPhone = tilRegisterPhone;
    this.tilRegisterState = tilRegisterState;
    this.tilRegisterZipCode = tilRegisterZipCode;
  }

  /**
   * Subclasses implement this; getViewModel then returns whatever they stored in mViewModel.
   */
  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  /**
   * Returns null if setViewModel has not been called or was last called with null.
   */
  @Nullable
  public RegisterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; with a null root and false the
   * view comes back detached.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_register, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout's id and binds the result; the type argument fixes the
    // return type so no cast is needed.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, component);
  }

  /**
   * Convenience form for a view with no parent yet.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the Object overload, which supplies a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_register, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is null and attachToRoot is false, so the caller must add the returned root view to
    // a parent.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, for example one produced elsewhere, using the
   * default component.
   */
  public static FragmentRegisterBinding bind(@NonNull View view) {
    // Delegates so that all binding of existing views goes through one path.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a plain ViewDataBinding that is matched to this layout id, so it
    // is cast to this type.
    return (FragmentRegisterBinding)bind(component, view, R.layout.fragment_register);
  }
}
