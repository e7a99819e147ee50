/*
 * Declares the base binding for an artist's played-track row. It exposes seven views from the
 * item_artist_played layout and four bindable variables: a Track item, a likes count and a
 * favorite flag both given as LiveData, and an ArtistViewModel. Each variable has a getter here
 * and an abstract setter that a subclass implements. The static inflate and bind methods create or
 * attach the binding, using DataBindingUtil's default component when none is given.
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
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ItemArtistPlayedBinding extends ViewDataBinding {
  /**
   * The public final view fields are assigned once in the constructor, from views the subclass has
   * already located.
   */
  @NonNull
  public final android.widget.ImageView buttonRecentlyPlayedFavorite;

  @NonNull
  public final android.widget.TextView recentlyPlayedArtist;

  @NonNull
  public final android.widget.ImageView recentlyPlayedImage;

  @NonNull
  public final android.widget.TextView recentlyPlayedTitle;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout relativeLayout;

  @NonNull
  public final android.widget.TextView textArtistPlayedLast;

  @NonNull
  public final android.widget.TextView textRecentlyPlayedFavoriteCount;

  @Bindable
  protected com.quavaren.hubbard.data.hll.Track mItem;

  /**
   * Likes and favorite are supplied as separate LiveData variables rather than read from the Track
   * item. getLikes and getFavorite return the holder, not its current value.
   */
  @Bindable
  protected androidx.lifecycle.LiveData<java.lang.Integer> mLikes;

  @Bindable
  protected androidx.lifecycle.LiveData<java.lang.Boolean> mFavorite;

  /**
   * This is a variable separate from item, and it stays null until setViewModel runs.
   */
  @Bindable
  protected com.quavaren.hubbard.ui.artist.ArtistViewModel mViewModel;

  /**
   * The seven view parameters are stored as given, and _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ItemArtistPlayedBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView buttonRecentlyPlayedFavorite, android.widget.TextView recentlyPlayedArtist, android.widget.ImageView recentlyPlayedImage, android.widget.TextView recentlyPlayedTitle, androidx.constraintlayout.widget.ConstraintLayout relativeLayout, android.widget.TextView textArtistPlayedLast, android.widget.TextView textRecentlyPlayedFavoriteCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRecentlyPlayedFavorite = buttonRecentlyPlayedFavorite;
    this.recentlyPlayedArtist = recentlyPlayedArtist;
    this.recentlyPlayedImage = recentlyPlayedImage;
    this.recentlyPlayedTitle = recentlyPlayedTitle;
    this.relativeLayout = relativeLayout;
    this.textArtistPlayedLast = textArtistPlayedLast;
    this.textRecentlyPlayedFavoriteCount = textRecentlyPlayedFavoriteCount;
  }

  /**
   * The getters return the protected fields as they stand, so each is null until its matching
   * setter runs.
   */
  public abstract void setItem(@Nullable com.quavaren.hubbard.data.hll.Track item);

  @Nullable
  public com.quavaren.hubbard.data.hll.Track getItem() {
    return mItem;
  }

  public abstract void setLikes(@Nullable androidx.lifecycle.LiveData<java.lang.Integer> likes);

  @Nullable
  public androidx.lifecycle.LiveData<java.lang.Integer> getLikes() {
    return mLikes;
  }

  public abstract void setFavorite(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> favorite);

  @Nullable
  public androidx.lifecycle.LiveData<java.lang.Boolean> getFavorite() {
    return mFavorite;
  }

  public abstract void setViewModel(@Nullable com.quavaren.hubbard.ui.artist.ArtistViewModel viewModel);

  @Nullable
  public com.quavaren.hubbard.ui.artist.ArtistViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemArtistPlayedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_artist_played, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemArtistPlayedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_artist_played into root, attaching it only when attachToRoot
    // is true, and returns its binding.
    return ViewDataBinding.<ItemArtistPlayedBinding>inflateInternal(inflater, com.quavaren.hubbard.R.layout.item_artist_played, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArtistPlayedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_artist_played, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemArtistPlayedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<ItemArtistPlayedBinding>inflateInternal(inflater, com.quavaren.hubbard.R.layout.item_artist_played, null, false, component);
  }

  public static ItemArtistPlayedBinding bind(@NonNull View view) {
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
  public static ItemArtistPlayedBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, with the layout id telling bind which binding type to create
    // before the cast.
    return (ItemArtistPlayedBinding)bind(component, view, com.quavaren.hubbard.R.layout.item_artist_played);
  }
}
