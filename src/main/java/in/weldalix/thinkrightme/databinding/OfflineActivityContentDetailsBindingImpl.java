/*
 * Binds the offline content details layout: it maps the inflated view tree into the holder's
 * fields and copies four strings from the AppStringsModel into four text views. At construction,
 * mapBindings walks the tree once into a 42-slot array. Views with IDs land in slots 5–41 via
 * sViewsWithIds, and slots 0–4 hold the root and the expression-bound text views. State changes go
 * through mDirtyFlags: setStringModel sets bit 0x1, invalidateAll sets 0x2, and executeBindings
 * takes and clears the flags under the lock, rewriting the texts when either bit is set.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.weldalix.thinkrightme.R;

public class OfflineActivityContentDetailsBindingImpl extends OfflineActivityContentDetailsBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID to its slot in the bindings array; the 37 entries cover slots 5 through 41
     * with no gaps.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivParentView, 5);
        sViewsWithIds.put(R.id.blurView, 6);
        sViewsWithIds.put(R.id.lytMeditation, 7);
        sViewsWithIds.put(R.id.cardContent, 8);
        sViewsWithIds.put(R.id.ivContentImage, 9);
        sViewsWithIds.put(R.id.tvContentTitle, 10);
        sViewsWithIds.put(R.id.tvSingerName, 11);
        sViewsWithIds.put(R.id.tvContentDesc, 12);
        sViewsWithIds.put(R.id.lytYoga, 13);
        sViewsWithIds.put(R.id.cardYogaContent, 14);
        sViewsWithIds.put(R.id.ivYogaContentImage, 15);
        sViewsWithIds.put(R.id.lytYogaTitle, 16);
        sViewsWithIds.put(R.id.tvYogaContentTitle, 17);
        sViewsWithIds.put(R.id.tvYogaSingerName, 18);
        sViewsWithIds.put(R.id.tvYogaContentDesc, 19);
        sViewsWithIds.put(R.id.llBottomLayout, 20);
        sViewsWithIds.put(R.id.ivTimer, 21);
        sViewsWithIds.put(R.id.tvDuration, 22);
        sViewsWithIds.put(R.id.rlWarmUpTime, 23);
        sViewsWithIds.put(R.id.ivInterface, 24);
        sViewsWithIds.put(R.id.tvWarmUpTime, 25);
        sViewsWithIds.put(R.id.ivDown, 26);
        sViewsWithIds.put(R.id.rlSilenceTime, 27);
        sViewsWithIds.put(R.id.ivSilence, 28);
        sViewsWithIds.put(R.id.tvSilenceTime, 29);
        sViewsWithIds.put(R.id.ivDown2, 30);
        sViewsWithIds.put(R.id.rlButtonControl, 31);
        sViewsWithIds.put(R.id.ibtFavourite, 32);
        sViewsWithIds.put(R.id.rlStartMeditation, 33);
        sViewsWithIds.put(R.id.animation_view_progress, 34);
        sViewsWithIds.put(R.id.ivContentLock, 35);
        sViewsWithIds.put(R.id.ibtShare, 36);
        sViewsWithIds.put(R.id.toolbar, 37);
        sViewsWithIds.put(R.id.ibtNavigationBack, 38);
        sViewsWithIds.put(R.id.tvToolbarTitle, 39);
        sViewsWithIds.put(R.id.ibtDownload, 40);
        sViewsWithIds.put(R.id.donut_progress, 41);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slots 1–3 are text views that carry binding expressions but no view ID, so they get private
     * fields here and no public field in the base class.
     */
    @NonNull
    private final in.weldalix.thinkrightme.customeUIViews.TextViewMedium mboundView1;
    @NonNull
    private final in.weldalix.thinkrightme.customeUIViews.TextViewMedium mboundView2;
    @NonNull
    private final in.weldalix.thinkrightme.customeUIViews.TextViewMedium mboundView3;

    public OfflineActivityContentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 42 is the highest slot index, 41, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private OfflineActivityContentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields because no observable object is tracked. Each
        // argument's slot must line up with the base constructor's parameter order; for example,
        // tvStart is slot 4, located by its tag rather than by ID.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[34]
            , (eightbitlab.com.blurview.BlurView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (com.github.lzyzsd.circleprogress.DonutProgress) bindings[41]
            , (android.widget.ImageButton) bindings[40]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageButton) bindings[38]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[23]
            , (androidx.appcompat.widget.Toolbar) bindings[37]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[12]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[10]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[22]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[29]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[11]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[4]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[39]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[25]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[19]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[17]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[18]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the view, leaving the view's tag
        // free for other use; the same is done for each tag-located view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[3];
        this.mboundView3.setTag(null);
        this.tvStart.setTag(null);
        // Records this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Schedules a first binding pass so the four texts are written even before any model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, so the all-ones value the field starts with is reduced
                // to the single invalidate bit. The 0x3 mask in executeBindings still matches it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is outstanding, either from a new model or from
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for the stringModel ID; any other ID leaves the binding unchanged and
     * reports false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the binding id of the stringModel variable
        if (12 == variableId) {
            setStringModel((in.weldalix.thinkrightme.models.beans.AppStringsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStringModel(@Nullable in.weldalix.thinkrightme.models.beans.AppStringsModel StringModel) {
        // The field is written before the flag so that the pass triggered below reads the new
        // model.
        this.mStringModel = StringModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners registered on this binding that the variable changed;
        // the rebind then runs executeBindings on a later frame.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable local fields, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter called while bindings
        // execute sets its bit again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringModelDataDurationText = null;
        in.weldalix.thinkrightme.models.beans.AppStringsModel stringModel = mStringModel;
        java.lang.String stringModelDataWarmTime = null;
        java.lang.String stringModelDataStartButtonTitle = null;
        java.lang.String stringModelDataSilenceMeditation = null;
        in.weldalix.thinkrightme.models.beans.AppStringsModel.Data stringModelData = null;

        // 0x3 covers both the model bit and the invalidate bit. Example: right after construction
        // dirtyFlags is 0x2, and 0x2 & 0x3 = 2, so the texts are written. After setStringModel it
        // is at least 0x1, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, or a model whose data is null, all four strings stay null and
                // the views below are set to empty text.
                if (stringModel != null) {
                    // read stringModel.data
                    stringModelData = stringModel.getData();
                }


                if (stringModelData != null) {
                    // read stringModel.data.warmTime
                    stringModelDataWarmTime = stringModelData.getWarmTime();
                    // read stringModel.data.durationText
                    stringModelDataDurationText = stringModelData.getDurationText();
                    // read stringModel.data.startButtonTitle
                    stringModelDataStartButtonTitle = stringModelData.getStartButtonTitle();
                    // read stringModel.data.silenceMeditation
                    stringModelDataSilenceMeditation = stringModelData.getSilenceMeditation();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Duration text goes to slot 1, warm time to slot 2, silence meditation to slot 3, and
            // the start button title to tvStart. The adapter skips the write when the new text
            // matches what is shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringModelDataDurationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringModelDataWarmTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringModelDataSilenceMeditation);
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
