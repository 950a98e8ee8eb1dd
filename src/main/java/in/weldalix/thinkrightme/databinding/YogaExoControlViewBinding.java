/*
 * Gives typed, direct access to every child view of the yoga_exo_control_view layout: the player
 * controls, the cast controls, the suggestion list and the share and download row. Callers get an
 * instance in one of two ways. inflate builds the layout and passes it to bind, or bind is called
 * on a view that was already inflated. bind looks up each child by id in a fixed order and builds
 * the binding only when all of them exist; otherwise it throws and names the first missing id. The
 * object holds nothing but these final view references, set once at construction.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.android.exoplayer2.ui.DefaultTimeBar;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class YogaExoControlViewBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot. It is the same object as controlBackgroung,
   * because bind fills both from the view it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MediaRouteButton cast;

  @NonNull
  public final ImageView castPause;

  @NonNull
  public final ImageView castPlay;

  /**
   * Not looked up by id: bind casts the root view itself to RelativeLayout, so this field always
   * refers to the view that getRoot returns.
   */
  @NonNull
  public final RelativeLayout controlBackgroung;

  @NonNull
  public final DonutProgress donutProgress;

  @NonNull
  public final DonutProgress donutProgress1;

  @NonNull
  public final TextViewMedium exoDuration;

  @NonNull
  public final ImageView exoFfwd;

  @NonNull
  public final ImageView exoPause;

  @NonNull
  public final ImageView exoPlay;

  @NonNull
  public final TextViewMedium exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageView exoRew;

  @NonNull
  public final ImageButton ibtShare;

  @NonNull
  public final ImageButton ibtSugessionClose;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgFav;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final LinearLayout llSuggetion;

  @NonNull
  public final LinearLayout lytCast;

  @NonNull
  public final LinearLayout lytDownloadShare;

  @NonNull
  public final RelativeLayout lytPlayPaus;

  @NonNull
  public final RelativeLayout lytPlayPausCast;

  @NonNull
  public final LinearLayout lytShare;

  @NonNull
  public final LottieAnimationView playPauseAnim;

  @NonNull
  public final LottieAnimationView playPauseCast;

  @NonNull
  public final RelativeLayout rlytControl;

  @NonNull
  public final RecyclerView rvSugession;

  @NonNull
  public final TextViewRegular tvDownloadText;

  @NonNull
  public final TextViewRegular tvSugessionExplor;

  @NonNull
  public final TextViewBold tvSugessionTitle;

  @NonNull
  public final TextViewRegular tvVideoAuthor;

  @NonNull
  public final TextViewBold tvVideoTitle;

  @NonNull
  public final TextViewRegular txtShare;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found. The constructor just stores the references and does no checks of its own.
   */
  private YogaExoControlViewBinding(@NonNull RelativeLayout rootView, @NonNull MediaRouteButton cast,
      @NonNull ImageView castPause, @NonNull ImageView castPlay,
      @NonNull RelativeLayout controlBackgroung, @NonNull DonutProgress donutProgress,
      @NonNull DonutProgress donutProgress1, @NonNull TextViewMedium exoDuration,
      @NonNull ImageView exoFfwd, @NonNull ImageView exoPause, @NonNull ImageView exoPlay,
      @NonNull TextViewMedium exoPosition, @NonNull DefaultTimeBar exoProgress,
      @NonNull ImageView exoRew, @NonNull ImageButton ibtShare,
      @NonNull ImageButton ibtSugessionClose, @NonNull ImageView imgBack,
      @NonNull ImageView imgFav, @NonNull LinearLayout llDownload, @NonNull LinearLayout llProgress,
      @NonNull LinearLayout llSuggetion, @NonNull LinearLayout lytCast,
      @NonNull LinearLayout lytDownloadShare, @NonNull RelativeLayout lytPlayPaus,
      @NonNull RelativeLayout lytPlayPausCast, @NonNull LinearLayout lytShare,
      @NonNull LottieAnimationView playPauseAnim, @NonNull LottieAnimationView playPauseCast,
      @NonNull RelativeLayout rlytControl, @NonNull RecyclerView rvSugession,
      @NonNull TextViewRegular tvDownloadText, @NonNull TextViewRegular tvSugessionExplor,
      @NonNull TextViewBold tvSugessionTitle, @NonNull TextViewRegular tvVideoAuthor,
      @NonNull TextViewBold tvVideoTitle, @NonNull TextViewRegular txtShare) {
    this.rootView = rootView;
    this.cast = cast;
    this.castPause = castPause;
    this.castPlay = castPlay;
    this.controlBackgroung = controlBackgroung;
    this.donutProgress = donutProgress;
    this.donutProgress1 = donutProgress1;
    this.exoDuration = exoDuration;
    this.exoFfwd = exoFfwd;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoRew = exoRew;
    this.ibtShare = ibtShare;
    this.ibtSugessionClose = ibtSugessionClose;
    this.imgBack = imgBack;
    this.imgFav = imgFav;
    this.llDownload = llDownload;
    this.llProgress = llProgress;
    this.llSuggetion = llSuggetion;
    this.lytCast = lytCast;
    this.lytDownloadShare = lytDownloadShare;
    this.lytPlayPaus = lytPlayPaus;
    this.lytPlayPausCast = lytPlayPausCast;
    this.lytShare = lytShare;
    this.playPauseAnim = playPauseAnim;
    this.playPauseCast = playPauseCast;
    this.rlytControl = rlytControl;
    this.rvSugession = rvSugession;
    this.tvDownloadText = tvDownloadText;
    this.tvSugessionExplor = tvSugessionExplor;
    this.tvSugessionTitle = tvSugessionTitle;
    this.tvVideoAuthor = tvVideoAuthor;
    this.tvVideoTitle = tvVideoTitle;
    this.txtShare = txtShare;
  }

  /**
   * Returns the root with its concrete RelativeLayout type instead of plain View, so callers need
   * no cast when they add it to a hierarchy.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container. Use the
   * three-argument form when the view will sit inside a known ViewGroup.
   */
  @NonNull
  public static YogaExoControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YogaExoControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build matching LayoutParams for the root.
    // Attachment is always false here and is handled just below.
    View root = inflater.inflate(R.layout.yoga_exo_control_view, parent, false);
    // Attaching after inflation keeps the inflated root as the value passed to bind; the inflater
    // would have returned the parent instead. If attachToParent is true and parent is null,
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs all the id lookups, so if the layout lacks a required child, inflation fails here
    // with that id's name.
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout, including one inflated elsewhere. The view must be
   * a RelativeLayout, since it is cast to one, and it must contain every child id checked below.
   */
  @NonNull
  public static YogaExoControlViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is set before each lookup, so when a break leaves the block it still holds the id that
    // failed. The checks run in the order below: with both cast and exo_play missing, the message
    // names cast.
    missingId: {
      id = R.id.cast;
      // findChildViewById searches the root's descendants for the id. The result type is inferred
      // from the variable, so a view with this id but a different class throws ClassCastException
      // instead of giving null.
      MediaRouteButton cast = ViewBindings.findChildViewById(rootView, id);
      if (cast == null) {
        break missingId;
      }

      id = R.id.cast_pause;
      ImageView castPause = ViewBindings.findChildViewById(rootView, id);
      if (castPause == null) {
        break missingId;
      }

      id = R.id.cast_play;
      ImageView castPlay = ViewBindings.findChildViewById(rootView, id);
      if (castPlay == null) {
        break missingId;
      }

      // No lookup: the control background is the root itself. A root that is not a RelativeLayout
      // throws ClassCastException here, but only after the three cast views were found, since
      // their checks come first.
      RelativeLayout controlBackgroung = (RelativeLayout) rootView;

      id = R.id.donut_progress;
      DonutProgress donutProgress = ViewBindings.findChildViewById(rootView, id);
      if (donutProgress == null) {
        break missingId;
      }

      id = R.id.donut_progress1;
      DonutProgress donutProgress1 = ViewBindings.findChildViewById(rootView, id);
      if (donutProgress1 == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextViewMedium exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_ffwd;
      ImageView exoFfwd = ViewBindings.findChildViewById(rootView, id);
      if (exoFfwd == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageView exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageView exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextViewMedium exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_rew;
      ImageView exoRew = ViewBindings.findChildViewById(rootView, id);
      if (exoRew == null) {
        break missingId;
      }

      id = R.id.ibtShare;
      ImageButton ibtShare = ViewBindings.findChildViewById(rootView, id);
      if (ibtShare == null) {
        break missingId;
      }

      id = R.id.ibtSugessionClose;
      ImageButton ibtSugessionClose = ViewBindings.findChildViewById(rootView, id);
      if (ibtSugessionClose == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_fav;
      ImageView imgFav = ViewBindings.findChildViewById(rootView, id);
      if (imgFav == null) {
        break missingId;
      }

      id = R.id.llDownload;
      LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.llProgress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.llSuggetion;
      LinearLayout llSuggetion = ViewBindings.findChildViewById(rootView, id);
      if (llSuggetion == null) {
        break missingId;
      }

      id = R.id.lytCast;
      LinearLayout lytCast = ViewBindings.findChildViewById(rootView, id);
      if (lytCast == null) {
        break missingId;
      }

      id = R.id.lytDownloadShare;
      LinearLayout lytDownloadShare = ViewBindings.findChildViewById(rootView, id);
      if (lytDownloadShare == null) {
        break missingId;
      }

      id = R.id.lyt_play_paus;
      RelativeLayout lytPlayPaus = ViewBindings.findChildViewById(rootView, id);
      if (lytPlayPaus == null) {
        break missingId;
      }

      id = R.id.lyt_play_paus_cast;
      RelativeLayout lytPlayPausCast = ViewBindings.findChildViewById(rootView, id);
      if (lytPlayPausCast == null) {
        break missingId;
      }

      id = R.id.lytShare;
      LinearLayout lytShare = ViewBindings.findChildViewById(rootView, id);
      if (lytShare == null) {
        break missingId;
      }

      id = R.id.play_pause_anim;
      LottieAnimationView playPauseAnim = ViewBindings.findChildViewById(rootView, id);
      if (playPauseAnim == null) {
        break missingId;
      }

      id = R.id.play_pause_cast;
      LottieAnimationView playPauseCast = ViewBindings.findChildViewById(rootView, id);
      if (playPauseCast == null) {
        break missingId;
      }

      id = R.id.rlytControl;
      RelativeLayout rlytControl = ViewBindings.findChildViewById(rootView, id);
      if (rlytControl == null) {
        break missingId;
      }

      id = R.id.rvSugession;
      RecyclerView rvSugession = ViewBindings.findChildViewById(rootView, id);
      if (rvSugession == null) {
        break missingId;
      }

      id = R.id.tvDownloadText;
      TextViewRegular tvDownloadText = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadText == null) {
        break missingId;
      }

      id = R.id.tvSugessionExplor;
      TextViewRegular tvSugessionExplor = ViewBindings.findChildViewById(rootView, id);
      if (tvSugessionExplor == null) {
        break missingId;
      }

      id = R.id.tvSugessionTitle;
      TextViewBold tvSugessionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSugessionTitle == null) {
        break missingId;
      }

      id = R.id.tvVideoAuthor;
      TextViewRegular tvVideoAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoAuthor == null) {
        break missingId;
      }

      id = R.id.tvVideoTitle;
      TextViewBold tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.txtShare;
      TextViewRegular txtShare = ViewBindings.findChildViewById(rootView, id);
      if (txtShare == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so every field of the new binding is
      // non-null, as its annotation states.
      return new YogaExoControlViewBinding((RelativeLayout) rootView, cast, castPause, castPlay,
          controlBackgroung, donutProgress, donutProgress1, exoDuration, exoFfwd, exoPause, exoPlay,
          exoPosition, exoProgress, exoRew, ibtShare, ibtSugessionClose, imgBack, imgFav,
          llDownload, llProgress, llSuggetion, lytCast, lytDownloadShare, lytPlayPaus,
          lytPlayPausCast, lytShare, playPauseAnim, playPauseCast, rlytControl, rvSugession,
          tvDownloadText, tvSugessionExplor, tvSugessionTitle, tvVideoAuthor, tvVideoTitle, txtShare);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example
    // in.weldalix.thinkrightme:id/cast, so the message shows which child of the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never gets a partly bound object; a layout that drifts from
    // these ids fails at bind time, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
