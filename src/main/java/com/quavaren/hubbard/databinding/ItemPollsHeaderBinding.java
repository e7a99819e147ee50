/*
 * Gives typed access to the item_polls_header layout's back button and to its one bindable value,
 * a PollsViewModel. Every inflate and bind factory ends in the library's inflateInternal or bind
 * with R.layout.item_polls_header. The view model is stored only through the abstract setItem that
 * the subclass implements, and getItem just reads the stored field.
 */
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

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.feedback.PollsViewModel;

/**
 * Binding for the item_polls_header layout: the polls list's heading with its back button.
 */
public abstract class ItemPollsHeaderBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; the subclass attaches its click listener here.
   */
  @NonNull
  public final TextView buttonPollsBack;

  /**
   * Written only by the subclass's setItem, and read again on each click of the back button.
   */
  @Bindable
  protected PollsViewModel mItem;

  protected ItemPollsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView buttonPollsBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPollsBack = buttonPollsBack;
  }

  public abstract void setItem(@Nullable PollsViewModel item);

  @Nullable
  public PollsViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPollsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPollsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPollsHeaderBinding>inflateInternal(inflater, R.layout.item_polls_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPollsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPollsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPollsHeaderBinding>inflateInternal(inflater, R.layout.item_polls_header, null, false, component);
  }

  /**
   * The cast in the two-argument form assumes the view was inflated from item_polls_header.
   */
  public static ItemPollsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPollsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPollsHeaderBinding)bind(component, view, R.layout.item_polls_header);
  }
}
