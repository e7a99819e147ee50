/*
 * Holds the three social link text views of the row and one bound value, the feedback view model,
 * stored under the name item. Static inflate overloads build the view from
 * item_feedback_social_links, and the bind overloads attach to an existing view. Both hand the
 * layout id to the base class, and the forms without a component supply the default one. Setting
 * the item is left to a subclass, which decides when the views refresh, while getItem returns
 * whatever was last stored.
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
 * Binding for the item_feedback_social_links layout: the station's social links.
 */
public abstract class ItemFeedbackSocialLinksBinding extends ViewDataBinding {
  @NonNull
  public final TextView textFeedbackSocialFacebook;

  @NonNull
  public final TextView textFeedbackSocialInstagram;

  @NonNull
  public final TextView textFeedbackSocialTwitter;

  /**
   * Holds the whole FeedbackViewModel; the subclass reads its socialLinks LiveData from here.
   */
  @Bindable
  protected FeedbackViewModel mItem;

  /**
   * The three views arrive in Facebook, Instagram, Twitter order; the subclass supplies them from
   * layout indices 1, 3 and 2.
   */
  protected ItemFeedbackSocialLinksBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textFeedbackSocialFacebook, TextView textFeedbackSocialInstagram, TextView textFeedbackSocialTwitter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textFeedbackSocialFacebook = textFeedbackSocialFacebook;
    this.textFeedbackSocialInstagram = textFeedbackSocialInstagram;
    this.textFeedbackSocialTwitter = textFeedbackSocialTwitter;
  }

  public abstract void setItem(@Nullable FeedbackViewModel item);

  @Nullable
  public FeedbackViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFeedbackSocialLinksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; passes the caller's component through unchanged instead of the default one.
   */
  @NonNull
  @Deprecated
  public static ItemFeedbackSocialLinksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedbackSocialLinksBinding>inflateInternal(inflater, R.layout.item_feedback_social_links, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedbackSocialLinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackSocialLinksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedbackSocialLinksBinding>inflateInternal(inflater, R.layout.item_feedback_social_links, null, false, component);
  }

  public static ItemFeedbackSocialLinksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedbackSocialLinksBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFeedbackSocialLinksBinding)bind(component, view, R.layout.item_feedback_social_links);
  }
}
