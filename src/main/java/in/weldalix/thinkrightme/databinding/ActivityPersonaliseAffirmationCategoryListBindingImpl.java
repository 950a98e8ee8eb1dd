/*
 * Fills the affirmation focus-area list screen's texts from an AppStringsModel. setStringModel
 * stores the model, sets dirty bit 0x1 and asks for a rebind, and invalidateAll sets bit 0x2.
 * executeBindings later takes and clears the bits under a lock. When either bit is set, it reads
 * six strings from the model's data and pushes them into the button and five text views. No fields
 * are observed, so a change inside the model shows only after setStringModel or invalidateAll runs
 * again.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.weldalix.thinkrightme.R;

public class ActivityPersonaliseAffirmationCategoryListBindingImpl extends ActivityPersonaliseAffirmationCategoryListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 9 hold views that carry ids but no expressions; this layout has no includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 7);
        sViewsWithIds.put(R.id.imgBodhi, 8);
        sViewsWithIds.put(R.id.rvFocusAreaList, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPersonaliseAffirmationCategoryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: index 0 is the root, 1 to 6 are the views with bound text, and 7 to 9 are the
        // views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPersonaliseAffirmationCategoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, which is why onFieldChange always returns false.
        // The arguments follow the parent constructor's order, not the slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[2]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[1]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[4]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[5]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[3]
            );
        // The tags on the bound views are cleared once their slots have been filled.
        this.btnNext.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAffirmaionSubTitle.setTag(null);
        this.tvAffirmaionTitle.setTag(null);
        this.tvChangeFocusArea.setTag(null);
        this.tvFocusArea.setTag(null);
        this.tvSelectFocusArea.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes all six texts even while
        // stringModel is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, which replaces the all-ones starting value with the
                // single full-invalidation bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the stringModel variable id
        if (12 == variableId) {
            setStringModel((in.weldalix.thinkrightme.models.beans.AppStringsModel) variable);
        }
        else {
            // Any other id gets false, so the caller can tell that the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStringModel(@Nullable in.weldalix.thinkrightme.models.beans.AppStringsModel StringModel) {
        this.mStringModel = StringModel;
        // The bit is set under the same lock executeBindings uses to read and clear it, so a set
        // made during a pass is kept for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(12) tells observers of this binding that stringModel changed;
        // requestRebind then schedules executeBindings rather than running it at once.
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
        synchronized(this) {
            // Snapshot and reset happen in one locked block, so anything marked after this point
            // waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        in.weldalix.thinkrightme.models.beans.AppStringsModel stringModel = mStringModel;
        java.lang.String stringModelDataSelectFocusArea = null;
        java.lang.String stringModelDataNextButtonTitle = null;
        in.weldalix.thinkrightme.models.beans.AppStringsModel.Data stringModelData = null;
        java.lang.String stringModelDataPreferencesChangeMessages = null;
        java.lang.String stringModelDataAffiramtionListSubtitle = null;
        java.lang.String stringModelDataAffiramtionListTitle = null;
        java.lang.String stringModelDataMyFocusAreas = null;

        // 0x3 covers both bits, so either a new model (0x1) or a full invalidation (0x2) leads to
        // reading the strings; with flags at 0 nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // The null checks go one step at a time: with a null model or null data every
                // string stays null, and null is then written into all six views.
                if (stringModel != null) {
                    // read stringModel.data
                    stringModelData = stringModel.getData();
                }


                if (stringModelData != null) {
                    // read stringModel.data.selectFocusArea
                    stringModelDataSelectFocusArea = stringModelData.getSelectFocusArea();
                    // read stringModel.data.nextButtonTitle
                    stringModelDataNextButtonTitle = stringModelData.getNextButtonTitle();
                    // read stringModel.data.preferencesChangeMessages
                    stringModelDataPreferencesChangeMessages = stringModelData.getPreferencesChangeMessages();
                    // read stringModel.data.affiramtionListSubtitle
                    stringModelDataAffiramtionListSubtitle = stringModelData.getAffiramtionListSubtitle();
                    // read stringModel.data.affiramtionListTitle
                    stringModelDataAffiramtionListTitle = stringModelData.getAffiramtionListTitle();
                    // read stringModel.data.myFocusAreas
                    stringModelDataMyFocusAreas = stringModelData.getMyFocusAreas();
                }
        }
        // Same mask as above, so the views are written exactly when the strings were read.
        // Example: after setStringModel(m) the snapshot is 0x1, and 0x1 & 0x3 = 0x1, so btnNext
        // gets m.getData().getNextButtonTitle() and the five text views get their matching
        // strings.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnNext, stringModelDataNextButtonTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAffirmaionSubTitle, stringModelDataAffiramtionListSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAffirmaionTitle, stringModelDataAffiramtionListTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChangeFocusArea, stringModelDataPreferencesChangeMessages);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFocusArea, stringModelDataMyFocusAreas);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectFocusArea, stringModelDataSelectFocusArea);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stringModel
        flag 1 (0x2L): null
    flag mapping end*/
}
