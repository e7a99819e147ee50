/*
 * Abstract binding for the podcasts header layout, holding a String item that the subclass stores.
 * The static inflate and bind methods create or attach a binding for item_podcasts_header. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * versions that take one.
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

/**
 * Binding for the podcasts list's header, which has no expressions.
 */
public abstract class ItemPodcastsHeaderBinding extends ViewDataBinding {
  /**
   * This is written by the subclass's setItem and read back by getItem.
   */
  @Bindable
  protected String mItem;

  protected ItemPodcastsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementing class only stores the value, so calling this does not request a rebind.
   */
  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPodcastsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPodcastsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPodcastsHeaderBinding>inflateInternal(inflater, R.layout.item_podcasts_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPodcastsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPodcastsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false gives a detached view; the caller must supply layout
    // parameters when adding it to a parent.
    return ViewDataBinding.<ItemPodcastsHeaderBinding>inflateInternal(inflater, R.layout.item_podcasts_header, null, false, component);
  }

  public static ItemPodcastsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPodcastsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for the view, which is why the result can
    // be cast to this type.
    return (ItemPodcastsHeaderBinding)bind(component, view, R.layout.item_podcasts_header);
  }
}
