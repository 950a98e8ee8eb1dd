/*
 * Binds the views of the activity_offline_support layout so callers get typed references instead
 * of calling findViewById. inflate builds the tree from R.layout.activity_offline_support and
 * hands its root to bind. bind looks up each of the 18 child views by ID and passes them, with the
 * RelativeLayout root, to the private constructor. Once construction succeeds, every public field
 * refers to a view inside the tree returned by getRoot. A missing view stops binding with an
 * exception naming that view's ID.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.devbrackets.android.exomedia.ui.widget.EMVideoView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;
import in.weldalix.thinkrightme.customeUIViews.TextViewSemiBold;

/**
 * An instance can only be obtained through inflate or bind, so a binding never exists with any of
 * its view fields unset.
 */
public final class ActivityOfflineSupportBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the top view of the inflated layout, not any parent it was attached
   * to.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the view bind found under the matching R.id, such as btn_song_queue
   * for this one; the fields are final, so a binding always points at the same views.
   */
  @NonNull
  public final Button btnSongQueue;

  @NonNull
  public final RelativeLayout frameBg;

  @NonNull
  public final ImageView imgBtnNext;

  @NonNull
  public final ImageView imgBtnPrev;

  @NonNull
  public final ImageView imgCloseBtn;

  @NonNull
  public final ImageView imgMinimizeBtn;

  @NonNull
  public final RelativeLayout layInfo;

  @NonNull
  public final LinearLayout layoutMusicControls;

  @NonNull
  public final RelativeLayout linPlayPause;

  @NonNull
  public final SeekBar musicSeekbar;

  @NonNull
  public final LottieAnimationView playPauseAnim;

  @NonNull
  public final RelativeLayout playerControls;

  @NonNull
  public final RelativeLayout relControls;

  @NonNull
  public final ImageView songPlaypauseBtn;

  @NonNull
  public final TextViewSemiBold songTitle;

  @NonNull
  public final TextViewRegular textCurrentMusicDuration;

  @NonNull
  public final TextViewRegular textTotalMusicDuration;

  @NonNull
  public final EMVideoView vdoBackground;

  /**
   * Private so that only bind, after checking every lookup, can construct a binding.
   */
  private ActivityOfflineSupportBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSongQueue,
      @NonNull RelativeLayout frameBg, @NonNull ImageView imgBtnNext, @NonNull ImageView imgBtnPrev,
      @NonNull ImageView imgCloseBtn, @NonNull ImageView imgMinimizeBtn,
      @NonNull RelativeLayout layInfo, @NonNull LinearLayout layoutMusicControls,
      @NonNull RelativeLayout linPlayPause, @NonNull SeekBar musicSeekbar,
      @NonNull LottieAnimationView playPauseAnim, @NonNull RelativeLayout playerControls,
      @NonNull RelativeLayout relControls, @NonNull ImageView songPlaypauseBtn,
      @NonNull TextViewSemiBold songTitle, @NonNull TextViewRegular textCurrentMusicDuration,
      @NonNull TextViewRegular textTotalMusicDuration, @NonNull EMVideoView vdoBackground) {
    this.rootView = rootView;
    this.btnSongQueue = btnSongQueue;
    this.frameBg = frameBg;
    this.imgBtnNext = imgBtnNext;
    this.imgBtnPrev = imgBtnPrev;
    this.imgCloseBtn = imgCloseBtn;
    this.imgMinimizeBtn = imgMinimizeBtn;
    this.layInfo = layInfo;
    this.layoutMusicControls = layoutMusicControls;
    this.linPlayPause = linPlayPause;
    this.musicSeekbar = musicSeekbar;
    this.playPauseAnim = playPauseAnim;
    this.playerControls = playerControls;
    this.relControls = relControls;
    this.songPlaypauseBtn = songPlaypauseBtn;
    this.songTitle = songTitle;
    this.textCurrentMusicDuration = textCurrentMusicDuration;
    this.textTotalMusicDuration = textTotalMusicDuration;
    this.vdoBackground = vdoBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent supplies layout params and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; passing the parent still lets its layout params be applied to that root.
    View root = inflater.inflate(R.layout.activity_offline_support, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineSupportBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // The labelled block gives every failed lookup one exit: break skips the return and falls
    // through to the error code, with id still holding the ID that failed.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first one in
      // this order is reported.
      id = R.id.btn_song_queue;
      Button btnSongQueue = ViewBindings.findChildViewById(rootView, id);
      if (btnSongQueue == null) {
        break missingId;
      }

      id = R.id.frame_bg;
      RelativeLayout frameBg = ViewBindings.findChildViewById(rootView, id);
      if (frameBg == null) {
        break missingId;
      }

      id = R.id.img_btn_next;
      ImageView imgBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnNext == null) {
        break missingId;
      }

      id = R.id.img_btn_prev;
      ImageView imgBtnPrev = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnPrev == null) {
        break missingId;
      }

      id = R.id.img_close_btn;
      ImageView imgCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseBtn == null) {
        break missingId;
      }

      id = R.id.img_minimize_btn;
      ImageView imgMinimizeBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgMinimizeBtn == null) {
        break missingId;
      }

      id = R.id.lay_info;
      RelativeLayout layInfo = ViewBindings.findChildViewById(rootView, id);
      if (layInfo == null) {
        break missingId;
      }

      id = R.id.layout_music_controls;
      LinearLayout layoutMusicControls = ViewBindings.findChildViewById(rootView, id);
      if (layoutMusicControls == null) {
        break missingId;
      }

      id = R.id.lin_play_pause;
      RelativeLayout linPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (linPlayPause == null) {
        break missingId;
      }

      id = R.id.music_seekbar;
      SeekBar musicSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (musicSeekbar == null) {
        break missingId;
      }

      id = R.id.play_pause_anim;
      LottieAnimationView playPauseAnim = ViewBindings.findChildViewById(rootView, id);
      if (playPauseAnim == null) {
        break missingId;
      }

      id = R.id.player_controls;
      RelativeLayout playerControls = ViewBindings.findChildViewById(rootView, id);
      if (playerControls == null) {
        break missingId;
      }

      id = R.id.rel_controls;
      RelativeLayout relControls = ViewBindings.findChildViewById(rootView, id);
      if (relControls == null) {
        break missingId;
      }

      id = R.id.song_playpause_btn;
      ImageView songPlaypauseBtn = ViewBindings.findChildViewById(rootView, id);
      if (songPlaypauseBtn == null) {
        break missingId;
      }

      id = R.id.song_title;
      TextViewSemiBold songTitle = ViewBindings.findChildViewById(rootView, id);
      if (songTitle == null) {
        break missingId;
      }

      id = R.id.text_current_music_duration;
      TextViewRegular textCurrentMusicDuration = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentMusicDuration == null) {
        break missingId;
      }

      id = R.id.text_total_music_duration;
      TextViewRegular textTotalMusicDuration = ViewBindings.findChildViewById(rootView, id);
      if (textTotalMusicDuration == null) {
        break missingId;
      }

      id = R.id.vdo_background;
      EMVideoView vdoBackground = ViewBindings.findChildViewById(rootView, id);
      if (vdoBackground == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout, so a root of any other view type fails here with a
      // ClassCastException even though all children were found.
      return new ActivityOfflineSupportBinding((RelativeLayout) rootView, btnSongQueue, frameBg,
          imgBtnNext, imgBtnPrev, imgCloseBtn, imgMinimizeBtn, layInfo, layoutMusicControls,
          linPlayPause, musicSeekbar, playPauseAnim, playerControls, relControls, songPlaypauseBtn,
          songTitle, textCurrentMusicDuration, textTotalMusicDuration, vdoBackground);
    }
    // getResourceName turns the numeric ID into its full name; for example, if frame_bg is absent
    // the break at the frame_bg check leads to a message ending in ":id/frame_bg", prefixed by the
    // resource package.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly here keeps the non-null guarantee on the public fields instead of returning a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
