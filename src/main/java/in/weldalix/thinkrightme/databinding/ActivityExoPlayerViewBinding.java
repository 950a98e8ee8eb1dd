/*
 * Builds a typed holder for the player screen's layout. The inflate methods turn
 * R.layout.activity_exo_player_view into a view tree and hand its root to bind, which looks up
 * each required child by id and passes the results to the private constructor. Because bind is the
 * only path to the constructor, a caller either gets a binding whose public final fields all hold
 * views, or an exception naming the first id that was not found. The root must be a
 * RelativeLayout; it is exposed through getRoot and also stored as parentView.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.flaviofaria.kenburnsview.KenBurnsView;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.android.exoplayer2.ui.PlayerView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

/**
 * Every reference is fixed in the constructor, so a binding stays tied to the one view tree it was
 * built from; inflating again yields a new binding with new views.
 */
public final class ActivityExoPlayerViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as parentView.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PlayerView audioView;

  @NonNull
  public final Button btSkipWarmUp;

  @NonNull
  public final CardView cardCountDown;

  @NonNull
  public final MediaRouteButton cast;

  @NonNull
  public final ImageButton ibtBackward;

  @NonNull
  public final ImageButton ibtClose;

  @NonNull
  public final ImageButton ibtCloseWarmUp;

  /**
   * Declared as DonutProgress although the other ibt fields are buttons or images, so the view
   * under this id must be a DonutProgress or bind fails with a ClassCastException.
   */
  @NonNull
  public final DonutProgress ibtDownload;

  /**
   * Typed as ImageView rather than ImageButton, so only ImageView methods are available without a
   * cast.
   */
  @NonNull
  public final ImageView ibtFavourite;

  @NonNull
  public final ImageButton ibtForward;

  @NonNull
  public final ImageButton ibtLike;

  @NonNull
  public final ImageButton ibtMinimize;

  @NonNull
  public final ImageButton ibtPlayPause;

  @NonNull
  public final ImageButton ibtRepeat;

  @NonNull
  public final ImageButton ibtShare;

  @NonNull
  public final ImageView imgEye;

  @NonNull
  public final KenBurnsView imgMedBanner;

  @NonNull
  public final LinearLayout llButtonControl;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llRepeatLayout;

  @NonNull
  public final LinearLayout llShareLayout;

  @NonNull
  public final LinearLayout lytCast;

  @NonNull
  public final SeekBar musicSeekbar;

  /**
   * Not looked up by id: bind casts the root itself into this field, so parentView == getRoot().
   */
  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final LottieAnimationView playPauseAnim;

  /**
   * Declared as LinearLayout despite its rl prefix; the declared type, not the name, must match
   * the view in the layout.
   */
  @NonNull
  public final LinearLayout rlButton;

  @NonNull
  public final RelativeLayout rlCounterView;

  @NonNull
  public final RelativeLayout rlPlayPause;

  @NonNull
  public final RelativeLayout rlPlayerView;

  @NonNull
  public final RelativeLayout rlTimeView;

  @NonNull
  public final TextViewRegular tvDownloadText;

  @NonNull
  public final TextViewMedium tvPortletTitle;

  @NonNull
  public final TextViewBold tvSongName;

  @NonNull
  public final TextViewRegular tvTextLike;

  @NonNull
  public final TextViewMedium tvTime;

  @NonNull
  public final TextViewBold tvTimeCount;

  @NonNull
  public final TextViewBold tvTriviaText;

  @NonNull
  public final TextViewBold tvTriviaTextCenter;

  @NonNull
  public final TextViewRegular tvWarmUptext;

  /**
   * Typed as a plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View view;

  private ActivityExoPlayerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull PlayerView audioView, @NonNull Button btSkipWarmUp,
      @NonNull CardView cardCountDown, @NonNull MediaRouteButton cast,
      @NonNull ImageButton ibtBackward, @NonNull ImageButton ibtClose,
      @NonNull ImageButton ibtCloseWarmUp, @NonNull DonutProgress ibtDownload,
      @NonNull ImageView ibtFavourite, @NonNull ImageButton ibtForward,
      @NonNull ImageButton ibtLike, @NonNull ImageButton ibtMinimize,
      @NonNull ImageButton ibtPlayPause, @NonNull ImageButton ibtRepeat,
      @NonNull ImageButton ibtShare, @NonNull ImageView imgEye,
      @NonNull KenBurnsView imgMedBanner, @NonNull LinearLayout llButtonControl,
      @NonNull LinearLayout llDownload, @NonNull LinearLayout llRepeatLayout,
      @NonNull LinearLayout llShareLayout, @NonNull LinearLayout lytCast,
      @NonNull SeekBar musicSeekbar, @NonNull RelativeLayout parentView,
      @NonNull LottieAnimationView playPauseAnim, @NonNull LinearLayout rlButton,
      @NonNull RelativeLayout rlCounterView, @NonNull RelativeLayout rlPlayPause,
      @NonNull RelativeLayout rlPlayerView, @NonNull RelativeLayout rlTimeView,
      @NonNull TextViewRegular tvDownloadText, @NonNull TextViewMedium tvPortletTitle,
      @NonNull TextViewBold tvSongName, @NonNull TextViewRegular tvTextLike,
      @NonNull TextViewMedium tvTime, @NonNull TextViewBold tvTimeCount,
      @NonNull TextViewBold tvTriviaText, @NonNull TextViewBold tvTriviaTextCenter,
      @NonNull TextViewRegular tvWarmUptext, @NonNull View view) {
    this.rootView = rootView;
    this.audioView = audioView;
    this.btSkipWarmUp = btSkipWarmUp;
    this.cardCountDown = cardCountDown;
    this.cast = cast;
    this.ibtBackward = ibtBackward;
    this.ibtClose = ibtClose;
    this.ibtCloseWarmUp = ibtCloseWarmUp;
    this.ibtDownload = ibtDownload;
    this.ibtFavourite = ibtFavourite;
    this.ibtForward = ibtForward;
    this.ibtLike = ibtLike;
    this.ibtMinimize = ibtMinimize;
    this.ibtPlayPause = ibtPlayPause;
    this.ibtRepeat = ibtRepeat;
    this.ibtShare = ibtShare;
    this.imgEye = imgEye;
    this.imgMedBanner = imgMedBanner;
    this.llButtonControl = llButtonControl;
    this.llDownload = llDownload;
    this.llRepeatLayout = llRepeatLayout;
    this.llShareLayout = llShareLayout;
    this.lytCast = lytCast;
    this.musicSeekbar = musicSeekbar;
    this.parentView = parentView;
    this.playPauseAnim = playPauseAnim;
    this.rlButton = rlButton;
    this.rlCounterView = rlCounterView;
    this.rlPlayPause = rlPlayPause;
    this.rlPlayerView = rlPlayerView;
    this.rlTimeView = rlTimeView;
    this.tvDownloadText = tvDownloadText;
    this.tvPortletTitle = tvPortletTitle;
    this.tvSongName = tvSongName;
    this.tvTextLike = tvTextLike;
    this.tvTime = tvTime;
    this.tvTimeCount = tvTimeCount;
    this.tvTriviaText = tvTriviaText;
    this.tvTriviaTextCenter = tvTriviaTextCenter;
    this.tvWarmUptext = tvWarmUptext;
    this.view = view;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, so callers can use
   * RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater cannot build layout params for the root, so the root's
   * layout_* attributes are ignored until it is added to a container.
   */
  @NonNull
  public static ActivityExoPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent here lets LayoutInflater build the root's layout params from the parent's type
   * even when nothing is attached; if attachToParent is true, parent must be non-null or addView
   * throws.
   */
  @NonNull
  public static ActivityExoPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because LayoutInflater returns the parent, not the inflated
    // view, when it attaches; adding the view by hand keeps root pointing at the inflated
    // RelativeLayout, which bind needs.
    View root = inflater.inflate(R.layout.activity_exo_player_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as it came from this layout; nothing is
   * inflated or attached here.
   */
  @NonNull
  public static ActivityExoPlayerViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the failing id,
    // so the code after the block can report it; the only way out without a break is the return at
    // the end.
    missingId: {
      id = R.id.audioView;
      // findChildViewById returns null when no view with the id is found; the result is cast to
      // the declared type on assignment, so a view of another class throws ClassCastException here
      // rather than returning null.
      PlayerView audioView = ViewBindings.findChildViewById(rootView, id);
      if (audioView == null) {
        break missingId;
      }

      id = R.id.btSkipWarmUp;
      Button btSkipWarmUp = ViewBindings.findChildViewById(rootView, id);
      if (btSkipWarmUp == null) {
        break missingId;
      }

      id = R.id.cardCountDown;
      CardView cardCountDown = ViewBindings.findChildViewById(rootView, id);
      if (cardCountDown == null) {
        break missingId;
      }

      id = R.id.cast;
      MediaRouteButton cast = ViewBindings.findChildViewById(rootView, id);
      if (cast == null) {
        break missingId;
      }

      id = R.id.ibtBackward;
      ImageButton ibtBackward = ViewBindings.findChildViewById(rootView, id);
      if (ibtBackward == null) {
        break missingId;
      }

      id = R.id.ibtClose;
      ImageButton ibtClose = ViewBindings.findChildViewById(rootView, id);
      if (ibtClose == null) {
        break missingId;
      }

      id = R.id.ibtCloseWarmUp;
      ImageButton ibtCloseWarmUp = ViewBindings.findChildViewById(rootView, id);
      if (ibtCloseWarmUp == null) {
        break missingId;
      }

      id = R.id.ibtDownload;
      DonutProgress ibtDownload = ViewBindings.findChildViewById(rootView, id);
      if (ibtDownload == null) {
        break missingId;
      }

      id = R.id.ibtFavourite;
      ImageView ibtFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ibtFavourite == null) {
        break missingId;
      }

      id = R.id.ibtForward;
      ImageButton ibtForward = ViewBindings.findChildViewById(rootView, id);
      if (ibtForward == null) {
        break missingId;
      }

      id = R.id.ibtLike;
      ImageButton ibtLike = ViewBindings.findChildViewById(rootView, id);
      if (ibtLike == null) {
        break missingId;
      }

      id = R.id.ibtMinimize;
      ImageButton ibtMinimize = ViewBindings.findChildViewById(rootView, id);
      if (ibtMinimize == null) {
        break missingId;
      }

      id = R.id.ibtPlayPause;
      ImageButton ibtPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (ibtPlayPause == null) {
        break missingId;
      }

      id = R.id.ibtRepeat;
      ImageButton ibtRepeat = ViewBindings.findChildViewById(rootView, id);
      if (ibtRepeat == null) {
        break missingId;
      }

      id = R.id.ibtShare;
      ImageButton ibtShare = ViewBindings.findChildViewById(rootView, id);
      if (ibtShare == null) {
        break missingId;
      }

      id = R.id.img_eye;
      ImageView imgEye = ViewBindings.findChildViewById(rootView, id);
      if (imgEye == null) {
        break missingId;
      }

      id = R.id.img_med_banner;
      KenBurnsView imgMedBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgMedBanner == null) {
        break missingId;
      }

      id = R.id.llButtonControl;
      LinearLayout llButtonControl = ViewBindings.findChildViewById(rootView, id);
      if (llButtonControl == null) {
        break missingId;
      }

      id = R.id.llDownload;
      LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.llRepeatLayout;
      LinearLayout llRepeatLayout = ViewBindings.findChildViewById(rootView, id);
      if (llRepeatLayout == null) {
        break missingId;
      }

      id = R.id.llShareLayout;
      LinearLayout llShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (llShareLayout == null) {
        break missingId;
      }

      id = R.id.lytCast;
      LinearLayout lytCast = ViewBindings.findChildViewById(rootView, id);
      if (lytCast == null) {
        break missingId;
      }

      id = R.id.music_seekbar;
      SeekBar musicSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (musicSeekbar == null) {
        break missingId;
      }

      // Needs no null check because it is the root that was passed in; if the root is not a
      // RelativeLayout this cast throws ClassCastException before the remaining lookups run.
      RelativeLayout parentView = (RelativeLayout) rootView;

      id = R.id.play_pause_anim;
      LottieAnimationView playPauseAnim = ViewBindings.findChildViewById(rootView, id);
      if (playPauseAnim == null) {
        break missingId;
      }

      id = R.id.rlButton;
      LinearLayout rlButton = ViewBindings.findChildViewById(rootView, id);
      if (rlButton == null) {
        break missingId;
      }

      id = R.id.rlCounterView;
      RelativeLayout rlCounterView = ViewBindings.findChildViewById(rootView, id);
      if (rlCounterView == null) {
        break missingId;
      }

      id = R.id.rlPlayPause;
      RelativeLayout rlPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayPause == null) {
        break missingId;
      }

      id = R.id.rlPlayerView;
      RelativeLayout rlPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayerView == null) {
        break missingId;
      }

      id = R.id.rlTimeView;
      RelativeLayout rlTimeView = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeView == null) {
        break missingId;
      }

      id = R.id.tvDownloadText;
      TextViewRegular tvDownloadText = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadText == null) {
        break missingId;
      }

      id = R.id.tvPortletTitle;
      TextViewMedium tvPortletTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPortletTitle == null) {
        break missingId;
      }

      id = R.id.tvSongName;
      TextViewBold tvSongName = ViewBindings.findChildViewById(rootView, id);
      if (tvSongName == null) {
        break missingId;
      }

      id = R.id.tvTextLike;
      TextViewRegular tvTextLike = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLike == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextViewMedium tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeCount;
      TextViewBold tvTimeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCount == null) {
        break missingId;
      }

      id = R.id.tvTriviaText;
      TextViewBold tvTriviaText = ViewBindings.findChildViewById(rootView, id);
      if (tvTriviaText == null) {
        break missingId;
      }

      id = R.id.tvTriviaTextCenter;
      TextViewBold tvTriviaTextCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvTriviaTextCenter == null) {
        break missingId;
      }

      id = R.id.tvWarmUptext;
      TextViewRegular tvWarmUptext = ViewBindings.findChildViewById(rootView, id);
      if (tvWarmUptext == null) {
        break missingId;
      }

      // The last lookup; reaching the line after it means every id was found.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is passed twice, once as the private rootView and once as the public parentView.
      return new ActivityExoPlayerViewBinding((RelativeLayout) rootView, audioView, btSkipWarmUp,
          cardCountDown, cast, ibtBackward, ibtClose, ibtCloseWarmUp, ibtDownload, ibtFavourite,
          ibtForward, ibtLike, ibtMinimize, ibtPlayPause, ibtRepeat, ibtShare, imgEye, imgMedBanner,
          llButtonControl, llDownload, llRepeatLayout, llShareLayout, lytCast, musicSeekbar,
          parentView, playPauseAnim, rlButton, rlCounterView, rlPlayPause, rlPlayerView, rlTimeView,
          tvDownloadText, tvPortletTitle, tvSongName, tvTextLike, tvTime, tvTimeCount,
          tvTriviaText, tvTriviaTextCenter, tvWarmUptext, view);
    }
    // Reached only through a break; getResourceName turns the numeric id into a
    // "package:type/entry" string, so if the cast lookup fails after the first three succeed, id
    // equals R.id.cast and the message ends with "<package>:id/cast".
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in a fixed order, so when several views are missing only the first one in that
    // order is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
