/*
 * Holds the data-binding object for the subscribe-plan screen. It keeps one final reference per
 * view that has an id, plus one bindable AppStringsModel variable. All four inflate overloads end
 * in ViewDataBinding.inflateInternal with the activity_subscribe_plan_layout resource, and both
 * bind overloads attach to a view that is already inflated. When the caller passes no component,
 * the default one from DataBindingUtil is used. The concrete subclass implements setStringModel
 * and copies the model's strings into the views, so callers create an instance through these
 * factories and then set the string model.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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

public abstract class ActivitySubscribePlanLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnProceedPay;

  @NonNull
  public final RelativeLayout cardPromoCode;

  @NonNull
  public final ImageButton ibtClose;

  @NonNull
  public final ImageView ibtFeature;

  @NonNull
  public final LinearLayout linPlans;

  @NonNull
  public final ListView listviewSubinfo;

  @NonNull
  public final LinearLayout llProceedBtn;

  @NonNull
  public final DiscreteScrollView recyclerViewSubPlans;

  @NonNull
  public final TextViewRegular tvApplyRemove;

  @NonNull
  public final TextViewRegular tvBenefitTitle;

  @NonNull
  public final TextViewRegular tvIntroPrice;

  @NonNull
  public final TextViewMedium tvPromoText;

  @NonNull
  public final TextViewBold tvSubTitle;

  @NonNull
  public final TextViewBold tvWhysubscribe;

  @NonNull
  public final TextViewLight txtTermsConsent;

  /**
   * Protected so the subclass's setStringModel can assign it directly. It stays null until a model
   * is set.
   */
  @Bindable
  protected AppStringsModel mStringModel;

  /**
   * The subclass resolves every view beforehand and passes it in. _localFieldCount goes straight
   * to ViewDataBinding as the number of observable fields it must track.
   */
  public ActivitySubscribePlanLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnProceedPay, RelativeLayout cardPromoCode,
      ImageButton ibtClose, ImageView ibtFeature, LinearLayout linPlans, ListView listviewSubinfo,
      LinearLayout llProceedBtn, DiscreteScrollView recyclerViewSubPlans,
      TextViewRegular tvApplyRemove, TextViewRegular tvBenefitTitle, TextViewRegular tvIntroPrice,
      TextViewMedium tvPromoText, TextViewBold tvSubTitle, TextViewBold tvWhysubscribe,
      TextViewLight txtTermsConsent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProceedPay = btnProceedPay;
    this.cardPromoCode = cardPromoCode;
    this.ibtClose = ibtClose;
    this.ibtFeature = ibtFeature;
    this.linPlans = linPlans;
    this.listviewSubinfo = listviewSubinfo;
    this.llProceedBtn = llProceedBtn;
    this.recyclerViewSubPlans = recyclerViewSubPlans;
    this.tvApplyRemove = tvApplyRemove;
    this.tvBenefitTitle = tvBenefitTitle;
    this.tvIntroPrice = tvIntroPrice;
    this.tvPromoText = tvPromoText;
    this.tvSubTitle = tvSubTitle;
    this.tvWhysubscribe = tvWhysubscribe;
    this.txtTermsConsent = txtTermsConsent;
  }

  /**
   * Implementations must store the model and schedule a rebind so the views show the new strings.
   * Null is accepted.
   */
  public abstract void setStringModel(@Nullable AppStringsModel stringModel);

  @Nullable
  public AppStringsModel getStringModel() {
    // Returns the last model passed to setStringModel, or null if none has been set.
    return mStringModel;
  }

  @NonNull
  public static ActivitySubscribePlanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and goes through the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySubscribePlanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and goes through the two-argument overload, which inflates
    // with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscribePlanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload does the inflation, using this layout's resource id and honouring root and
    // attachToRoot as given.
    return ViewDataBinding.<ActivitySubscribePlanLayoutBinding>inflateInternal(inflater, R.layout.activity_subscribe_plan_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySubscribePlanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the result is not added to any view
    // group and the caller must place it.
    return ViewDataBinding.<ActivitySubscribePlanLayoutBinding>inflateInternal(inflater, R.layout.activity_subscribe_plan_layout, null, false, component);
  }

  public static ActivitySubscribePlanLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubscribePlanLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds if the view was inflated from activity_subscribe_plan_layout, the layout
    // id passed here.
    return (ActivitySubscribePlanLayoutBinding)bind(component, view, R.layout.activity_subscribe_plan_layout);
  }
}
