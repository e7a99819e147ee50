/*
 * Gives typed access to the views of the login layout and a LoginViewModel slot, and provides
 * static factories. The factories either inflate fragment_login or wrap a view that is already
 * inflated. The overloads without a component look up the default from DataBindingUtil and
 * delegate to the overloads that take an Object component. Those call inflateInternal, or the base
 * bind, with the fragment_login layout id. A subclass implements setViewModel and supplies all
 * seventeen views through the protected constructor.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.login.LoginViewModel;

/**
 * Abstract because storing the view model and rebinding are left to a subclass; this class only
 * keeps references and creates instances.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonLoginFacebook;

  @NonNull
  public final TextView buttonLoginForgotPassword;

  @NonNull
  public final TextView buttonLoginPrivacyPolicy;

  @NonNull
  public final TextView buttonLoginRegister;

  @NonNull
  public final MaterialButton buttonLoginSubmit;

  @NonNull
  public final MaterialButton buttonLoginTwitter;

  /**
   * A ConstraintLayout Group, so setting its visibility applies to every view it references.
   */
  @NonNull
  public final Group groupLoginDmr;

  @NonNull
  public final ImageView imageDmrBanner;

  @NonNull
  public final TextInputEditText inputLoginEmail;

  @NonNull
  public final TextInputEditText inputLoginPassword;

  @NonNull
  public final TextView textDmrMessage;

  @NonNull
  public final TextView textDmrTitle;

  @NonNull
  public final TextView textLoginNoAccount;

  @NonNull
  public final TextView textLoginOrLogInWith;

  @NonNull
  public final TextView textLoginTitle;

  @NonNull
  public final TextInputLayout tilLoginEmail;

  @NonNull
  public final TextInputLayout tilLoginPassword;

  /**
   * Starts null and is written only through the subclass's setViewModel; getViewModel returns it
   * as is.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * The views arrive as separate parameters in a fixed order; several share a type, for example
   * four MaterialButton or TextView parameters, so a wrong order compiles but binds the wrong
   * view.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonLoginFacebook,
      TextView buttonLoginForgotPassword,
      TextView buttonLoginPrivacyPolicy,
      TextView buttonLoginRegister,
      MaterialButton buttonLoginSubmit,
      MaterialButton buttonLoginTwitter,
      Group groupLoginDmr,
      ImageView imageDmrBanner,
      TextInputEditText inputLoginEmail,
      TextInputEditText inputLoginPassword,
      TextView textDmrMessage,
      TextView textDmrTitle,
      TextView textLoginNoAccount,
      TextView textLoginOrLogInWith,
      TextView textLoginTitle,
      TextInputLayout tilLoginEmail,
      TextInputLayout tilLoginPassword) {
    // The base constructor runs first with the local field count, before any view reference is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLoginFacebook = buttonLoginFacebook;
    this.buttonLoginForgotPassword = buttonLoginForgotPassword;
    this.buttonLoginPrivacyPolicy = buttonLoginPrivacyPolicy;
    this.buttonLoginRegister = buttonLoginRegister;
    this.buttonLoginSubmit = buttonLoginSubmit;
    this.buttonLoginTwitter = buttonLoginTwitter;
    this.groupLoginDmr = groupLoginDmr;
    this.imageDmrBanner = imageDmrBanner;
    this.inputLoginEmail = inputLoginEmail;
    this.inputLoginPassword = inputLoginPassword;
    this.textDmrMessage = textDmrMessage;
    this.textDmrTitle = textDmrTitle;
    this.textLoginNoAccount = textLoginNoAccount;
    this.textLoginOrLogInWith = textLoginOrLogInWith;
    this.textLoginTitle = textLoginTitle;
    this.tilLoginEmail = tilLoginEmail;
    this.tilLoginPassword = tilLoginPassword;
  }

  /**
   * The subclass decides how setting the model marks the binding dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the Object overload with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_login, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout joins root; with false, root only provides layout
    // parameters.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the component-taking overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_login, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller must place the returned root view in a hierarchy
    // itself.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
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
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view should be the root of a fragment_login layout.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
