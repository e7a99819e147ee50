/*
 * Wraps the image viewer layout, whose root view is itself a ViewPager2, so the binding exposes
 * only that root.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

import com.quavaren.hubbard.R;

public final class ActivityImageViewerBinding implements ViewBinding {
  @NonNull
  private final ViewPager2 rootView;

  private ActivityImageViewerBinding(@NonNull ViewPager2 rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ViewPager2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

    @NonNull
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, then added by hand, so the returned root is the
    // inflated view and not the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_image_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

    @NonNull
  public static ActivityImageViewerBinding bind(@NonNull View rootView) {
    // Throws at once for a null view instead of failing later inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ViewPager2, or the cast throws ClassCastException.
    return new ActivityImageViewerBinding((ViewPager2) rootView);
  }
}
