/*
 * Gives typed access to the yoga video layout: a RelativeLayout root, a plain View and an
 * ExoPlayer PlayerView. inflate builds the layout and hands it to bind, which looks up dummy_view
 * and then video_view by id and throws NullPointerException naming the first one not found.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import in.weldalix.thinkrightme.R;

public final class ActivityYogaVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View dummyView;

  @NonNull
  public final RelativeLayout lytPlayer;

  @NonNull
  public final PlayerView videoView;

  private ActivityYogaVideoBinding(@NonNull RelativeLayout rootView, @NonNull View dummyView,
      @NonNull RelativeLayout lytPlayer, @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.dummyView = dummyView;
    this.lytPlayer = lytPlayer;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYogaVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYogaVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; with attachToParent true, a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_yoga_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYogaVideoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.dummy_view;
      View dummyView = ViewBindings.findChildViewById(rootView, id);
      if (dummyView == null) {
        break missingId;
      }

      // lytPlayer is the root itself, not a child, so it needs no lookup and is never reported
      // missing; getRoot and lytPlayer return the same object. A root that is not a RelativeLayout
      // throws ClassCastException here, but only once dummy_view has been found.
      RelativeLayout lytPlayer = (RelativeLayout) rootView;

      id = R.id.video_view;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ActivityYogaVideoBinding((RelativeLayout) rootView, dummyView, lytPlayer,
          videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
