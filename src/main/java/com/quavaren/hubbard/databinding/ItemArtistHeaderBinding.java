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

public abstract class ItemArtistHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button buttonArtistBio;

  @NonNull
  public final android.widget.Button buttonArtistLike;

  @NonNull
  public final android.widget.ImageView imageArtistHeaderBlur;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 pagerArtistHeaderImages;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabsArtistHeaderImages;

  @NonNull
  public final android.webkit.WebView webArtistBio;

  @Bindable
  protected com.quavaren.hubbard.ui.artist.ArtistViewModel mItem;

  protected ItemArtistHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button buttonArtistBio, android.widget.Button buttonArtistLike, android.widget.ImageView imageArtistHeaderBlur, androidx.viewpager2.widget.ViewPager2 pagerArtistHeaderImages, com.google.android.material.tabs.TabLayout tabsArtistHeaderImages, android.webkit.WebView webArtistBio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonArtistBio = buttonArtistBio;
    this.buttonArtistLike = buttonArtistLike;
    this.imageArtistHeaderBlur = imageArtistHeaderBlur;
    this.pagerArtistHeaderImages = pagerArtistHeaderImages;
    this.tabsArtistHeaderImages = tabsArtistHeaderImages;
    this.webArtistBio = webArtistBio;
  }

  public abstract void setItem(@Nullable com.quavaren.hubbard.ui.artist.ArtistViewModel item);

  @Nullable
  public com.quavaren.hubbard.ui.artist.ArtistViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemArtistHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_artist_header, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemArtistHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArtistHeaderBinding>inflateInternal(inflater, com.quavaren.hubbard.R.layout.item_artist_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArtistHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_artist_header, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemArtistHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemArtistHeaderBinding>inflateInternal(inflater, com.quavaren.hubbard.R.layout.item_artist_header, null, false, component);
  }

  public static ItemArtistHeaderBinding bind(@NonNull View view) {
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
  public static ItemArtistHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemArtistHeaderBinding)bind(component, view, com.quavaren.hubbard.R.layout.item_artist_header);
  }
}
