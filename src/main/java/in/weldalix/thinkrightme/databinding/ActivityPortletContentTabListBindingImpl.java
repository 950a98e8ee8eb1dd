/*
 * Binds a tab-list screen layout to an AppStringsModel so that tvNoResult shows the model's
 * no-result string. The constructor locates the views through mapBindings, passes them to the
 * superclass and schedules a first pass. setStringModel and invalidateAll set bits in mDirtyFlags
 * under the object lock and request a rebind. executeBindings then reads and clears those bits
 * and, when either bit is set, copies data.noResultFound into tvNoResult. Changes inside the model
 * show up only after setStringModel or invalidateAll runs again.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.weldalix.thinkrightme.R;

public class ActivityPortletContentTabListBindingImpl extends ActivityPortletContentTabListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 and 1 are missing because the root
        // and tvNoResult are found by their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frame_lyt, 2);
        sViewsWithIds.put(R.id.blurView, 3);
        sViewsWithIds.put(R.id.ibtBack, 4);
        sViewsWithIds.put(R.id.tvToolbarTitle, 5);
        sViewsWithIds.put(R.id.ibtSearch, 6);
        sViewsWithIds.put(R.id.ibtFavourite, 7);
        sViewsWithIds.put(R.id.rvPortlet, 8);
        sViewsWithIds.put(R.id.rvContentList, 9);
    }

    public ActivityPortletContentTabListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 10 covers slots 0 through 9, and 9 is the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPortletContentTabListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (eightbitlab.com.blurview.BlurView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[1]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[5]
            );
        // Clearing the tags that mapBindings used to find these views leaves their tags free.
        this.rlytList.setTag(null);
        this.tvNoResult.setTag(null);
        setRootTag(root);
        // Flag 0x2 makes the first executeBindings write tvNoResult even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 12 is accepted. Any other id returns false so the caller knows it was
        // ignored.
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
            // OR-ing keeps a pending 0x2 bit set, so a full invalidation is not lost.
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
            // Copying and zeroing the flags under the lock means flags that a setter adds during
            // this pass stay set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        in.weldalix.thinkrightme.models.beans.AppStringsModel stringModel = mStringModel;
        java.lang.String stringModelDataNoResultFound = null;
        in.weldalix.thinkrightme.models.beans.AppStringsModel.Data stringModelData = null;

        // The mask 0x3 matches either flag. After construction the flags are 0x2, and after
        // setStringModel at least 0x1 is set, so both paths reach the text update.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model or null data leaves the string null, and that null is then passed
                // to tvNoResult.
                if (stringModel != null) {
                    // read stringModel.data
                    stringModelData = stringModel.getData();
                }

                if (stringModelData != null) {
                    // read stringModel.data.noResultFound
                    stringModelDataNoResultFound = stringModelData.getNoResultFound();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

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
