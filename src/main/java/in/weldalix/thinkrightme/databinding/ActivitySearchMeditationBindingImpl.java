/*
 * Connects the meditation search layout's views to their binding slots and writes two strings from
 * an AppStringsModel into tvNoRecentSearch and tvNoResult. Model changes go through
 * setStringModel, which sets bit 0x1. invalidateAll sets bit 0x2. Each requests a rebind. On that
 * rebind, executeBindings swaps the flags to zero under the object's lock and, if bit 0x1 or 0x2
 * was set, reads data.tagsTitle and data.noResultFound null-safely and sets both texts. Nothing
 * inside the model is observed, so a changed model needs a new setStringModel call before it
 * shows.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.weldalix.thinkrightme.R;

public class ActivitySearchMeditationBindingImpl extends ActivitySearchMeditationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This array gives each id-bearing view its slot, from 3 to 12. rvSearchCategory takes slot 8,
     * which pushes the later views one place higher than on the journal screen.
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
        sViewsWithIds.put(R.id.rvSearchCategory, 8);
        sViewsWithIds.put(R.id.llTagsLayout, 9);
        sViewsWithIds.put(R.id.tagFlowLayout, 10);
        sViewsWithIds.put(R.id.rvSearchList, 11);
        sViewsWithIds.put(R.id.rvAutoSearachList, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivitySearchMeditationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 13 slots, 0 through 12. Slots 0 to 2 hold the root and the two title views,
        // which are found by tag rather than through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySearchMeditationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are declared, and the casts follow the super constructor's
        // parameters. Both text slots are cast to TextViewBold, so a different view type in the
        // layout fails here.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ListView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ImageButton) bindings[5]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[10]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[2]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Removes the binding tags from the three tag-located views once their slots are filled.
        this.rootLayout.setTag(null);
        this.tvNoRecentSearch.setTag(null);
        this.tvNoResult.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets both texts, to null if no model has been
        // given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the starting 0xffffffffffffffffL with 0x2, which is the only
                // non-model bit the binding mask checks.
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
        // Only variable id 12, stringModel, is accepted. Other ids return false and leave the
        // binding as it was.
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
        // Property 12 is reported as changed before the rebind is scheduled.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so there is never a field
        // change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags together keeps any change made during this pass for
            // the next one.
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

        // Example: a fresh binding has dirtyFlags 0x2, and 0x2 & 0x3 = 0x2, so the model is read
        // even though it may still be null.
        if ((dirtyFlags & 0x3L) != 0) {



                // read stringModel
                stringModel = mStringModel;


                if (stringModel != null) {
                    // read stringModel.data
                    stringModelData = stringModel.getData();
                }


                // Without data, both strings remain null and the text views are emptied.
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
