/*
 * Declares the typed binding for the chant preset editing screen on the androidx data binding
 * runtime. The constructor receives every view the layout names and stores each one in a public
 * field. It also carries a string-model variable that the layout reads its labels from. The static
 * inflate and bind methods all lead to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.activity_chant_edit_preset. Because this class is abstract, those calls return a
 * concrete subclass, on which callers then set the string model.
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

public abstract class ActivityChantEditPresetBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationViewProgress;

  @NonNull
  public final DiscreteScrollView audioScroll;

  @NonNull
  public final CardView cardBeadCount;

  @NonNull
  public final CardView cardSilenceTime;

  @NonNull
  public final CardView cardWarmUpTime;

  @NonNull
  public final EditText etPresetName;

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
  public final TextViewRegular tvBeadCount;

  @NonNull
  public final TextViewBold tvSelectMedia;

  @NonNull
  public final TextViewRegular tvSound;

  @NonNull
  public final TextViewBold tvToolbarTitle;

  @NonNull
  public final TextViewRegular tvViewDetails;

  @NonNull
  public final TextViewRegular tvWarmUpTime;

  /**
   * Current value of the layout's string-model variable. It is protected so the subclass's setter
   * can store it, and it is null until a model is set.
   */
  @Bindable
  protected AppStringsModel mStringModel;

  /**
   * The first three arguments go unchanged to ViewDataBinding. The rest are view references the
   * subclass has already located, assigned one-to-one to the public fields.
   */
  public ActivityChantEditPresetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationViewProgress, DiscreteScrollView audioScroll,
      CardView cardBeadCount, CardView cardSilenceTime, CardView cardWarmUpTime,
      EditText etPresetName, ImageButton ibtNavigationBack, ImageButton ibtSetPreset,
      ImageButton ibtVolume, ImageView ivDown, ImageView ivDown1, ImageView ivDown2,
      ImageView ivTimer, ImageView ivTimer1, ImageView ivTimer2, RelativeLayout rlButtonControl,
      RelativeLayout rlStartMeditation, LinearLayout toolbar, TextViewRegular tvBeadCount,
      TextViewBold tvSelectMedia, TextViewRegular tvSound, TextViewBold tvToolbarTitle,
      TextViewRegular tvViewDetails, TextViewRegular tvWarmUpTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationViewProgress = animationViewProgress;
    this.audioScroll = audioScroll;
    this.cardBeadCount = cardBeadCount;
    this.cardSilenceTime = cardSilenceTime;
    this.cardWarmUpTime = cardWarmUpTime;
    this.etPresetName = etPresetName;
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
    this.tvBeadCount = tvBeadCount;
    this.tvSelectMedia = tvSelectMedia;
    this.tvSound = tvSound;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvViewDetails = tvViewDetails;
    this.tvWarmUpTime = tvWarmUpTime;
  }

  /**
   * Implemented by the subclass, which stores the model and schedules the views to be refreshed
   * from it; null is accepted.
   */
  public abstract void setStringModel(@Nullable AppStringsModel stringModel);

  @Nullable
  public AppStringsModel getStringModel() {
    // Returns the object last passed to setStringModel, as stored in the field.
    return mStringModel;
  }

  @NonNull
  public static ActivityChantEditPresetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component with no root and no attachment, the same as the
    // four-argument form called with null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChantEditPresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's root and attach flag straight through; only the binding component is
    // filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChantEditPresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_chant_edit_preset and returns its binding. The explicit type
    // argument fixes the return type, so no cast is needed.
    return ViewDataBinding.<ActivityChantEditPresetBinding>inflateInternal(inflater, R.layout.activity_chant_edit_preset, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChantEditPresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Variant that takes a component but no root, so the inflated root gets no parent to build its
    // layout parameters from.
    return ViewDataBinding.<ActivityChantEditPresetBinding>inflateInternal(inflater, R.layout.activity_chant_edit_preset, null, false, component);
  }

  public static ActivityChantEditPresetBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the default component is supplied here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChantEditPresetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding produced for R.layout.activity_chant_edit_preset being of
    // this type.
    return (ActivityChantEditPresetBinding)bind(component, view, R.layout.activity_chant_edit_preset);
  }
}
