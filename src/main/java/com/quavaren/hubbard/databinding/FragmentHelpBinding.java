/*
 * Exposes the views of the fragment_help layout, a form with first name, last name, email and
 * message inputs plus their TextInputLayouts, and holds the HelpViewModel that its expressions
 * read. The static inflate and bind methods build an instance from that layout or from a view
 * inflated from it, and FragmentHelpBindingImpl supplies setViewModel and the two-way text
 * bindings.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import java.lang.Object;

/**
 * The root ScrollView and the button that calls onSubmitClick are not fields here;
 * FragmentHelpBindingImpl keeps them privately.
 */
public abstract class FragmentHelpBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout containerHelp;

  /**
   * FragmentHelpBindingImpl keeps this field and the other three inputs two-way bound to the view
   * model's getFirstName, getLastName, getEmail and getMessage LiveData.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputHelpEmail;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputHelpFirstName;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputHelpLastName;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputHelpMessage;

  @NonNull
  public final android.widget.Space spaceHelpAboveMenuItems;

  @NonNull
  public final android.widget.Space spaceHelpBelowMenuItems;

  @NonNull
  public final android.widget.TextView textHelpMessage;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilHelpEmail;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilHelpFirstName;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilHelpLastName;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilHelpMessage;

  /**
   * FragmentHelpBindingImpl reads this at each rebind, on each text change and on each click, so
   * replacing it takes effect without reattaching listeners.
   */
  @Bindable
  protected com.quavaren.hubbard.ui.help.HelpViewModel mViewModel;

  /**
   * Twelve views are matched by position; FragmentHelpBindingImpl passes them from its bindings
   * array in this exact order, and reordering arguments of the same type would compile yet bind
   * the wrong views.
   */
  protected FragmentHelpBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout containerHelp, com.google.android.material.textfield.TextInputEditText inputHelpEmail, com.google.android.material.textfield.TextInputEditText inputHelpFirstName, com.google.android.material.textfield.TextInputEditText inputHelpLastName, com.google.android.material.textfield.TextInputEditText inputHelpMessage, android.widget.Space spaceHelpAboveMenuItems, android.widget.Space spaceHelpBelowMenuItems, android.widget.TextView textHelpMessage, com.google.android.material.textfield.TextInputLayout tilHelpEmail, com.google.android.material.textfield.TextInputLayout tilHelpFirstName, com.google.android.material.textfield.TextInputLayout tilHelpLastName, com.google.android.material.textfield.TextInputLayout tilHelpMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerHelp = containerHelp;
    this.inputHelpEmail = inputHelpEmail;
    this.inputHelpFirstName = inputHelpFirstName;
    this.inputHelpLastName = inputHelpLastName;
    this.inputHelpMessage = inputHelpMessage;
    this.spaceHelpAboveMenuItems = spaceHelpAboveMenuItems;
    this.spaceHelpBelowMenuItems = spaceHelpBelowMenuItems;
    this.textHelpMessage = textHelpMessage;
    this.tilHelpEmail = tilHelpEmail;
    this.tilHelpFirstName = tilHelpFirstName;
    this.tilHelpLastName = tilHelpLastName;
    this.tilHelpMessage = tilHelpMessage;
  }

  /**
   * FragmentHelpBindingImpl's version also sets the view-model dirty bit, notifies property 24 and
   * requests a rebind.
   */
  public abstract void setViewModel(@Nullable com.quavaren.hubbard.ui.help.HelpViewModel viewModel);

  @Nullable
  public com.quavaren.hubbard.ui.help.HelpViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_help, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentHelpBinding>inflateInternal(inflater, com.quavaren.hubbard.R.layout.fragment_help, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the tree detached, with no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_help, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHelpBinding>inflateInternal(inflater, com.quavaren.hubbard.R.layout.fragment_help, null, false, component);
  }

  public static FragmentHelpBinding bind(@NonNull View view) {
    // Wraps an already inflated fragment_help view tree rather than building a new one.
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
  public static FragmentHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the base lookup returns another binding type for this
    // layout id.
    return (FragmentHelpBinding)bind(component, view, com.quavaren.hubbard.R.layout.fragment_help);
  }
}
