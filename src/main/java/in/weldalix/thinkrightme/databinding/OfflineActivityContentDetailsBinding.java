/*
 * Declares the data-binding holder for the offline content details screen, exposing each ID'd view
 * of that layout as a final field plus one bindable AppStringsModel variable. The concrete
 * subclass implements setStringModel and pushes the model's strings into the views. Every static
 * inflate and bind overload ends in ViewDataBinding's helpers keyed by the
 * offline_activity_content_details layout resource, which build the concrete binding. The
 * overloads without a component argument pass DataBindingUtil's default component.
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

import com.airbnb.lottie.LottieAnimationView;
import com.github.lzyzsd.circleprogress.DonutProgress;

import eightbitlab.com.blurview.BlurView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;

/**
 * Abstract because the setter for the bound variable and the work of writing values into views are
 * left to the subclass; the fields below are filled once in the constructor and never reassigned.
 */
public abstract class OfflineActivityContentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationViewProgress;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final CardView cardContent;

  @NonNull
  public final CardView cardYogaContent;

  @NonNull
  public final DonutProgress donutProgress;

  @NonNull
  public final ImageButton ibtDownload;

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
  public final ImageView ivYogaContentImage;

  @NonNull
  public final LinearLayout llBottomLayout;

  @NonNull
  public final RelativeLayout lytMeditation;

  @NonNull
  public final RelativeLayout lytYoga;

  @NonNull
  public final LinearLayout lytYogaTitle;

  @NonNull
  public final RelativeLayout rlButtonControl;

  @NonNull
  public final RelativeLayout rlSilenceTime;

  @NonNull
  public final RelativeLayout rlStartMeditation;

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
  public final TextViewRegular tvYogaContentDesc;

  @NonNull
  public final TextViewMedium tvYogaContentTitle;

  @NonNull
  public final TextViewMedium tvYogaSingerName;

  /**
   * The model currently bound to the layout. Only the subclass setter writes it, and it may be
   * null, in which case the bound texts are written as null.
   */
  @Bindable
  protected AppStringsModel mStringModel;

  /**
   * _localFieldCount is the number of observable fields the superclass tracks for change
   * callbacks; the view arguments must arrive in exactly this parameter order, since they are
   * assigned positionally.
   */
  public OfflineActivityContentDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationViewProgress, BlurView blurView,
      CardView cardContent, CardView cardYogaContent, DonutProgress donutProgress,
      ImageButton ibtDownload, ImageView ibtFavourite, ImageButton ibtNavigationBack,
      ImageView ibtShare, ImageView ivContentImage, ImageView ivContentLock, ImageView ivDown,
      ImageView ivDown2, ImageView ivInterface, ImageView ivParentView, ImageView ivSilence,
      ImageView ivTimer, ImageView ivYogaContentImage, LinearLayout llBottomLayout,
      RelativeLayout lytMeditation, RelativeLayout lytYoga, LinearLayout lytYogaTitle,
      RelativeLayout rlButtonControl, RelativeLayout rlSilenceTime,
      RelativeLayout rlStartMeditation, RelativeLayout rlWarmUpTime, Toolbar toolbar,
      TextViewRegular tvContentDesc, TextViewMedium tvContentTitle, TextViewRegular tvDuration,
      TextViewRegular tvSilenceTime, TextViewMedium tvSingerName, TextViewBold tvStart,
      TextViewMedium tvToolbarTitle, TextViewRegular tvWarmUpTime,
      TextViewRegular tvYogaContentDesc, TextViewMedium tvYogaContentTitle,
      TextViewMedium tvYogaSingerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationViewProgress = animationViewProgress;
    this.blurView = blurView;
    this.cardContent = cardContent;
    this.cardYogaContent = cardYogaContent;
    this.donutProgress = donutProgress;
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
    this.ivYogaContentImage = ivYogaContentImage;
    this.llBottomLayout = llBottomLayout;
    this.lytMeditation = lytMeditation;
    this.lytYoga = lytYoga;
    this.lytYogaTitle = lytYogaTitle;
    this.rlButtonControl = rlButtonControl;
    this.rlSilenceTime = rlSilenceTime;
    this.rlStartMeditation = rlStartMeditation;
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
    this.tvYogaContentDesc = tvYogaContentDesc;
    this.tvYogaContentTitle = tvYogaContentTitle;
    this.tvYogaSingerName = tvYogaSingerName;
  }

  /**
   * An implementation is expected to store the value in mStringModel, mark the binding dirty and
   * request a rebind so the new strings reach the views.
   */
  public abstract void setStringModel(@Nullable AppStringsModel stringModel);

  /**
   * Returns whatever was last passed to setStringModel, or null if it was never set.
   */
  @Nullable
  public AppStringsModel getStringModel() {
    return mStringModel;
  }

  @NonNull
  public static OfflineActivityContentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so any binding adapters tied to a component
    // come from DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfflineActivityContentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root (attaching only if attachToRoot is true) and
    // then binds the resulting tree, returning it typed as this class.
    return ViewDataBinding.<OfflineActivityContentDetailsBinding>inflateInternal(inflater, R.layout.offline_activity_content_details, root, attachToRoot, component);
  }

  @NonNull
  public static OfflineActivityContentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached and has no parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfflineActivityContentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parented form with root null and attachToRoot false.
    return ViewDataBinding.<OfflineActivityContentDetailsBinding>inflateInternal(inflater, R.layout.offline_activity_content_details, null, false, component);
  }

  public static OfflineActivityContentDetailsBinding bind(@NonNull View view) {
    // Binds an already inflated view tree; the view must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfflineActivityContentDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the superclass bind helper returns the general ViewDataBinding
    // type for the given layout ID.
    return (OfflineActivityContentDetailsBinding)bind(component, view, R.layout.offline_activity_content_details);
  }
}
