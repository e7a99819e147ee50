/*
 * Binds the geolocation list screen's layout. It keeps final references to the close text, the
 * list and map toggle buttons and their toggle group, the recycler list and the map container,
 * along with the bound GeolocationListViewModel. inflate builds the views from
 * activity_geolocation_list, and bind attaches to views that are already inflated. The overloads
 * without a component pass DataBindingUtil's default component on. setViewModel is left to a
 * subclass, while getViewModel returns whatever is held in mViewModel.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quavaren.hubbard.R;

public abstract class ActivityGeolocationListBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonGeolocationClose;

  @NonNull
  public final MaterialButton geolocationListView;

  @NonNull
  public final MaterialButton geolocationMapView;

  @NonNull
  public final MaterialButtonToggleGroup groupGeolocationView;

  @NonNull
  public final RecyclerView listGeolocation;

  @NonNull
  public final FragmentContainerView mapGeolocation;

  @Bindable
  protected com.quavaren.hubbard.ui.rewards.GeolocationListViewModel mViewModel;

  /**
   * Each view is kept as it is passed in; the component, root and field count go to
   * ViewDataBinding.
   */
  protected ActivityGeolocationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonGeolocationClose,
      MaterialButton geolocationListView,
      MaterialButton geolocationMapView,
      MaterialButtonToggleGroup groupGeolocationView,
      RecyclerView listGeolocation,
      FragmentContainerView mapGeolocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonGeolocationClose = buttonGeolocationClose;
    this.geolocationListView = geolocationListView;
    this.geolocationMapView = geolocationMapView;
    this.groupGeolocationView = groupGeolocationView;
    this.listGeolocation = listGeolocation;
    this.mapGeolocation = mapGeolocation;
  }

  public abstract void setViewModel(@Nullable com.quavaren.hubbard.ui.rewards.GeolocationListViewModel viewModel);

  @Nullable
  public com.quavaren.hubbard.ui.rewards.GeolocationListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGeolocationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the views are added to root; a null root inflates them detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGeolocationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGeolocationListBinding>inflateInternal(inflater, R.layout.activity_geolocation_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGeolocationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGeolocationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so no parent layout params apply and the views stay detached.
    return ViewDataBinding.<ActivityGeolocationListBinding>inflateInternal(inflater, R.layout.activity_geolocation_list, null, false, component);
  }

  public static ActivityGeolocationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGeolocationListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an inflated activity_geolocation_list.
    return (ActivityGeolocationListBinding)bind(component, view, R.layout.activity_geolocation_list);
  }
}
