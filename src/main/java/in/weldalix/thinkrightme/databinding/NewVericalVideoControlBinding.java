/*
 * Declares the typed view fields for the new_verical_video_control layout, a player control
 * overlay with play and pause images, position and duration text, a DefaultTimeBar, share and
 * download rows and two DonutProgress views. Its static inflate and bind methods pass the layout
 * id and a binding component to the data binding library, which builds the binding for that layout
 * and returns it cast to this type. The constructor only stores the views it receives, so the
 * mapping from layout ids to fields lives in the subclass that calls it.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.android.exoplayer2.ui.DefaultTimeBar;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public abstract class NewVericalVideoControlBinding extends ViewDataBinding {
  /**
   * Holds the layout's root view; the subclass passes its slot 0 here.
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
  public final ImageView exoPause;

  @NonNull
  public final ImageView exoPlay;

  @NonNull
  public final TextViewMedium exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageButton ibtShare;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgFav;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final LinearLayout lytDownloadShare;

  @NonNull
  public final RelativeLayout lytPlayPaus;

  @NonNull
  public final LinearLayout lytShare;

  @NonNull
  public final LottieAnimationView playPauseAnim;

  @NonNull
  public final TextViewRegular tvDownloadText;

  @NonNull
  public final TextViewRegular txtShare;

  /**
   * Hands the component, root and observable-field count to ViewDataBinding, then stores each
   * view. Nothing here checks for null, so the caller must supply every view.
   */
  public NewVericalVideoControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout controlBackgroung, DonutProgress donutProgress, DonutProgress donutProgress1,
      TextViewMedium exoDuration, ImageView exoPause, ImageView exoPlay,
      TextViewMedium exoPosition, DefaultTimeBar exoProgress, ImageButton ibtShare,
      ImageView imgBack, ImageView imgFav, LinearLayout llDownload, LinearLayout llProgress,
      LinearLayout lytDownloadShare, RelativeLayout lytPlayPaus, LinearLayout lytShare,
      LottieAnimationView playPauseAnim, TextViewRegular tvDownloadText,
      TextViewRegular txtShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlBackgroung = controlBackgroung;
    this.donutProgress = donutProgress;
    this.donutProgress1 = donutProgress1;
    this.exoDuration = exoDuration;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.ibtShare = ibtShare;
    this.imgBack = imgBack;
    this.imgFav = imgFav;
    this.llDownload = llDownload;
    this.llProgress = llProgress;
    this.lytDownloadShare = lytDownloadShare;
    this.lytPlayPaus = lytPlayPaus;
    this.lytShare = lytShare;
    this.playPauseAnim = playPauseAnim;
    this.tvDownloadText = tvDownloadText;
    this.txtShare = txtShare;
  }

  @NonNull
  public static NewVericalVideoControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Both overloads that take no component fall back to DataBindingUtil's default component, so a
    // component set globally through DataBindingUtil reaches bindings made here.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewVericalVideoControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewVericalVideoControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id against root and attaches it only if attachToRoot
    // is true.
    return ViewDataBinding.<NewVericalVideoControlBinding>inflateInternal(inflater, R.layout.new_verical_video_control, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NewVericalVideoControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the view is inflated with no parent layout parameters
    // and is not attached.
    return ViewDataBinding.<NewVericalVideoControlBinding>inflateInternal(inflater, R.layout.new_verical_video_control, null, false, component);
  }

  public static NewVericalVideoControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewVericalVideoControlBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind works from the layout id, and its result is cast to this type.
    return (NewVericalVideoControlBinding)bind(component, view, R.layout.new_verical_video_control);
  }
}
