/*
 * Concrete binding for new_subascription_activity: it finds the layout's views once, copies values
 * from a string model and a subscription view model into some of them, and refreshes only what
 * changed. Construction maps the root into a 49-slot array, where slot 0 is the root, slots 1 to 9
 * are views tagged for binding expressions, slot 10 is the included loading layout and slots 11 to
 * 48 are found by id. Setters and the included layout's change callback OR bits into mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits under the object's lock
 * and runs only the blocks whose masks they hit. The included binding is invalidated, given the
 * lifecycle owner and executed along with this one.
 */
package in.weldalix.thinkrightme.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.data.adapter.PrimaryBenefitAdapter;
import in.weldalix.thinkrightme.data.adapter.SecondaryBenefitAdapter;
import in.weldalix.thinkrightme.data.adapter.SecondaryReviewAdapter;
import in.weldalix.thinkrightme.data.adapter.SubscriptionGuidAdapter;
import in.weldalix.thinkrightme.data.adapter.TestimoniaAdapter;

public class NewSubascriptionActivityBindingImpl extends NewSubascriptionActivityBinding {

    /**
     * Static layout tables shared by every instance; mapBindings reads both while walking the view
     * tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 49 is the total slot count and must equal the count passed to mapBindings in the public
        // constructor, or slots would be missing or out of range.
        sIncludes = new ViewDataBinding.IncludedLayouts(49);
        // Declares that the root, slot 0, includes layout_onetime_offer_loading, whose binding is
        // stored in slot 10.
        sIncludes.setIncludes(0, 
            new String[] {"layout_onetime_offer_loading"},
            new int[] {10},
            new int[] { R.layout.layout_onetime_offer_loading});
        // Views that have ids but no binding expressions are found by id and stored in the given
        // slot, e.g. the toolbar lands in slot 12 and is cast into the base class's toolbar field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlytSubscription, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.rlytTopView, 13);
        sViewsWithIds.put(R.id.imgBodhi, 14);
        sViewsWithIds.put(R.id.rlytBestReviewPager, 15);
        sViewsWithIds.put(R.id.indicator, 16);
        sViewsWithIds.put(R.id.txtOneTimeOffer, 17);
        sViewsWithIds.put(R.id.rlyTitle, 18);
        sViewsWithIds.put(R.id.tvSubscriptionTitle, 19);
        sViewsWithIds.put(R.id.tvOneTimeOfferTitle, 20);
        sViewsWithIds.put(R.id.txtDiscountPremiumDesc, 21);
        sViewsWithIds.put(R.id.rlytRecycleView, 22);
        sViewsWithIds.put(R.id.txtUsersCountOffer, 23);
        sViewsWithIds.put(R.id.rv_one_time_benefit, 24);
        sViewsWithIds.put(R.id.tvPrimarySocialProof, 25);
        sViewsWithIds.put(R.id.tvSecondarySocialProof, 26);
        sViewsWithIds.put(R.id.lytReddem, 27);
        sViewsWithIds.put(R.id.rlyMultiplePlan, 28);
        sViewsWithIds.put(R.id.tvMultiplanDesc, 29);
        sViewsWithIds.put(R.id.lytAndroidReview, 30);
        sViewsWithIds.put(R.id.layout_android_review, 31);
        sViewsWithIds.put(R.id.img_android_icon, 32);
        sViewsWithIds.put(R.id.rlytRating, 33);
        sViewsWithIds.put(R.id.tvRating, 34);
        sViewsWithIds.put(R.id.rBar, 35);
        sViewsWithIds.put(R.id.tvReviewCount, 36);
        sViewsWithIds.put(R.id.lytIOSReview, 37);
        sViewsWithIds.put(R.id.layout_ios_review, 38);
        sViewsWithIds.put(R.id.img_ios_icon, 39);
        sViewsWithIds.put(R.id.rlytIosRating, 40);
        sViewsWithIds.put(R.id.tvIosRating, 41);
        sViewsWithIds.put(R.id.rBarIos, 42);
        sViewsWithIds.put(R.id.tvIosReviewCount, 43);
        sViewsWithIds.put(R.id.imgBack, 44);
        sViewsWithIds.put(R.id.imgClose, 45);
        sViewsWithIds.put(R.id.rel_bottom, 46);
        sViewsWithIds.put(R.id.btn_proceed, 47);
        sViewsWithIds.put(R.id.txt_terms_consent, 48);
    }
    /**
     * The root RelativeLayout from slot 0; the base class has no public field for it, so it is
     * kept here to clear its tag.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks root once and fills the 49-slot array from binding tags, the include table
     * and the id table before any field is assigned.
     */
    public NewSubascriptionActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to its field's type in the base constructor's parameter order; the 1 tells
     * the base class there is one observable local field, the included layout with local field id
     * 0, which onFieldChange handles.
     */
    private NewSubascriptionActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (android.widget.Button) bindings[47]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[4]
            , (me.relex.circleindicator.CircleIndicator3) bindings[16]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[38]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[37]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (in.weldalix.thinkrightme.databinding.LayoutOnetimeOfferLoadingBinding) bindings[10]
            , (android.widget.RatingBar) bindings[35]
            , (android.widget.RatingBar) bindings[42]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (in.weldalix.thinkrightme.utils.CenterTitleToolbar) bindings[12]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[41]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[43]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[5]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[29]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[20]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[25]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[34]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[36]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[26]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[19]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[21]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[17]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[9]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewLight) bindings[48]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[23]
            );
        // Views located through their binding tags have those tags cleared once captured, so the
        // tags do not stay on the views.
        this.bestReviewviewPager.setTag(null);
        this.imgRedeem.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included binding to this one as its parent, so a rebind it requests goes
        // through this binding.
        setContainedBinding(this.oneTimeLoadingLayout);
        this.rvPlan.setTag(null);
        this.rvPrimaryBenefit.setTag(null);
        this.rvSecondaryBenefit.setTag(null);
        this.rvSecondaryReview.setTag(null);
        this.rvSubscriptionGuid.setTag(null);
        this.tvMultiPlanTitle.setTag(null);
        this.txtSubscriptionSkip.setTag(null);
        // Tags the root with this binding so later lookups of the root view return this instance
        // instead of mapping it again.
        setRootTag(root);
        // Makes the first pass fill every bound view, even before either variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the full-invalidation bit, flag 3, replacing the
                // all-ones start value; since 0x8 is in both masks executeBindings tests, e.g. 0x8
                // & 0xa = 0x8 and 0x8 & 0xc = 0x8, every block runs on the next pass.
                mDirtyFlags = 0x8L;
        }
        // The included layout keeps its own dirty flags, so it is invalidated separately.
        oneTimeLoadingLayout.invalidateAll();
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags against setters running on other threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, because executeBindings runs
        // it too.
        if (oneTimeLoadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 12 or 14, telling the caller the variable does not
        // belong to this layout; a value of the wrong type throws ClassCastException from the
        // cast.
        boolean variableSet = true;
        // 12: stringModel, 14: subscriptionViewModel
        if (12 == variableId) {
            setStringModel((in.weldalix.thinkrightme.models.beans.AppStringsModel) variable);
        }
        else if (14 == variableId) {
            setSubscriptionViewModel((in.weldalix.thinkrightme.viewModel.SubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written outside the lock and only the dirty bit under it; bit 0x2 is in mask
     * 0xa alone, so only the redeem image, plans title and skip text are rebound.
     */
    public void setStringModel(@Nullable in.weldalix.thinkrightme.models.beans.AppStringsModel StringModel) {
        this.mStringModel = StringModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property-change listeners on this binding that variable 12 changed.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is in mask 0xc alone, so a new view model re-sets the pager and list adapters but
     * leaves texts and image untouched.
     */
    public void setSubscriptionViewModel(@Nullable in.weldalix.thinkrightme.viewModel.SubscriptionViewModel SubscriptionViewModel) {
        this.mSubscriptionViewModel = SubscriptionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same lifecycle owner as this binding.
        oneTimeLoadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called by the base class when an observed local field reports a change; local field 0 is the
     * included loading layout, and any other id is ignored by returning false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOneTimeLoadingLayout((in.weldalix.thinkrightme.databinding.LayoutOnetimeOfferLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOneTimeLoadingLayout(in.weldalix.thinkrightme.databinding.LayoutOnetimeOfferLoadingBinding OneTimeLoadingLayout, int fieldId) {
        // Only fieldId 0 is acted on: it sets flag 0x1, and returning true makes the base class
        // request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a setter that runs during this
        // pass sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts null, so a branch skipped for a null model still passes null to the
        // views below.
        SecondaryReviewAdapter adapterSubscriptionViewModelSecondaryReviewAdapter = null;
        in.weldalix.thinkrightme.models.beans.AppStringsModel stringModel = mStringModel;
        TestimoniaAdapter adapterSubscriptionViewModelAdapter = null;
        SubscriptionGuidAdapter adapterSubscriptionViewModelSubscriptionGuidAdapter = null;
        java.lang.String stringModelDataRedeemBannerImage = null;
        PrimaryBenefitAdapter adapterSubscriptionViewModelPrimaryBenefitAdapter = null;
        SecondaryBenefitAdapter adapterSubscriptionViewModelSecondaryBenefitAdapter = null;
        in.weldalix.thinkrightme.viewModel.SubscriptionViewModel subscriptionViewModel = mSubscriptionViewModel;
        java.lang.String stringModelDataPlansSectionTitle = null;
        in.weldalix.thinkrightme.models.beans.AppStringsModel.Data stringModelData = null;
        java.lang.String stringModelDataSkipButtonTitle = null;

        // 0xa is the string model bit (0x2) or full invalidation (0x8); e.g. after setStringModel
        // alone dirtyFlags is 0x2, 0x2 & 0xa is nonzero so this block runs, while 0x2 & 0xc is 0
        // so both adapter blocks are skipped.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null string model or null data leaves all three strings null.
                if (stringModel != null) {
                    // read stringModel.data
                    stringModelData = stringModel.getData();
                }


                // redeemBannerImage and plansSectionTitle are read as fields, while the skip title
                // comes from its getter.
                if (stringModelData != null) {
                    // read stringModel.data.redeemBannerImage
                    stringModelDataRedeemBannerImage = stringModelData.redeemBannerImage;
                    // read stringModel.data.skip_Button_Title
                    stringModelDataSkipButtonTitle = stringModelData.getSkip_Button_Title();
                    // read stringModel.data.plansSectionTitle
                    stringModelDataPlansSectionTitle = stringModelData.plansSectionTitle;
                }
        }
        // 0xc is the view model bit (0x4) or full invalidation (0x8).
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null view model, every adapter stays null, and each pager and list is
                // given a null adapter. The plan list is not bound here: the screen gives it the
                // plan adapter.
                if (subscriptionViewModel != null) {
                    // read subscriptionViewModel.adapter
                    adapterSubscriptionViewModelAdapter = subscriptionViewModel.getAdapter();
                    // read subscriptionViewModel.secondaryBenefitAdapter
                    adapterSubscriptionViewModelSecondaryBenefitAdapter = subscriptionViewModel.getSecondaryBenefitAdapter();
                    // read subscriptionViewModel.primaryBenefitAdapter
                    adapterSubscriptionViewModelPrimaryBenefitAdapter = subscriptionViewModel.getPrimaryBenefitAdapter();
                    // read subscriptionViewModel.subscriptionGuidAdapter
                    adapterSubscriptionViewModelSubscriptionGuidAdapter = subscriptionViewModel.getSubscriptionGuidAdapter();
                    // read subscriptionViewModel.secodaryReviewAdapter
                    adapterSubscriptionViewModelSecondaryReviewAdapter = subscriptionViewModel.getSecodaryReviewAdapter();
                }
        }
        // Uses the same mask as the read block, so adapters are re-set only when the view model
        // changed or everything was invalidated; the pager goes through the app's setAdapter
        // binding adapter, while the lists call RecyclerView.setAdapter directly.
        if ((dirtyFlags & 0xcL) != 0) {

            in.weldalix.thinkrightme.utils.BindingAdapterUtilsKt.setAdapter(this.bestReviewviewPager, adapterSubscriptionViewModelAdapter);
            this.rvPrimaryBenefit.setAdapter(adapterSubscriptionViewModelPrimaryBenefitAdapter);
            this.rvSecondaryBenefit.setAdapter(adapterSubscriptionViewModelSecondaryBenefitAdapter);
            this.rvSecondaryReview.setAdapter(adapterSubscriptionViewModelSecondaryReviewAdapter);
            this.rvSubscriptionGuid.setAdapter(adapterSubscriptionViewModelSubscriptionGuidAdapter);
        }
        // Texts and image are pushed only when the string model changed or on full invalidation;
        // null values from the read block are passed on unchanged.
        if ((dirtyFlags & 0xaL) != 0) {

            // The banner goes through the app's loadImage binding adapter with the
            // redeemBannerImage string from the model.
            in.weldalix.thinkrightme.utils.BindingAdapterUtilsKt.loadImage(this.imgRedeem, stringModelDataRedeemBannerImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMultiPlanTitle, stringModelDataPlansSectionTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSubscriptionSkip, stringModelDataSkipButtonTitle);
        }
        // Runs the included layout's pending bindings after this layout's, so one pass refreshes
        // both.
        executeBindingsOn(oneTimeLoadingLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): oneTimeLoadingLayout
        flag 1 (0x2L): stringModel
        flag 2 (0x4L): subscriptionViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
