/*
 * Maps the questionnaire layout's views into the base binding's fields and tracks pending rebinds.
 * All nine views are located by id through sViewsWithIds, since none has a bound expression, and
 * the root is kept in its own field. The strings model can be stored, but executeBindings writes
 * nothing to the views; it only clears the dirty flags that invalidateAll raises.
 */
package in.weldalix.thinkrightme.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.utils.CenterTitleToolbar;

public class ActivityQuestionnairBindingImpl extends ActivityQuestionnairBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 hold the id-only views and slot 0 holds the root, so mapBindings below
        // needs an array of 10.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.txtQueCount, 2);
        sViewsWithIds.put(R.id.layoutDots, 3);
        sViewsWithIds.put(R.id.txtQueSkip, 4);
        sViewsWithIds.put(R.id.tvQuestionTitle, 5);
        sViewsWithIds.put(R.id.tvQuestionSubTitle, 6);
        sViewsWithIds.put(R.id.tvQuestionSelectApply, 7);
        sViewsWithIds.put(R.id.rvAnswerList, 8);
        sViewsWithIds.put(R.id.btn_proceed, 9);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityQuestionnairBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityQuestionnairBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the parent constructor expects, in its parameter order.
        // The count 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (Button) bindings[9]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[8]
            , (CenterTitleToolbar) bindings[1]
            , (TextViewRegular) bindings[7]
            , (TextViewRegular) bindings[6]
            , (TextViewBold) bindings[5]
            , (TextViewMedium) bindings[2]
            , (TextViewRegular) bindings[4]
            );
        // Only the root's tag is cleared here, because the other views are mapped by id.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, leaving 0x1 for the strings model.
                // hasPendingBindings reports true until executeBindings resets the flags.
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
        // 12 is the strings model id. Any other id returns false, so the caller knows this layout
        // does not declare it.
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
        // This only stores the model. No dirty bit is set and no rebind is requested, so nothing
        // on screen changes from this call.
        this.mStringModel = StringModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags under the lock makes hasPendingBindings return false after a pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * -1 sets every bit, so pending work is reported from construction until the constructor's
     * invalidateAll replaces it.
     */
    private long mDirtyFlags = -1;
}
