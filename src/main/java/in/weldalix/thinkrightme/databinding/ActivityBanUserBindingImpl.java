/*
 * Binds the ban-user screen's layout to an AppStringsModel. The constructor maps the inflated
 * views into an array, keeps the exit button and root, and schedules a first binding pass.
 * setVariable and setStringModel store the model and set a dirty bit. executeBindings then copies
 * the model's data.exitApp string onto the exit button. The dirty flags are read and written only
 * under the instance lock, so setters and the binding pass can run on different threads.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.weldalix.thinkrightme.R;

public class ActivityBanUserBindingImpl extends ActivityBanUserBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots 2 to 4 of the five-slot bindings array to views found by id; slot 0 (root)
        // and slot 1 (exit button) are not in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_ban_block, 2);
        sViewsWithIds.put(R.id.tv_block_ban_title, 3);
        sViewsWithIds.put(R.id.tv_block_ban_message, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityBanUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size, matching indexes 0 to 4 used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityBanUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[4]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[3]
            );
        this.btnExitApp.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests the first rebind, so the button text is set even if
        // no model is ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means all bindings are stale; it replaces any pending bits rather than
                // adding to them, and it also overwrites the all-ones initial value of
                // mDirtyFlags.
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
        // Only variable id 12 is accepted and routed to setStringModel; any other id returns
        // false, telling the caller it was not handled here.
        if (12 == variableId) {
            setStringModel((in.weldalix.thinkrightme.models.beans.AppStringsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStringModel(@Nullable in.weldalix.thinkrightme.models.beans.AppStringsModel stringModel) {
        this.mStringModel = stringModel;
        synchronized(this) {
            // Bit 0x1 marks the string model as changed; the OR keeps any invalidate-all bit that
            // is already pending.
            mDirtyFlags |= 0x1L;
        }
        // Lets property listeners on this binding see that the same id changed before the rebind
        // is scheduled.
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
            // Snapshot and clear under the lock, so a setter that runs during this pass sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // stringModel
        in.weldalix.thinkrightme.models.beans.AppStringsModel stringModel = mStringModel;
        // stringModel != null
        boolean stringModelJavaLangObjectNull = false;
        // stringModel.data
        in.weldalix.thinkrightme.models.beans.AppStringsModel.Data stringModelData = null;
        // stringModel.data.exitApp
        java.lang.String stringModelDataExitApp = null;

        // Either bit (0x1 model changed, 0x2 invalidate all) recomputes the text; if the model or
        // its data is null the text stays null, so setStringModel(null) gives the button a null
        // text.
        if ((dirtyFlags & 0x3L) != 0) {



                // stringModel != null
                stringModelJavaLangObjectNull = (stringModel) != (null);
            if (stringModelJavaLangObjectNull) {


                stringModelData = stringModel.getData();
            }


            if (stringModelData != null) {

                    stringModelDataExitApp = stringModelData.getExitApp();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnExitApp, stringModelDataExitApp);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
