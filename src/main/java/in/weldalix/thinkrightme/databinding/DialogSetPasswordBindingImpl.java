/*
 * Fills in the dialog_set_password binding by copying texts from an AppStringsModel into two
 * buttons and three text views. The views are taken from mapBindings, either by layout tag or by
 * the ids listed in sViewsWithIds. setStringModel and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes those bits and clears them under the same lock,
 * then rewrites the texts if either bit was set. The views have no observable fields, so only a
 * new model or a full invalidation changes what is shown.
 */
package in.weldalix.thinkrightme.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.weldalix.thinkrightme.R;

public class DialogSetPasswordBindingImpl extends DialogSetPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id and not by tag, and are put in slots 6, 7 and 8; slots 0 to
        // 5 are filled from layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ibtClose, 6);
        sViewsWithIds.put(R.id.llMain, 7);
        sViewsWithIds.put(R.id.image, 8);
    }

    public DialogSetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots in all: the root in slot 0, five tagged views in 1 to 5, and the three
        // id-mapped views in 6 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogSetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[3]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[2]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[1]
            );
        // Clears the layout tags mapBindings used to find these views, so the views no longer
        // carry them.
        this.btSkip.setTag(null);
        this.btnActivate.setTag(null);
        this.relativeLayout2.setTag(null);
        this.tvDecs.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        // Links the binding to its root so the binding can be found again from that view.
        setRootTag(root);
        // Runs after the field initializer has set all bits, and replaces them with the
        // invalidate-all bit alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, which executeBindings' 0x3 mask catches even when no model has
                // been set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether from a new model or a full invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The only variable id this layout accepts; for any other id, false is returned and
        // nothing changes.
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
        // Assigned before the lock is taken, and executeBindings reads it after releasing its own
        // lock.
        this.mStringModel = StringModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the model property changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no tracked observable fields (count 0), so no field
        // change can dirty the binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the bits under the lock, so bits set during the rebind
        // survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        in.weldalix.thinkrightme.models.beans.AppStringsModel stringModel = mStringModel;
        java.lang.String stringModelDataSkipButtonTitle = null;
        java.lang.String stringModelDataActivateButtonTitle = null;
        java.lang.String stringModelDataAskSecurityDesc = null;
        java.lang.String stringModelDataAskSecuritySubTitle = null;
        in.weldalix.thinkrightme.models.beans.AppStringsModel.Data stringModelData = null;
        java.lang.String stringModelDataAskSecurityTitle = null;

        // Mask 0x3 covers both bits. After a setStringModel the value is 0x1 and after
        // invalidateAll it is 0x2, and either one reloads all five strings.
        if ((dirtyFlags & 0x3L) != 0) {

                    if (stringModel != null) {
                        // read stringModel.data
                        stringModelData = stringModel.getData();
                    }

                    // If the model or its data is null, all five strings stay null and each view
                    // is given null text.
                    if (stringModelData != null) {
                        // read stringModel.data.activateButtonTitle
                        stringModelDataActivateButtonTitle = stringModelData.getActivateButtonTitle();
                        // read stringModel.data.askSecuritySubTitle
                        stringModelDataAskSecuritySubTitle = stringModelData.getAskSecuritySubTitle();
                        // read stringModel.data.askSecurityTitle
                        stringModelDataAskSecurityTitle = stringModelData.getAskSecurityTitle();
                        // read stringModel.data.Skip_Button_Title
                        stringModelDataSkipButtonTitle = stringModelData.getSkip_Button_Title();
                        // read stringModel.data.askSecurityDesc
                        stringModelDataAskSecurityDesc = stringModelData.getAskSecurityDesc();
                    }
            }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.btSkip, stringModelDataSkipButtonTitle);
            TextViewBindingAdapter.setText(this.btnActivate, stringModelDataActivateButtonTitle);
            TextViewBindingAdapter.setText(this.tvDecs, stringModelDataAskSecurityDesc);
            TextViewBindingAdapter.setText(this.tvSubTitle, stringModelDataAskSecuritySubTitle);
            TextViewBindingAdapter.setText(this.tvTitle, stringModelDataAskSecurityTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stringModel
        flag 1 (0x2L): null
    flag mapping end*/
}
