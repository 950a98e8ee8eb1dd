/*
 * Concrete binding for the journal name dialog. mapBindings collects the root and five child views
 * into a six-slot array, using the slot numbers in sViewsWithIds. The private constructor passes
 * those slots, cast to their types, to the abstract parent, then tags the root and calls
 * invalidateAll to schedule the first binding pass. mDirtyFlags, guarded by synchronizing on this,
 * records pending work. invalidateAll sets it, executeBindings clears it, and hasPendingBindings
 * reports it. Setting stringModel only stores the value: no expression here reads it.
 */
package in.weldalix.thinkrightme.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;

public class JournalNameDailogBindingImpl extends JournalNameDailogBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so
        // slots run 1 to 5 and mapBindings is called with 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 1);
        sViewsWithIds.put(R.id.edit_journal_name, 2);
        sViewsWithIds.put(R.id.txt_char_limit, 3);
        sViewsWithIds.put(R.id.btn_cancel, 4);
        sViewsWithIds.put(R.id.btn_done, 5);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public JournalNameDailogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array that the private constructor below reads by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private JournalNameDailogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match sViewsWithIds. For example, btn_cancel is mapped to 4, so
        // bindings[4] becomes btnCancel. Changing one side without the other gives a wrong cast or
        // a mismatched field.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (Button) bindings[5]
            , (EditText) bindings[2]
            , (Guideline) bindings[1]
            , (TextViewRegular) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's own tag after mapBindings has read it.
        this.mboundView0.setTag(null);
        // Associates this binding with the root view so it can be found again from that view.
        setRootTag(root);
        // The field initializer at the bottom has already set mDirtyFlags to all ones before this
        // body runs. This call replaces that value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask instead of adding a bit, so the only pending flag
                // afterwards is 0x2.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any non-zero mask, whether 0x2 or the initial all-ones value, counts as pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 12 leaves the model unchanged and returns false.
        boolean variableSet = true;
        // 12 is the generated variable id of stringModel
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
        // Only stores the model. It sets no dirty bit and requests no rebind, since
        // executeBindings reads nothing from it.
        this.mStringModel = StringModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no rebind is needed. With a field count of 0,
        // none are registered anyway.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the pending mask, so hasPendingBindings returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts as all ones so that pending work shows before the constructor body runs. The
     * constructor's invalidateAll replaces the value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
