/*
 * Wires the edit-preset layout's views to Java fields and fills five text views from an
 * AppStringsModel. Construction maps the inflated view tree into a 31-slot array and hands the
 * views found by id to the superclass. It keeps four tag-located text views privately, then calls
 * invalidateAll to queue a first bind. setStringModel stores the model, sets bit 0x1 of
 * mDirtyFlags and requests a rebind. executeBindings later snapshots and clears the bits under the
 * object lock and, if bit 0x1 or 0x2 was set, copies the model's strings into the views;
 * mDirtyFlags and mStringModel are the state shared between the setter and that pass.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.weldalix.thinkrightme.R;

public class ActivityEditPresetBindingImpl extends ActivityEditPresetBinding  {

    /**
     * Null, so mapBindings expands no included sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array built by mapBindings. Slots 6 to 30 come from
     * this table, while slots 0 to 5 hold views found through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: R.id.toolbar lands in slot 6, which the constructor casts to LinearLayout in
        // its super call.
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.ibtNavigationBack, 7);
        sViewsWithIds.put(R.id.tvToolbarTitle, 8);
        sViewsWithIds.put(R.id.etPresetName, 9);
        sViewsWithIds.put(R.id.tvSelectMedia, 10);
        sViewsWithIds.put(R.id.audioScroll, 11);
        sViewsWithIds.put(R.id.tvViewDetails, 12);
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
        sViewsWithIds.put(R.id.rlButtonControl, 25);
        sViewsWithIds.put(R.id.ibtVolume, 26);
        sViewsWithIds.put(R.id.rlStartMeditation, 27);
        sViewsWithIds.put(R.id.animation_view_progress, 28);
        sViewsWithIds.put(R.id.ibtLock, 29);
        sViewsWithIds.put(R.id.ibtSetPreset, 30);
    }
    /**
     * Root view taken from slot 0; its marker tag is cleared in the constructor.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * This field and the three below come from slots 1 to 4, which are not in sViewsWithIds, so
     * they are located by tag; executeBindings writes model text into them.
     */
    @NonNull
    private final in.weldalix.thinkrightme.customeUIViews.TextViewRegular tapToEditView;
    @NonNull
    private final in.weldalix.thinkrightme.customeUIViews.TextViewMedium selectMeditationTimeView;
    @NonNull
    private final in.weldalix.thinkrightme.customeUIViews.TextViewMedium warmUpTimeView;
    @NonNull
    private final in.weldalix.thinkrightme.customeUIViews.TextViewMedium silenceTimeView;

    /**
     * mapBindings walks root and fills a 31-element array (slots 0 to 30) that the private
     * constructor then unpacks.
     */
    public ActivityEditPresetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityEditPresetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, matching onFieldChange, which never reacts. Every other
        // argument is a view cast from its mapped slot, so a layout whose view types differ fails
        // here with ClassCastException.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[28]
            , (com.yarolegovich.discretescrollview.DiscreteScrollView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageButton) bindings[29]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[30]
            , (android.widget.ImageButton) bindings[26]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[6]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[15]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[10]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[23]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[5]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[8]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[12]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[19]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to locate this view.
        this.rootLayout.setTag(null);
        this.tapToEditView = (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[1];
        this.tapToEditView.setTag(null);
        this.selectMeditationTimeView = (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[2];
        this.selectMeditationTimeView.setTag(null);
        this.warmUpTimeView = (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[3];
        this.warmUpTimeView.setTag(null);
        this.silenceTimeView = (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[4];
        this.silenceTimeView.setTag(null);
        // tvStart was assigned by the super call from slot 5, so only its tag needs clearing here.
        this.tvStart.setTag(null);
        // Marks root as belonging to this binding, so a later bind on the same view can find it.
        setRootTag(root);
        // Placed last so that every view and field the queued pass touches is already assigned.
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x2, so the next pass rewrites all five texts even if no model was
     * ever set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, between a setter or invalidateAll and the next
     * executeBindings, which zeroes the flags.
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

    /**
     * Only variable id 12 is accepted, and it routes to setStringModel; any other id returns false
     * and changes nothing. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setStringModel((in.weldalix.thinkrightme.models.beans.AppStringsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is allowed: every derived string then stays null and all five texts are cleared
     * on the next pass.
     */
    @Override
    public void setStringModel(@Nullable in.weldalix.thinkrightme.models.beans.AppStringsModel StringModel) {
        this.mStringModel = StringModel;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll: flags 0x2 become 0x3, and the next pass
            // still sees a nonzero mask.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property listeners that property 12 changed, before the rebind is
        // queued.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * No observable fields were registered (the super call passed 0), so there is nothing to react
     * to and false is returned.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads the model's nested Data once and writes its strings into the five text views.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the same lock the setters use, so a bit set during this
        // pass survives for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that a concurrent setStringModel cannot swap the model between
        // the null check and the getter calls.
        in.weldalix.thinkrightme.models.beans.AppStringsModel stringModel = mStringModel;
        java.lang.String stringModelDataWarmTime = null;
        java.lang.String stringModelDataStartButtonTitle = null;
        java.lang.String stringModelDataSilenceMeditation = null;
        in.weldalix.thinkrightme.models.beans.AppStringsModel.Data stringModelData = null;
        java.lang.String stringModelDataTapToEdit = null;
        java.lang.String stringModelDataSelectMeditationTime = null;

        // 0x3 covers both the model bit and the full-refresh bit. Example: after invalidateAll
        // only 0x2 is set, and 0x2 & 0x3 = 2, so the strings are still read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (stringModel != null) {
                    // read stringModel.data
                    stringModelData = stringModel.getData();
                }


                // A model whose getData returns null leaves all five strings null, the same
                // outcome as having no model.
                if (stringModelData != null) {
                    // read stringModel.data.warmTime
                    stringModelDataWarmTime = stringModelData.getWarmTime();
                    // read stringModel.data.startButtonTitle
                    stringModelDataStartButtonTitle = stringModelData.getStartButtonTitle();
                    // read stringModel.data.silenceMeditation
                    stringModelDataSilenceMeditation = stringModelData.getSilenceMeditation();
                    // read stringModel.data.tapToEdit
                    stringModelDataTapToEdit = stringModelData.getTapToEdit();
                    // read stringModel.data.selectMeditationTime
                    stringModelDataSelectMeditationTime = stringModelData.getSelectMeditationTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Missing strings reach the adapter as null; the adapter skips the write when the text
            // is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tapToEditView, stringModelDataTapToEdit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectMeditationTimeView, stringModelDataSelectMeditationTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.warmUpTimeView, stringModelDataWarmTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.silenceTimeView, stringModelDataSilenceMeditation);
            // tvStart is the superclass field from slot 5 and receives the start button title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStart, stringModelDataStartButtonTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stringModel
        flag 1 (0x2L): null
    flag mapping end*/
}
