/*
 * Finds the views of the articles listing layout once and keeps the no-result text in step with
 * the string model. A 64-bit dirty mask records what changed: invalidateAll sets bit 0x2,
 * setStringModel sets bit 0x1, and each then calls requestRebind. executeBindings later takes and
 * clears the mask under the object lock. If either bit was set, it reads data.noResultFound with
 * null checks at each step and writes the result to tvNoResult.
 */
package in.weldalix.thinkrightme.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.weldalix.thinkrightme.R;

public class ActivityArticlesListingBindingImpl extends ActivityArticlesListingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 is the root. Slot 1 holds
        // tvNoResult, which is not listed here but still reaches the constructor through
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_lyt, 2);
        sViewsWithIds.put(R.id.blurView, 3);
        sViewsWithIds.put(R.id.ibtBack, 4);
        sViewsWithIds.put(R.id.tvToolbarTitle, 5);
        sViewsWithIds.put(R.id.rvPortlet, 6);
        sViewsWithIds.put(R.id.rvContentList, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityArticlesListingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots, indexes 0 to 7, which matches the highest index used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityArticlesListingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (eightbitlab.com.blurview.BlurView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[1]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNoResult.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind sets tvNoResult even before any model is
        // supplied; with no model the text becomes null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, since a full invalidation covers any pending
                // bit; 0x2 alone still passes the 0x3 test in executeBindings.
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
        // 12 is the binding id of stringModel
        if (12 == variableId) {
            setStringModel((in.weldalix.thinkrightme.models.beans.AppStringsModel) variable);
        }
        else {
            // Ids other than 12 leave the binding unchanged and return false; for id 12, a value
            // of the wrong type fails the cast with ClassCastException.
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
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock means a setter that runs during this pass raises
            // new bits and triggers another pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String stringModelDataNoResultFound = null;
        in.weldalix.thinkrightme.models.beans.AppStringsModel stringModel = mStringModel;
        in.weldalix.thinkrightme.models.beans.AppStringsModel.Data stringModelData = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (stringModel != null) {
                    // read stringModel.data
                    stringModelData = stringModel.getData();
                }


                if (stringModelData != null) {
                    // read stringModel.data.noResultFound
                    stringModelDataNoResultFound = stringModelData.getNoResultFound();
                }
        }
        // Example: construction leaves the mask at 0x2 and setStringModel makes it 0x3. This pass
        // sees 0x3 & 0x3 != 0, so the text is set. A model whose data is null gives null text.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvNoResult, stringModelDataNoResultFound);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stringModel
        flag 1 (0x2L): null
    flag mapping end*/
}
