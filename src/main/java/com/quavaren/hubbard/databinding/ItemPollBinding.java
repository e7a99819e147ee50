/*
 * Gives typed access to the views of the item_poll layout and to its single bindable value, a
 * Poll. Every inflate and bind factory ends in the library's inflateInternal or bind with
 * R.layout.item_poll, so the object returned is the subclass the library maps to that layout. The
 * Poll is stored only through the abstract setItem, which the subclass implements, while getItem
 * just reads the stored field.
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
import com.quavaren.hubbard.data.api.Poll;

/**
 * Binding for the item_poll layout: one poll of the polls list.
 */
public abstract class ItemPollBinding extends ViewDataBinding {
  /**
   * Set once in the constructor, so it refers to the same date view for the binding's whole life.
   */
  @NonNull
  public final TextView textPollDate;

  @NonNull
  public final TextView textPollTitle;

  /**
   * Written only by the subclass's setItem; getItem returns whatever was last set, which is null
   * before any call.
   */
  @Bindable
  protected Poll mItem;

  protected ItemPollBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textPollDate, TextView textPollTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textPollDate = textPollDate;
    this.textPollTitle = textPollTitle;
  }

  public abstract void setItem(@Nullable Poll item);

  @Nullable
  public Poll getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPollBinding>inflateInternal(inflater, R.layout.item_poll, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPollBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPollBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPollBinding>inflateInternal(inflater, R.layout.item_poll, null, false, component);
  }

  /**
   * For a view that is already inflated; the cast in the two-argument form assumes the view came
   * from item_poll.
   */
  public static ItemPollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPollBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPollBinding)bind(component, view, R.layout.item_poll);
  }
}
