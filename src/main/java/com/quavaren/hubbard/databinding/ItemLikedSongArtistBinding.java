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
import com.quavaren.hubbard.data.hll.LikedItem;

public abstract class ItemLikedSongArtistBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageLikedItem;

  @NonNull
  public final TextView textLikedItemName;

  @Bindable
  protected LikedItem mItem;

  protected ItemLikedSongArtistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageLikedItem,
      TextView textLikedItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLikedItem = imageLikedItem;
    this.textLikedItemName = textLikedItemName;
  }

  public abstract void setItem(@Nullable LikedItem item);

  @Nullable
  public LikedItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemLikedSongArtistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_liked_song_artist, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemLikedSongArtistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLikedSongArtistBinding>inflateInternal(inflater, R.layout.item_liked_song_artist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLikedSongArtistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_liked_song_artist, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemLikedSongArtistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemLikedSongArtistBinding>inflateInternal(inflater, R.layout.item_liked_song_artist, null, false, component);
  }

  public static ItemLikedSongArtistBinding bind(@NonNull View view) {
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
  public static ItemLikedSongArtistBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLikedSongArtistBinding)bind(component, view, R.layout.item_liked_song_artist);
  }
}
