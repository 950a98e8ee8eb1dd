/*
 * Declares the data-binding class for the fragment_timer layout. Public final fields expose the
 * timer screen's views, and one bindable variable, mStringModel, carries an AppStringsModel into
 * the layout. The class is abstract, so setStringModel is implemented in a concrete subclass.
 * Callers never construct it directly: they go through inflate or bind, which pass
 * R.layout.fragment_timer to the ViewDataBinding helpers that create the matching instance. The
 * overloads without a component argument fill in DataBindingUtil's default component.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;

public abstract class FragmentTimerBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationViewProgress;

  @NonNull
  public final DiscreteScrollView audioScroll;

  @NonNull
  public final CardView cardHowto;

  @NonNull
  public final RelativeLayout cardMEditationTime;

  @NonNull
  public final RelativeLayout cardSilenceTime;

  @NonNull
  public final RelativeLayout cardWarmUpTime;

  @NonNull
  public final ImageButton ibtLock;

  @NonNull
  public final ImageButton ibtSetPreset;

  @NonNull
  public final ImageButton ibtVolume;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivDown1;

  @NonNull
  public final ImageView ivDown2;

  @NonNull
  public final ImageView ivTimer;

  @NonNull
  public final ImageView ivTimer1;

  @NonNull
  public final ImageView ivTimer2;

  @NonNull
  public final LinearLayout llUserScore;

  @NonNull
  public final RelativeLayout rlControls;

  @NonNull
  public final RelativeLayout rlStartMeditation;

  @NonNull
  public final TextViewBold tvHowToUse;

  @NonNull
  public final TextViewRegular tvMeditationTime;

  @NonNull
  public final TextViewBold tvSelectMedia;

  @NonNull
  public final TextViewRegular tvSilenceTime;

  @NonNull
  public final TextViewBold tvStart;

  @NonNull
  public final TextViewBold tvUserCounts;

  @NonNull
  public final TextViewRegular tvViewDetails;

  @NonNull
  public final TextViewRegular tvWarmUpTime;

  @Bindable
  protected AppStringsModel mStringModel;

  /**
   * Public for the subclass. The base ViewDataBinding receives the binding component, the root
   * view and _localFieldCount, the number of observable fields it tracks, while each view
   * reference is stored once in a final field.
   */
  public FragmentTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationViewProgress, DiscreteScrollView audioScroll,
      CardView cardHowto, RelativeLayout cardMEditationTime, RelativeLayout cardSilenceTime,
      RelativeLayout cardWarmUpTime, ImageButton ibtLock, ImageButton ibtSetPreset,
      ImageButton ibtVolume, ImageView ivDown, ImageView ivDown1, ImageView ivDown2,
      ImageView ivTimer, ImageView ivTimer1, ImageView ivTimer2, LinearLayout llUserScore,
      RelativeLayout rlControls, RelativeLayout rlStartMeditation, TextViewBold tvHowToUse,
      TextViewRegular tvMeditationTime, TextViewBold tvSelectMedia, TextViewRegular tvSilenceTime,
      TextViewBold tvStart, TextViewBold tvUserCounts, TextViewRegular tvViewDetails,
      TextViewRegular tvWarmUpTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationViewProgress = animationViewProgress;
    this.audioScroll = audioScroll;
    this.cardHowto = cardHowto;
    this.cardMEditationTime = cardMEditationTime;
    this.cardSilenceTime = cardSilenceTime;
    this.cardWarmUpTime = cardWarmUpTime;
    this.ibtLock = ibtLock;
    this.ibtSetPreset = ibtSetPreset;
    this.ibtVolume = ibtVolume;
    this.ivDown = ivDown;
    this.ivDown1 = ivDown1;
    this.ivDown2 = ivDown2;
    this.ivTimer = ivTimer;
    this.ivTimer1 = ivTimer1;
    this.ivTimer2 = ivTimer2;
    this.llUserScore = llUserScore;
    this.rlControls = rlControls;
    this.rlStartMeditation = rlStartMeditation;
    this.tvHowToUse = tvHowToUse;
    this.tvMeditationTime = tvMeditationTime;
    this.tvSelectMedia = tvSelectMedia;
    this.tvSilenceTime = tvSilenceTime;
    this.tvStart = tvStart;
    this.tvUserCounts = tvUserCounts;
    this.tvViewDetails = tvViewDetails;
    this.tvWarmUpTime = tvWarmUpTime;
  }

  /**
   * Abstract: the subclass decides how a new model is stored and applied, and the annotation
   * allows null.
   */
  public abstract void setStringModel(@Nullable AppStringsModel stringModel);

  @Nullable
  public AppStringsModel getStringModel() {
    return mStringModel;
  }

  @NonNull
  public static FragmentTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with DataBindingUtil's default component, which is null
    // unless the app has set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the plain view bindings, attachToRoot is passed straight to inflateInternal, which
    // inflates R.layout.fragment_timer and returns the binding typed by the explicit type
    // argument.
    return ViewDataBinding.<FragmentTimerBinding>inflateInternal(inflater, R.layout.fragment_timer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned binding's root stands alone until the caller adds
    // it to a container.
    return ViewDataBinding.<FragmentTimerBinding>inflateInternal(inflater, R.layout.fragment_timer, null, false, component);
  }

  public static FragmentTimerBinding bind(@NonNull View view) {
    // Binds an existing view tree, such as one a fragment already inflated, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTimerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up a binding for the layout id and returns it as a ViewDataBinding, so
    // the cast narrows it to this class.
    return (FragmentTimerBinding)bind(component, view, R.layout.fragment_timer);
  }
}
