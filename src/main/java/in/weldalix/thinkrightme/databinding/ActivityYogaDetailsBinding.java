/*
 * Declares the typed view fields and the bindable string model for the activity_yoga_details
 * layout, and leaves setStringModel to a concrete subclass. It extends ViewDataBinding, so its
 * inflate and bind overloads do no view lookups of their own. They pass the layout id and a
 * binding component to ViewDataBinding, which returns an instance that is then used as this type.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent(). Views
 * reach the constructor already found, and this class does not check them for null.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import eightbitlab.com.blurview.BlurView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;

public abstract class ActivityYogaDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationViewProgress;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final MediaRouteButton cast;

  @NonNull
  public final DonutProgress donutProgress;

  @NonNull
  public final FloatingActionButton floatingCastButton;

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
  public final ImageView ivParentView;

  @NonNull
  public final ImageView ivTimer;

  @NonNull
  public final LinearLayout llBottomLayout;

  @NonNull
  public final LinearLayout llTitleLayout;

  @NonNull
  public final RelativeLayout lytDownload;

  @NonNull
  public final CardView relThemeMain;

  @NonNull
  public final RelativeLayout rlButtonControl;

  @NonNull
  public final RelativeLayout rlStartMeditation;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextViewRegular tvContentDesc;

  @NonNull
  public final TextViewBold tvContentTitle;

  @NonNull
  public final TextViewRegular tvDuration;

  @NonNull
  public final TextViewRegular tvShowMore;

  @NonNull
  public final TextViewRegular tvSingerName;

  @NonNull
  public final TextViewBold tvStart;

  @NonNull
  public final TextViewMedium tvToolbarTitle;

  @Bindable
  protected AppStringsModel mStringModel;

  /**
   * Public so a subclass can call it; _bindingComponent, _root and _localFieldCount go straight to
   * ViewDataBinding, and each view argument is stored unchecked in its same-named field.
   */
  public ActivityYogaDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationViewProgress, BlurView blurView, MediaRouteButton cast,
      DonutProgress donutProgress, FloatingActionButton floatingCastButton, ImageView ibtFavourite,
      ImageButton ibtNavigationBack, ImageView ibtShare, ImageView ivContentImage,
      ImageView ivContentLock, ImageView ivParentView, ImageView ivTimer,
      LinearLayout llBottomLayout, LinearLayout llTitleLayout, RelativeLayout lytDownload,
      CardView relThemeMain, RelativeLayout rlButtonControl, RelativeLayout rlStartMeditation,
      Toolbar toolbar, TextViewRegular tvContentDesc, TextViewBold tvContentTitle,
      TextViewRegular tvDuration, TextViewRegular tvShowMore, TextViewRegular tvSingerName,
      TextViewBold tvStart, TextViewMedium tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationViewProgress = animationViewProgress;
    this.blurView = blurView;
    this.cast = cast;
    this.donutProgress = donutProgress;
    this.floatingCastButton = floatingCastButton;
    this.ibtFavourite = ibtFavourite;
    this.ibtNavigationBack = ibtNavigationBack;
    this.ibtShare = ibtShare;
    this.ivContentImage = ivContentImage;
    this.ivContentLock = ivContentLock;
    this.ivParentView = ivParentView;
    this.ivTimer = ivTimer;
    this.llBottomLayout = llBottomLayout;
    this.llTitleLayout = llTitleLayout;
    this.lytDownload = lytDownload;
    this.relThemeMain = relThemeMain;
    this.rlButtonControl = rlButtonControl;
    this.rlStartMeditation = rlStartMeditation;
    this.toolbar = toolbar;
    this.tvContentDesc = tvContentDesc;
    this.tvContentTitle = tvContentTitle;
    this.tvDuration = tvDuration;
    this.tvShowMore = tvShowMore;
    this.tvSingerName = tvSingerName;
    this.tvStart = tvStart;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * Abstract: how the model is stored and which views it updates is decided in the subclass.
   */
  public abstract void setStringModel(@Nullable AppStringsModel stringModel);

  @Nullable
  public AppStringsModel getStringModel() {
    // Returns the field as it currently stands, which may be null.
    return mStringModel;
  }

  @NonNull
  public static ActivityYogaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in DataBindingUtil's default component, then goes through the overload that takes no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYogaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYogaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the activity_yoga_details layout into the given parent, attaching
    // it if asked, and builds the matching binding; the nullable component is passed through
    // unchanged.
    return ViewDataBinding.<ActivityYogaDetailsBinding>inflateInternal(inflater, R.layout.activity_yoga_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityYogaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<ActivityYogaDetailsBinding>inflateInternal(inflater, R.layout.activity_yoga_details, null, false, component);
  }

  public static ActivityYogaDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYogaDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind builds the binding registered for this layout id, and the
    // result is cast to this type.
    return (ActivityYogaDetailsBinding)bind(component, view, R.layout.activity_yoga_details);
  }
}
