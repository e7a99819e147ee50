/*
 * Wraps the fragment_posts layout, whose root is a RecyclerView and the only view it exposes.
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

public final class FragmentPostsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private FragmentPostsBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

    @NonNull
  public static FragmentPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced off, so parent only supplies layout params, and then adds the
    // view itself. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_posts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

    @NonNull
  public static FragmentPostsBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at runtime, so null is rejected here by hand.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView fails here with ClassCastException.
    return new FragmentPostsBinding((RecyclerView) rootView);
  }
}
