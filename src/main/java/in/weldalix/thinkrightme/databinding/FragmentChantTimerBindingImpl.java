/*
 * Binds a chant-timer layout to an AppStringsModel so that nine text views show that model's
 * strings. The public constructor collects the layout's views into slots, and the private
 * constructor hands most of them to FragmentChantTimerBinding and keeps seven in its own fields.
 * Setting the model, or calling invalidateAll, marks a dirty bit and schedules a rebind.
 * executeBindings later reads those bits and copies each string into its view. The dirty bits are
 * read and written under a lock on this object, so a model set during a pass leads to another
 * pass.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.weldalix.thinkrightme.R;

public class FragmentChantTimerBindingImpl extends FragmentChantTimerBinding  {

    /**
     * No layouts are included, so mapBindings has no nested bindings to resolve and fills every
     * slot with a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slots 10 to 30 of the 31-slot bindings array. These views are only
     * passed on to the parent class and get no bound values here. Slots 0 to 9 are not in this
     * map.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardHowto, 10);
        sViewsWithIds.put(R.id.llUserScore, 11);
        sViewsWithIds.put(R.id.tvActiveUser, 12);
        sViewsWithIds.put(R.id.audioScroll, 13);
        sViewsWithIds.put(R.id.cardBeadCount, 14);
        sViewsWithIds.put(R.id.ivTimer, 15);
        sViewsWithIds.put(R.id.tvBeadCount, 16);
        sViewsWithIds.put(R.id.ivDown, 17);
        sViewsWithIds.put(R.id.cardWarmUpTime, 18);
        sViewsWithIds.put(R.id.ivTimer1, 19);
        sViewsWithIds.put(R.id.tvWarmUpTime, 20);
        sViewsWithIds.put(R.id.ivDown1, 21);
        sViewsWithIds.put(R.id.cardSilenceTime, 22);
        sViewsWithIds.put(R.id.ivTimer2, 23);
        sViewsWithIds.put(R.id.ivDown2, 24);
        sViewsWithIds.put(R.id.rlControls, 25);
        sViewsWithIds.put(R.id.ibtVolume, 26);
        sViewsWithIds.put(R.id.rlStartMeditation, 27);
        sViewsWithIds.put(R.id.animation_view_progress, 28);
        sViewsWithIds.put(R.id.ibtLock, 29);
        sViewsWithIds.put(R.id.ibtSetPreset, 30);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final in.weldalix.thinkrightme.customeUIViews.TextViewBold mboundView1;
    @NonNull
    private final in.weldalix.thinkrightme.customeUIViews.TextViewMedium mboundView2;
    @NonNull
    private final in.weldalix.thinkrightme.customeUIViews.TextViewBold mboundView3;
    @NonNull
    private final in.weldalix.thinkrightme.customeUIViews.TextViewMedium mboundView5;
    @NonNull
    private final in.weldalix.thinkrightme.customeUIViews.TextViewMedium mboundView6;
    @NonNull
    private final in.weldalix.thinkrightme.customeUIViews.TextViewMedium mboundView7;

    /**
     * mapBindings walks the view tree under root and returns an array of 31 slots, one per index
     * from 0 to 30, which the private constructor then hands out by index.
     */
    public FragmentChantTimerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentChantTimerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is consistent with
        // onFieldChange ignoring every change. The casts must match the real view types in the
        // layout, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[28]
            , (com.yarolegovich.discretescrollview.DiscreteScrollView) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.ImageButton) bindings[29]
            , (android.widget.ImageButton) bindings[30]
            , (android.widget.ImageButton) bindings[26]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[27]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[12]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[16]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[8]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[9]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[4]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[20]
            );
        // Each view with bound text has its tag cleared once it has been stored in its slot.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[7];
        this.mboundView7.setTag(null);
        this.tvSound.setTag(null);
        this.tvStart.setTag(null);
        this.tvViewDetails.setTag(null);
        // Registers this binding with the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs last so that the first pass is scheduled only after every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with bit 1 alone rather than OR-ing it in. Bit 1 lies inside
                // the 0x3 mask, so the next pass rewrites all nine texts even when no model was
                // ever set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from either setStringModel or invalidateAll, counts as a pending
            // rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id this class uses for stringModel, as also sent by notifyPropertyChanged
        // below. Any other id returns false and changes nothing.
        if (12 == variableId) {
            setStringModel((in.weldalix.thinkrightme.models.beans.AppStringsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStringModel(@Nullable in.weldalix.thinkrightme.models.beans.AppStringsModel StringModel) {
        // The field is written before the lock is taken. The OR keeps a bit 1 that is still
        // pending, so after construction the flags become 0x2 | 0x1 = 0x3 and one pass handles
        // both.
        this.mStringModel = StringModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that variable 12 changed, then schedules the
        // pass that applies it.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A set that arrives during the pass
        // marks fresh bits for a later pass, and those bits are not wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxStringModelDataAudioConfirmationChant = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxStringModelDataTogetherPeoperMeditate = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxStringModelDataStartButtonTitle = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxStringModelDataYesButtonTitle = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxStringModelDataSelectBeadCount = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxStringModelDataHowUseChant = null;
        // Reading the model once into a local keeps every view in this pass on the same model,
        // even if setStringModel runs at the same time.
        in.weldalix.thinkrightme.models.beans.AppStringsModel stringModel = mStringModel;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxStringModelDataViewMantraMeaning = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxStringModelDataWarmTime = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxStringModelDataSelectMantra = null;
        in.weldalix.thinkrightme.models.beans.AppStringsModel.Data stringModelData = null;

        // The 0x3 mask covers the model bit (0x1) and the invalidate bit (0x2). For example, flags
        // of 0x1 give 0x1 & 0x3 = 1, which is non-zero, so the strings are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // When the model is null, stringModelData stays null as well.
                if (stringModel != null) {
                    // read stringModel.data
                    stringModelData = stringModel.getData();
                }


                // When the model or its data is null, all nine strings stay null, and each view
                // below is given null text.
                if (stringModelData != null) {
                    // read stringModel.data.audioConfirmationChant
                    androidxDatabindingViewDataBindingSafeUnboxStringModelDataAudioConfirmationChant = stringModelData.getAudioConfirmationChant();
                    // read stringModel.data.togetherPeoperMeditate
                    androidxDatabindingViewDataBindingSafeUnboxStringModelDataTogetherPeoperMeditate = stringModelData.getTogetherPeoperMeditate();
                    // read stringModel.data.startButtonTitle
                    androidxDatabindingViewDataBindingSafeUnboxStringModelDataStartButtonTitle = stringModelData.getStartButtonTitle();
                    // read stringModel.data.yesButtonTitle
                    androidxDatabindingViewDataBindingSafeUnboxStringModelDataYesButtonTitle = stringModelData.getYesButtonTitle();
                    // read stringModel.data.selectBeadCount
                    androidxDatabindingViewDataBindingSafeUnboxStringModelDataSelectBeadCount = stringModelData.getSelectBeadCount();
                    // read stringModel.data.howUseChant
                    androidxDatabindingViewDataBindingSafeUnboxStringModelDataHowUseChant = stringModelData.getHowUseChant();
                    // read stringModel.data.viewMantraMeaning
                    androidxDatabindingViewDataBindingSafeUnboxStringModelDataViewMantraMeaning = stringModelData.getViewMantraMeaning();
                    // read stringModel.data.warmTime
                    androidxDatabindingViewDataBindingSafeUnboxStringModelDataWarmTime = stringModelData.getWarmTime();
                    // read stringModel.data.selectMantra
                    androidxDatabindingViewDataBindingSafeUnboxStringModelDataSelectMantra = stringModelData.getSelectMantra();
                }
        }
        // Same mask as above, so the views are written in exactly the passes where the strings
        // were read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxStringModelDataHowUseChant);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxStringModelDataTogetherPeoperMeditate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxStringModelDataSelectMantra);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxStringModelDataSelectBeadCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxStringModelDataWarmTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, androidxDatabindingViewDataBindingSafeUnboxStringModelDataAudioConfirmationChant);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSound, androidxDatabindingViewDataBindingSafeUnboxStringModelDataYesButtonTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStart, androidxDatabindingViewDataBindingSafeUnboxStringModelDataStartButtonTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvViewDetails, androidxDatabindingViewDataBindingSafeUnboxStringModelDataViewMantraMeaning);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stringModel
        flag 1 (0x2L): null
    flag mapping end*/
}
