/*
 * Binds the views of the exo_playback_control_view layout: two ImageButtons, a SeekBar and two
 * TextViewMedium labels, held in final fields under a LinearLayout root. Both inflate overloads
 * create the tree and pass its root to bind. bind looks up all five children by id and calls the
 * private constructor only when every one is found, so a binding never holds a null child.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;

public final class ExoPlaybackControlViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final SeekBar musicSeekbar;

  @NonNull
  public final TextViewMedium tvTime;

  @NonNull
  public final TextViewMedium tvTimeTotal;

  private ExoPlaybackControlViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton exoPause, @NonNull ImageButton exoPlay, @NonNull SeekBar musicSeekbar,
      @NonNull TextViewMedium tvTime, @NonNull TextViewMedium tvTimeTotal) {
    this.rootView = rootView;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.musicSeekbar = musicSeekbar;
    this.tvTime = tvTime;
    this.tvTimeTotal = tvTimeTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoPlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens below. Passing
    // attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.exo_playback_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoPlaybackControlViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves its id in "id".
    int id;
    // A break leaves the id of the first absent view: if exo_pause is found but exo_play is not,
    // id holds R.id.exo_play and the last three lookups are skipped.
    missingId: {
      id = R.id.exo_pause;
      ImageButton exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageButton exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.music_seekbar;
      SeekBar musicSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (musicSeekbar == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextViewMedium tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeTotal;
      TextViewMedium tvTimeTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTotal == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ExoPlaybackControlViewBinding((LinearLayout) rootView, exoPause, exoPlay,
          musicSeekbar, tvTime, tvTimeTotal);
    }
    // getResourceName gives the id's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
