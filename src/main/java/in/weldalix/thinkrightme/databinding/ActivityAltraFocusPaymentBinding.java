/*
 * Declares the data-binding base for the focus-program payment screen, with final typed fields for
 * its twenty-two views and one bindable AppStringsModel variable. The static inflate and bind
 * overloads all end in ViewDataBinding's inflateInternal or bind, passing this screen's layout id.
 * The returned object is the concrete subclass that implements setStringModel and pushes the
 * model's strings into the views. Overloads without a component fall back to DataBindingUtil's
 * default component.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.utils.CenterTitleToolbar;

/**
 * Declared abstract so that rebinding logic lives in a subclass. Callers hold this type and set
 * the model through setStringModel, then let the framework schedule the view updates.
 */
public abstract class ActivityAltraFocusPaymentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAltraPayment;

  @NonNull
  public final RelativeLayout lytBasePayment;

  @NonNull
  public final LinearLayout lytContainer;

  @NonNull
  public final RelativeLayout lytPaymentValidity;

  @NonNull
  public final LinearLayout lytPremContainer;

  @NonNull
  public final RelativeLayout lytPremPayment;

  @NonNull
  public final RelativeLayout rlytPlanPrice;

  @NonNull
  public final RelativeLayout rlytPremPlanPrice;

  @NonNull
  public final CenterTitleToolbar toolbar;

  @NonNull
  public final TextViewRegular tvBasePlanTitle;

  @NonNull
  public final TextViewMedium tvBuyNow;

  @NonNull
  public final TextViewBold tvOr;

  @NonNull
  public final TextViewRegular tvPlanDuration;

  @NonNull
  public final TextViewBold tvPlanPrice;

  @NonNull
  public final TextViewMedium tvPremBuyNow;

  @NonNull
  public final TextViewRegular tvPremPlanDuration;

  @NonNull
  public final TextViewBold tvPremPlanPrice;

  @NonNull
  public final TextViewRegular tvPremPlanTitle;

  @NonNull
  public final TextViewBold tvProgramTitle;

  @NonNull
  public final TextViewRegular tvPupchaseValidity;

  @NonNull
  public final TextViewBold tvPupchaseValidityTitle;

  @NonNull
  public final TextViewRegular tvSubTitle;

  /**
   * Holds the current model for getStringModel. Only the subclass's setter assigns it, and that
   * setter also marks the binding dirty, so writing this field directly would not refresh the
   * views.
   */
  @Bindable
  protected AppStringsModel mStringModel;

  /**
   * Receives views that were already located by the subclass and stores each one in its final
   * field. _localFieldCount tells the superclass how many observable fields it tracks.
   */
  public ActivityAltraFocusPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgAltraPayment, RelativeLayout lytBasePayment,
      LinearLayout lytContainer, RelativeLayout lytPaymentValidity, LinearLayout lytPremContainer,
      RelativeLayout lytPremPayment, RelativeLayout rlytPlanPrice, RelativeLayout rlytPremPlanPrice,
      CenterTitleToolbar toolbar, TextViewRegular tvBasePlanTitle, TextViewMedium tvBuyNow,
      TextViewBold tvOr, TextViewRegular tvPlanDuration, TextViewBold tvPlanPrice,
      TextViewMedium tvPremBuyNow, TextViewRegular tvPremPlanDuration,
      TextViewBold tvPremPlanPrice, TextViewRegular tvPremPlanTitle, TextViewBold tvProgramTitle,
      TextViewRegular tvPupchaseValidity, TextViewBold tvPupchaseValidityTitle,
      TextViewRegular tvSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAltraPayment = imgAltraPayment;
    this.lytBasePayment = lytBasePayment;
    this.lytContainer = lytContainer;
    this.lytPaymentValidity = lytPaymentValidity;
    this.lytPremContainer = lytPremContainer;
    this.lytPremPayment = lytPremPayment;
    this.rlytPlanPrice = rlytPlanPrice;
    this.rlytPremPlanPrice = rlytPremPlanPrice;
    this.toolbar = toolbar;
    this.tvBasePlanTitle = tvBasePlanTitle;
    this.tvBuyNow = tvBuyNow;
    this.tvOr = tvOr;
    this.tvPlanDuration = tvPlanDuration;
    this.tvPlanPrice = tvPlanPrice;
    this.tvPremBuyNow = tvPremBuyNow;
    this.tvPremPlanDuration = tvPremPlanDuration;
    this.tvPremPlanPrice = tvPremPlanPrice;
    this.tvPremPlanTitle = tvPremPlanTitle;
    this.tvProgramTitle = tvProgramTitle;
    this.tvPupchaseValidity = tvPupchaseValidity;
    this.tvPupchaseValidityTitle = tvPupchaseValidityTitle;
    this.tvSubTitle = tvSubTitle;
  }

  /**
   * The implementation is expected to store the model, flag the binding dirty and request a
   * rebind. A null model is accepted.
   */
  public abstract void setStringModel(@Nullable AppStringsModel stringModel);

  /**
   * Returns whatever was last set, or null before any call to setStringModel.
   */
  @Nullable
  public AppStringsModel getStringModel() {
    return mStringModel;
  }

  @NonNull
  public static ActivityAltraFocusPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default DataBindingComponent, which is null unless one has been
    // registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAltraFocusPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach, going through the component-taking overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAltraFocusPaymentBinding bind(@NonNull View view) {
    // Binds an already inflated view. It must have been inflated from
    // activity_altra_focus_payment, because the layout id is what selects the concrete binding
    // class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @Deprecated
  @NonNull
  public static ActivityAltraFocusPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and then looks up the binding class registered
    // for that layout, which is why the result can be typed as this abstract class.
    return ViewDataBinding.<ActivityAltraFocusPaymentBinding>inflateInternal(inflater, R.layout.activity_altra_focus_payment, root, attachToRoot, component);
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @Deprecated
  @NonNull
  public static ActivityAltraFocusPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityAltraFocusPaymentBinding>inflateInternal(inflater, R.layout.activity_altra_focus_payment, null, false, component);
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @Deprecated
  public static ActivityAltraFocusPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind method returns a general ViewDataBinding. The cast holds only when the view's
    // layout maps to this binding class.
    return (ActivityAltraFocusPaymentBinding)bind(component, view, R.layout.activity_altra_focus_payment);
  }
}
