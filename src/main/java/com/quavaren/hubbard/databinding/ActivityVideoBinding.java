/*
 * Wraps the video layout: a FrameLayout root holding a YouTubePlayerView and a ProgressBar. The
 * inflate methods inflate R.layout.activity_video and pass the root to bind, which looks up both
 * children by id and throws a NullPointerException naming the first id it cannot find.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.quavaren.hubbard.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ActivityVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final YouTubePlayerView playerVideo;

  @NonNull
  public final ProgressBar progressVideo;

  private ActivityVideoBinding(@NonNull FrameLayout rootView, @NonNull YouTubePlayerView playerVideo,
      @NonNull ProgressBar progressVideo) {
    this.rootView = rootView;
    this.playerVideo = playerVideo;
    this.progressVideo = progressVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards, so the returned root is the layout's own
    // FrameLayout. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup leaves its id in id and leaves the labelled block on a miss. For example, if
    // only progress_video is absent, id holds R.id.progress_video when the block exits.
    missingId: {
      id = R.id.player_video;
      YouTubePlayerView playerVideo = ViewBindings.findChildViewById(rootView, id);
      if (playerVideo == null) {
        break missingId;
      }

      id = R.id.progress_video;
      ProgressBar progressVideo = ViewBindings.findChildViewById(rootView, id);
      if (progressVideo == null) {
        break missingId;
      }

      // Reached only when both views were found; the root must be a FrameLayout for the cast to
      // succeed.
      return new ActivityVideoBinding((FrameLayout) rootView, playerVideo, progressVideo);
    }
    // Turns the id that failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
