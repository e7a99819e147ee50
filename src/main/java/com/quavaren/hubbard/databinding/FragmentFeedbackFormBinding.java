/*
 * Exposes the views of the fragment_feedback_form layout as public final fields, and holds the
 * FeedbackFormViewModel that the layout's expressions read. Instances come from the static
 * methods: inflate builds the view tree from that layout and can attach it to a parent, while bind
 * wraps a view already inflated from it. The three-argument and one-argument inflate and the
 * one-argument bind pass DataBindingUtil's default component on to their deprecated overloads. A
 * subclass supplies setViewModel.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.feedback.FeedbackFormViewModel;
import com.quavaren.hubbard.view.CircleProgressImageView;

/**
 * Binding for the fragment_feedback_form layout: the feedback form of one feedback item.
 */
public abstract class FragmentFeedbackFormBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonFeedbackFormBack;

  @NonNull
  public final FrameLayout buttonFeedbackFormSend;

  /**
   * A ConstraintLayout Group, so setting its visibility or elevation applies to every view it
   * references; show or hide those views through the group, since a direct change on one member is
   * overridden when the group next updates.
   */
  @NonNull
  public final Group groupFeedbackFormAudio;

  /**
   * Same kind of group as groupFeedbackFormAudio, covering its own set of referenced views.
   */
  @NonNull
  public final Group groupFeedbackFormMessage;

  @NonNull
  public final Group groupFeedbackFormPhotoVideo;

  @NonNull
  public final CircleProgressImageView imageFeedbackFormFrom;

  @NonNull
  public final ImageView imageFeedbackFormPressToRecord;

  @NonNull
  public final ImageView imageFeedbackFormProgress;

  @NonNull
  public final ImageView imageFeedbackFormSavedLibrary;

  @NonNull
  public final ImageView imageFeedbackFormUseCamera;

  @NonNull
  public final TextInputEditText inputFeedbackFormMessage;

  /**
   * Shows a drop-down of matches only once an adapter is set on it; with none it acts as a plain
   * single text field.
   */
  @NonNull
  public final AutoCompleteTextView inputFeedbackFormTo;

  @NonNull
  public final TextView textFeedbackFormFrom;

  @NonNull
  public final TextView textFeedbackFormFromLabel;

  @NonNull
  public final TextView textFeedbackFormHeading;

  @NonNull
  public final TextView textFeedbackFormMessageLabel;

  @NonNull
  public final TextView textFeedbackFormPressToRecord;

  @NonNull
  public final TextView textFeedbackFormSavedLibrary;

  @NonNull
  public final TextView textFeedbackFormSend;

  @NonNull
  public final TextView textFeedbackFormTerms;

  @NonNull
  public final TextView textFeedbackFormToLabel;

  @NonNull
  public final TextView textFeedbackFormUseCamera;

  /**
   * TextInputLayout wrappers show the hint, error and counter for the edit field they contain;
   * error text must be set on the layout for it to appear below that field.
   */
  @NonNull
  public final TextInputLayout tilFeedbackFormMessage;

  @NonNull
  public final TextInputLayout tilFeedbackFormTo;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel returns it unchanged.
   */
  @Bindable
  protected FeedbackFormViewModel mViewModel;

  /**
   * All 24 views are matched by position, so the caller must pass them in exactly this order;
   * swapping two arguments of the same type, such as two TextViews, still compiles but binds the
   * wrong views.
   */
  protected FragmentFeedbackFormBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView buttonFeedbackFormBack, FrameLayout buttonFeedbackFormSend, Group groupFeedbackFormAudio, Group groupFeedbackFormMessage, Group groupFeedbackFormPhotoVideo, CircleProgressImageView imageFeedbackFormFrom, ImageView imageFeedbackFormPressToRecord, ImageView imageFeedbackFormProgress, ImageView imageFeedbackFormSavedLibrary, ImageView imageFeedbackFormUseCamera, TextInputEditText inputFeedbackFormMessage, AutoCompleteTextView inputFeedbackFormTo, TextView textFeedbackFormFrom, TextView textFeedbackFormFromLabel, TextView textFeedbackFormHeading, TextView textFeedbackFormMessageLabel, TextView textFeedbackFormPressToRecord, TextView textFeedbackFormSavedLibrary, TextView textFeedbackFormSend, TextView textFeedbackFormTerms, TextView textFeedbackFormToLabel, TextView textFeedbackFormUseCamera, TextInputLayout tilFeedbackFormMessage, TextInputLayout tilFeedbackFormTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFeedbackFormBack = buttonFeedbackFormBack;
    this.buttonFeedbackFormSend = buttonFeedbackFormSend;
    this.groupFeedbackFormAudio = groupFeedbackFormAudio;
    this.groupFeedbackFormMessage = groupFeedbackFormMessage;
    this.groupFeedbackFormPhotoVideo = groupFeedbackFormPhotoVideo;
    this.imageFeedbackFormFrom = imageFeedbackFormFrom;
    this.imageFeedbackFormPressToRecord = imageFeedbackFormPressToRecord;
    this.imageFeedbackFormProgress = imageFeedbackFormProgress;
    this.imageFeedbackFormSavedLibrary = imageFeedbackFormSavedLibrary;
    this.imageFeedbackFormUseCamera = imageFeedbackFormUseCamera;
    this.inputFeedbackFormMessage = inputFeedbackFormMessage;
    this.inputFeedbackFormTo = inputFeedbackFormTo;
    this.textFeedbackFormFrom = textFeedbackFormFrom;
    this.textFeedbackFormFromLabel = textFeedbackFormFromLabel;
    this.textFeedbackFormHeading = textFeedbackFormHeading;
    this.textFeedbackFormMessageLabel = textFeedbackFormMessageLabel;
    this.textFeedbackFormPressToRecord = textFeedbackFormPressToRecord;
    this.textFeedbackFormSavedLibrary = textFeedbackFormSavedLibrary;
    this.textFeedbackFormSend = textFeedbackFormSend;
    this.textFeedbackFormTerms = textFeedbackFormTerms;
    this.textFeedbackFormToLabel = textFeedbackFormToLabel;
    this.textFeedbackFormUseCamera = textFeedbackFormUseCamera;
    this.tilFeedbackFormMessage = tilFeedbackFormMessage;
    this.tilFeedbackFormTo = tilFeedbackFormTo;
  }

  public abstract void setViewModel(@Nullable FeedbackFormViewModel viewModel);

  @Nullable
  public FeedbackFormViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFeedbackFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the view tree is added to root; when false, root only supplies
    // layout parameters and the caller adds the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_feedback_form and returns the binding for it;
    // component is typed Object and passed straight through.
    return ViewDataBinding.<FragmentFeedbackFormBinding>inflateInternal(inflater, R.layout.fragment_feedback_form, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedbackFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false: the view comes back detached, with no parent layout
    // parameters.
    return ViewDataBinding.<FragmentFeedbackFormBinding>inflateInternal(inflater, R.layout.fragment_feedback_form, null, false, component);
  }

  public static FragmentFeedbackFormBinding bind(@NonNull View view) {
    // Wraps an already inflated view tree instead of inflating a new one; the view should come
    // from fragment_feedback_form, the layout id passed on below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedbackFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base lookup yields a FragmentFeedbackFormBinding for that layout id;
    // any other binding type would throw ClassCastException here.
    return (FragmentFeedbackFormBinding)bind(component, view, R.layout.fragment_feedback_form);
  }
}
