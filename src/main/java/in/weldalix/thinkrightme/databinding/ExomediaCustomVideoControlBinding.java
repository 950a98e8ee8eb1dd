/*
 * Binds the exomedia_custom_video_control layout: twelve child views (five TextViews, three
 * ImageButtons, a LinearLayout, a RelativeLayout, a ProgressBar and a SeekBar) under a
 * FitsSystemWindowRelativeLayout root. The inflate overloads create the tree and delegate to bind,
 * which can also wrap an existing tree. bind finds the children in declaration order and calls the
 * private constructor only if all twelve exist; otherwise it throws, naming the first absent id.
 * Each public field of a constructed binding therefore refers to a non-null view under getRoot().
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.devbrackets.android.exomedia.ui.widget.FitsSystemWindowRelativeLayout;

import in.weldalix.thinkrightme.R;

/**
 * Holds fixed references only: all fields are final and assigned once in the constructor, and the
 * binding keeps no state of its own beyond them.
 */
public final class ExomediaCustomVideoControlBinding implements ViewBinding {
  /**
   * The layout's top-level view, typed by the cast in bind and returned unchanged by getRoot.
   */
  @NonNull
  private final FitsSystemWindowRelativeLayout rootView;

  @NonNull
  public final TextView exomediaControlsCurrentTime;

  @NonNull
  public final TextView exomediaControlsDescription;

  @NonNull
  public final TextView exomediaControlsEndTime;

  @NonNull
  public final RelativeLayout exomediaControlsInteractiveContainer;

  @NonNull
  public final ImageButton exomediaControlsNextBtn;

  @NonNull
  public final ImageButton exomediaControlsPlayPauseBtn;

  @NonNull
  public final ImageButton exomediaControlsPreviousBtn;

  @NonNull
  public final TextView exomediaControlsSubTitle;

  @NonNull
  public final LinearLayout exomediaControlsTextContainer;

  @NonNull
  public final TextView exomediaControlsTitle;

  @NonNull
  public final ProgressBar exomediaControlsVideoLoading;

  @NonNull
  public final SeekBar exomediaControlsVideoSeek;

  /**
   * Private, so instances come only from bind after every argument has been checked for null. The
   * parameter order must match the call in bind.
   */
  private ExomediaCustomVideoControlBinding(@NonNull FitsSystemWindowRelativeLayout rootView,
      @NonNull TextView exomediaControlsCurrentTime,
      @NonNull TextView exomediaControlsDescription, @NonNull TextView exomediaControlsEndTime,
      @NonNull RelativeLayout exomediaControlsInteractiveContainer,
      @NonNull ImageButton exomediaControlsNextBtn,
      @NonNull ImageButton exomediaControlsPlayPauseBtn,
      @NonNull ImageButton exomediaControlsPreviousBtn,
      @NonNull TextView exomediaControlsSubTitle,
      @NonNull LinearLayout exomediaControlsTextContainer,
      @NonNull TextView exomediaControlsTitle, @NonNull ProgressBar exomediaControlsVideoLoading,
      @NonNull SeekBar exomediaControlsVideoSeek) {
    this.rootView = rootView;
    this.exomediaControlsCurrentTime = exomediaControlsCurrentTime;
    this.exomediaControlsDescription = exomediaControlsDescription;
    this.exomediaControlsEndTime = exomediaControlsEndTime;
    this.exomediaControlsInteractiveContainer = exomediaControlsInteractiveContainer;
    this.exomediaControlsNextBtn = exomediaControlsNextBtn;
    this.exomediaControlsPlayPauseBtn = exomediaControlsPlayPauseBtn;
    this.exomediaControlsPreviousBtn = exomediaControlsPreviousBtn;
    this.exomediaControlsSubTitle = exomediaControlsSubTitle;
    this.exomediaControlsTextContainer = exomediaControlsTextContainer;
    this.exomediaControlsTitle = exomediaControlsTitle;
    this.exomediaControlsVideoLoading = exomediaControlsVideoLoading;
    this.exomediaControlsVideoSeek = exomediaControlsVideoSeek;
  }

