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

public abstract class ItemTimelineShowLoadMoreBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton buttonTimelineLoadMore;

  @NonNull
  public final android.widget.ProgressBar progressTimelineLoadMore;

  @Bindable
  protected com.quavaren.hubbard.ui.timeline.TimelineViewModel mItem;

  protected ItemTimelineShowLoadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton buttonTimelineLoadMore, android.widget.ProgressBar progressTimelineLoadMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonTimelineLoadMore = buttonTimelineLoadMore;
    this.progressTimelineLoadMore = progressTimelineLoadMore;
  }

  public abstract void setItem(@Nullable com.quavaren.hubbard.ui.timeline.TimelineViewModel item);

  @Nullable
  public com.quavaren.hubbard.ui.timeline.TimelineViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTimelineShowLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_timeline_show_load_more, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemTimelineShowLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTimelineShowLoadMoreBinding>inflateInternal(inflater, R.layout.item_timeline_show_load_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimelineShowLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_timeline_show_load_more, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemTimelineShowLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTimelineShowLoadMoreBinding>inflateInternal(inflater, R.layout.item_timeline_show_load_more, null, false, component);
  }

  public static ItemTimelineShowLoadMoreBinding bind(@NonNull View view) {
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
  public static ItemTimelineShowLoadMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTimelineShowLoadMoreBinding)bind(component, view, R.layout.item_timeline_show_load_more);
  }
}
