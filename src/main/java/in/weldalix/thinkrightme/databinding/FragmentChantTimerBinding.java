/*
 * Declares the data-binding class for the fragment_chant_timer layout. It holds typed references
 * to the screen's views, among them a DiscreteScrollView, several cards and layouts, image buttons
 * and custom text views, plus one bindable AppStringsModel. Concrete subclasses implement
 * setStringModel. The static inflate and bind methods build or attach the layout through
 * ViewDataBinding and return the result under this type. This class performs no lookups or null
 * checks; the views are only stored as passed to the constructor.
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
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;

public abstract class FragmentChantTimerBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationViewProgress;

  @NonNull
  public final DiscreteScrollView audioScroll;

  @NonNull
  public final RelativeLayout cardBeadCount;

  @NonNull
  public final CardView cardHowto;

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
  public final TextViewBold tvActiveUser;

  @NonNull
  public final TextViewRegular tvBeadCount;

  @NonNull
  public final TextViewRegular tvSound;

  @NonNull
  public final TextViewBold tvStart;

  @NonNull
  public final TextViewRegular tvViewDetails;

  @NonNull
  public final TextViewRegular tvWarmUpTime;

  /**
   * Backing field read by getStringModel; it stays null while nothing has assigned it, so readers
   * must handle null.
   */
  @Bindable
  protected AppStringsModel mStringModel;

  public FragmentChantTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationViewProgress, DiscreteScrollView audioScroll,
      RelativeLayout cardBeadCount, CardView cardHowto, RelativeLayout cardSilenceTime,
      RelativeLayout cardWarmUpTime, ImageButton ibtLock, ImageButton ibtSetPreset,
      ImageButton ibtVolume, ImageView ivDown, ImageView ivDown1, ImageView ivDown2,
      ImageView ivTimer, ImageView ivTimer1, ImageView ivTimer2, LinearLayout llUserScore,
      RelativeLayout rlControls, RelativeLayout rlStartMeditation, TextViewBold tvActiveUser,
      TextViewRegular tvBeadCount, TextViewRegular tvSound, TextViewBold tvStart,
      TextViewRegular tvViewDetails, TextViewRegular tvWarmUpTime) {
    // The superclass receives the binding component, root view and local field count; the view
    // references are then stored exactly as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.animationViewProgress = animationViewProgress;
    this.audioScroll = audioScroll;
    this.cardBeadCount = cardBeadCount;
    this.cardHowto = cardHowto;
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
    this.tvActiveUser = tvActiveUser;
    this.tvBeadCount = tvBeadCount;
    this.tvSound = tvSound;
    this.tvStart = tvStart;
    this.tvViewDetails = tvViewDetails;
    this.tvWarmUpTime = tvWarmUpTime;
  }

  /**
   * Each concrete subclass supplies this setter; the annotation allows null to be passed.
   */
  public abstract void setStringModel(@Nullable AppStringsModel stringModel);

  @Nullable
  public AppStringsModel getStringModel() {
    return mStringModel;
  }

  @NonNull
  public static FragmentChantTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component from DataBindingUtil and reaches the deprecated two-argument
    // overload, which inflates with no parent and no attachment.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChantTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChantTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_chant_timer under root, attaching it when attachToRoot is
    // true, and returns the binding typed as this class.
    return ViewDataBinding.<FragmentChantTimerBinding>inflateInternal(inflater, R.layout.fragment_chant_timer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChantTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChantTimerBinding>inflateInternal(inflater, R.layout.fragment_chant_timer, null, false, component);
  }

  /**
   * Binds an existing view tree with the default component, mirroring the inflate overloads.
   */
  public static FragmentChantTimerBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChantTimerBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a ViewDataBinding for the given layout id; the cast narrows it
    // to this type for callers.
    return (FragmentChantTimerBinding)bind(component, view, R.layout.fragment_chant_timer);
  }
}
