/*
 * Concrete binding for the chant preset editing screen. It locates every view of the layout once,
 * then copies labels from an AppStringsModel into eight text views. mapBindings fills a 30-slot
 * array, using sViewsWithIds for slots 9 to 29 and binding tags for slots 0 to 8. Those views go
 * to the superclass constructor or to private mboundView fields. Setting the model or calling
 * invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the object's lock and pushes the model's strings into the views.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.weldalix.thinkrightme.R;

public class ActivityChantEditPresetBindingImpl extends ActivityChantEditPresetBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each plain view id to its slot in the bindings array. Slots 0 to 8 are instead the root
     * and the eight views whose text executeBindings sets.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.ibtNavigationBack, 10);
        sViewsWithIds.put(R.id.tvToolbarTitle, 11);
        sViewsWithIds.put(R.id.etPresetName, 12);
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
        sViewsWithIds.put(R.id.rlButtonControl, 25);
        sViewsWithIds.put(R.id.ibtVolume, 26);
        sViewsWithIds.put(R.id.rlStartMeditation, 27);
        sViewsWithIds.put(R.id.animation_view_progress, 28);
        sViewsWithIds.put(R.id.ibtSetPreset, 29);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Text views that have no public field but receive text in executeBindings; each is kept here
     * so it need not be found again.
     */
    @NonNull
    private final in.weldalix.thinkrightme.customeUIViews.TextViewRegular mboundView1;
    @NonNull
    private final in.weldalix.thinkrightme.customeUIViews.TextViewMedium mboundView4;
    @NonNull
    private final in.weldalix.thinkrightme.customeUIViews.TextViewMedium mboundView5;
    @NonNull
    private final in.weldalix.thinkrightme.customeUIViews.TextViewMedium mboundView6;
    @NonNull
    private final in.weldalix.thinkrightme.customeUIViews.TextViewBold mboundView8;

    /**
     * 30 is the array size, one more than the highest slot used, 29.
     */
    public ActivityChantEditPresetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityChantEditPresetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields: nothing inside the model is watched, which
        // is why onFieldChange has nothing to handle. Each slot is cast to the type of its public
        // field; for example, slot 28, found through R.id.animation_view_progress, becomes
        // animationViewProgress.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[28]
            , (com.yarolegovich.discretescrollview.DiscreteScrollView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[29]
            , (android.widget.ImageButton) bindings[26]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[9]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[16]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[2]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[7]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[11]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[3]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[20]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag this view was located by; the same is done below for each tagged view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[8];
        this.mboundView8.setTag(null);
        this.tvSelectMedia.setTag(null);
        this.tvSound.setTag(null);
        this.tvViewDetails.setTag(null);
        // Attaches this binding to the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Runs after every field is assigned. It replaces the all-ones start value of mDirtyFlags
        // with 0x2 and queues the first pass, so executeBindings runs once even if no model is
        // ever set.
        invalidateAll();
    }

    /**
     * Sets the invalidate-all bit, 0x2, and overwrites any pending 0x1, since a pass under the 0x3
     * mask handles both the same way.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the setters use; returns true while any bit still waits
     * for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 12, the string model, is known; any other id returns false and changes
        // nothing. A non-null value of another type fails the cast with ClassCastException.
        boolean variableSet = true;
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
        this.mStringModel = StringModel;
        synchronized(this) {
            // Bit 0x1 records a model change. It is OR-ed in, so a pending 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 12 changed, then asks for a rebind that
        // will see bit 0x1.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no local fields were registered, so no change callback ever calls for a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and resets them under the lock. A setter that runs afterwards
        // therefore sets a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringModelDataTapToEdit = null;
        java.lang.String stringModelDataSelectBeadCount = null;
        java.lang.String stringModelDataWarmTime = null;
        java.lang.String stringModelDataAudioConfirmationChant = null;
        java.lang.String stringModelDataStartButtonTitle = null;
        java.lang.String stringModelDataSelectMantra = null;
        java.lang.String stringModelDataYesButtonTitle = null;
        java.lang.String stringModelDataViewMantraMeaning = null;
        // Read once into a local, so one pass works from a single model even if setStringModel
        // runs meanwhile.
        in.weldalix.thinkrightme.models.beans.AppStringsModel stringModel = mStringModel;
        in.weldalix.thinkrightme.models.beans.AppStringsModel.Data stringModelData = null;
        in.weldalix.thinkrightme.models.beans.AppStringsModel.Data stringModelMantraData = null;

        // 0x3 covers both the model bit and the invalidate-all bit. For example, after
        // setStringModel alone the flags are 0x1, and 0x1 & 0x3 = 0x1, so the strings are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every string stays null, and the views below are then given
                // null text.
                if (stringModel != null) {
                    // read stringModel.data
                    stringModelData = stringModel.getData();
                    // read stringModel.data
                    stringModelMantraData = stringModel.getData();
                }


                if (stringModelData != null) {
                    // read stringModel.data.tapToEdit
                    stringModelDataTapToEdit = stringModelData.getTapToEdit();
                    // read stringModel.data.selectBeadCount
                    stringModelDataSelectBeadCount = stringModelData.getSelectBeadCount();
                    // read stringModel.data.warmTime
                    stringModelDataWarmTime = stringModelData.getWarmTime();
                    // read stringModel.data.audioConfirmationChant
                    stringModelDataAudioConfirmationChant = stringModelData.getAudioConfirmationChant();
                    // read stringModel.data.startButtonTitle
                    stringModelDataStartButtonTitle = stringModelData.getStartButtonTitle();
                    // read stringModel.data.yesButtonTitle
                    stringModelDataYesButtonTitle = stringModelData.getYesButtonTitle();
                }
                // stringModelMantraData comes from a second getData() call, so these two strings
                // depend on that result being non-null.
                if (stringModelMantraData != null) {
                    // read stringModel.data.selectMantra
                    stringModelDataSelectMantra = stringModelMantraData.getSelectMantra();
                    // read stringModel.data.viewMantraMeaning
                    stringModelDataViewMantraMeaning = stringModelMantraData.getViewMantraMeaning();
                }
        }
        // Same mask as above, so views are written only in passes that read the strings. tvSound
        // gets the yes-button title and tvViewDetails the mantra-meaning text.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, stringModelDataTapToEdit);
            TextViewBindingAdapter.setText(this.mboundView4, stringModelDataSelectBeadCount);
            TextViewBindingAdapter.setText(this.mboundView5, stringModelDataWarmTime);
            TextViewBindingAdapter.setText(this.mboundView6, stringModelDataAudioConfirmationChant);
            TextViewBindingAdapter.setText(this.mboundView8, stringModelDataStartButtonTitle);
            TextViewBindingAdapter.setText(this.tvSelectMedia, stringModelDataSelectMantra);
            TextViewBindingAdapter.setText(this.tvSound, stringModelDataYesButtonTitle);
            TextViewBindingAdapter.setText(this.tvViewDetails, stringModelDataViewMantraMeaning);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
