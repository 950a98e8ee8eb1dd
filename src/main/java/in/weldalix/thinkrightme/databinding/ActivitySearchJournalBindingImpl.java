/*
 * Binds the search-journal screen's views to slots found by mapBindings, then fills two text views
 * from an AppStringsModel. setStringModel stores the model and sets bit 0x1 of mDirtyFlags.
 * invalidateAll sets bit 0x2. Both request a rebind. executeBindings then takes and clears the
 * flags under the lock, and if either bit is set it copies data.tagsTitle and data.noResultFound
 * into tvNoRecentSearch and tvNoResult. No observable fields are tracked, so edits inside the
 * model show only after setStringModel or invalidateAll is called again.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.weldalix.thinkrightme.R;

public class ActivitySearchJournalBindingImpl extends ActivitySearchJournalBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This array maps view ids to slots 3 to 11 of the bindings array. Slots 0 to 2 (the root and
     * the two text views) are not listed here; mapBindings places them by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llmain, 3);
        sViewsWithIds.put(R.id.ibtNavigationBack, 4);
        sViewsWithIds.put(R.id.search, 5);
        sViewsWithIds.put(R.id.autocompleteEditTextView, 6);
        sViewsWithIds.put(R.id.ibtClear, 7);
        sViewsWithIds.put(R.id.llTagsLayout, 8);
        sViewsWithIds.put(R.id.tagFlowLayout, 9);
        sViewsWithIds.put(R.id.rvSearchList, 10);
        sViewsWithIds.put(R.id.rvAutoSearachList, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivitySearchJournalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 12 covers indexes 0 through 11, the highest being rvAutoSearachList at
        // 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySearchJournalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields matches onFieldChange, which watches nothing. Each cast must
        // match its slot's view type and the super constructor's parameter order, or a
        // ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (in.weldalix.thinkrightme.customeUIViews.AvenirEditText) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ListView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ImageButton) bindings[5]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[9]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[2]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // This clears the tags that mapBindings used to find these three views.
        this.rootLayout.setTag(null);
        this.tvNoRecentSearch.setTag(null);
        this.tvNoResult.setTag(null);
        setRootTag(root);
        // The first executeBindings pass writes both texts even if no model is set yet, and in
        // that case it writes null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment, not OR. It replaces the initial all-ones value with
                // only the invalidate bit, which executeBindings' 0x3 mask still catches.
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
        // Id 12 is stringModel. Any other id changes nothing and returns false so the caller knows
        // the variable was not taken. A value that is not an AppStringsModel throws
        // ClassCastException.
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
            mDirtyFlags |= 0x1L;
        }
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
            // Reading and zeroing the flags in one locked step means a setStringModel call during
            // this pass sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // stringModel
        in.weldalix.thinkrightme.models.beans.AppStringsModel stringModel = mStringModel;
        // stringModel.data
        in.weldalix.thinkrightme.models.beans.AppStringsModel.Data stringModelData = null;
        // stringModel.data.noResultFound
        java.lang.String stringModelDataNoResultFound = null;
        // stringModel.data.tagsTitle
        java.lang.String stringModelDataTagsTitle = null;

        // Example: after only setStringModel, dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so the
        // strings are read. With flags at 0, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // read stringModel
                stringModel = mStringModel;


                // A null model, or a model with null data, leaves both strings null, so the views
                // are cleared rather than keeping old text.
                if (stringModel != null) {
                    // read stringModel.data
                    stringModelData = stringModel.getData();
                }


                if (stringModelData != null) {
                    // read stringModel.data.tagsTitle
                    stringModelDataTagsTitle = stringModelData.getTagsTitle();
                    // read stringModel.data.noResultFound
                    stringModelDataNoResultFound = stringModelData.getNoResultFound();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoRecentSearch, stringModelDataTagsTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoResult, stringModelDataNoResultFound);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stringModel
        flag 1 (0x2L): null
    flag mapping end*/
}
