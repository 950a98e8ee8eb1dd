/*
 * Binds the user preferences layout to an AppStringsModel, filling the title, subtitle and
 * apply-hint text views from the model's data. The constructor maps the view tree into fixed
 * slots, hands the typed views to the superclass and asks for a first bind. setStringModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits under the lock and applies the text. Only the three text views are written;
 * the other views are only held for callers.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;

public class ActivityUserPreferencesBindingImpl extends ActivityUserPreferencesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indices in the bindings array. Slots 0 to 3 are not listed; the
     * constructor takes the root and the three bound text views from them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.rlPrefLayout, 5);
        sViewsWithIds.put(R.id.relativeLayout_top, 6);
        sViewsWithIds.put(R.id.image, 7);
        sViewsWithIds.put(R.id.card, 8);
        sViewsWithIds.put(R.id.rvPreferenceList, 9);
        sViewsWithIds.put(R.id.btnBegin, 10);
        sViewsWithIds.put(R.id.rlDonePopup, 11);
        sViewsWithIds.put(R.id.bubbleLayout, 12);
        sViewsWithIds.put(R.id.tvPopupText, 13);
        sViewsWithIds.put(R.id.ivMascot, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityUserPreferencesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 15 slots, one more than the highest index used, 14 for ivMascot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityUserPreferencesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields, so no observable fields are watched and onFieldChange never
        // has anything to handle.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (com.daasuu.bl.BubbleLayout) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (in.weldalix.thinkrightme.utils.CenterTitleToolbar) bindings[4]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[13]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[2]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[1]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root and the three bound text views get their tags cleared here, now that mapping
        // has found them.
        this.mboundView0.setTag(null);
        this.tvPrefSubTitle.setTag(null);
        this.tvPrefTitle.setTag(null);
        this.tvSelectApply.setTag(null);
        setRootTag(root);
        // Queues the first bind, so the text views are filled even if no model is ever set; they
        // then get null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it in, which also drops any pending 0x1; the mask
                // 0x3 in executeBindings still matches, so nothing is skipped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted. Any other id leaves the binding unchanged and returns
        // false, so a caller can tell the variable did not belong here.
        if (12 == variableId) {
            setStringModel((AppStringsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStringModel(@Nullable AppStringsModel StringModel) {
        // The field is written outside the lock; only the dirty bits are guarded.
        this.mStringModel = StringModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners for id 12, the same id setVariable accepts, before scheduling the
        // rebind.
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
        // Copying and clearing the flags together means a model set while this method runs raises
        // a new bit and gets its own pass. That new bit is not lost when this pass finishes.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subTitle = null;
        java.lang.String title = null;
        in.weldalix.thinkrightme.models.beans.AppStringsModel stringModel = mStringModel;
        java.lang.String applyAnswer = null;
        in.weldalix.thinkrightme.models.beans.AppStringsModel.Data stringModelData = null;

        // Either bit counts. For example, right after construction the flags are 0x2, 0x2 & 0x3 is
        // non-zero, and the texts are written.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model, or a model whose data is null, leaves all three strings null. The
                // views are then set to null text rather than keeping their old text.
                if (stringModel != null) {
                    // read stringModel.data
                    stringModelData = stringModel.getData();
                }


                if (stringModelData != null) {
                    // read stringModel.data.prefTitle
                    title = stringModelData.getPrefTitle();
                    // read stringModel.data.multipleAnswersSelect
                    applyAnswer = stringModelData.getMultipleAnswersSelect();
                    // read stringModel.data.preferencesQuestionDescInside
                    subTitle = stringModelData.preferencesQuestionDescInside;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrefSubTitle, subTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrefTitle, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectApply, applyAnswer);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stringModel
        flag 1 (0x2L): null
    flag mapping end*/
}
