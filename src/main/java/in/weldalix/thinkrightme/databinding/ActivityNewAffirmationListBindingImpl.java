/*
 * Implements the abstract binding by finding the layout's views in one pass and copying five
 * strings from the model's data onto text views whenever the model changes. A long of dirty bits,
 * guarded by synchronizing on the instance, links the two halves. setStringModel and invalidateAll
 * set bits and request a rebind. executeBindings later snapshots and clears the bits, then writes
 * all five texts if either bit was set. Nothing inside the model is observed, so edits to a model
 * already set reach the screen only after another setStringModel or invalidateAll.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;

public class ActivityNewAffirmationListBindingImpl extends ActivityNewAffirmationListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id and stored at fixed slots 6, 7 and 8
        // of the bindings array; slots 0 to 5 hold the views the layout marks for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 6);
        sViewsWithIds.put(R.id.imgBodhi, 7);
        sViewsWithIds.put(R.id.rvFocusAreaList, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityNewAffirmationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the array size, covering slots 0 through 8 as the private constructor reads
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityNewAffirmationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array slots must line up with the super constructor's parameter order: slot 5
        // becomes btnNext and slot 1 becomes tvAffirmaionTitle, for example; 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[2]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[1]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[4]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[3]
            );
        // Clearing these tags removes the markers mapBindings used to find the views, which leaves
        // the tags free for other code.
        this.btnNext.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAffirmaionSubTitle.setTag(null);
        this.tvAffirmaionTitle.setTag(null);
        this.tvChangeFocusArea.setTag(null);
        this.tvSelectFocusArea.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to -1 and replaces it with 0x2, so
        // the first pass writes the texts even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 folds into the full-refresh bit;
                // either bit alone makes executeBindings rewrite everything.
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
        // Returns false for any other id, so the caller can tell this layout has no such variable;
        // a non-null value under id 12 that is not an AppStringsModel throws ClassCastException at
        // the cast.
        boolean variableSet = true;
        // 12 is the binding id of stringModel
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
        // The model is stored before the dirty bit is set, so a pass that sees bit 0x1 also reads
        // the new model.
        this.mStringModel = StringModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers registered on this binding hear that property 12 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock means a setStringModel that arrives during this
        // pass sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringModelSetMyAffirmation = null;
        java.lang.String stringModelAffiramtionListSubtitle = null;
        java.lang.String stringModelAffiramtionListTitle = null;
        java.lang.String stringModelPreferencesChangeMessages = null;
        java.lang.String stringModelSelectAffirmation = null;
        // Read once into a local, so all five texts come from the same model even if the field is
        // replaced during the pass.
        in.weldalix.thinkrightme.models.beans.AppStringsModel stringModel = mStringModel;
        in.weldalix.thinkrightme.models.beans.AppStringsModel.Data stringModelData = null;

        // Example: after construction and one setStringModel call the flags are 0x3; masking gives
        // a non-zero result, so all five strings are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model, or a model with null data, leaves all five strings null, and
                // setText then empties every bound view instead of keeping its old text.
                if (stringModel != null) {
                    // read stringModel.data
                    stringModelData = stringModel.getData();
                }


                if (stringModelData != null) {
                    // read stringModel.data.setMyAffirmation
                    stringModelSetMyAffirmation = stringModelData.getSetMyAffirmation();
                    // read stringModel.data.affiramtionListSubtitle
                    stringModelAffiramtionListSubtitle = stringModelData.getAffiramtionListSubtitle();
                    // read stringModel.data.affiramtionListTitle
                    stringModelAffiramtionListTitle = stringModelData.getAffiramtionListTitle();
                    // read stringModel.data.preferencesChangeMessages
                    stringModelPreferencesChangeMessages = stringModelData.getPreferencesChangeMessages();
                    // read stringModel.data.selectAffirmation
                    stringModelSelectAffirmation = stringModelData.getSelectAffirmation();
                }
        }
        // Uses the same mask as the read block, so the values written here are never stale strings
        // from a skipped read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnNext, stringModelSetMyAffirmation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAffirmaionSubTitle, stringModelAffiramtionListSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAffirmaionTitle, stringModelAffiramtionListTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChangeFocusArea, stringModelPreferencesChangeMessages);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectFocusArea, stringModelSelectAffirmation);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): stringModel
        flag 1 (0x2L): null
    flag mapping end*/
}
