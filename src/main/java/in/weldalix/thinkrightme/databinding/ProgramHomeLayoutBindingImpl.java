/*
 * Concrete binding for the program home layout that sets the view-all label from the
 * AppStringsModel. setStringModel, or setVariable with id 12, stores the model, raises flag bit 0
 * and requests a rebind; invalidateAll raises bit 1. executeBindings reads
 * stringModel.data.viewAll with a null check at each step and passes the result, possibly null, to
 * TextViewBindingAdapter.setText. The title and the list are exposed as fields but are never
 * written here.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.weldalix.thinkrightme.R;

public class ProgramHomeLayoutBindingImpl extends ProgramHomeLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The title goes to slot 2 and the list to slot 3; the root in slot 0 and the view-all
        // label in slot 1 are not in this table.
        sViewsWithIds.put(R.id.txt_Base_title, 2);
        sViewsWithIds.put(R.id.rvBaseList, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ProgramHomeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, view-all label, title and list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProgramHomeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor order: list from slot 3, view-all label
        // from slot 1, then title from slot 2.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[1]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBaseViewAll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone marks a full bind with no model change.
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
        // 12 is the variable id for stringModel; any other id stores nothing and returns false.
        if (12 == variableId) {
            setStringModel((in.weldalix.thinkrightme.models.beans.AppStringsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStringModel(@Nullable in.weldalix.thinkrightme.models.beans.AppStringsModel StringModel) {
        this.mStringModel = StringModel;
        synchronized(this) {
            // OR-ing keeps bits already pending, so an earlier invalidateAll is not lost.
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
            // The snapshot and reset happen under the lock so that a setter arriving mid-bind
            // raises its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        in.weldalix.thinkrightme.models.beans.AppStringsModel stringModel = mStringModel;
        // Both locals start as null, so a null model or null data ends with setText receiving
        // null.
        in.weldalix.thinkrightme.models.beans.AppStringsModel.Data stringModelData = null;
        java.lang.String stringModelDataViewAll = null;

        // Either bit recomputes the text. For example, flags of 0x1 after setStringModel give 0x1
        // & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {



                if (stringModel != null) {
                    // read stringModel.data
                    stringModelData = stringModel.getData();
                }


                // Skipped when the model or its data is null, which leaves viewAll null.
                if (stringModelData != null) {
                    // read stringModel.data.viewAll
                    stringModelDataViewAll = stringModelData.getViewAll();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs under the same mask as the read above and passes viewAll even when it is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBaseViewAll, stringModelDataViewAll);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stringModel
        flag 1 (0x2L): null
    flag mapping end*/
}
