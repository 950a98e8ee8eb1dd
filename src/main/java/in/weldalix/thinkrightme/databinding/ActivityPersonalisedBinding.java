/*
 * Declares typed references to the personalised screen's cards, images, lists, toolbar and titles.
 * It also declares two bindable variables, the hosting PersonalisedActivity and an
 * AppStringsModel, whose setters a concrete subclass provides. Callers create the binding through
 * the inflate overloads, each ending in inflateInternal with the activity_personalised resource,
 * or attach it to an existing view tree with bind. The forms without a component use
 * DataBindingUtil's default one. The getters return only what the last setter call stored.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.premiumFeature.PersonalisedActivity;
import in.weldalix.thinkrightme.utils.CenterTitleToolbar;

public abstract class ActivityPersonalisedBinding extends ViewDataBinding {
  /**
   * Each view field is final and is set once by the constructor from the slot mapping of the
   * inflated layout, so the views can be read but never reassigned.
   */
  @NonNull
  public final CardView cardNotificationBanner;

  @NonNull
  public final CardView cardNotificationBanner2;

  @NonNull
  public final CardView cardPersonaliseAffirm;

  @NonNull
  public final ImageView imgNotificationBanner;

  @NonNull
  public final ImageView imgNotificationBanner2;

  @NonNull
  public final ImageView imgPersonaliseAffirm;

  /**
   * imgProfile and ivAffirmImage are typed as SimpleDraweeView from com.facebook.drawee, unlike
   * the ImageView fields around them.
   */
  @NonNull
  public final SimpleDraweeView imgProfile;

  @NonNull
  public final SimpleDraweeView ivAffirmImage;

  @NonNull
  public final ImageView ivEditImage;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPref;

  @NonNull
  public final ImageView ivShareImage;

  @NonNull
  public final RelativeLayout rlyAffirm;

  @NonNull
  public final RelativeLayout rlyMyAffirm;

  @NonNull
  public final RecyclerView rvMyDailyJourney;

  @NonNull
  public final RecyclerView rvStatList;

  @NonNull
  public final RecyclerView rvSuggestionList;

  @NonNull
  public final CenterTitleToolbar toolbar;

  @NonNull
  public final TextViewMedium tvContentTitle;

  @NonNull
  public final TextViewBold txtDailyJourneyTitle;

  @NonNull
  public final TextViewBold txtJourneyTitle;

  @NonNull
  public final TextViewMedium txtMoreInfo;

  @NonNull
  public final TextViewBold txtProfileTitle;

  @NonNull
  public final TextViewBold txtStatTitle;

  @NonNull
  public final TextViewBold txtSuggestionTitle;

  @Bindable
  protected PersonalisedActivity mActivity;

  @Bindable
  protected AppStringsModel mStringModel;

  public ActivityPersonalisedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardNotificationBanner, CardView cardNotificationBanner2,
      CardView cardPersonaliseAffirm, ImageView imgNotificationBanner,
      ImageView imgNotificationBanner2, ImageView imgPersonaliseAffirm,
      SimpleDraweeView imgProfile, SimpleDraweeView ivAffirmImage, ImageView ivEditImage,
      ImageView ivPlay, ImageView ivPref, ImageView ivShareImage, RelativeLayout rlyAffirm,
      RelativeLayout rlyMyAffirm, RecyclerView rvMyDailyJourney, RecyclerView rvStatList,
      RecyclerView rvSuggestionList, CenterTitleToolbar toolbar, TextViewMedium tvContentTitle,
      TextViewBold txtDailyJourneyTitle, TextViewBold txtJourneyTitle, TextViewMedium txtMoreInfo,
      TextViewBold txtProfileTitle, TextViewBold txtStatTitle, TextViewBold txtSuggestionTitle) {
    // _localFieldCount tells the base class how many observable fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass passes slot casts by position, so the parameter order must match the intended
    // views; swapping two views of the same type would still compile and bind the wrong views.
    this.cardNotificationBanner = cardNotificationBanner;
    this.cardNotificationBanner2 = cardNotificationBanner2;
    this.cardPersonaliseAffirm = cardPersonaliseAffirm;
    this.imgNotificationBanner = imgNotificationBanner;
    this.imgNotificationBanner2 = imgNotificationBanner2;
    this.imgPersonaliseAffirm = imgPersonaliseAffirm;
    this.imgProfile = imgProfile;
    this.ivAffirmImage = ivAffirmImage;
    this.ivEditImage = ivEditImage;
    this.ivPlay = ivPlay;
    this.ivPref = ivPref;
    this.ivShareImage = ivShareImage;
    this.rlyAffirm = rlyAffirm;
    this.rlyMyAffirm = rlyMyAffirm;
    this.rvMyDailyJourney = rvMyDailyJourney;
    this.rvStatList = rvStatList;
    this.rvSuggestionList = rvSuggestionList;
    this.toolbar = toolbar;
    this.tvContentTitle = tvContentTitle;
    this.txtDailyJourneyTitle = txtDailyJourneyTitle;
    this.txtJourneyTitle = txtJourneyTitle;
    this.txtMoreInfo = txtMoreInfo;
    this.txtProfileTitle = txtProfileTitle;
    this.txtStatTitle = txtStatTitle;
    this.txtSuggestionTitle = txtSuggestionTitle;
  }

  /**
   * Abstract, so the subclass decides how a new activity marks its bindings dirty and schedules a
   * rebind.
   */
  public abstract void setActivity(@Nullable PersonalisedActivity activity);

  @Nullable
  public PersonalisedActivity getActivity() {
    return mActivity;
  }

  /**
   * Abstract for the same reason: the subclass stores the model and triggers the rebind that
   * writes any texts drawn from it.
   */
  public abstract void setStringModel(@Nullable AppStringsModel stringModel);

  @Nullable
  public AppStringsModel getStringModel() {
    return mStringModel;
  }

  @NonNull
  public static ActivityPersonalisedBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: no parent, not attached, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPersonalisedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalisedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_personalised into root and returns the binding built for
    // it, typed as this class.
    return ViewDataBinding.<ActivityPersonalisedBinding>inflateInternal(inflater, R.layout.activity_personalised, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalisedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent and no attaching, for a caller that supplies its own component.
    return ViewDataBinding.<ActivityPersonalisedBinding>inflateInternal(inflater, R.layout.activity_personalised, null, false, component);
  }

  public static ActivityPersonalisedBinding bind(@NonNull View view) {
    // Binds an existing view tree with the default component; the view must be the root of this
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalisedBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding to build for the view, and the cast relies on the view
    // coming from activity_personalised.
    return (ActivityPersonalisedBinding)bind(component, view, R.layout.activity_personalised);
  }
}
