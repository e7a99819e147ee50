/*
 * Declares typed handles to the views of the fragment_contest layout and a bindable
 * ContestViewModel slot. It also provides static factories that either inflate that layout or
 * attach to an already inflated root. Callers get an instance from inflate or bind, then pass a
 * model to setViewModel, and FragmentContestBindingImpl turns that model into view updates. The
 * eight view fields are final and set once in the constructor.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.rewards.ContestViewModel;

public abstract class FragmentContestBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonRewardBack;

  @NonNull
  public final ImageView imageRewardItem;

  @NonNull
  public final TextView textContestDetails;

  @NonNull
  public final TextView textContestDetailsLabel;

  @NonNull
  public final TextView textRewardContestEndsDate;

  @NonNull
  public final TextView textRewardContestEndsLabel;

  @NonNull
  public final TextView textRewardHeading;

  @NonNull
  public final TextView textRewardItemTitle;

  @Bindable
  protected ContestViewModel mViewModel;

  /**
   * Receives views already located in the inflated tree. _localFieldCount tells the base class how
   * many observable sources the subclass tracks; FragmentContestBindingImpl passes 1, for the
   * contest LiveData.
   */
  protected FragmentContestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonRewardBack, ImageView imageRewardItem, TextView textContestDetails,
      TextView textContestDetailsLabel, TextView textRewardContestEndsDate,
      TextView textRewardContestEndsLabel, TextView textRewardHeading,
      TextView textRewardItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRewardBack = buttonRewardBack;
    this.imageRewardItem = imageRewardItem;
    this.textContestDetails = textContestDetails;
    this.textContestDetailsLabel = textContestDetailsLabel;
    this.textRewardContestEndsDate = textRewardContestEndsDate;
    this.textRewardContestEndsLabel = textRewardContestEndsLabel;
    this.textRewardHeading = textRewardHeading;
    this.textRewardItemTitle = textRewardItemTitle;
  }

  /**
   * FragmentContestBindingImpl implements this by storing the model, raising a dirty bit and
   * requesting a rebind.
   */
  public abstract void setViewModel(@Nullable ContestViewModel viewModel);

  @Nullable
  public ContestViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContestBinding>inflateInternal(inflater, R.layout.fragment_contest, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContestBinding>inflateInternal(inflater, R.layout.fragment_contest, null, false, component);
  }

  /**
   * Expects a view that is the root of an already inflated fragment_contest layout.
   */
  public static FragmentContestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for fragment_contest is of this type.
    return (FragmentContestBinding)bind(component, view, R.layout.fragment_contest);
  }
}
