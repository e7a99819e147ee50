/*
 * Gives typed access to the item_poll_empty layout, which exposes no views and has no bindable
 * values. Every inflate and bind factory ends in the library's inflateInternal or bind with
 * R.layout.item_poll_empty. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that do.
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
 * Binding for the item_poll_empty layout: the note that no poll is live.
 */
public abstract class ItemPollEmptyBinding extends ViewDataBinding {
  /**
   * Declares no fields of its own; the local field count goes straight to the library base class.
   */
  protected ItemPollEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemPollEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPollEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPollEmptyBinding>inflateInternal(inflater, R.layout.item_poll_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPollEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPollEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPollEmptyBinding>inflateInternal(inflater, R.layout.item_poll_empty, null, false, component);
  }

  /**
   * Casts the binding found for an existing view to this type, so the view has to come from
   * item_poll_empty.
   */
  public static ItemPollEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPollEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPollEmptyBinding)bind(component, view, R.layout.item_poll_empty);
  }
}
