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

public abstract class FragmentMenuBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageButton buttonMenuSettings;

  @NonNull
  public final android.widget.ImageView imageMenuBackground;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView listMenu;

  @NonNull
  public final android.widget.Space spaceMenu;

  @NonNull
  public final android.widget.Space spaceMenuSettingsPadding;

  @Bindable
  protected com.quavaren.hubbard.ui.menu.MenuViewModel mViewModel;

  protected FragmentMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageButton buttonMenuSettings, android.widget.ImageView imageMenuBackground, androidx.recyclerview.widget.RecyclerView listMenu, android.widget.Space spaceMenu, android.widget.Space spaceMenuSettingsPadding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonMenuSettings = buttonMenuSettings;
    this.imageMenuBackground = imageMenuBackground;
    this.listMenu = listMenu;
    this.spaceMenu = spaceMenu;
    this.spaceMenuSettingsPadding = spaceMenuSettingsPadding;
  }

  public abstract void setViewModel(@Nullable com.quavaren.hubbard.ui.menu.MenuViewModel viewModel);

  @Nullable
  public com.quavaren.hubbard.ui.menu.MenuViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_menu, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_menu, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, null, false, component);
  }

  public static FragmentMenuBinding bind(@NonNull View view) {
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
  public static FragmentMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMenuBinding)bind(component, view, R.layout.fragment_menu);
  }
}
