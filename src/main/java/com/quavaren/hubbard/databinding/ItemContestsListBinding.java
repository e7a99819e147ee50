/*
 * Declares the binding for the item_contests_list layout, giving direct access to its RecyclerView
 * and title TextView and holding a ContestListWrapper as the bindable item. Instances come from
 * inflate, which inflates R.layout.item_contests_list through ViewDataBinding.inflateInternal, or
 * from bind, which wraps a root view of that layout that already exists. Overloads without a
 * component argument forward DataBindingUtil.getDefaultComponent(). setItem is abstract and left
 * to a concrete subclass, and getItem returns mItem as it stands, which may be null.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quavaren.hubbard.R;

public abstract class ItemContestsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listRewardsList;

  @NonNull
  public final TextView textRewardsListTitle;

  @Bindable
  protected com.quavaren.hubbard.ui.rewards.ContestListWrapper mItem;

  /**
   * Both view references arrive already resolved from the inflated layout and are final, so they
   * point at the same views for the life of the binding.
   */
  protected ItemContestsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listRewardsList,
      TextView textRewardsListTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listRewardsList = listRewardsList;
    this.textRewardsListTitle = textRewardsListTitle;
  }

  public abstract void setItem(@Nullable com.quavaren.hubbard.ui.rewards.ContestListWrapper item);

  @Nullable
  public com.quavaren.hubbard.ui.rewards.ContestListWrapper getItem() {
    return mItem;
  }

  @NonNull
  public static ItemContestsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContestsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContestsListBinding>inflateInternal(inflater, R.layout.item_contests_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContestsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContestsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view has no parent and no
    // parent-derived layout parameters.
    return ViewDataBinding.<ItemContestsListBinding>inflateInternal(inflater, R.layout.item_contests_list, null, false, component);
  }

  public static ItemContestsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContestsListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_contests_list layout for the result to be a
    // binding of this type.
    return (ItemContestsListBinding)bind(component, view, R.layout.item_contests_list);
  }
}
