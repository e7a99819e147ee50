/*
 * Exposes four views of the fragment_poll_result layout as public final fields and holds the
 * PollResultViewModel, leaving setViewModel to a subclass that does the binding work. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or the base bind with that
 * layout id. The object returned is the subclass the data binding library pairs with that layout,
 * typed as this class.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.feedback.PollResultViewModel;

/**
 * Binding for the fragment_poll_result layout: a poll's question, whether the user's vote is recorded, and the result rows the fragment adds.
 */
public abstract class FragmentPollResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonPollResultBack;

  @NonNull
  public final LinearLayout containerPollResults;

  @NonNull
  public final TextView textPollResultRecorded;

  @NonNull
  public final TextView textPollResultTitle;

  /**
   * Written through the abstract setViewModel and returned as is by getViewModel, so it stays null
   * until a model is set.
   */
  @Bindable
  protected PollResultViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed values to track; the four views are
   * handed in already located in the inflated layout and are fixed from here on.
   */
  protected FragmentPollResultBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView buttonPollResultBack, LinearLayout containerPollResults, TextView textPollResultRecorded, TextView textPollResultTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPollResultBack = buttonPollResultBack;
    this.containerPollResults = containerPollResults;
    this.textPollResultRecorded = textPollResultRecorded;
    this.textPollResultTitle = textPollResultTitle;
  }

  public abstract void setViewModel(@Nullable PollResultViewModel viewModel);

  @Nullable
  public PollResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPollResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Takes the app-wide default component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPollResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPollResultBinding>inflateInternal(inflater, R.layout.fragment_poll_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPollResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPollResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, so the caller has to add it
    // to a view hierarchy itself.
    return ViewDataBinding.<FragmentPollResultBinding>inflateInternal(inflater, R.layout.fragment_poll_result, null, false, component);
  }

  public static FragmentPollResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPollResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the fragment_poll_result layout id, so view is expected to be that
    // layout's root; the cast narrows the base result to this type.
    return (FragmentPollResultBinding)bind(component, view, R.layout.fragment_poll_result);
  }
}
