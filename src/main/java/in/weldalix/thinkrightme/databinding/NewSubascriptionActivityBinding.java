/*
 * Holds one final reference per view of the new_subascription_activity layout, plus two bindable
 * values, a string model and a subscription view model, that the layout's binding expressions
 * read. The static inflate and bind methods all resolve to ViewDataBinding calls with this layout
 * id, and the non-deprecated ones supply DataBindingUtil's default binding component.
 * NewSubascriptionActivityBindingImpl extends this class: it passes the looked-up views into the
 * constructor and implements the two abstract setters. The getters here only read the protected
 * fields those setters write, so each returns null until its setter has run.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewLight;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.utils.CenterTitleToolbar;
import in.weldalix.thinkrightme.viewModel.SubscriptionViewModel;

import me.relex.circleindicator.CircleIndicator3;

public abstract class NewSubascriptionActivityBinding extends ViewDataBinding {
  /**
   * Every field in this block is final and assigned once, in declaration order, by the
   * constructor; the subclass casts each one from its slot in the mapped bindings array, e.g. this
   * pager comes from slot 1.
   */
  @NonNull
  public final ViewPager2 bestReviewviewPager;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final ImageView imgAndroidIcon;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBodhi;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgIosIcon;

  @NonNull
  public final ImageView imgRedeem;

  @NonNull
  public final CircleIndicator3 indicator;

  @NonNull
  public final RelativeLayout layoutAndroidReview;

  @NonNull
  public final RelativeLayout layoutIosReview;

  @NonNull
  public final CardView lytAndroidReview;

  @NonNull
  public final CardView lytIOSReview;

  @NonNull
  public final CardView lytReddem;

  /**
   * Unlike its neighbours this is the binding of an included layout, not a view; its own views are
   * reached through it, and the subclass registers it as a contained binding so invalidation,
   * lifecycle owner and execution are passed on to it.
   */
  @NonNull
  public final LayoutOnetimeOfferLoadingBinding oneTimeLoadingLayout;

  @NonNull
  public final RatingBar rBar;

  @NonNull
  public final RatingBar rBarIos;

  @NonNull
  public final RelativeLayout relBottom;

  @NonNull
  public final RelativeLayout rlyMultiplePlan;

  @NonNull
  public final RelativeLayout rlyTitle;

  @NonNull
  public final RelativeLayout rlytBestReviewPager;

  @NonNull
  public final RelativeLayout rlytIosRating;

  @NonNull
  public final RelativeLayout rlytRating;

  @NonNull
  public final RelativeLayout rlytRecycleView;

  @NonNull
  public final RelativeLayout rlytSubscription;

  @NonNull
  public final RelativeLayout rlytTopView;

  @NonNull
  public final RecyclerView rvOneTimeBenefit;

  @NonNull
  public final RecyclerView rvPlan;

  @NonNull
  public final RecyclerView rvPrimaryBenefit;

  @NonNull
  public final RecyclerView rvSecondaryBenefit;

  @NonNull
  public final RecyclerView rvSecondaryReview;

  @NonNull
  public final RecyclerView rvSubscriptionGuid;

  @NonNull
  public final CenterTitleToolbar toolbar;

  @NonNull
  public final TextViewBold tvIosRating;

  @NonNull
  public final TextViewRegular tvIosReviewCount;

  @NonNull
  public final TextViewMedium tvMultiPlanTitle;

  @NonNull
  public final TextViewRegular tvMultiplanDesc;

  @NonNull
  public final TextViewBold tvOneTimeOfferTitle;

  @NonNull
  public final TextViewRegular tvPrimarySocialProof;

  @NonNull
  public final TextViewBold tvRating;

  @NonNull
  public final TextViewRegular tvReviewCount;

  @NonNull
  public final TextViewRegular tvSecondarySocialProof;

  @NonNull
  public final TextViewBold tvSubscriptionTitle;

  @NonNull
  public final TextViewRegular txtDiscountPremiumDesc;

  @NonNull
  public final TextViewMedium txtOneTimeOffer;

  @NonNull
  public final TextViewRegular txtSubscriptionSkip;

  @NonNull
  public final TextViewLight txtTermsConsent;

  @NonNull
  public final TextViewBold txtUsersCountOffer;

  /**
   * Set through setStringModel, which also raises a dirty bit and requests a rebind; assigning
   * this field directly skips both, so the bound texts and image would not refresh until something
   * else dirties the binding.
   */
  @Bindable
  protected AppStringsModel mStringModel;

  /**
   * As with the string model, write this only through its setter, or the pager and lists keep
   * their old adapters.
   */
  @Bindable
  protected SubscriptionViewModel mSubscriptionViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable local fields;
   * the subclass passes 1, for the included loading layout. Every other argument is stored
   * unchanged in the field of the same name, so the subclass's argument order must match this list
   * exactly: many neighbouring parameters share a type, and a swap would still compile.
   */
  public NewSubascriptionActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager2 bestReviewviewPager, Button btnProceed, ImageView imgAndroidIcon,
      ImageView imgBack, ImageView imgBodhi, ImageView imgClose, ImageView imgIosIcon,
      ImageView imgRedeem, CircleIndicator3 indicator, RelativeLayout layoutAndroidReview,
      RelativeLayout layoutIosReview, CardView lytAndroidReview, CardView lytIOSReview,
      CardView lytReddem, LayoutOnetimeOfferLoadingBinding oneTimeLoadingLayout, RatingBar rBar,
      RatingBar rBarIos, RelativeLayout relBottom, RelativeLayout rlyMultiplePlan,
      RelativeLayout rlyTitle, RelativeLayout rlytBestReviewPager, RelativeLayout rlytIosRating,
      RelativeLayout rlytRating, RelativeLayout rlytRecycleView, RelativeLayout rlytSubscription,
      RelativeLayout rlytTopView, RecyclerView rvOneTimeBenefit, RecyclerView rvPlan,
      RecyclerView rvPrimaryBenefit, RecyclerView rvSecondaryBenefit,
      RecyclerView rvSecondaryReview, RecyclerView rvSubscriptionGuid, CenterTitleToolbar toolbar,
      TextViewBold tvIosRating, TextViewRegular tvIosReviewCount, TextViewMedium tvMultiPlanTitle,
      TextViewRegular tvMultiplanDesc, TextViewBold tvOneTimeOfferTitle,
      TextViewRegular tvPrimarySocialProof, TextViewBold tvRating, TextViewRegular tvReviewCount,
      TextViewRegular tvSecondarySocialProof, TextViewBold tvSubscriptionTitle,
      TextViewRegular txtDiscountPremiumDesc, TextViewMedium txtOneTimeOffer,
      TextViewRegular txtSubscriptionSkip, TextViewLight txtTermsConsent,
      TextViewBold txtUsersCountOffer) {
    // Java requires the base constructor first; it records the root view and the binding component
    // before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bestReviewviewPager = bestReviewviewPager;
    this.btnProceed = btnProceed;
    this.imgAndroidIcon = imgAndroidIcon;
    this.imgBack = imgBack;
    this.imgBodhi = imgBodhi;
    this.imgClose = imgClose;
    this.imgIosIcon = imgIosIcon;
    this.imgRedeem = imgRedeem;
    this.indicator = indicator;
    this.layoutAndroidReview = layoutAndroidReview;
    this.layoutIosReview = layoutIosReview;
    this.lytAndroidReview = lytAndroidReview;
    this.lytIOSReview = lytIOSReview;
    this.lytReddem = lytReddem;
    this.oneTimeLoadingLayout = oneTimeLoadingLayout;
    this.rBar = rBar;
    this.rBarIos = rBarIos;
    this.relBottom = relBottom;
    this.rlyMultiplePlan = rlyMultiplePlan;
    this.rlyTitle = rlyTitle;
    this.rlytBestReviewPager = rlytBestReviewPager;
    this.rlytIosRating = rlytIosRating;
    this.rlytRating = rlytRating;
    this.rlytRecycleView = rlytRecycleView;
    this.rlytSubscription = rlytSubscription;
    this.rlytTopView = rlytTopView;
    this.rvOneTimeBenefit = rvOneTimeBenefit;
    this.rvPlan = rvPlan;
    this.rvPrimaryBenefit = rvPrimaryBenefit;
    this.rvSecondaryBenefit = rvSecondaryBenefit;
    this.rvSecondaryReview = rvSecondaryReview;
    this.rvSubscriptionGuid = rvSubscriptionGuid;
    this.toolbar = toolbar;
    this.tvIosRating = tvIosRating;
    this.tvIosReviewCount = tvIosReviewCount;
    this.tvMultiPlanTitle = tvMultiPlanTitle;
    this.tvMultiplanDesc = tvMultiplanDesc;
    this.tvOneTimeOfferTitle = tvOneTimeOfferTitle;
    this.tvPrimarySocialProof = tvPrimarySocialProof;
    this.tvRating = tvRating;
    this.tvReviewCount = tvReviewCount;
    this.tvSecondarySocialProof = tvSecondarySocialProof;
    this.tvSubscriptionTitle = tvSubscriptionTitle;
    this.txtDiscountPremiumDesc = txtDiscountPremiumDesc;
    this.txtOneTimeOffer = txtOneTimeOffer;
    this.txtSubscriptionSkip = txtSubscriptionSkip;
    this.txtTermsConsent = txtTermsConsent;
    this.txtUsersCountOffer = txtUsersCountOffer;
  }

  /**
   * The subclass stores the value, sets dirty bit 0x2 and requests a rebind; null is accepted and
   * leads to null being passed to the redeem image, plans title and skip text on the next pass.
   */
  public abstract void setStringModel(@Nullable AppStringsModel stringModel);

  /**
   * Reads the stored field and never the views; it returns null before any setter call.
   */
  @Nullable
  public AppStringsModel getStringModel() {
    return mStringModel;
  }

  /**
   * The subclass stores the value, sets dirty bit 0x4 and requests a rebind; a null view model
   * leads the pager and the benefit, review and guid lists to receive null adapters on the next
   * pass.
   */
  public abstract void setSubscriptionViewModel(@Nullable SubscriptionViewModel subscriptionViewModel);

  @Nullable
  public SubscriptionViewModel getSubscriptionViewModel() {
    return mSubscriptionViewModel;
  }

  /**
   * Inflates new_subascription_activity under root with the default component; with attachToRoot
   * false the root only supplies layout parameters and the caller attaches the view.
   */
  @NonNull
  public static NewSubascriptionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself, e.g. by passing it to setContentView.
   */
  @NonNull
  public static NewSubascriptionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static NewSubascriptionActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit binding component; the three-argument inflate above
   * delegates here.
   */
  @Deprecated
  @NonNull
  public static NewSubascriptionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal's generic result be returned without a cast.
    return ViewDataBinding.<NewSubascriptionActivityBinding>inflateInternal(inflater, R.layout.new_subascription_activity, root, attachToRoot, component);
  }

  /**
   * Deprecated overload with no parent; the one-argument inflate delegates here.
   */
  @Deprecated
  @NonNull
  public static NewSubascriptionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as above with a null parent and attachToRoot false.
    return ViewDataBinding.<NewSubascriptionActivityBinding>inflateInternal(inflater, R.layout.new_subascription_activity, null, false, component);
  }

  @Deprecated
  public static NewSubascriptionActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type; the layout id tells
    // it which layout the view must come from.
    return (NewSubascriptionActivityBinding)bind(component, view, R.layout.new_subascription_activity);
  }
}
