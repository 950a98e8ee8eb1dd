/*
 * Implements the category list binding. Its constructor maps the layout's tagged views into a
 * seven-slot array, passes them to the superclass and schedules a first rebind. Of the variables,
 * stringModel alone is accepted, by id, and it is only stored, because executeBindings writes
 * nothing to the views and merely clears the dirty flag. No observable fields are tracked, so
 * later changes to the model never trigger a rebind by themselves.
 */
package in.weldalix.thinkrightme.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;

public class CategoryListBindingImpl extends CategoryListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers index the array built by mapBindings: 1 is the title, 2 the list, 3 the
        // scroll view, 4 the container, 5 and 6 the rows; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_Base_title, 1);
        sViewsWithIds.put(R.id.rvCategoryList, 2);
        sViewsWithIds.put(R.id.horizontalScrollView, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.rowOne, 5);
        sViewsWithIds.put(R.id.rowTwo, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public CategoryListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids registered above. A smaller count would leave no
        // slot for the highest index, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CategoryListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass constructor expects at that position, for
        // example slot 4, the container, goes first as a LinearLayout.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (HorizontalScrollView) bindings[3]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[2]
            , (TextViewBold) bindings[1]
            );
        // The root must be a ConstraintLayout for this cast; its layout tag is cleared before the
        // binding is linked to it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is nonzero, so after construction hasPendingBindings returns true until
                // executeBindings runs and sets the flag back to 0.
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
        // 12 is the generated id of the stringModel variable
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
        // The model is stored without setting a dirty bit or requesting a rebind, and
        // executeBindings reads nothing from it, so storing it does not change the views.
        this.mStringModel = StringModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing to observe, so no field change ever marks the
        // binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
