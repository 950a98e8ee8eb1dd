/*
 * Gives the player screen typed, non-null references to the views of activity_new_exoplayer, from
 * the ExoPlayer PlayerView and the media route button down to the seek bar, animation and label
 * views. It declares no bindable variable, so it binds no data; callers use it only to look up
 * views and wire their behaviour themselves. Instances come from the static inflate and bind
 * factories, which hand the layout id to ViewDataBinding. The constructor that the library then
 * reaches stores each view once in a final field.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.flaviofaria.kenburnsview.KenBurnsView;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.android.exoplayer2.ui.PlayerView;
import com.ms.square.android.expandabletextview.ExpandableTextView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;
import in.weldalix.thinkrightme.customeUIViews.TextViewSemiBold;

public abstract class ActivityNewExoplayerBinding extends ViewDataBinding {
  /**
   * A PlayerView from the ExoPlayer UI library; it shows no media until a player is attached to it
   * through its own API.
   */
  @NonNull
  public final PlayerView audioView;

  @NonNull
  public final Button btnWarmUPApply;

  /**
   * A MediaRouteButton from the media router library; it offers routes only after a route selector
   * is set on it, and this binding does not set one.
   */
  @NonNull
  public final MediaRouteButton cast;

  @NonNull
  public final ImageView companyLogo;

  /**
   * Typed as ImageButton, while expandableText beside it is a TextViewRegular; the two are
   * separate fields even though expandTextView is declared as well.
   */
  @NonNull
  public final ImageButton expandCollapse;

  @NonNull
  public final ExpandableTextView expandTextView;

  @NonNull
  public final TextViewRegular expandableText;

  @NonNull
  public final ImageButton ibtBackward;

  @NonNull
  public final ImageButton ibtClose;

  /**
   * Typed DonutProgress, not ImageButton like the other ib-named fields, so callers must use the
   * DonutProgress API for it.
   */
  @NonNull
  public final DonutProgress ibtDownload;

  /**
   * An ImageView, not an ImageButton, despite the ib prefix.
   */
  @NonNull
  public final ImageView ibtFavourite;

  @NonNull
  public final ImageButton ibtForward;

  @NonNull
  public final ImageButton ibtMinimize;

  @NonNull
  public final ImageButton ibtPlayPause;

  @NonNull
  public final ImageButton ibtRepeat;

  @NonNull
  public final ImageButton ibtSetting;

  @NonNull
  public final ImageButton ibtShare;

  @NonNull
  public final ImageButton ibtSugessionClose;

  @NonNull
  public final ImageButton ibtsettingClose;

  /**
   * KenBurnsView is an ImageView subclass that pans and zooms its drawable by itself.
   */
  @NonNull
  public final KenBurnsView imgMedBanner;

  @NonNull
  public final ImageView ivSilence;

  @NonNull
  public final ImageView ivWarmUp;

  @NonNull
  public final LinearLayout llButtonControl;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llFavLayout;

  @NonNull
  public final LinearLayout llRepeatLayout;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llSettingView;

  @NonNull
  public final LinearLayout llShareLayout;

  @NonNull
  public final LinearLayout llSuggetion;

  @NonNull
  public final LinearLayout lytCast;

  /**
   * A plain SeekBar; this binding sets no range or listener on it.
   */
  @NonNull
  public final SeekBar musicSeekbar;

  @NonNull
  public final RelativeLayout parentView;

  /**
   * The binding loads no animation into this LottieAnimationView, so what it plays depends on the
   * layout or the caller.
   */
  @NonNull
  public final LottieAnimationView playPauseAnim;

  /**
   * Typed LinearLayout even though its name starts with rl like the RelativeLayout fields around
   * it.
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
  public final RelativeLayout rlytSilenceTime;

  @NonNull
  public final RelativeLayout rlytWarmUpTime;

  /**
   * This binding sets no adapter or layout manager on the RecyclerView.
   */
  @NonNull
  public final RecyclerView rvSugession;

  @NonNull
  public final TextViewRegular tvPortletTitle;

  /**
   * The silence labels are declared in name order 0, 10, 30, 3, 60, not numeric order, so select
   * them by name and not by position.
   */
  @NonNull
  public final TextViewBold tvSilence0Sec;

  @NonNull
  public final TextViewBold tvSilence10Sec;

  @NonNull
  public final TextViewBold tvSilence30Sec;

  @NonNull
  public final TextViewBold tvSilence3Sec;

  @NonNull
  public final TextViewBold tvSilence60Sec;

  @NonNull
  public final TextViewRegular tvSilenceSubTitle;

  @NonNull
  public final TextViewBold tvSilenceTitle;

  @NonNull
  public final TextViewBold tvSingerName;

  @NonNull
  public final TextViewBold tvSongName;

  @NonNull
  public final TextViewRegular tvSugessionExplor;

  @NonNull
  public final TextViewBold tvSugessionTitle;

  @NonNull
  public final TextViewMedium tvTime;

  /**
   * A TextViewSemiBold, unlike the many TextViewBold labels; code that casts these views must use
   * the declared font classes.
   */
  @NonNull
  public final TextViewSemiBold tvTimeCount;

  @NonNull
  public final TextViewMedium tvTimeStart;

  @NonNull
  public final TextViewBold tvTriviaText;

  @NonNull
  public final TextViewBold tvTriviaTextCenter;

  /**
   * The warm-up labels follow the same name order as the silence labels: 0, 10, 30, 3, 60.
   */
  @NonNull
  public final TextViewBold tvWarmUp0Sec;

  @NonNull
  public final TextViewBold tvWarmUp10Sec;

  @NonNull
  public final TextViewBold tvWarmUp30Sec;

  @NonNull
  public final TextViewBold tvWarmUp3Sec;

  @NonNull
  public final TextViewBold tvWarmUp60Sec;

  @NonNull
  public final TextViewRegular tvWarmUpSubTitle;

  @NonNull
  public final TextViewBold tvWarmUpTitle;

  @NonNull
  public final TextViewBold tvWarmUptext;

  @NonNull
  public final TextViewSemiBold tvWarmUptimeStart;

  /**
   * Typed as plain View, so a caller that needs a subclass must cast it.
   */
  @NonNull
  public final View view;

  /**
   * The parameters follow the field order exactly, and many share a type, so a caller that swaps
   * two arguments still compiles but wires the wrong view into a field.
   */
  public ActivityNewExoplayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PlayerView audioView, Button btnWarmUPApply, MediaRouteButton cast,
      ImageView companyLogo, ImageButton expandCollapse, ExpandableTextView expandTextView,
      TextViewRegular expandableText, ImageButton ibtBackward, ImageButton ibtClose,
      DonutProgress ibtDownload, ImageView ibtFavourite, ImageButton ibtForward,
      ImageButton ibtMinimize, ImageButton ibtPlayPause, ImageButton ibtRepeat,
      ImageButton ibtSetting, ImageButton ibtShare, ImageButton ibtSugessionClose,
      ImageButton ibtsettingClose, KenBurnsView imgMedBanner, ImageView ivSilence, ImageView ivWarmUp,
      LinearLayout llButtonControl, LinearLayout llDownload, LinearLayout llFavLayout,
      LinearLayout llRepeatLayout, LinearLayout llSetting, LinearLayout llSettingView,
      LinearLayout llShareLayout, LinearLayout llSuggetion, LinearLayout lytCast,
      SeekBar musicSeekbar, RelativeLayout parentView, LottieAnimationView playPauseAnim,
      LinearLayout rlButton, RelativeLayout rlCounterView, RelativeLayout rlPlayPause,
      RelativeLayout rlPlayerView, RelativeLayout rlytSilenceTime, RelativeLayout rlytWarmUpTime,
      RecyclerView rvSugession, TextViewRegular tvPortletTitle, TextViewBold tvSilence0Sec,
      TextViewBold tvSilence10Sec, TextViewBold tvSilence30Sec, TextViewBold tvSilence3Sec,
      TextViewBold tvSilence60Sec, TextViewRegular tvSilenceSubTitle, TextViewBold tvSilenceTitle,
      TextViewBold tvSingerName, TextViewBold tvSongName, TextViewRegular tvSugessionExplor,
      TextViewBold tvSugessionTitle, TextViewMedium tvTime, TextViewSemiBold tvTimeCount,
      TextViewMedium tvTimeStart, TextViewBold tvTriviaText, TextViewBold tvTriviaTextCenter,
      TextViewBold tvWarmUp0Sec, TextViewBold tvWarmUp10Sec, TextViewBold tvWarmUp30Sec,
      TextViewBold tvWarmUp3Sec, TextViewBold tvWarmUp60Sec, TextViewRegular tvWarmUpSubTitle,
      TextViewBold tvWarmUpTitle, TextViewBold tvWarmUptext, TextViewSemiBold tvWarmUptimeStart,
      View view) {
    // Passes the binding component, the root view and the count of observable fields up to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is stored as given with no check, so the NonNull marks depend on the caller
    // passing real views.
    this.audioView = audioView;
    this.btnWarmUPApply = btnWarmUPApply;
    this.cast = cast;
    this.companyLogo = companyLogo;
    this.expandCollapse = expandCollapse;
    this.expandTextView = expandTextView;
    this.expandableText = expandableText;
    this.ibtBackward = ibtBackward;
    this.ibtClose = ibtClose;
    this.ibtDownload = ibtDownload;
    this.ibtFavourite = ibtFavourite;
    this.ibtForward = ibtForward;
    this.ibtMinimize = ibtMinimize;
    this.ibtPlayPause = ibtPlayPause;
    this.ibtRepeat = ibtRepeat;
    this.ibtSetting = ibtSetting;
    this.ibtShare = ibtShare;
    this.ibtSugessionClose = ibtSugessionClose;
    this.ibtsettingClose = ibtsettingClose;
    this.imgMedBanner = imgMedBanner;
    this.ivSilence = ivSilence;
    this.ivWarmUp = ivWarmUp;
    this.llButtonControl = llButtonControl;
    this.llDownload = llDownload;
    this.llFavLayout = llFavLayout;
    this.llRepeatLayout = llRepeatLayout;
    this.llSetting = llSetting;
    this.llSettingView = llSettingView;
    this.llShareLayout = llShareLayout;
    this.llSuggetion = llSuggetion;
    this.lytCast = lytCast;
    this.musicSeekbar = musicSeekbar;
    this.parentView = parentView;
    this.playPauseAnim = playPauseAnim;
    this.rlButton = rlButton;
    this.rlCounterView = rlCounterView;
    this.rlPlayPause = rlPlayPause;
    this.rlPlayerView = rlPlayerView;
    this.rlytSilenceTime = rlytSilenceTime;
    this.rlytWarmUpTime = rlytWarmUpTime;
    this.rvSugession = rvSugession;
    this.tvPortletTitle = tvPortletTitle;
    this.tvSilence0Sec = tvSilence0Sec;
    this.tvSilence10Sec = tvSilence10Sec;
    this.tvSilence30Sec = tvSilence30Sec;
    this.tvSilence3Sec = tvSilence3Sec;
    this.tvSilence60Sec = tvSilence60Sec;
    this.tvSilenceSubTitle = tvSilenceSubTitle;
    this.tvSilenceTitle = tvSilenceTitle;
    this.tvSingerName = tvSingerName;
    this.tvSongName = tvSongName;
    this.tvSugessionExplor = tvSugessionExplor;
    this.tvSugessionTitle = tvSugessionTitle;
    this.tvTime = tvTime;
    this.tvTimeCount = tvTimeCount;
    this.tvTimeStart = tvTimeStart;
    this.tvTriviaText = tvTriviaText;
    this.tvTriviaTextCenter = tvTriviaTextCenter;
    this.tvWarmUp0Sec = tvWarmUp0Sec;
    this.tvWarmUp10Sec = tvWarmUp10Sec;
    this.tvWarmUp30Sec = tvWarmUp30Sec;
    this.tvWarmUp3Sec = tvWarmUp3Sec;
    this.tvWarmUp60Sec = tvWarmUp60Sec;
    this.tvWarmUpSubTitle = tvWarmUpSubTitle;
    this.tvWarmUpTitle = tvWarmUpTitle;
    this.tvWarmUptext = tvWarmUptext;
    this.tvWarmUptimeStart = tvWarmUptimeStart;
    this.view = view;
  }

  @NonNull
  public static ActivityNewExoplayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the caller must place the returned root itself, for
    // example by passing binding.getRoot() to setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewExoplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewExoplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, and the layout id passed here is what ties this binding to
    // activity_new_exoplayer.
    return ViewDataBinding.<ActivityNewExoplayerBinding>inflateInternal(inflater, R.layout.activity_new_exoplayer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNewExoplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null parent and no attach.
    return ViewDataBinding.<ActivityNewExoplayerBinding>inflateInternal(inflater, R.layout.activity_new_exoplayer, null, false, component);
  }

  public static ActivityNewExoplayerBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_new_exoplayer layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewExoplayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for that layout id is this type.
    return (ActivityNewExoplayerBinding)bind(component, view, R.layout.activity_new_exoplayer);
  }
}
