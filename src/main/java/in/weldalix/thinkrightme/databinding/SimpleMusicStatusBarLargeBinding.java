/*
 * Gives typed access to the eight views of the simple_music_status_bar_large layout under a
 * RelativeLayout root. It has the same view set as SimpleMusicStatusBarExpandedBinding except for
 * the view field. inflate creates the tree and passes it to bind. bind resolves each child by id
 * in field order and returns a complete holder, or throws for the first id it cannot find.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;

public final class SimpleMusicStatusBarLargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout linControls;

  @NonNull
  public final TextView statusBarArtistName;

  @NonNull
  public final ImageView statusBarClose;

  @NonNull
  public final ImageView statusBarPlay;

  @NonNull
  public final TextView statusBarTrackName;

  @NonNull
  public final ImageView statusImgBanner;

  @NonNull
  public final TextView text;

  /**
   * Only bind calls this, after confirming none of the looked-up views is null.
   */
  private SimpleMusicStatusBarLargeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLogo, @NonNull LinearLayout linControls,
      @NonNull TextView statusBarArtistName, @NonNull ImageView statusBarClose,
      @NonNull ImageView statusBarPlay, @NonNull TextView statusBarTrackName,
      @NonNull ImageView statusImgBanner, @NonNull TextView text) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.linControls = linControls;
    this.statusBarArtistName = statusBarArtistName;
    this.statusBarClose = statusBarClose;
    this.statusBarPlay = statusBarPlay;
    this.statusBarTrackName = statusBarTrackName;
    this.statusImgBanner = statusImgBanner;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleMusicStatusBarLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the caller must add getRoot() to a parent if it is to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleMusicStatusBarLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the layout read parent's layout params, yet returns the
    // inflated root itself. A null parent together with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.simple_music_status_bar_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleMusicStatusBarLargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned ahead of every lookup, so breaking out leaves it naming the child that was
    // not found, earliest in this order first.
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.lin_controls;
      LinearLayout linControls = ViewBindings.findChildViewById(rootView, id);
      if (linControls == null) {
        break missingId;
      }

      id = R.id.status_bar_artist_name;
      TextView statusBarArtistName = ViewBindings.findChildViewById(rootView, id);
      if (statusBarArtistName == null) {
        break missingId;
      }

      id = R.id.status_bar_close;
      ImageView statusBarClose = ViewBindings.findChildViewById(rootView, id);
      if (statusBarClose == null) {
        break missingId;
      }

      id = R.id.status_bar_play;
      ImageView statusBarPlay = ViewBindings.findChildViewById(rootView, id);
      if (statusBarPlay == null) {
        break missingId;
      }

      id = R.id.status_bar_track_name;
      TextView statusBarTrackName = ViewBindings.findChildViewById(rootView, id);
      if (statusBarTrackName == null) {
        break missingId;
      }

      id = R.id.status_img_banner;
      ImageView statusImgBanner = ViewBindings.findChildViewById(rootView, id);
      if (statusImgBanner == null) {
        break missingId;
      }

      id = R.id.text;
      // A view under R.id.text that is not a TextView fails with ClassCastException at this
      // assignment, not with the missing-id message.
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new SimpleMusicStatusBarLargeBinding((RelativeLayout) rootView, ivLogo, linControls,
          statusBarArtistName, statusBarClose, statusBarPlay, statusBarTrackName, statusImgBanner,
          text);
    }
    // The id is resolved to its resource name so the error reads as package:type/name instead of a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
