/*
 * Declares typed view fields and one bindable variable, an AppStringsModel, for the
 * activity_edit_preset layout on top of ViewDataBinding. setStringModel is abstract, so any
 * instance returned by the factories is a subclass that implements it. getStringModel reads the
 * protected field that subclass writes. The non-deprecated inflate and bind overloads fill in
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take an explicit
 * component. Those in turn call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout's id.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

/**
 * Abstract because setStringModel has no body here. Code holds this type, while the objects are
 * subclasses.
 */
public abstract class ActivityEditPresetBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationViewProgress;

  @NonNull
  public final DiscreteScrollView audioScroll;

  @NonNull
  public final CardView cardMEditationTime;

  @NonNull
  public final CardView cardSilenceTime;

  @NonNull
  public final CardView cardWarmUpTime;

  @NonNull
  public final EditText etPresetName;

  @NonNull
  public final ImageButton ibtLock;

  @NonNull
  public final ImageButton ibtNavigationBack;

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
  public final RelativeLayout rlButtonControl;

  @NonNull
  public final RelativeLayout rlStartMeditation;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextViewRegular tvMeditationTime;

  @NonNull
  public final TextViewBold tvSelectMedia;

  @NonNull
  public final TextViewRegular tvSilenceTime;

  @NonNull
  public final TextViewBold tvStart;

  @NonNull
  public final TextViewBold tvToolbarTitle;

  @NonNull
  public final TextViewRegular tvViewDetails;

  @NonNull
  public final TextViewRegular tvWarmUpTime;

  /**
   * Backing field of the bindable stringModel variable. It stays null until setStringModel stores
   * a value, and getStringModel returns whatever was last stored there.
   */
  @Bindable
  protected AppStringsModel mStringModel;

  /**
   * Public so that subclasses can call it. It hands the binding component, root view and local
   * field count to ViewDataBinding first, then stores each view reference unchanged.
   */
  public ActivityEditPresetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationViewProgress, DiscreteScrollView audioScroll,
      CardView cardMEditationTime, CardView cardSilenceTime, CardView cardWarmUpTime,
      EditText etPresetName, ImageButton ibtLock, ImageButton ibtNavigationBack,
      ImageButton ibtSetPreset, ImageButton ibtVolume, ImageView ivDown, ImageView ivDown1,
      ImageView ivDown2, ImageView ivTimer, ImageView ivTimer1, ImageView ivTimer2,
      RelativeLayout rlButtonControl, RelativeLayout rlStartMeditation, LinearLayout toolbar,
      TextViewRegular tvMeditationTime, TextViewBold tvSelectMedia, TextViewRegular tvSilenceTime,
      TextViewBold tvStart, TextViewBold tvToolbarTitle, TextViewRegular tvViewDetails,
      TextViewRegular tvWarmUpTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationViewProgress = animationViewProgress;
    this.audioScroll = audioScroll;
    this.cardMEditationTime = cardMEditationTime;
    this.cardSilenceTime = cardSilenceTime;
    this.cardWarmUpTime = cardWarmUpTime;
    this.etPresetName = etPresetName;
    this.ibtLock = ibtLock;
    this.ibtNavigationBack = ibtNavigationBack;
    this.ibtSetPreset = ibtSetPreset;
    this.ibtVolume = ibtVolume;
    this.ivDown = ivDown;
    this.ivDown1 = ivDown1;
    this.ivDown2 = ivDown2;
    this.ivTimer = ivTimer;
    this.ivTimer1 = ivTimer1;
    this.ivTimer2 = ivTimer2;
    this.rlButtonControl = rlButtonControl;
    this.rlStartMeditation = rlStartMeditation;
    this.toolbar = toolbar;
    this.tvMeditationTime = tvMeditationTime;
    this.tvSelectMedia = tvSelectMedia;
    this.tvSilenceTime = tvSilenceTime;
    this.tvStart = tvStart;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvViewDetails = tvViewDetails;
    this.tvWarmUpTime = tvWarmUpTime;
  }

  /**
   * Abstract, so each subclass decides how it stores the model and refreshes the views bound to
   * it.
   */
  public abstract void setStringModel(@Nullable AppStringsModel stringModel);

  @Nullable
  public AppStringsModel getStringModel() {
    // Returns null when no model has been set, so callers must handle that case.
    return mStringModel;
  }

  @NonNull
  public static ActivityEditPresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, so this behaves like the four-argument overload
    // called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditPresetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent. The returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEditPresetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditPresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_edit_preset and returns the binding typed as this
    // class, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityEditPresetBinding>inflateInternal(inflater, R.layout.activity_edit_preset, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEditPresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view has no parent and no parent layout
    // params.
    return ViewDataBinding.<ActivityEditPresetBinding>inflateInternal(inflater, R.layout.activity_edit_preset, null, false, component);
  }

  @Deprecated
  public static ActivityEditPresetBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this class using the
    // layout id as the key.
    return (ActivityEditPresetBinding)bind(component, view, R.layout.activity_edit_preset);
  }
}
