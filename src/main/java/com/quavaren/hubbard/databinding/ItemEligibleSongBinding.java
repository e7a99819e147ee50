/*
 * Abstract base for the item_eligible_song layout, holding the public imageEligibleSong view and a
 * protected SmackTheTrackData item whose setter a subclass supplies. Every static inflate and bind
 * overload ends in inflateInternal or bind with R.layout.item_eligible_song, and the shorter
 * overloads fill in DataBindingUtil.getDefaultComponent() as the component.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quavaren.hubbard.R;

public abstract class ItemEligibleSongBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageEligibleSong;

  @Bindable
  protected com.quavaren.hubbard.data.hll.Reward.SmackTheTrackData mItem;

  protected ItemEligibleSongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageEligibleSong) {
    super(_bindingComponent, _root, _localFieldCount);
    // Filled from the subclass's mapped bindings array, slot 1.
    this.imageEligibleSong = imageEligibleSong;
  }

  /**
   * Left abstract so the generated subclass can mark its dirty bit and request a rebind along with
   * storing mItem.
   */
  public abstract void setItem(@Nullable com.quavaren.hubbard.data.hll.Reward.SmackTheTrackData item);

  @Nullable
  public com.quavaren.hubbard.data.hll.Reward.SmackTheTrackData getItem() {
    return mItem;
  }

  @NonNull
  public static ItemEligibleSongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEligibleSongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEligibleSongBinding>inflateInternal(inflater, R.layout.item_eligible_song, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEligibleSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEligibleSongBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false inflates a detached row that gets no layout params
    // from a parent.
    return ViewDataBinding.<ItemEligibleSongBinding>inflateInternal(inflater, R.layout.item_eligible_song, null, false, component);
  }

  public static ItemEligibleSongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEligibleSongBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds for views inflated from item_eligible_song.
    return (ItemEligibleSongBinding)bind(component, view, R.layout.item_eligible_song);
  }
}
