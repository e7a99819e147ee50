package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.profile.ResetPasswordViewModel;

public abstract class FragmentResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonResetPasswordBack;

  @NonNull
  public final MaterialButton buttonResetPasswordSave;

  @NonNull
  public final TextInputEditText inputResetPasswordConfirm;

  @NonNull
  public final TextInputEditText inputResetPasswordNew;

  @NonNull
  public final TextView textResetPasswordEmail;

  @NonNull
  public final TextView textResetPasswordHeading;

  @NonNull
  public final TextInputLayout tilResetPasswordConfirm;

  @NonNull
  public final TextInputLayout tilResetPasswordNew;

  @Bindable
  protected ResetPasswordViewModel mViewModel;

  protected FragmentResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonResetPasswordBack,
      MaterialButton buttonResetPasswordSave,
      TextInputEditText inputResetPasswordConfirm,
      TextInputEditText inputResetPasswordNew,
      TextView textResetPasswordEmail,
      TextView textResetPasswordHeading,
      TextInputLayout tilResetPasswordConfirm,
      TextInputLayout tilResetPasswordNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonResetPasswordBack = buttonResetPasswordBack;
    this.buttonResetPasswordSave = buttonResetPasswordSave;
    this.inputResetPasswordConfirm = inputResetPasswordConfirm;
    this.inputResetPasswordNew = inputResetPasswordNew;
    this.textResetPasswordEmail = textResetPasswordEmail;
    this.textResetPasswordHeading = textResetPasswordHeading;
    this.tilResetPasswordConfirm = tilResetPasswordConfirm;
    this.tilResetPasswordNew = tilResetPasswordNew;
  }

  public abstract void setViewModel(@Nullable ResetPasswordViewModel viewModel);

  @Nullable
  public ResetPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_reset_password, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_reset_password, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password, null, false, component);
  }

  public static FragmentResetPasswordBinding bind(@NonNull View view) {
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
  public static FragmentResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentResetPasswordBinding)bind(component, view, R.layout.fragment_reset_password);
  }
}
