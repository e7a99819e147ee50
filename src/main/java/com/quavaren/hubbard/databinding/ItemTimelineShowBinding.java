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

public abstract class ItemTimelineShowBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageTimelineShow;

  @NonNull
  public final android.widget.TextView textTimelineShowDescription;

  @NonNull
  public final android.widget.TextView textTimelineShowName;

  @NonNull
  public final android.widget.TextView textTimelineShowTime;

  @Bindable
  protected com.quavaren.hubbard.data.hll.Show mItem;

  protected ItemTimelineShowBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageTimelineShow, android.widget.TextView textTimelineShowDescription, android.widget.TextView textTimelineShowName, android.widget.TextView textTimelineShowTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageTimelineShow = imageTimelineShow;
    this.textTimelineShowDescription = textTimelineShowDescription;
    this.textTimelineShowName = textTimelineShowName;
    this.textTimelineShowTime = textTimelineShowTime;
  }

  public abstract void setItem(@Nullable com.quavaren.hubbard.data.hll.Show item);

  @Nullable
  public com.quavaren.hubbard.data.hll.Show getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTimelineShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_timeline_show, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemTimelineShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTimelineShowBinding>inflateInternal(inflater, R.layout.item_timeline_show, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimelineShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_timeline_show, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemTimelineShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTimelineShowBinding>inflateInternal(inflater, R.layout.item_timeline_show, null, false, component);
  }

  public static ItemTimelineShowBinding bind(@NonNull View view) {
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
  public static ItemTimelineShowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTimelineShowBinding)bind(component, view, R.layout.item_timeline_show);
  }
}
