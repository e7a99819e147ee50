/*
 * Abstract binding for a podcast row layout that exposes its artwork ImageView and title TextView
 * as public fields and holds a PodcastItem. The subclass looks up both views and passes them to
 * the constructor, then renders the item into them. The static inflate and bind methods create or
 * attach a binding for item_podcasts_podcast, and the overloads without a component fill in the
 * default component.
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
import com.quavaren.hubbard.data.api.PodcastItem;

/**
 * Binding for a podcast row: its artwork and title.
 */
public abstract class ItemPodcastsPodcastBinding extends ViewDataBinding {
  /**
   * This field is final and set once in the constructor, so callers can keep using the same view
   * for the binding's whole lifetime.
   */
  @NonNull
  public final ImageView imagePodcastsPodcastArtwork;

  @NonNull
  public final TextView textPodcastsPodcastTitle;

  @Bindable
  protected PodcastItem mItem;

  /**
   * The two views arrive already found by the subclass, which takes them from slots 1 and 2 of its
   * mapped bindings array.
   */
  protected ItemPodcastsPodcastBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imagePodcastsPodcastArtwork, TextView textPodcastsPodcastTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePodcastsPodcastArtwork = imagePodcastsPodcastArtwork;
    this.textPodcastsPodcastTitle = textPodcastsPodcastTitle;
  }

  /**
   * The implementation sets the item bit and requests a rebind, so the views change on the next
   * binding pass rather than during this call.
   */
  public abstract void setItem(@Nullable PodcastItem item);

  @Nullable
  public PodcastItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPodcastsPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPodcastsPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to the library inflater with this row's layout id; the component may be null.
    return ViewDataBinding.<ItemPodcastsPodcastBinding>inflateInternal(inflater, R.layout.item_podcasts_podcast, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPodcastsPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPodcastsPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPodcastsPodcastBinding>inflateInternal(inflater, R.layout.item_podcasts_podcast, null, false, component);
  }

  /**
   * Uses whatever default component DataBindingUtil currently holds, which may be null.
   */
  public static ItemPodcastsPodcastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPodcastsPodcastBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPodcastsPodcastBinding)bind(component, view, R.layout.item_podcasts_podcast);
  }
}
