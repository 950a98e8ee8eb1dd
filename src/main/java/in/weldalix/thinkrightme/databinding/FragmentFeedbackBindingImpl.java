/*
 * Links fragment_feedback's views to the binding's fields and writes the stringModel texts into
 * four of them. The constructor maps nine view slots, passes eight to the base class, keeps the
 * RelativeLayout root, and then marks everything dirty so that the first pass fills all four
 * texts. setStringModel and invalidateAll only set dirty bits and ask for a rebind.
 * executeBindings later reads and clears those bits under the object's lock and applies the texts.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.weldalix.thinkrightme.R;

/**
 * Binds fragment_feedback to stringModel: the hints of the name, e-mail and message fields and the
 * submit button's text come from the app strings. Dirty bit 0x1 marks a new stringModel and bit
 * 0x2 a full invalidation.
 */
public class FragmentFeedbackBindingImpl extends FragmentFeedbackBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 is the root; every other view is found by its id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_message, 1);
        sViewsWithIds.put(R.id.spin_feedback_topic, 2);
        sViewsWithIds.put(R.id.spin_feedback_topic1, 3);
        sViewsWithIds.put(R.id.edit_feedback_fullname, 4);
        sViewsWithIds.put(R.id.edit_feedback_email, 5);
        sViewsWithIds.put(R.id.edit_feedback_message, 6);
        sViewsWithIds.put(R.id.btn_submit_feedback, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: the root in slot 0 plus the eight ids in sViewsWithIds, so a new id
        // in that table needs this number raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go in the base constructor's parameter order, not slot order: the button in
        // slot 7 comes first, and the e-mail field (slot 5) comes before the full-name field (slot
        // 4). The 0 is the number of observed fields, so no field of the model is watched.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (in.weldalix.thinkrightme.customeUIViews.AvenirEditText) bindings[5]
            , (in.weldalix.thinkrightme.customeUIViews.AvenirEditText) bindings[4]
            , (in.weldalix.thinkrightme.customeUIViews.AvenirEditText) bindings[6]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.Spinner) bindings[3]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewSemiBold) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass runs with bit 0x2 even if no model has been set yet, and then writes null
        // hints and null button text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: a pending 0x1 is overwritten, which loses nothing
                // because executeBindings treats 0x1 and 0x2 alike through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means a pass is still owed; there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is stringModel, the only variable of this layout.
        if (12 == variableId) {
            setStringModel((in.weldalix.thinkrightme.models.beans.AppStringsModel) variable);
        }
        else {
            // False tells the caller that this id is not a variable of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStringModel(@Nullable in.weldalix.thinkrightme.models.beans.AppStringsModel stringModel) {
        // The field is written outside the lock; the dirty bit set inside it makes the next
        // executeBindings read the new model.
        this.mStringModel = stringModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells the binding's own property listeners that stringModel changed, then schedules
        // executeBindings.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change reported from outside ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed together, so a setStringModel that arrives during this pass
        // sets a fresh bit and gets a pass of its own instead of being cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        in.weldalix.thinkrightme.models.beans.AppStringsModel stringModel = mStringModel;
        in.weldalix.thinkrightme.models.beans.AppStringsModel.Data stringModelData = null;
        java.lang.String stringModelDataPlaceholderFullName = null;
        java.lang.String stringModelDataPlaceholderEmail = null;
        java.lang.String stringModelDataTextFeedbackSubjetLimit = null;
        java.lang.String stringModelDataSubmitBtnTitle = null;

        // A null model or null data leaves the strings null, which clears the hints and the
        // button text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (stringModel != null) {
                stringModelData = stringModel.getData();
            }
            if (stringModelData != null) {
                stringModelDataPlaceholderFullName = stringModelData.getPlaceholderFullName();
                stringModelDataPlaceholderEmail = stringModelData.getPlaceholderEmail();
                stringModelDataTextFeedbackSubjetLimit = stringModelData.getTextFeedbackSubjetLimit();
                stringModelDataSubmitBtnTitle = stringModelData.getSubmitBtnTitle();
            }
        }
        // Either bit updates all four views. For example, flags 0x1 give 0x1 & 0x3 = 0x1, and
        // flags 0x2 give 0x2; both are non-zero. The message field's hint comes from
        // textFeedbackSubjetLimit.
        if ((dirtyFlags & 0x3L) != 0) {
            this.editFeedbackFullname.setHint(stringModelDataPlaceholderFullName);
            this.editFeedbackEmail.setHint(stringModelDataPlaceholderEmail);
            this.editFeedbackMessage.setHint(stringModelDataTextFeedbackSubjetLimit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSubmitFeedback, stringModelDataSubmitBtnTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
