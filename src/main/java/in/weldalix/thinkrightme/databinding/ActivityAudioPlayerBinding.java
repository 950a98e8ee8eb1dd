/*
 * Exposes every identified view of the activity_audio_player layout as a final, non-null field.
 * These are the player surface, seek bar, play/pause buttons and animation, banner image,
 * expandable description, and several timing and trivia text views. It declares no bindable
 * variable, so it holds no model state and binding pushes nothing into these views. Instances come
 * from the static inflate and bind methods, which pass DataBindingUtil's default component when
 * none is given.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.flaviofaria.kenburnsview.KenBurnsView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.ms.square.android.expandabletextview.ExpandableTextView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;
import in.weldalix.thinkrightme.customeUIViews.TextViewSemiBold;

public abstract class ActivityAudioPlayerBinding extends ViewDataBinding {
  @NonNull
  public final PlayerView audioView;

  /**
   * expandCollapse and expandableText are looked up with ids from the ExpandableTextView library's
   * R class, not the app's R.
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

  @NonNull
  public final ImageButton ibtForward;

  @NonNull
  public final ImageButton ibtMinimize;

  @NonNull
  public final ImageButton ibtPlayPause;

  @NonNull
  public final KenBurnsView imgMedBanner;

  @NonNull
  public final LinearLayout llButtonControl;

  @NonNull
  public final LinearLayout llSettingView;

  @NonNull
  public final SeekBar musicSeekbar;

  /**
   * parentView is the layout's root view and sits in slot 0 of the subclass's bindings array.
   */
  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final LottieAnimationView playPauseAnim;

  @NonNull
  public final RelativeLayout rlCounterView;

  @NonNull
  public final RelativeLayout rlPlayPause;

  @NonNull
  public final RelativeLayout rlPlayerView;

  @NonNull
  public final TextViewMedium tvPortletTitle;

  @NonNull
  public final TextViewBold tvSingerName;

  @NonNull
  public final TextViewBold tvSongName;

  @NonNull
  public final TextViewMedium tvTime;

  @NonNull
  public final TextViewSemiBold tvTimeCount;

  @NonNull
  public final TextViewMedium tvTimeStart;

  @NonNull
  public final TextViewBold tvTriviaText;

  @NonNull
  public final TextViewBold tvTriviaTextCenter;

  @NonNull
  public final TextViewBold tvWarmUptext;

  @NonNull
  public final TextViewSemiBold tvWarmUptimeStart;

  /**
   * The 28 views are passed sorted by field name, not in layout order. The subclass's super call
   * must keep this order exactly, because each argument is cast from a fixed array slot.
   */
  public ActivityAudioPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerView audioView, ImageButton expandCollapse, ExpandableTextView expandTextView,
      TextViewRegular expandableText, ImageButton ibtBackward, ImageButton ibtClose,
      ImageButton ibtForward, ImageButton ibtMinimize, ImageButton ibtPlayPause,
      KenBurnsView imgMedBanner, LinearLayout llButtonControl, LinearLayout llSettingView,
      SeekBar musicSeekbar, RelativeLayout parentView, LottieAnimationView playPauseAnim,
      RelativeLayout rlCounterView, RelativeLayout rlPlayPause, RelativeLayout rlPlayerView,
      TextViewMedium tvPortletTitle, TextViewBold tvSingerName, TextViewBold tvSongName,
      TextViewMedium tvTime, TextViewSemiBold tvTimeCount, TextViewMedium tvTimeStart,
      TextViewBold tvTriviaText, TextViewBold tvTriviaTextCenter, TextViewBold tvWarmUptext,
      TextViewSemiBold tvWarmUptimeStart) {
    // The subclass passes 0 for _localFieldCount, since no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioView = audioView;
    this.expandCollapse = expandCollapse;
    this.expandTextView = expandTextView;
    this.expandableText = expandableText;
    this.ibtBackward = ibtBackward;
    this.ibtClose = ibtClose;
    this.ibtForward = ibtForward;
    this.ibtMinimize = ibtMinimize;
    this.ibtPlayPause = ibtPlayPause;
    this.imgMedBanner = imgMedBanner;
    this.llButtonControl = llButtonControl;
    this.llSettingView = llSettingView;
    this.musicSeekbar = musicSeekbar;
    this.parentView = parentView;
    this.playPauseAnim = playPauseAnim;
    this.rlCounterView = rlCounterView;
    this.rlPlayPause = rlPlayPause;
    this.rlPlayerView = rlPlayerView;
    this.tvPortletTitle = tvPortletTitle;
    this.tvSingerName = tvSingerName;
    this.tvSongName = tvSongName;
    this.tvTime = tvTime;
    this.tvTimeCount = tvTimeCount;
    this.tvTimeStart = tvTimeStart;
    this.tvTriviaText = tvTriviaText;
    this.tvTriviaTextCenter = tvTriviaTextCenter;
    this.tvWarmUptext = tvWarmUptext;
    this.tvWarmUptimeStart = tvWarmUptimeStart;
  }

  /**
   * Inflates activity_audio_player using root's layout params; attachToRoot decides whether the
   * new view is also added to root.
   */
  @NonNull
  public static ActivityAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads that take a component are marked deprecated; the others forward to them with
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static ActivityAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAudioPlayerBinding>inflateInternal(inflater, R.layout.activity_audio_player, root, attachToRoot, component);
  }

  /**
   * No parent is used here, so the root gets no container layout params and stays detached.
   */
  @NonNull
  public static ActivityAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAudioPlayerBinding>inflateInternal(inflater, R.layout.activity_audio_player, null, false, component);
  }

  /**
   * Wraps a view that is already inflated and is expected to be the root of activity_audio_player.
   */
  public static ActivityAudioPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAudioPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAudioPlayerBinding)bind(component, view, R.layout.activity_audio_player);
  }
}
