package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quavaren.hubbard.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ItemMenuSocialLinksBinding extends ViewDataBinding {
  @Bindable
  protected com.quavaren.hubbard.ui.menu.MenuViewModel mItem;

  protected ItemMenuSocialLinksBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.quavaren.hubbard.ui.menu.MenuViewModel item);

  @Nullable
  public com.quavaren.hubbard.ui.menu.MenuViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMenuSocialLinksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_menu_social_links, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemMenuSocialLinksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMenuSocialLinksBinding>inflateInternal(inflater, R.layout.item_menu_social_links, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuSocialLinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_menu_social_links, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemMenuSocialLinksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMenuSocialLinksBinding>inflateInternal(inflater, R.layout.item_menu_social_links, null, false, component);
  }

  public static ItemMenuSocialLinksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemMenuSocialLinksBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMenuSocialLinksBinding)bind(component, view, R.layout.item_menu_social_links);
  }
}
