/*
 * Declares the binding type for one check-box poll choice, with a String item and a
 * LivePollViewModel as bindable variables. Static factories either inflate item_live_poll_checkbox
 * or bind a view already built from it. The setters are abstract, so the object the factories
 * return decides how each value reaches the views. The getters only return the stored fields.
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

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.feedback.LivePollViewModel;

/**
 * Binding for the item_live_poll_checkbox layout: one check-box choice of a live poll.
 */
public abstract class ItemLivePollCheckboxBinding extends ViewDataBinding {
  /**
   * Holds the value given to setItem, or null until one is set.
   */
  @Bindable
  protected String mItem;

  @Bindable
  protected LivePollViewModel mViewModel;

  protected ItemLivePollCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable LivePollViewModel viewModel);

  @Nullable
  public LivePollViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemLivePollCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates using the library's default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLivePollCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLivePollCheckboxBinding>inflateInternal(inflater, R.layout.item_live_poll_checkbox, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLivePollCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLivePollCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is not attached to
    // anything.
    return ViewDataBinding.<ItemLivePollCheckboxBinding>inflateInternal(inflater, R.layout.item_live_poll_checkbox, null, false, component);
  }

  public static ItemLivePollCheckboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLivePollCheckboxBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view from this layout and casts the result to this type.
    return (ItemLivePollCheckboxBinding)bind(component, view, R.layout.item_live_poll_checkbox);
  }
}
