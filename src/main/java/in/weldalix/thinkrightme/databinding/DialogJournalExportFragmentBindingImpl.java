/*
 * Implements the journal-export binding by mapping the inflated layout into an array of views and
 * filling five text views from the AppStringsModel's data. setStringModel and invalidateAll set
 * dirty bits in mDirtyFlags under a lock and request a rebind. executeBindings later takes and
 * clears those bits and, when any is set, reads each string and pushes it into its view. A null
 * model or null data leaves every string null, so the views are cleared rather than skipped.
 */
package in.weldalix.thinkrightme.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewLight;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;

public class DialogJournalExportFragmentBindingImpl extends DialogJournalExportFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the views that have IDs but no binding expression to slots 6 to 8 of the nine-slot
     * bindings array. Slots 0 to 5 hold the root and the views whose text is bound.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ibtClose, 6);
        sViewsWithIds.put(R.id.llMain, 7);
        sViewsWithIds.put(R.id.tvEmailId, 8);
    }

    /**
     * The root and three text views that have no IDs. The three text views receive their strings
     * in executeBindings.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextViewBold mboundView1;
    @NonNull
    private final TextViewRegular mboundView2;
    @NonNull
    private final TextViewLight mboundView3;

    /**
     * Bit 0x1 marks a changed stringModel and bit 0x2 a full invalidation. The constructor's call
     * to invalidateAll replaces the all-ones start value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogJournalExportFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DialogJournalExportFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered, which is why onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0
                , (Button) bindings[5]
                , (Button) bindings[4]
                , (ImageButton) bindings[6]
                , (LinearLayout) bindings[7]
                , (TextViewBold) bindings[8]
        );
        // Clears the tags used to locate each view during mapping, now that the references are
        // held in fields.
        this.btnConfirm.setTag(null);
        this.btnEditProfile.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextViewBold) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextViewRegular) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextViewLight) bindings[3];
        this.mboundView3.setTag(null);
        // Marks the root as belonging to this binding, then invalidateAll schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 is folded into a full pass. 0x2 alone
            // still passes the 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 12 is the binding id of stringModel
        if (12 == variableId) {
            setStringModel((in.weldalix.thinkrightme.models.beans.AppStringsModel) variable);
        } else {
            // Any other variable id is left unhandled and reported by returning false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStringModel(@Nullable AppStringsModel StringModel) {
        this.mStringModel = StringModel;
        synchronized (this) {
            // Example: after the first bind clears the flags, setting a new model makes them 0x1.
            // That passes the 0x3 mask and refreshes all five texts on the next executeBindings.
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
        // Copying and clearing the flags under the lock means a change made while texts are being
        // set raises fresh bits. That change triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringModelDataConfirmButtonTile = null;
        java.lang.String stringModelDataEditProfile = null;
        in.weldalix.thinkrightme.models.beans.AppStringsModel stringModel = mStringModel;
        java.lang.String stringModelDataExportJournalSubDesc = null;
        java.lang.String stringModelDataExportJournalTitle = null;
        java.lang.String stringModelDataExportJournalDesc = null;
        in.weldalix.thinkrightme.models.beans.AppStringsModel.Data stringModelData = null;

        // Both dirty bits lead to the same work, because every bound text depends only on
        // stringModel.data.
        if ((dirtyFlags & 0x3L) != 0) {

                if (stringModel != null) {
                    // read stringModel.data
                    stringModelData = stringModel.getData();
                }

                if (stringModelData != null) {
                    // read stringModel.data.exportJournalSubDesc
                    stringModelDataExportJournalSubDesc = stringModelData.getExportJournalSubDesc();
                    // read stringModel.data.confirmButtonTile
                    stringModelDataConfirmButtonTile = stringModelData.getConfirmButtonTile();
                    // read stringModel.data.editProfile
                    stringModelDataEditProfile = stringModelData.getEditProfile();
                    // read stringModel.data.exportJournalTitle
                    stringModelDataExportJournalTitle = stringModelData.getExportJournalTitle();
                    // read stringModel.data.exportJournalDesc
                    stringModelDataExportJournalDesc = stringModelData.getExportJournalDesc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each setText receives null when the model or its data was null, which clears the
            // view's text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnConfirm, stringModelDataConfirmButtonTile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnEditProfile, stringModelDataEditProfile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringModelDataExportJournalTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringModelDataExportJournalDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringModelDataExportJournalSubDesc);
        }
    }
}
