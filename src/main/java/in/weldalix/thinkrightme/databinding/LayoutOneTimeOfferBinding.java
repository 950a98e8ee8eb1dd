/*
 * Declares the typed view fields for the one-time offer screen on top of ViewDataBinding and
 * leaves binding logic to a subclass. Every inflate and bind overload funnels into ViewDataBinding
 * with the layout_one_time_offer id and a binding component. The overloads without a component
 * supply DataBindingUtil's default one. The data binding library picks the concrete instance for
 * that layout, and its constructor fills these final fields exactly once.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public abstract class LayoutOneTimeOfferBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubscribeNow;

  @NonNull
  public final ImageView imgBodhi;

  @NonNull
  public final RelativeLayout relSubcribeButton;

  /**
   * Root layout of the screen; the subclass fills it from slot 0 of its binding array rather than
   * from an id lookup.
   */
  @NonNull
  public final RelativeLayout rlyOffer;

  @NonNull
  public final RecyclerView rvBenefits;

  @NonNull
  public final TextViewRegular tvTermsCondition;

  @NonNull
  public final TextViewBold txtDiscountPremium;

  @NonNull
  public final TextViewRegular txtDiscountPremiumDesc;

  @NonNull
  public final TextViewMedium txtOneTimeOffer;

  @NonNull
  public final TextViewRegular txtSkip;

  @NonNull
  public final TextViewBold txtUsersCountOffer;

  /**
   * Views arrive in the fixed order the subclass passes them. _localFieldCount tells the base
   * class how many observable fields it tracks, which is zero for this layout's subclass.
   */
  public LayoutOneTimeOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubscribeNow, ImageView imgBodhi, RelativeLayout relSubcribeButton,
      RelativeLayout rlyOffer, RecyclerView rvBenefits, TextViewRegular tvTermsCondition,
      TextViewBold txtDiscountPremium, TextViewRegular txtDiscountPremiumDesc,
      TextViewMedium txtOneTimeOffer, TextViewRegular txtSkip, TextViewBold txtUsersCountOffer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubscribeNow = btnSubscribeNow;
    this.imgBodhi = imgBodhi;
    this.relSubcribeButton = relSubcribeButton;
    this.rlyOffer = rlyOffer;
    this.rvBenefits = rvBenefits;
    this.tvTermsCondition = tvTermsCondition;
    this.txtDiscountPremium = txtDiscountPremium;
    this.txtDiscountPremiumDesc = txtDiscountPremiumDesc;
    this.txtOneTimeOffer = txtOneTimeOffer;
    this.txtSkip = txtSkip;
    this.txtUsersCountOffer = txtUsersCountOffer;
  }

  @NonNull
  public static LayoutOneTimeOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that callers who never register one still get a binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOneTimeOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only if attachToRoot is true,
    // and returns the binding tied to the resulting view.
    return ViewDataBinding.<LayoutOneTimeOfferBinding>inflateInternal(inflater, R.layout.layout_one_time_offer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOneTimeOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Same path as the overload with a component, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOneTimeOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the inflated view detached and without parent layout params.
    return ViewDataBinding.<LayoutOneTimeOfferBinding>inflateInternal(inflater, R.layout.layout_one_time_offer, null, false, component);
  }

  public static LayoutOneTimeOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOneTimeOfferBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this view and layout id and returns a
    // ViewDataBinding, so the cast narrows it back to this type.
    return (LayoutOneTimeOfferBinding)bind(component, view, R.layout.layout_one_time_offer);
  }
}
