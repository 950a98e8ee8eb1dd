/*
 * Binds the timer screen's layout to an AppStringsModel. The constructor finds every view once
 * through a slot table. After that, text from the model's Data is copied into six text views
 * whenever the model is replaced or everything is invalidated. Changes are tracked as bits in
 * mDirtyFlags: setStringModel and invalidateAll set bits and request a rebind. executeBindings
 * later takes and clears those bits under the object's lock before touching any view. Bit 0x1
 * marks a new model and bit 0x2 a full refresh, and either one triggers the same full text update,
 * so no per-string tracking exists.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.weldalix.thinkrightme.R;

public class FragmentTimerBindingImpl extends FragmentTimerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings builds; slots 7 to 30 come
        // from this table. Slots 0 to 6 are absent: they hold the root and the views with binding
        // expressions, which mapBindings fills from the layout's tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardHowto, 7);
        sViewsWithIds.put(R.id.tvHowToUse, 8);
        sViewsWithIds.put(R.id.llUserScore, 9);
        sViewsWithIds.put(R.id.tvUserCounts, 10);
        sViewsWithIds.put(R.id.tvSelectMedia, 11);
        sViewsWithIds.put(R.id.audioScroll, 12);
        sViewsWithIds.put(R.id.cardMEditationTime, 13);
        sViewsWithIds.put(R.id.ivTimer, 14);
        sViewsWithIds.put(R.id.tvMeditationTime, 15);
        sViewsWithIds.put(R.id.ivDown, 16);
        sViewsWithIds.put(R.id.cardWarmUpTime, 17);
        sViewsWithIds.put(R.id.ivTimer1, 18);
        sViewsWithIds.put(R.id.tvWarmUpTime, 19);
        sViewsWithIds.put(R.id.ivDown1, 20);
        sViewsWithIds.put(R.id.cardSilenceTime, 21);
        sViewsWithIds.put(R.id.ivTimer2, 22);
        sViewsWithIds.put(R.id.tvSilenceTime, 23);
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
    /**
     * mboundView1, 3, 4 and 5 take strings from the model's Data in executeBindings and are kept
     * here as private references.
     */
    @NonNull
    private final in.weldalix.thinkrightme.customeUIViews.TextViewMedium mboundView1;
    @NonNull
    private final in.weldalix.thinkrightme.customeUIViews.TextViewMedium mboundView3;
    @NonNull
    private final in.weldalix.thinkrightme.customeUIViews.TextViewMedium mboundView4;
    @NonNull
    private final in.weldalix.thinkrightme.customeUIViews.TextViewMedium mboundView5;

    public FragmentTimerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the slot count, one past the highest index 30 in sViewsWithIds; mapBindings walks
        // the tree under root and returns an array with each found view at its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentTimerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange handles no ids. Each argument is cast from a fixed slot, so slot numbers
        // must agree with sViewsWithIds and the layout; a mismatch gives a ClassCastException or
        // passes a null view.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[28]
            , (com.yarolegovich.discretescrollview.DiscreteScrollView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ImageButton) bindings[29]
            , (android.widget.ImageButton) bindings[30]
            , (android.widget.ImageButton) bindings[26]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[27]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[8]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[15]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[11]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[23]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[6]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[10]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[2]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[19]
            );
        // Each bound view's tag is cleared once mapBindings has used it to find the view. tvStart
        // and tvViewDetails, set by super, get the same treatment because they also receive model
        // text.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[5];
        this.mboundView5.setTag(null);
        this.tvStart.setTag(null);
        this.tvViewDetails.setTag(null);
        // Ties this binding to root so a later lookup of the binding from the root view finds it.
        setRootTag(root);
        // Runs last, after every view field is assigned: it sets flag 0x2 and requests the first
        // pass, so the texts are written even if no model is ever supplied (then with null).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so the initial all-ones value is dropped; 0x2 is the
                // full-refresh bit, and executeBindings tests 0x3, so every text is redone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment a flag is set until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the same id this binding passes to notifyPropertyChanged for the model; any other
        // id returns false so the caller learns the layout has no such variable. An object of the
        // wrong type here throws ClassCastException.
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
        // The field is written before the flag, so a pass that sees the bit reads the new model;
        // null is accepted and leads to null text in all six views on the next pass.
        this.mStringModel = StringModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers that bindable property 12 changed, then schedules executeBindings rather
        // than running it at once.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: with no tracked local fields, no observed object can report a change, so
        // the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so a setStringModel racing this pass raises a
        // fresh bit that triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringModelSilenceMeditation = null;
        java.lang.String stringModelWarmTime = null;
        in.weldalix.thinkrightme.models.beans.AppStringsModel stringModel = mStringModel;
        java.lang.String stringModelStartButtonTitle = null;
        java.lang.String stringModelTogetherPeoperMeditate = null;
        java.lang.String stringModelSelectMeditationTime = null;
        java.lang.String stringModelLearnAboutMeditation = null;
        in.weldalix.thinkrightme.models.beans.AppStringsModel.Data stringModelData = null;

        // Example: after setStringModel the flags are 0x1, and 0x1 & 0x3 = 0x1, so the Data
        // strings are read; after invalidateAll, 0x2 & 0x3 = 0x2 does the same. With no bit set,
        // nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model or null Data leaves all six strings null, and those nulls are still
                // written below, replacing any older text.
                if (stringModel != null) {
                    // read stringModel.data
                    stringModelData = stringModel.getData();
                }


                if (stringModelData != null) {
                    // read stringModel.data.silenceMeditation
                    stringModelSilenceMeditation = stringModelData.getSilenceMeditation();
                    // read stringModel.data.warmTime
                    stringModelWarmTime = stringModelData.getWarmTime();
                    // read stringModel.data.startButtonTitle
                    stringModelStartButtonTitle = stringModelData.getStartButtonTitle();
                    // read stringModel.data.togetherPeoperMeditate
                    stringModelTogetherPeoperMeditate = stringModelData.getTogetherPeoperMeditate();
                    // read stringModel.data.selectMeditationTime
                    stringModelSelectMeditationTime = stringModelData.getSelectMeditationTime();
                    // read stringModel.data.learnAboutMeditation
                    stringModelLearnAboutMeditation = stringModelData.getLearnAboutMeditation();
                }
        }
        // Uses the same mask as the read block, so views are written only when their values were
        // just read; each call pairs one view with one Data getter.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringModelTogetherPeoperMeditate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringModelSelectMeditationTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringModelWarmTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringModelSilenceMeditation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStart, stringModelStartButtonTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvViewDetails, stringModelLearnAboutMeditation);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stringModel
        flag 1 (0x2L): null
    flag mapping end*/
}
