/*
 * Base binding of a promo time row: a button, an image, a MaterialCheckBox, a text input and two
 * text views. It also carries four bindable variables, a PieProgressDrawable, a String key, a
 * Calendar time and a RewardViewModel, whose setters the subclass supplies. Static inflate and
 * bind methods create the binding for R.layout.item_reward_promo_time. Each short form supplies
 * the default component or a detached parent, then calls the long form.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quavaren.hubbard.R;

public abstract class ItemRewardPromoTimeBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonPromoTime;

  @NonNull
  public final ImageView imagePromoTime;

  /**
   * Its declared type is MaterialCheckBox, not ImageView, so code using this field gets checkbox
   * behaviour.
   */
  @NonNull
  public final MaterialCheckBox imagePromoTimeCheck;

  /**
   * An editable field; text typed here lives in the view and is not held in any variable of this
   * class.
   */
  @NonNull
  public final TextInputEditText inputPromoTime;

  @NonNull
  public final TextView textPromoTime;

  @NonNull
  public final TextView textPromoTimeRemaining;

  /**
   * Progress, key and time all start null, and each getter returns the value its setter last
   * stored.
   */
  @Bindable
  protected com.quavaren.hubbard.widget.PieProgressDrawable mItemProgress;

  @Bindable
  protected java.lang.String mItemKey;

  @Bindable
  protected com.quavaren.hubbard.ui.rewards.RewardViewModel mViewModel;

  @Bindable
  protected java.util.Calendar mItemTime;

  /**
   * _localFieldCount sizes the base class's observed-field table. The six view arguments must come
   * in the order of the fields they fill.
   */
  protected ItemRewardPromoTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonPromoTime,
      ImageView imagePromoTime,
      MaterialCheckBox imagePromoTimeCheck,
      TextInputEditText inputPromoTime,
      TextView textPromoTime,
      TextView textPromoTimeRemaining) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPromoTime = buttonPromoTime;
    this.imagePromoTime = imagePromoTime;
    this.imagePromoTimeCheck = imagePromoTimeCheck;
    this.inputPromoTime = inputPromoTime;
    this.textPromoTime = textPromoTime;
    this.textPromoTimeRemaining = textPromoTimeRemaining;
  }

  public abstract void setItemProgress(@Nullable com.quavaren.hubbard.widget.PieProgressDrawable itemProgress);

  @Nullable
  public com.quavaren.hubbard.widget.PieProgressDrawable getItemProgress() {
    return mItemProgress;
  }

  public abstract void setItemKey(@Nullable java.lang.String itemKey);

  @Nullable
  public java.lang.String getItemKey() {
    return mItemKey;
  }

  public abstract void setViewModel(@Nullable com.quavaren.hubbard.ui.rewards.RewardViewModel viewModel);

  @Nullable
  public com.quavaren.hubbard.ui.rewards.RewardViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setItemTime(@Nullable java.util.Calendar itemTime);

  @Nullable
  public java.util.Calendar getItemTime() {
    return mItemTime;
  }

  @NonNull
  public static ItemRewardPromoTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardPromoTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends its layout parameters to the new tree.
    return ViewDataBinding.<ItemRewardPromoTimeBinding>inflateInternal(inflater, R.layout.item_reward_promo_time, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRewardPromoTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardPromoTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Builds a detached tree, so the caller must add the root view to a hierarchy.
    return ViewDataBinding.<ItemRewardPromoTimeBinding>inflateInternal(inflater, R.layout.item_reward_promo_time, null, false, component);
  }

  public static ItemRewardPromoTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRewardPromoTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base result to this layout's type.
    return (ItemRewardPromoTimeBinding)bind(component, view, R.layout.item_reward_promo_time);
  }
}
