/*
 * Declares the view references and factory methods for the podcast episodes header layout, and
 * leaves the job of pushing view-model values into those views to a subclass that implements
 * setItem. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_episodes_header. The bind overloads wrap a view that was already inflated from
 * that layout, and the forms without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The four view fields are fixed at construction, and the
 * model lives in mItem, which getItem reads back.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.podcasts.EpisodesViewModel;

/**
 * Binding for a podcast's header above its episodes.
 */
public abstract class ItemEpisodesHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonEpisodesHeaderBack;

  @NonNull
  public final ImageView imageEpisodesHeaderArtwork;

  @NonNull
  public final ImageView imageEpisodesHeaderBackground;

  @NonNull
  public final TextView textEpisodesHeaderTitle;

  @Bindable
  protected EpisodesViewModel mItem;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The four views arrive
   * already located in the inflated layout, so their fields can be final.
   */
  protected ItemEpisodesHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView buttonEpisodesHeaderBack, ImageView imageEpisodesHeaderArtwork, ImageView imageEpisodesHeaderBackground, TextView textEpisodesHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonEpisodesHeaderBack = buttonEpisodesHeaderBack;
    this.imageEpisodesHeaderArtwork = imageEpisodesHeaderArtwork;
    this.imageEpisodesHeaderBackground = imageEpisodesHeaderBackground;
    this.textEpisodesHeaderTitle = textEpisodesHeaderTitle;
  }

  /**
   * Implementations store the model in mItem and schedule a rebind. Null is accepted here.
   */
  public abstract void setItem(@Nullable EpisodesViewModel item);

  @Nullable
  public EpisodesViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemEpisodesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but it uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEpisodesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. With attachToRoot false, the returned binding's root view is not added to
    // root.
    return ViewDataBinding.<ItemEpisodesHeaderBinding>inflateInternal(inflater, R.layout.item_episodes_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEpisodesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEpisodesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the root view itself.
    return ViewDataBinding.<ItemEpisodesHeaderBinding>inflateInternal(inflater, R.layout.item_episodes_header, null, false, component);
  }

  public static ItemEpisodesHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEpisodesHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_episodes_header layout for the cast to this type to hold.
    return (ItemEpisodesHeaderBinding)bind(component, view, R.layout.item_episodes_header);
  }
}
