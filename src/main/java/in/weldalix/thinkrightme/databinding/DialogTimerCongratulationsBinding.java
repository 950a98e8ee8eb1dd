/*
 * Declares the data-binding contract for the dialog_timer_congratulations layout: typed fields for
 * its views and a bindable AppStringsModel that feeds their text. The class is abstract;
 * setStringModel is left to a concrete subclass, which stores the model and schedules a rebind.
 * The inflate and bind overloads hand the layout id to ViewDataBinding, which creates the concrete
 * binding for that layout. Overloads without a component argument pass DataBindingUtil's default
 * component, so callers normally use the two-argument forms.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewLight;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;

public abstract class DialogTimerCongratulationsBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationViewProgress;

  @NonNull
  public final Button btStart;

  @NonNull
  public final LinearLayout llUserScore;

  @NonNull
  public final RelativeLayout rlViewInsights;

  @NonNull
  public final TextViewBold tvActiveUser;

  @NonNull
  public final TextViewMedium tvCongratsSubtitle;

  @NonNull
  public final TextViewBold tvExit;

  @NonNull
  public final TextViewLight tvSessionSubTitle;

  @NonNull
  public final TextViewMedium tvSessionTitle;

  @NonNull
  public final TextViewBold tvStatTitle;

  @NonNull
  public final TextViewLight tvTimeTag1;

  @NonNull
  public final TextViewMedium tvTimerSession;

  @NonNull
  public final TextViewMedium tvTimerTime;

  @NonNull
  public final TextViewMedium tvView;

  /**
   * Holds the model most recently passed to setStringModel; null until one is set. The concrete
   * binding reads it when it writes text to the views.
   */
  @Bindable
  protected AppStringsModel mStringModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
   * 0.
   */
  public DialogTimerCongratulationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationViewProgress, Button btStart,
      LinearLayout llUserScore, RelativeLayout rlViewInsights, TextViewBold tvActiveUser,
      TextViewMedium tvCongratsSubtitle, TextViewBold tvExit, TextViewLight tvSessionSubTitle,
      TextViewMedium tvSessionTitle, TextViewBold tvStatTitle, TextViewLight tvTimeTag1,
      TextViewMedium tvTimerSession, TextViewMedium tvTimerTime, TextViewMedium tvView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationViewProgress = animationViewProgress;
    this.btStart = btStart;
    this.llUserScore = llUserScore;
    this.rlViewInsights = rlViewInsights;
    this.tvActiveUser = tvActiveUser;
    this.tvCongratsSubtitle = tvCongratsSubtitle;
    this.tvExit = tvExit;
    this.tvSessionSubTitle = tvSessionSubTitle;
    this.tvSessionTitle = tvSessionTitle;
    this.tvStatTitle = tvStatTitle;
    this.tvTimeTag1 = tvTimeTag1;
    this.tvTimerSession = tvTimerSession;
    this.tvTimerTime = tvTimerTime;
    this.tvView = tvView;
  }

  /**
   * Implementations store the model, mark the binding dirty and request a rebind; a null model
   * leaves the bound texts null.
   */
  public abstract void setStringModel(@Nullable AppStringsModel StringModel);

  @Nullable
  public AppStringsModel getStringModel() {
    // Returns the stored reference as is; it can be null before any model is set.
    return mStringModel;
  }

  @NonNull
  public static DialogTimerCongratulationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTimerCongratulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that any binding adapters registered through it apply.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTimerCongratulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_timer_congratulations and returns the binding
    // instance created for that layout.
    return ViewDataBinding.<DialogTimerCongratulationsBinding>inflateInternal(inflater, R.layout.dialog_timer_congratulations, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogTimerCongratulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<DialogTimerCongratulationsBinding>inflateInternal(inflater, R.layout.dialog_timer_congratulations, null, false, component);
  }

  public static DialogTimerCongratulationsBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTimerCongratulationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so ViewDataBinding can create the binding for this layout; the view
    // must come from dialog_timer_congratulations.
    return (DialogTimerCongratulationsBinding)bind(component, view, R.layout.dialog_timer_congratulations);
  }
}
