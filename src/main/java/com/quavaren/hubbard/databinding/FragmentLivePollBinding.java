/*
 * Holds typed references to the views of the live poll layout and a LivePollViewModel slot, and
 * offers static ways to get an instance. The inflate overloads without a component fetch the
 * default one from DataBindingUtil. They pass it to the overloads that take a component, which
 * inflate fragment_live_poll through inflateInternal. bind does the same for a view that is
 * already inflated. A subclass supplies setViewModel and hands each view to the constructor.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.feedback.LivePollViewModel;

/**
 * Binding for the fragment_live_poll layout: one live poll with its choices filled in by the fragment.
 */
public abstract class FragmentLivePollBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonLivePollBack;

  @NonNull
  public final FrameLayout buttonLivePollSubmit;

  @NonNull
  public final LinearLayout containerLivePollCheckboxes;

  @NonNull
  public final RadioGroup groupLivePollRadioButtons;

  @NonNull
  public final ImageView imageLivePoll;

  @NonNull
  public final TextView textLivePollExpiresDate;

  @NonNull
  public final TextView textLivePollPostedDate;

  @NonNull
  public final TextView textLivePollShowResults;

  @NonNull
  public final TextView textLivePollSubmit;

  @NonNull
  public final TextView textLivePollTitle;

  /**
   * Starts null; it is written only through the subclass's setViewModel and read back by
   * getViewModel.
   */
  @Bindable
  protected LivePollViewModel mViewModel;

  /**
   * The constructor only stores each view it is given, so the caller must pass the views in
   * exactly this parameter order; swapping two TextViews would still compile but bind the wrong
   * views.
   */
  protected FragmentLivePollBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView buttonLivePollBack, FrameLayout buttonLivePollSubmit, LinearLayout containerLivePollCheckboxes, RadioGroup groupLivePollRadioButtons, ImageView imageLivePoll, TextView textLivePollExpiresDate, TextView textLivePollPostedDate, TextView textLivePollShowResults, TextView textLivePollSubmit, TextView textLivePollTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLivePollBack = buttonLivePollBack;
    this.buttonLivePollSubmit = buttonLivePollSubmit;
    this.containerLivePollCheckboxes = containerLivePollCheckboxes;
    this.groupLivePollRadioButtons = groupLivePollRadioButtons;
    this.imageLivePoll = imageLivePoll;
    this.textLivePollExpiresDate = textLivePollExpiresDate;
    this.textLivePollPostedDate = textLivePollPostedDate;
    this.textLivePollShowResults = textLivePollShowResults;
    this.textLivePollSubmit = textLivePollSubmit;
    this.textLivePollTitle = textLivePollTitle;
  }

  /**
   * The subclass stores the model in mViewModel and schedules whatever rebinding its layout needs.
   */
  public abstract void setViewModel(@Nullable LivePollViewModel viewModel);

  @Nullable
  public LivePollViewModel getViewModel() {
    // Returns whatever was last set, or null if setViewModel was never called.
    return mViewModel;
  }

  @NonNull
  public static FragmentLivePollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null, which the Object-typed overload accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLivePollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<FragmentLivePollBinding>inflateInternal(inflater, R.layout.fragment_live_poll, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLivePollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLivePollBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentLivePollBinding>inflateInternal(inflater, R.layout.fragment_live_poll, null, false, component);
  }

  public static FragmentLivePollBinding bind(@NonNull View view) {
    // Uses the default component, just as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLivePollBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view is expected to be the root of a
    // fragment_live_poll layout.
    return (FragmentLivePollBinding)bind(component, view, R.layout.fragment_live_poll);
  }
}
