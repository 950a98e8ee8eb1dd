package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eightbitlab.com.blurview.BlurView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class MusicPlayerBottomControlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final ImageView imgStopPlayer;

  @NonNull
  public final ImageView ivPlayingSong;

  @NonNull
  public final RelativeLayout layoutMusicControls;

  @NonNull
  public final RelativeLayout relMusicPlayerBottomView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ImageView songPlaypauseBtn;

  @NonNull
  public final TextViewBold songTitle;

  @NonNull
  public final TextViewRegular textCurrentMusicDuration;

  private MusicPlayerBottomControlBinding(@NonNull RelativeLayout rootView,
      @NonNull BlurView blurView, @NonNull ImageView imgStopPlayer, @NonNull ImageView ivPlayingSong,
      @NonNull RelativeLayout layoutMusicControls, @NonNull RelativeLayout relMusicPlayerBottomView,
      @NonNull SeekBar seekBar, @NonNull ImageView songPlaypauseBtn,
      @NonNull TextViewBold songTitle, @NonNull TextViewRegular textCurrentMusicDuration) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.imgStopPlayer = imgStopPlayer;
    this.ivPlayingSong = ivPlayingSong;
    this.layoutMusicControls = layoutMusicControls;
    this.relMusicPlayerBottomView = relMusicPlayerBottomView;
    this.seekBar = seekBar;
    this.songPlaypauseBtn = songPlaypauseBtn;
    this.songTitle = songTitle;
    this.textCurrentMusicDuration = textCurrentMusicDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicPlayerBottomControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, giving a detached root whose XML layout params are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicPlayerBottomControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which runs only for attachToParent true and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.music_player_bottom_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicPlayerBottomControlBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.blurView;
      // findChildViewById returns null for an id not found under rootView, and a found view of
      // another class throws ClassCastException on this assignment.
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.img_stop_player;
      ImageView imgStopPlayer = ViewBindings.findChildViewById(rootView, id);
      if (imgStopPlayer == null) {
        break missingId;
      }

      id = R.id.ivPlayingSong;
      ImageView ivPlayingSong = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayingSong == null) {
        break missingId;
      }

      id = R.id.layout_music_controls;
      // Found by id, unlike relMusicPlayerBottomView below, so this is a view inside the root and
      // not the root.
      RelativeLayout layoutMusicControls = ViewBindings.findChildViewById(rootView, id);
      if (layoutMusicControls == null) {
        break missingId;
      }

      // The root is taken as is, so it must be a RelativeLayout or this cast throws
      // ClassCastException.
      RelativeLayout relMusicPlayerBottomView = (RelativeLayout) rootView;

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.song_playpause_btn;
      ImageView songPlaypauseBtn = ViewBindings.findChildViewById(rootView, id);
      if (songPlaypauseBtn == null) {
        break missingId;
      }

      id = R.id.song_title;
      TextViewBold songTitle = ViewBindings.findChildViewById(rootView, id);
      if (songTitle == null) {
        break missingId;
      }

      id = R.id.text_current_music_duration;
      TextViewRegular textCurrentMusicDuration = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentMusicDuration == null) {
        break missingId;
      }

      return new MusicPlayerBottomControlBinding((RelativeLayout) rootView, blurView, imgStopPlayer,
          ivPlayingSong, layoutMusicControls, relMusicPlayerBottomView, seekBar, songPlaypauseBtn,
          songTitle, textCurrentMusicDuration);
    }
    // The first failed lookup sets the reported name; a layout with no seek_bar and no song_title
    // reports seek_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
