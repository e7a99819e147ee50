/*
 * Defines the binding type for the feedback header layout, exposing its message and title
 * TextViews and holding a FeedbackViewModel in mItem. Construction fixes both view fields, and a
 * subclass implements setItem to push the model into them. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.item_feedback_header, either under a parent or
 * detached. bind wraps a view already inflated from that layout, and the forms without a component
 * argument use DataBindingUtil.getDefaultComponent().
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
import com.quavaren.hubbard.ui.feedback.FeedbackViewModel;

/**
 * Binding for the item_feedback_header layout: the feedback screen's title and message.
 */
public abstract class ItemFeedbackHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView textFeedbackHeaderMessage;

  @NonNull
  public final TextView textFeedbackHeaderTitle;

  @Bindable
  protected FeedbackViewModel mItem;

  /**
   * The message view comes before the title view in the parameter list, and the subclass orders
   * its bindings array indices to match.
   */
  protected ItemFeedbackHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textFeedbackHeaderMessage, TextView textFeedbackHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textFeedbackHeaderMessage = textFeedbackHeaderMessage;
    this.textFeedbackHeaderTitle = textFeedbackHeaderTitle;
  }

  /**
   * Null is accepted here, and the implementation then binds null to both texts.
   */
  public abstract void setItem(@Nullable FeedbackViewModel item);

  @Nullable
  public FeedbackViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFeedbackHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null. With attachToRoot false, the root view is returned unattached.
    return ViewDataBinding.<ItemFeedbackHeaderBinding>inflateInternal(inflater, R.layout.item_feedback_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedbackHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no parent layout parameters apply and the caller attaches the
    // view.
    return ViewDataBinding.<ItemFeedbackHeaderBinding>inflateInternal(inflater, R.layout.item_feedback_header, null, false, component);
  }

  public static ItemFeedbackHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedbackHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_feedback_header layout for the cast to hold.
    return (ItemFeedbackHeaderBinding)bind(component, view, R.layout.item_feedback_header);
  }
}
