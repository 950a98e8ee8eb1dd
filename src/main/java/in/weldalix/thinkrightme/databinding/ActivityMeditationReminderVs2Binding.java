/*
 * Declares the data binding contract for the meditation reminder screen: ten typed view fields and
 * one bindable string model. Subclasses fill the view fields through the constructor and must
 * implement setStringModel, which is the only setter for the model. The inflate and bind overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads.
 * Those in turn call the ViewDataBinding helpers with the activity_meditation_reminder_vs2 layout
 * id. The helpers return whichever concrete binding the data binding runtime has for that layout,
 * cast to this type.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;

public abstract class ActivityMeditationReminderVs2Binding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationViewProgress;

  @NonNull
  public final ImageButton ibtNavigationBack;

  @NonNull
  public final ImageView ivMascot;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final RelativeLayout rlAddReminder;

  @NonNull
  public final RelativeLayout rlNoReminders;

  @NonNull
  public final RelativeLayout rlStartMeditation;

  @NonNull
  public final RecyclerView rvReminders;

  @NonNull
  public final TextViewRegular tvPopupText;

  @NonNull
  public final TextViewBold tvToolbarTitle;

  /**
   * Null until a subclass stores a model through setStringModel. getStringModel returns whatever
   * was last stored.
   */
  @Bindable
  protected AppStringsModel mStringModel;

  /**
   * The views arrive already resolved and are only assigned here. No lookup or null check happens
   * in this class.
   */
  public ActivityMeditationReminderVs2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationViewProgress, ImageButton ibtNavigationBack,
      ImageView ivMascot, LinearLayout llToolbar, RelativeLayout rlAddReminder,
      RelativeLayout rlNoReminders, RelativeLayout rlStartMeditation, RecyclerView rvReminders,
      TextViewRegular tvPopupText, TextViewBold tvToolbarTitle) {
    // The local field count passed to the superclass sets how many observable fields this binding
    // can track.
    super(_bindingComponent, _root, _localFieldCount);
    this.animationViewProgress = animationViewProgress;
    this.ibtNavigationBack = ibtNavigationBack;
    this.ivMascot = ivMascot;
    this.llToolbar = llToolbar;
    this.rlAddReminder = rlAddReminder;
    this.rlNoReminders = rlNoReminders;
    this.rlStartMeditation = rlStartMeditation;
    this.rvReminders = rvReminders;
    this.tvPopupText = tvPopupText;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * Left abstract, so each concrete binding decides whether storing the model also marks views for
   * a rebind.
   */
  public abstract void setStringModel(@Nullable AppStringsModel StringModel);

  @Nullable
  public AppStringsModel getStringModel() {
    return mStringModel;
  }

  @NonNull
  public static ActivityMeditationReminderVs2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component and leaves the actual inflation to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMeditationReminderVs2Binding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMeditationReminderVs2Binding bind(@NonNull View view) {
    // Binds an already inflated view rather than inflating a new one, so the view must come from
    // this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeditationReminderVs2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one call. attachToRoot is passed through, so when it is true the view
    // is added to root.
    return ViewDataBinding.<ActivityMeditationReminderVs2Binding>inflateInternal(inflater, R.layout.activity_meditation_reminder_vs2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMeditationReminderVs2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root with attach false, so the result is detached, with no parent layout params.
    return ViewDataBinding.<ActivityMeditationReminderVs2Binding>inflateInternal(inflater, R.layout.activity_meditation_reminder_vs2, null, false, component);
  }

  @Deprecated
  public static ActivityMeditationReminderVs2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the runtime which binding to create for the view, and the cast narrows
    // the general result to this type.
    return (ActivityMeditationReminderVs2Binding)bind(component, view, R.layout.activity_meditation_reminder_vs2);
  }
}
