/*
 * Binds a layout whose only tracked view is its root RecyclerView, which is exposed through
 * getRoot. inflate creates the view and bind casts it.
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

public final class FragmentArtistBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private FragmentArtistBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArtistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation, so bind always gets the inflated root. attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_artist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArtistBinding bind(@NonNull View rootView) {
    // A null root fails fast here, because @NonNull is not checked at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView fails here with a ClassCastException.
    return new FragmentArtistBinding((RecyclerView) rootView);
  }
}
