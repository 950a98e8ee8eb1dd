/*
 * Holds typed references to the views of R.layout.activity_content_details together with one
 * bindable value, the AppStringsModel whose strings fill part of that screen. Every inflate
 * overload and both bind overloads end in a static ViewDataBinding call, either inflating the
 * layout or binding a view that already exists. A concrete subclass then receives the views
 * through the constructor, which stores each in a public final field. setStringModel is left
 * abstract for that subclass to store the model and schedule a rebind; getStringModel only reads
 * the stored value.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;

import com.airbnb.lottie.LottieAnimationView;
import com.github.lzyzsd.circleprogress.DonutProgress;

import eightbitlab.com.blurview.BlurView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;

/**
 * Abstract so that setting stringModel and pushing its strings into views happen in a subclass,
 * while callers reach every view through the fields below.
 */
public abstract class ActivityContentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationViewProgress;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final CardView cardContent;

  @NonNull
  public final MediaRouteButton cast;

  /**
   * Typed as DonutProgress, a circular progress view, not an ImageButton, so callers drive it with
   * progress values despite its prefix.
   */
  @NonNull
  public final DonutProgress ibtDownload;

  @NonNull
  public final ImageView ibtFavourite;

  @NonNull
  public final ImageButton ibtNavigationBack;

  @NonNull
  public final ImageView ibtShare;

  @NonNull
  public final ImageView ivContentImage;

  @NonNull
  public final ImageView ivContentLock;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivDown2;

  @NonNull
  public final ImageView ivInterface;

  @NonNull
  public final ImageView ivParentView;

  @NonNull
  public final ImageView ivSilence;

  @NonNull
  public final ImageView ivTimer;

  @NonNull
  public final LinearLayout llBottomLayout;

  @NonNull
  public final RelativeLayout lytDownload;

  @NonNull
  public final RelativeLayout rlButtonControl;

  @NonNull
  public final RelativeLayout rlSilenceTime;

  @NonNull
  public final RelativeLayout rlStartMeditation;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final RelativeLayout rlWarmUpTime;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextViewRegular tvContentDesc;

  @NonNull
  public final TextViewMedium tvContentTitle;

  @NonNull
  public final TextViewRegular tvDuration;

  @NonNull
  public final TextViewRegular tvSilenceTime;

  @NonNull
  public final TextViewMedium tvSingerName;

  @NonNull
  public final TextViewBold tvStart;

  @NonNull
  public final TextViewMedium tvToolbarTitle;

  @NonNull
  public final TextViewRegular tvWarmUpTime;

  @NonNull
  public final View viewSilenceTime;

  @NonNull
  public final View viewWarmTime;

  @Bindable
  protected AppStringsModel mStringModel;

  /**
   * Receives each view already looked up from the layout and keeps it for the object's lifetime;
   * _localFieldCount is passed on to ViewDataBinding, and the Impl passes 0 because it observes no
   * fields.
   */
  public ActivityContentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationViewProgress, BlurView blurView, CardView cardContent,
      MediaRouteButton cast, DonutProgress ibtDownload, ImageView ibtFavourite,
      ImageButton ibtNavigationBack, ImageView ibtShare, ImageView ivContentImage,
      ImageView ivContentLock, ImageView ivDown, ImageView ivDown2, ImageView ivInterface,
      ImageView ivParentView, ImageView ivSilence, ImageView ivTimer, LinearLayout llBottomLayout,
      RelativeLayout lytDownload, RelativeLayout rlButtonControl, RelativeLayout rlSilenceTime,
      RelativeLayout rlStartMeditation, RelativeLayout rlView, RelativeLayout rlWarmUpTime,
      Toolbar toolbar, TextViewRegular tvContentDesc, TextViewMedium tvContentTitle,
      TextViewRegular tvDuration, TextViewRegular tvSilenceTime, TextViewMedium tvSingerName,
      TextViewBold tvStart, TextViewMedium tvToolbarTitle, TextViewRegular tvWarmUpTime,
      View viewSilenceTime, View viewWarmTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationViewProgress = animationViewProgress;
    this.blurView = blurView;
    this.cardContent = cardContent;
    this.cast = cast;
    this.ibtDownload = ibtDownload;
    this.ibtFavourite = ibtFavourite;
    this.ibtNavigationBack = ibtNavigationBack;
    this.ibtShare = ibtShare;
    this.ivContentImage = ivContentImage;
    this.ivContentLock = ivContentLock;
    this.ivDown = ivDown;
    this.ivDown2 = ivDown2;
    this.ivInterface = ivInterface;
    this.ivParentView = ivParentView;
    this.ivSilence = ivSilence;
    this.ivTimer = ivTimer;
    this.llBottomLayout = llBottomLayout;
    this.lytDownload = lytDownload;
    this.rlButtonControl = rlButtonControl;
    this.rlSilenceTime = rlSilenceTime;
    this.rlStartMeditation = rlStartMeditation;
    this.rlView = rlView;
    this.rlWarmUpTime = rlWarmUpTime;
    this.toolbar = toolbar;
    this.tvContentDesc = tvContentDesc;
    this.tvContentTitle = tvContentTitle;
    this.tvDuration = tvDuration;
    this.tvSilenceTime = tvSilenceTime;
    this.tvSingerName = tvSingerName;
    this.tvStart = tvStart;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvWarmUpTime = tvWarmUpTime;
    this.viewSilenceTime = viewSilenceTime;
    this.viewWarmTime = viewWarmTime;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind; null is accepted and
   * leads to the bound texts being emptied.
   */
  public abstract void setStringModel(@Nullable AppStringsModel stringModel);

  @Nullable
  public AppStringsModel getStringModel() {
    return mStringModel;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil, then hands off to the
   * four-argument overload.
   */
  @NonNull
  public static ActivityContentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_content_details under root, attaching it when
    // attachToRoot is true, and binds the result, so the returned fields point at the newly
    // inflated views.
    return ViewDataBinding.<ActivityContentDetailsBinding>inflateInternal(inflater, R.layout.activity_content_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityContentDetailsBinding>inflateInternal(inflater, R.layout.activity_content_details, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating; the view must be the root of
   * R.layout.activity_content_details.
   */
  public static ActivityContentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind resolves a binding for the layout id and returns the base
    // type, hence the cast to this class.
    return (ActivityContentDetailsBinding)bind(component, view, R.layout.activity_content_details);
  }
}
