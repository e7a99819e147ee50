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

public abstract class ItemMenuHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View dividerMenuWelcome;

  @NonNull
  public final com.quavaren.hubbard.view.CircleProgressImageView imageMenuProfile;

  @NonNull
  public final android.widget.TextView textMenuLogOut;

  @NonNull
  public final android.widget.TextView textMenuWelcome;

  @Bindable
  protected com.quavaren.hubbard.ui.menu.MenuViewModel mItem;

  protected ItemMenuHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View dividerMenuWelcome, com.quavaren.hubbard.view.CircleProgressImageView imageMenuProfile, android.widget.TextView textMenuLogOut, android.widget.TextView textMenuWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerMenuWelcome = dividerMenuWelcome;
    this.imageMenuProfile = imageMenuProfile;
    this.textMenuLogOut = textMenuLogOut;
    this.textMenuWelcome = textMenuWelcome;
  }

  public abstract void setItem(@Nullable com.quavaren.hubbard.ui.menu.MenuViewModel item);

  @Nullable
  public com.quavaren.hubbard.ui.menu.MenuViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMenuHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_menu_header, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemMenuHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMenuHeaderBinding>inflateInternal(inflater, R.layout.item_menu_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_menu_header, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemMenuHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMenuHeaderBinding>inflateInternal(inflater, R.layout.item_menu_header, null, false, component);
  }

  public static ItemMenuHeaderBinding bind(@NonNull View view) {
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
  public static ItemMenuHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMenuHeaderBinding)bind(component, view, R.layout.item_menu_header);
  }
}
