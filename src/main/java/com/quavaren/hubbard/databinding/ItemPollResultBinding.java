/*
 * Gives typed access to the item_poll_result layout's progress bar and two text views, and to two
 * bindable values: a PollPercentage item and a PollResultViewModel. Every inflate and bind factory
 * ends in the library's inflateInternal or bind with R.layout.item_poll_result. The two values are
 * stored only through the abstract setters that the subclass implements, and the getters just read
 * the stored fields, returning null until the matching setter has run.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.data.api.PollPercentage;
import com.quavaren.hubbard.ui.feedback.PollResultViewModel;

/**
 * Binding for the item_poll_result layout: one choice's share of the votes.
 */
public abstract class ItemPollResultBinding extends ViewDataBinding {
  /**
   * Its progress comes from the item's percent and its color from the view model.
   */
  @NonNull
  public final ProgressBar progressPollResult;

  /**
   * Shows the percent as formatted text.
   */
  @NonNull
  public final TextView textPollResultPercent;

  /**
   * Shows the text of the choice.
   */
  @NonNull
  public final TextView textPollResultText;

  /**
   * Written only by the subclass's setItem.
   */
  @Bindable
  protected PollPercentage mItem;

  /**
   * Written only by the subclass's setViewModel; the subclass watches its highlight color for
   * changes.
   */
  @Bindable
  protected PollResultViewModel mViewModel;

  protected ItemPollResultBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressPollResult, TextView textPollResultPercent, TextView textPollResultText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressPollResult = progressPollResult;
    this.textPollResultPercent = textPollResultPercent;
    this.textPollResultText = textPollResultText;
  }

  public abstract void setItem(@Nullable PollPercentage item);

  @Nullable
  public PollPercentage getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable PollResultViewModel viewModel);

  @Nullable
  public PollResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPollResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPollResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPollResultBinding>inflateInternal(inflater, R.layout.item_poll_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPollResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPollResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPollResultBinding>inflateInternal(inflater, R.layout.item_poll_result, null, false, component);
  }

  /**
   * The cast in the two-argument form assumes the view was inflated from item_poll_result.
   */
  public static ItemPollResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPollResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPollResultBinding)bind(component, view, R.layout.item_poll_result);
  }
}
