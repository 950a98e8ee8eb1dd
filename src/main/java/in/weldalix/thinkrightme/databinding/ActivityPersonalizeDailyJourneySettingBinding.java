/*
 * Declares the typed binding for the daily-journey settings layout, exposing eight of its views as
 * non-null public fields plus a bindable AppStringsModel whose setter is left to a subclass. Every
 * inflate and bind overload ends in the data binding library's inflateInternal or bind with the
 * same layout resource. When no component is given, the overloads use the default binding
 * component.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;

public abstract class ActivityPersonalizeDailyJourneySettingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDragtitle;

  @NonNull
  public final RecyclerView rvJourneyList;

  @NonNull
  public final TextViewBold tvAffirmaionTitle;

  @NonNull
  public final TextViewRegular tvDrag1;

  @NonNull
  public final TextViewRegular tvDrag2;

  @NonNull
  public final TextViewRegular tvToggle;

  /**
   * Held here so getStringModel can return it; only the subclass's setStringModel assigns it and
   * triggers the text update.
   */
  @Bindable
  protected AppStringsModel mStringModel;

  public ActivityPersonalizeDailyJourneySettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNext, ImageView imgBack, ImageView imgDragtitle,
      RecyclerView rvJourneyList, TextViewBold tvAffirmaionTitle, TextViewRegular tvDrag1,
      TextViewRegular tvDrag2, TextViewRegular tvToggle) {
    // The local field count goes to ViewDataBinding as the number of observable fields to track.
    // The views arrive already resolved by the subclass, so each final field is set once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.imgBack = imgBack;
    this.imgDragtitle = imgDragtitle;
    this.rvJourneyList = rvJourneyList;
    this.tvAffirmaionTitle = tvAffirmaionTitle;
    this.tvDrag1 = tvDrag1;
    this.tvDrag2 = tvDrag2;
    this.tvToggle = tvToggle;
  }

  public abstract void setStringModel(@Nullable AppStringsModel StringModel);

  @Nullable
  public AppStringsModel getStringModel() {
    return mStringModel;
  }

  @NonNull
  public static ActivityPersonalizeDailyJourneySettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless the app installed one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPersonalizeDailyJourneySettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalizeDailyJourneySettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalizeDailyJourneySettingBinding>inflateInternal(inflater, R.layout.activity_personalize_daily_journey_setting, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalizeDailyJourneySettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalizeDailyJourneySettingBinding>inflateInternal(inflater, R.layout.activity_personalize_daily_journey_setting, root, attachToRoot, component);
  }

  public static ActivityPersonalizeDailyJourneySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalizeDailyJourneySettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout resource on an already inflated view. The cast holds
    // only when the view came from activity_personalize_daily_journey_setting.
    return (ActivityPersonalizeDailyJourneySettingBinding)bind(component, view, R.layout.activity_personalize_daily_journey_setting);
  }
}
