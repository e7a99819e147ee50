/*
 * Declares the view fields and bindable variables for the main screen layout, while a concrete
 * subclass supplies the setters that react to loading and viewModel changes. The static inflate
 * and bind methods all end in ViewDataBinding.inflateInternal or bind with R.layout.activity_main,
 * using the default DataBindingComponent unless one is passed in. The constructor receives every
 * view already resolved and only stores it, so the fields are set once and never reassigned.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quavaren.hubbard.MainViewModel;
import com.quavaren.hubbard.R;
import java.lang.Boolean;
import java.lang.Deprecated;
import java.lang.Object;

/**
 * Abstract because setLoading and setViewModel have no body here; the concrete binding for
 * activity_main provides them.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout containerLoading;

  @NonNull
  public final FrameLayout containerMiniPlayer;

  @NonNull
  public final FragmentContainerView containerPlayerCards;

  @NonNull
  public final ImageView footerBackground;

  /**
   * A ConstraintLayout Group applies its visibility to all the views it references, so groupFooter
   * and groupHeader can show or hide several footer or header views together.
   */
  @NonNull
  public final Group groupFooter;

  @NonNull
  public final Group groupHeader;

  @NonNull
  public final ImageView headerBackground;

  @NonNull
  public final ImageButton headerButtonTopLeft;

  @NonNull
  public final ImageButton headerButtonTopRight;

  @NonNull
  public final ImageView headerLogoImage;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final PlayerView playerMainAds;

  @NonNull
  public final Space spaceHeader;

  @NonNull
  public final Space spaceTop;

  /**
   * Holds the last value given to setLoading; getLoading returns it as stored, which may be null.
   */
  @Bindable
  protected LiveData<Boolean> mLoading;

  /**
   * Holds the last model given to setViewModel and is returned unchanged by getViewModel.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * _localFieldCount is passed to the base class as the number of observable slots the subclass
   * will track.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, FrameLayout containerLoading, FrameLayout containerMiniPlayer,
      FragmentContainerView containerPlayerCards, ImageView footerBackground, Group groupFooter,
      Group groupHeader, ImageView headerBackground, ImageButton headerButtonTopLeft,
      ImageButton headerButtonTopRight, ImageView headerLogoImage,
      FragmentContainerView navHostFragment, BottomNavigationView navView,
      PlayerView playerMainAds, Space spaceHeader, Space spaceTop) {
    // Stores each resolved view in a final field, after the base class has been set up with the
    // root and component.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.containerLoading = containerLoading;
    this.containerMiniPlayer = containerMiniPlayer;
    this.containerPlayerCards = containerPlayerCards;
    this.footerBackground = footerBackground;
    this.groupFooter = groupFooter;
    this.groupHeader = groupHeader;
    this.headerBackground = headerBackground;
    this.headerButtonTopLeft = headerButtonTopLeft;
    this.headerButtonTopRight = headerButtonTopRight;
    this.headerLogoImage = headerLogoImage;
    this.navHostFragment = navHostFragment;
    this.navView = navView;
    this.playerMainAds = playerMainAds;
    this.spaceHeader = spaceHeader;
    this.spaceTop = spaceTop;
  }

  /**
   * The subclass stores the value in mLoading and requests a rebind; null is allowed.
   */
  public abstract void setLoading(@Nullable LiveData<Boolean> loading);

  @Nullable
  public LiveData<Boolean> getLoading() {
    return mLoading;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_main through the data binding library, which picks the concrete subclass
    // registered for that layout.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, but with no parent and no attachment.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Binds an existing view tree using the default component.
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
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree came from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
