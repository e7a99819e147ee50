/*
 * Wraps the fragment_videos layout, whose root view is a RecyclerView, and exposes only that root.
 * The inflate methods create the view and then bind it.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavaren.hubbard.R;

import java.util.Objects;

/**
 * Use the {@link #inflate} factory methods to create instances of this class.
 *
 * @see androidx.viewbinding.ViewBinding
 */
public final class FragmentVideosBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private FragmentVideosBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards when asked. With attachToParent
    // true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideosBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException naming rootView. A view that is not a
    // RecyclerView fails in the cast below with a ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    return new FragmentVideosBinding((RecyclerView) rootView);
  }
}
