/*
 * Binds the audio/video player layout: a RelativeLayout root with a background frame, an
 * EMVideoView, a music-controls row, a seek bar, a play/pause image and two duration text views.
 * inflate produces the views, and bind resolves all seven children by id, building the holder only
 * if every one exists. The fields are public and final, so callers read the views directly; the
 * binding itself keeps no playback state.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.devbrackets.android.exomedia.ui.widget.EMVideoView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class FragmentAudiovideoPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout frameBg;

  @NonNull
  public final LinearLayout layoutMusicControls;

  @NonNull
  public final SeekBar musicSeekbar;

  @NonNull
  public final ImageView songPlaypauseBtn;

  @NonNull
  public final TextViewRegular textCurrentMusicDuration;

  @NonNull
  public final TextViewRegular textTotalMusicDuration;

  @NonNull
  public final EMVideoView vdoBackground;

  /**
   * Private constructor reached only from bind, which has already null-checked each argument.
   */
  private FragmentAudiovideoPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout frameBg, @NonNull LinearLayout layoutMusicControls,
      @NonNull SeekBar musicSeekbar, @NonNull ImageView songPlaypauseBtn,
      @NonNull TextViewRegular textCurrentMusicDuration,
      @NonNull TextViewRegular textTotalMusicDuration, @NonNull EMVideoView vdoBackground) {
    this.rootView = rootView;
    this.frameBg = frameBg;
    this.layoutMusicControls = layoutMusicControls;
    this.musicSeekbar = musicSeekbar;
    this.songPlaypauseBtn = songPlaypauseBtn;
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
  public static FragmentAudiovideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudiovideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the return value is the layout root. Attachment, if requested, is
    // done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_audiovideo_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudiovideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in field order. Each assigns id first, so a break leaves the missing id
    // for the message below: if vdo_background alone is absent, six lookups pass and the seventh
    // breaks out.
    missingId: {
      id = R.id.frame_bg;
      RelativeLayout frameBg = ViewBindings.findChildViewById(rootView, id);
      if (frameBg == null) {
        break missingId;
      }

      id = R.id.layout_music_controls;
      LinearLayout layoutMusicControls = ViewBindings.findChildViewById(rootView, id);
      if (layoutMusicControls == null) {
        break missingId;
      }

      id = R.id.music_seekbar;
      SeekBar musicSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (musicSeekbar == null) {
        break missingId;
      }

      id = R.id.song_playpause_btn;
      ImageView songPlaypauseBtn = ViewBindings.findChildViewById(rootView, id);
      if (songPlaypauseBtn == null) {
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

      // The cast assumes the layout's root is a RelativeLayout; otherwise ClassCastException is
      // thrown here.
      return new FragmentAudiovideoPlayerBinding((RelativeLayout) rootView, frameBg,
          layoutMusicControls, musicSeekbar, songPlaypauseBtn, textCurrentMusicDuration,
          textTotalMusicDuration, vdoBackground);
    }
    // getResourceName resolves the id to its package:type/name form for the message, and the
    // exception thrown is a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
