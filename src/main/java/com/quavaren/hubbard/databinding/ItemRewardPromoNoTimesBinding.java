/*
 * Wraps a layout whose root is a single TextView and gives typed access to that view through
 * getRoot.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavaren.hubbard.R;

public final class ItemRewardPromoNoTimesBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemRewardPromoNoTimesBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardPromoNoTimesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardPromoNoTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding the view by hand keeps root as the
    // inflated TextView, since with attach set to true the inflater would return the parent.
    // Passing attachToParent as true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_reward_promo_no_times, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardPromoNoTimesBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails this cast with a ClassCastException.
    return new ItemRewardPromoNoTimesBinding((TextView) rootView);
  }
}
