/*
 * Holds the two text views of the live polls row and the two bound values, a string item and the
 * feedback view model, which a subclass turns into view state. Callers get an instance through the
 * inflate or bind factories. Each factory hands the item_feedback_live_polls layout id to the base
 * class, and the overloads without a component fill in the default component. The setters are
 * abstract, so the subclass decides how a new value schedules a rebind, while the getters return
 * the stored field as it is.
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
 * Binding for the item_feedback_live_polls layout: the live polls option with the count of polls not voted in.
 */
public abstract class ItemFeedbackLivePollsBinding extends ViewDataBinding {
  @NonNull
  public final TextView textFeedbackLivePollsCount;

  @NonNull
  public final TextView textFeedbackLivePollsLabel;

  /**
   * Written only by the subclass's setItem; getItem returns it unchanged, and it is null until
   * set.
   */
  @Bindable
  protected String mItem;

  @Bindable
  protected FeedbackViewModel mViewModel;

  protected ItemFeedbackLivePollsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textFeedbackLivePollsCount, TextView textFeedbackLivePollsLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textFeedbackLivePollsCount = textFeedbackLivePollsCount;
    this.textFeedbackLivePollsLabel = textFeedbackLivePollsLabel;
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);

  @Nullable
  public FeedbackViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Creates the view from item_feedback_live_polls under root; with attachToRoot false, the caller
   * adds the view to a parent later.
   */
  @NonNull
  public static ItemFeedbackLivePollsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackLivePollsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedbackLivePollsBinding>inflateInternal(inflater, R.layout.item_feedback_live_polls, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedbackLivePollsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackLivePollsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedbackLivePollsBinding>inflateInternal(inflater, R.layout.item_feedback_live_polls, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_feedback_live_polls; the cast in the component
   * overload assumes the view came from that layout.
   */
  public static ItemFeedbackLivePollsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedbackLivePollsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFeedbackLivePollsBinding)bind(component, view, R.layout.item_feedback_live_polls);
  }
}
