/*
 * Declares the binding for the item_downloads_header layout, exposing its back TextView and
 * heading TextView and holding an EpisodesViewModel as the bindable item. Callers obtain an
 * instance through inflate, which inflates R.layout.item_downloads_header via
 * ViewDataBinding.inflateInternal, or through bind, which attaches to a root view of that layout
 * that is already inflated. Overloads with no component argument pass
 * DataBindingUtil.getDefaultComponent(). setItem is abstract for a concrete subclass to implement,
 * while getItem reads mItem directly and can return null.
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
import com.quavaren.hubbard.ui.podcasts.EpisodesViewModel;

/**
 * Binding for the downloads list's header.
 */
public abstract class ItemDownloadsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonDownloadsBack;

  @NonNull
  public final TextView textDownloadsHeading;

  @Bindable
  protected EpisodesViewModel mItem;

  /**
   * The two TextViews are handed in already found in the inflated tree and kept in final fields,
   * so callers can use them without any lookup.
   */
  protected ItemDownloadsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView buttonDownloadsBack, TextView textDownloadsHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDownloadsBack = buttonDownloadsBack;
    this.textDownloadsHeading = textDownloadsHeading;
  }

  public abstract void setItem(@Nullable EpisodesViewModel item);

  @Nullable
  public EpisodesViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDownloadsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is used only for layout parameters and the caller adds the
    // returned view to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDownloadsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDownloadsHeaderBinding>inflateInternal(inflater, R.layout.item_downloads_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDownloadsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDownloadsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root view with no parent layout
    // parameters.
    return ViewDataBinding.<ItemDownloadsHeaderBinding>inflateInternal(inflater, R.layout.item_downloads_header, null, false, component);
  }

  public static ItemDownloadsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDownloadsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding has this type only when view is the root of an inflated
    // item_downloads_header layout.
    return (ItemDownloadsHeaderBinding)bind(component, view, R.layout.item_downloads_header);
  }
}
