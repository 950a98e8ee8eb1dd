/*
 * Declares the data-binding view holder for the premium subscription screen. It exposes the
 * screen's views as public fields and one bindable AppStringsModel variable. The abstract
 * setStringModel is implemented by ActivityPremiumSubscriptionBindingImpl, which writes
 * mStringModel and copies its strings into the text views. Every inflate and bind overload ends in
 * the data binding library's own inflateInternal or bind, using activity_premium_subscription. The
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewLight;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.utils.CenterTitleToolbar;

import me.relex.circleindicator.CircleIndicator2;

/**
 * Abstract so the view references and accessors live here, while the code that applies the string
 * model lives in the subclass.
 */
public abstract class ActivityPremiumSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton imgVideo;

  @NonNull
  public final CircleIndicator2 indicator;

  @NonNull
  public final RelativeLayout rlytSubVideo;

  @NonNull
  public final DiscreteScrollView subPlanList;

  @NonNull
  public final CenterTitleToolbar toolbar;

  @NonNull
  public final TextViewMedium tvSkip;

  @NonNull
  public final TextViewRegular tvSubscriptionSubTitle;

  @NonNull
  public final TextViewBold tvSubscriptionTitle;

  @NonNull
  public final TextViewMedium tvVideo;

  @NonNull
  public final TextViewLight txtTermsConsent;

  /**
   * Protected so the subclass's setStringModel can store into it directly. It stays null until a
   * model is set.
   */
  @Bindable
  protected AppStringsModel mStringModel;

  /**
   * Public so the subclass can call it, passing the views it resolved from the layout along with
   * the local field count.
   */
  public ActivityPremiumSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton imgVideo, CircleIndicator2 indicator, RelativeLayout rlytSubVideo,
      DiscreteScrollView subPlanList, CenterTitleToolbar toolbar, TextViewMedium tvSkip,
      TextViewRegular tvSubscriptionSubTitle, TextViewBold tvSubscriptionTitle,
      TextViewMedium tvVideo, TextViewLight txtTermsConsent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVideo = imgVideo;
    this.indicator = indicator;
    this.rlytSubVideo = rlytSubVideo;
    this.subPlanList = subPlanList;
    this.toolbar = toolbar;
    this.tvSkip = tvSkip;
    this.tvSubscriptionSubTitle = tvSubscriptionSubTitle;
    this.tvSubscriptionTitle = tvSubscriptionTitle;
    this.tvVideo = tvVideo;
    this.txtTermsConsent = txtTermsConsent;
  }

  /**
   * Implementations must store the model and schedule a rebind. Reading the field alone does not
   * update any text.
   */
  public abstract void setStringModel(@Nullable AppStringsModel stringModel);

  @Nullable
  public AppStringsModel getStringModel() {
    return mStringModel;
  }

  @NonNull
  public static ActivityPremiumSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPremiumSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPremiumSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_premium_subscription under root, attaching it when attachToRoot is true.
    // The library builds the matching binding subclass, so no direct constructor call is needed.
    return ViewDataBinding.<ActivityPremiumSubscriptionBinding>inflateInternal(inflater, R.layout.activity_premium_subscription, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPremiumSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, using the given component.
    return ViewDataBinding.<ActivityPremiumSubscriptionBinding>inflateInternal(inflater, R.layout.activity_premium_subscription, null, false, component);
  }

  public static ActivityPremiumSubscriptionBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPremiumSubscriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind returns a general ViewDataBinding for the layout id, so the result is
    // cast to this type. The view must have been inflated from activity_premium_subscription.
    return (ActivityPremiumSubscriptionBinding)bind(component, view, R.layout.activity_premium_subscription);
  }
}
