/*
 * Binds the activity_on_boarding_intro_video layout: a RelativeLayout root holding a Button, a
 * TextViewRegular and an ExoPlayer PlayerView. inflate builds the tree and passes its root to
 * bind. bind looks up the three children in a fixed order and constructs the binding only if all
 * are present. Otherwise it throws, naming the first missing ID.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

/**
 * Holds the onboarding layout's root plus its three child views; an instance can only be obtained
 * through inflate or bind.
 */
public final class ActivityOnBoardingIntroVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGetStarted;

  @NonNull
  public final TextViewRegular txtQueSkip;

  @NonNull
  public final PlayerView videoView;

  private ActivityOnBoardingIntroVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnGetStarted, @NonNull TextViewRegular txtQueSkip,
      @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.btnGetStarted = btnGetStarted;
    this.txtQueSkip = txtQueSkip;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingIntroVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingIntroVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root even when a parent is given, so bind receives
    // the view it expects.
    View root = inflater.inflate(R.layout.activity_on_boarding_intro_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingIntroVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this block with id still set, skipping the constructor call
    // and falling through to the exception.
    missingId: {
      // This check runs first, so if both btn_getStarted and video_view are absent, only
      // btn_getStarted is reported.
      id = R.id.btn_getStarted;
      Button btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.txtQueSkip;
      TextViewRegular txtQueSkip = ViewBindings.findChildViewById(rootView, id);
      if (txtQueSkip == null) {
        break missingId;
      }

      id = R.id.video_view;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other type throws
      // ClassCastException here.
      return new ActivityOnBoardingIntroVideoBinding((RelativeLayout) rootView, btnGetStarted,
          txtQueSkip, videoView);
    }
    // For example, a missing txtQueSkip gives a message ending in ":id/txtQueSkip", naming the
    // resource that was looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
