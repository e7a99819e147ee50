/*
 * Gives typed access to the item_polls_previous_results layout, which exposes no views and has no
 * bindable values. Each inflate and bind factory ends in the library's inflateInternal or bind
 * with R.layout.item_polls_previous_results, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.R;

/**
 * Binding for the item_polls_previous_results layout: the heading of the archived polls.
 */
public abstract class ItemPollsPreviousResultsBinding extends ViewDataBinding {
  /**
   * Declares no fields of its own; the local field count goes straight to the library base class.
   */
  protected ItemPollsPreviousResultsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemPollsPreviousResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPollsPreviousResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPollsPreviousResultsBinding>inflateInternal(inflater, R.layout.item_polls_previous_results, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPollsPreviousResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPollsPreviousResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPollsPreviousResultsBinding>inflateInternal(inflater, R.layout.item_polls_previous_results, null, false, component);
  }

  /**
   * Casts the binding found for an existing view to this type, so the view has to come from
   * item_polls_previous_results.
   */
  public static ItemPollsPreviousResultsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPollsPreviousResultsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPollsPreviousResultsBinding)bind(component, view, R.layout.item_polls_previous_results);
  }
}
