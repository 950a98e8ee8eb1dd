/*
 * Binds the mini break list screen's no-result message to the noResultFound string of an
 * AppStringsModel. The constructor collects the layout's views into an 8-slot array, hands seven
 * to the base class, keeps the root as mboundView0 and schedules the first pass. setStringModel
 * records the model and sets dirty bit 0x1. executeBindings then reads and clears the flags under
 * the lock and sets the text of tvNoResult only.
 */
package in.weldalix.thinkrightme.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import eightbitlab.com.blurview.BlurView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;

public class ActivityMiniBreakListBindingImpl extends ActivityMiniBreakListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids take slots 2 to 7. Slots 0 and 1 hold the root layout and tvNoResult, the views the
        // layout tags for binding.
        sViewsWithIds.put(R.id.frame_lyt, 2);
        sViewsWithIds.put(R.id.blurView, 3);
        sViewsWithIds.put(R.id.ibtBack, 4);
        sViewsWithIds.put(R.id.tvToolbarTitle, 5);
        sViewsWithIds.put(R.id.rvPortlet, 6);
        sViewsWithIds.put(R.id.rvContentList, 7);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityMiniBreakListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots cover indices 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMiniBreakListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, the only tagged child, becomes tvNoResult; the other views come from the id map
        // above.
        super(bindingComponent, root, 0
            , (BlurView) bindings[3]
            , (FrameLayout) bindings[2]
            , (ImageButton) bindings[4]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[6]
            , (TextViewBold) bindings[1]
            , (TextViewBold) bindings[5]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNoResult.setTag(null);
        setRootTag(root);
        // With the flags at 0x2, the first pass sets tvNoResult's text even when no model has been
        // set; in that case the text is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending 0x1 bit. No update is lost, because the check in
                // executeBindings accepts either bit.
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
        // 12 is the binding id of the stringModel variable
        if (12 == variableId) {
            // The cast to AppStringsModel throws ClassCastException if a value of another type is
            // passed with id 12.
            setStringModel((AppStringsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStringModel(@Nullable AppStringsModel StringModel) {
        this.mStringModel = StringModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 12 is the same property id that setVariable accepts.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so edits to the model after it is set appear only after another
        // setStringModel or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // stringModel.data.noResultFound
        java.lang.String stringModelDataNoResultFound = null;
        // stringModel.data
        AppStringsModel.Data stringModelData = null;
        // stringModel
        AppStringsModel stringModel = mStringModel;

        // If stringModel or its data is null, the text stays null and tvNoResult is cleared rather
        // than keeping earlier text.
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
        // Repeats the mask, so either bit 0x1 or bit 0x2 leads to the setText call.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvNoResult, stringModelDataNoResultFound);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stringModel
        flag 1 (0x2L): null
    flag mapping end*/
}
