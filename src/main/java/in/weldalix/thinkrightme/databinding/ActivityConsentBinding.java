/*
 * Declares the typed view fields and the string-model variable for the consent layout, leaving
 * setStringModel and the rebinding logic to the concrete subclass. Every inflate and bind overload
 * funnels into ViewDataBinding's inflateInternal or the data-binding bind lookup for
 * R.layout.activity_consent, passing DataBindingUtil's default component when the caller gives
 * none. The result is cast to this type, so callers get whatever subclass the data-binding library
 * creates for the layout, seen through this abstract type.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewLight;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;

public abstract class ActivityConsentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEUResident;

  @NonNull
  public final RadioGroup checkEuUser;

  @NonNull
  public final ImageView imgLoginGdpr;

  @NonNull
  public final RelativeLayout llGDPRLayout;

  @NonNull
  public final RadioButton radioEuUser;

  @NonNull
  public final RadioButton radioNotEu;

  @NonNull
  public final TextViewMedium tvEUText;

  @NonNull
  public final TextViewMedium tvResident;

  @NonNull
  public final TextViewBold txtGDPRTitle;

  @NonNull
  public final TextViewLight txtHeading;

  @NonNull
  public final TextViewRegular txtPrivacyConsent;

  /**
   * Holds the last model passed to setStringModel; getStringModel just returns it, and it stays
   * null until a model is set.
   */
  @Bindable
  protected AppStringsModel mStringModel;

  /**
   * The views arrive already resolved by the subclass; _localFieldCount tells the base class how
   * many observable fields it will track.
   */
  public ActivityConsentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEUResident, RadioGroup checkEuUser, ImageView imgLoginGdpr,
      RelativeLayout llGDPRLayout, RadioButton radioEuUser, RadioButton radioNotEu,
      TextViewMedium tvEUText, TextViewMedium tvResident, TextViewBold txtGDPRTitle,
      TextViewLight txtHeading, TextViewRegular txtPrivacyConsent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEUResident = btnEUResident;
    this.checkEuUser = checkEuUser;
    this.imgLoginGdpr = imgLoginGdpr;
    this.llGDPRLayout = llGDPRLayout;
    this.radioEuUser = radioEuUser;
    this.radioNotEu = radioNotEu;
    this.tvEUText = tvEUText;
    this.tvResident = tvResident;
    this.txtGDPRTitle = txtGDPRTitle;
    this.txtHeading = txtHeading;
    this.txtPrivacyConsent = txtPrivacyConsent;
  }

  /**
   * The subclass stores the model and schedules a rebind so the three bound texts refresh.
   */
  public abstract void setStringModel(@Nullable AppStringsModel stringModel);

  @Nullable
  public AppStringsModel getStringModel() {
    return mStringModel;
  }

  @NonNull
  public static ActivityConsentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the inflated view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to inflateInternal with this layout id; when attachToRoot is true the inflated
    // view is added to root.
    return ViewDataBinding.<ActivityConsentBinding>inflateInternal(inflater, R.layout.activity_consent, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConsentBinding>inflateInternal(inflater, R.layout.activity_consent, null, false, component);
  }

  public static ActivityConsentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConsentBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup returns a ViewDataBinding for the layout id, which the cast narrows to this type.
    return (ActivityConsentBinding)bind(component, view, R.layout.activity_consent);
  }
}