  @Override
  @NonNull
  public FitsSystemWindowRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExomediaCustomVideoControlBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExomediaCustomVideoControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only uses parent for layout params. Attaching is a
    // separate addView, which throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.exomedia_custom_video_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExomediaCustomVideoControlBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves its id in "id".
    int id;
    // id is assigned before each search, so a break leaves the failing id. For example, if
    // current_time and description are found but end_time is not, id holds
    // R.id.exomedia_controls_end_time and the nine later lookups never run.
    missingId: {
      id = R.id.exomedia_controls_current_time;
      // The generic lookup casts to TextView on assignment, so a view with this id but of an
      // unrelated class throws ClassCastException instead of breaking to the error path.
      TextView exomediaControlsCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (exomediaControlsCurrentTime == null) {
        break missingId;
      }

      id = R.id.exomedia_controls_description;
      TextView exomediaControlsDescription = ViewBindings.findChildViewById(rootView, id);
      if (exomediaControlsDescription == null) {
        break missingId;
      }

      id = R.id.exomedia_controls_end_time;
      TextView exomediaControlsEndTime = ViewBindings.findChildViewById(rootView, id);
      if (exomediaControlsEndTime == null) {
        break missingId;
      }

      id = R.id.exomedia_controls_interactive_container;
      RelativeLayout exomediaControlsInteractiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (exomediaControlsInteractiveContainer == null) {
        break missingId;
      }

      id = R.id.exomedia_controls_next_btn;
      ImageButton exomediaControlsNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (exomediaControlsNextBtn == null) {
        break missingId;
      }

      id = R.id.exomedia_controls_play_pause_btn;
      ImageButton exomediaControlsPlayPauseBtn = ViewBindings.findChildViewById(rootView, id);
      if (exomediaControlsPlayPauseBtn == null) {
        break missingId;
      }

      id = R.id.exomedia_controls_previous_btn;
      ImageButton exomediaControlsPreviousBtn = ViewBindings.findChildViewById(rootView, id);
      if (exomediaControlsPreviousBtn == null) {
        break missingId;
      }

      id = R.id.exomedia_controls_sub_title;
      TextView exomediaControlsSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (exomediaControlsSubTitle == null) {
        break missingId;
      }

      id = R.id.exomedia_controls_text_container;
      LinearLayout exomediaControlsTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (exomediaControlsTextContainer == null) {
        break missingId;
      }

      id = R.id.exomedia_controls_title;
      TextView exomediaControlsTitle = ViewBindings.findChildViewById(rootView, id);
      if (exomediaControlsTitle == null) {
        break missingId;
      }

      id = R.id.exomedia_controls_video_loading;
      ProgressBar exomediaControlsVideoLoading = ViewBindings.findChildViewById(rootView, id);
      if (exomediaControlsVideoLoading == null) {
        break missingId;
      }

      // Last of the twelve checks; a layout without this SeekBar makes every bind on it throw.
      id = R.id.exomedia_controls_video_seek;
      SeekBar exomediaControlsVideoSeek = ViewBindings.findChildViewById(rootView, id);
      if (exomediaControlsVideoSeek == null) {
        break missingId;
      }

      // All twelve lookups succeeded here. The cast throws ClassCastException if the root view is
      // not a FitsSystemWindowRelativeLayout.
      return new ExomediaCustomVideoControlBinding((FitsSystemWindowRelativeLayout) rootView,
          exomediaControlsCurrentTime, exomediaControlsDescription, exomediaControlsEndTime,
          exomediaControlsInteractiveContainer, exomediaControlsNextBtn,
          exomediaControlsPlayPauseBtn, exomediaControlsPreviousBtn, exomediaControlsSubTitle,
          exomediaControlsTextContainer, exomediaControlsTitle, exomediaControlsVideoLoading,
          exomediaControlsVideoSeek);
    }
    // Only the first missing view is named, as its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
