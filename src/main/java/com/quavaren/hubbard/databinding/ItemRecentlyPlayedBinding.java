/*
 * Declares the views and bindable variables of the recently played row and leaves every setter to
 * a subclass. Static inflate methods build the view tree from R.layout.item_recently_played, and
 * bind wraps a tree that is already inflated. Each short form fills in the default component or a
 * detached parent, then delegates to the long form. Callers then pass in the song, the favorite
 * and likes LiveData, and the view model through the setters.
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
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ItemRecentlyPlayedBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned once from the constructor argument of the same name.
   * The non-null annotations promise that the layout supplies every one.
   */
  @NonNull
  public final android.widget.ImageView buttonRecentlyPlayedFavorite;

  @NonNull
  public final android.widget.TextView recentlyPlayedAmPm;

  @NonNull
  public final android.widget.TextView recentlyPlayedArtist;

  @NonNull
  public final android.widget.ImageView recentlyPlayedCircle;

  @NonNull
  public final android.widget.ImageView recentlyPlayedImage;

  @NonNull
  public final android.widget.TextView recentlyPlayedTime;

  @NonNull
  public final android.widget.TextView recentlyPlayedTitle;

  @NonNull
  public final android.view.View recentlyPlayedVertical1;

  @NonNull
  public final android.view.View recentlyPlayedVertical2;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout relativeLayout;

  @NonNull
  public final android.widget.TextView textRecentlyPlayedFavoriteCount;

  /**
   * The song for this row. Like the three fields after it, it stays null until its setter runs,
   * because the constructor leaves all four unset.
   */
  @Bindable
  protected com.quavaren.hubbard.data.hll.TimelineSong mItem;

  /**
   * Favorite and like count come in as LiveData. Data binding follows LiveData changes only while
   * a lifecycle owner is set on the binding, so without setLifecycleOwner these never update.
   */
  @Bindable
  protected androidx.lifecycle.LiveData<java.lang.Boolean> mFavorite;

  @Bindable
  protected androidx.lifecycle.LiveData<java.lang.Integer> mLikes;

  @Bindable
  protected com.quavaren.hubbard.ui.timeline.TimelineViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class, which sizes its table of observed fields from it. The
   * view arguments must come in the same order as the fields they fill.
   */
  protected ItemRecentlyPlayedBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView buttonRecentlyPlayedFavorite, android.widget.TextView recentlyPlayedAmPm, android.widget.TextView recentlyPlayedArtist, android.widget.ImageView recentlyPlayedCircle, android.widget.ImageView recentlyPlayedImage, android.widget.TextView recentlyPlayedTime, android.widget.TextView recentlyPlayedTitle, android.view.View recentlyPlayedVertical1, android.view.View recentlyPlayedVertical2, androidx.constraintlayout.widget.ConstraintLayout relativeLayout, android.widget.TextView textRecentlyPlayedFavoriteCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRecentlyPlayedFavorite = buttonRecentlyPlayedFavorite;
    this.recentlyPlayedAmPm = recentlyPlayedAmPm;
    this.recentlyPlayedArtist = recentlyPlayedArtist;
    this.recentlyPlayedCircle = recentlyPlayedCircle;
    this.recentlyPlayedImage = recentlyPlayedImage;
    this.recentlyPlayedTime = recentlyPlayedTime;
    this.recentlyPlayedTitle = recentlyPlayedTitle;
    this.recentlyPlayedVertical1 = recentlyPlayedVertical1;
    this.recentlyPlayedVertical2 = recentlyPlayedVertical2;
    this.relativeLayout = relativeLayout;
    this.textRecentlyPlayedFavoriteCount = textRecentlyPlayedFavoriteCount;
  }

  public abstract void setItem(@Nullable com.quavaren.hubbard.data.hll.TimelineSong item);

  /**
   * The getters read the protected fields directly, so each returns whatever the subclass setter
   * last stored there.
   */
  @Nullable
  public com.quavaren.hubbard.data.hll.TimelineSong getItem() {
    return mItem;
  }

  public abstract void setFavorite(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> favorite);

  @Nullable
  public androidx.lifecycle.LiveData<java.lang.Boolean> getFavorite() {
    return mFavorite;
  }

  public abstract void setLikes(@Nullable androidx.lifecycle.LiveData<java.lang.Integer> likes);

  @Nullable
  public androidx.lifecycle.LiveData<java.lang.Integer> getLikes() {
    return mLikes;
  }

  public abstract void setViewModel(@Nullable com.quavaren.hubbard.ui.timeline.TimelineViewModel viewModel);

  @Nullable
  public com.quavaren.hubbard.ui.timeline.TimelineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemRecentlyPlayedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using whatever component DataBindingUtil currently holds as
    // its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_recently_played, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemRecentlyPlayedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. When attachToRoot is false,
    // root still lends its layout parameters to the new tree.
    return ViewDataBinding.<ItemRecentlyPlayedBinding>inflateInternal(inflater, R.layout.item_recently_played, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecentlyPlayedBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with a null parent and no attach, so the caller must add the returned
    // root view to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_recently_played, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemRecentlyPlayedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRecentlyPlayedBinding>inflateInternal(inflater, R.layout.item_recently_played, null, false, component);
  }

  public static ItemRecentlyPlayedBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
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
  public static ItemRecentlyPlayedBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up by layout id, and the cast narrows the result to this
    // type.
    return (ItemRecentlyPlayedBinding)bind(component, view, R.layout.item_recently_played);
  }
}
