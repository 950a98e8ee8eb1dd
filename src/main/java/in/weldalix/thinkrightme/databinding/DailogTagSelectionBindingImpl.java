/*
 * Implements the tag-selection binding. The constructor maps the layout's views into slots, clears
 * their tags and marks everything dirty, and executeBindings later applies the pending changes.
 * The shared state is mDirtyFlags, a bit set guarded by synchronized(this): setStringsData sets
 * bit 0x1, invalidateAll sets 0x2, and executeBindings snapshots and clears it. On each pass with
 * either bit set, the title text becomes stringsData.data.chooseTag, or null when the model or its
 * data is null.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.weldalix.thinkrightme.R;

public class DailogTagSelectionBindingImpl extends DailogTagSelectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id and the slot each fills; slot 0 is the root card and slot 1, the
        // title, has no entry in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_close, 2);
        sViewsWithIds.put(R.id.scrollview, 3);
        sViewsWithIds.put(R.id.tagFlowLayout, 4);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public DailogTagSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of five slots from the view tree, which the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DailogTagSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ScrollView) bindings[3]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[4]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The tags of the root and the title are cleared once the views have been captured into
        // fields.
        this.mboundView0.setTag(null);
        this.tvDialogTitle.setTag(null);
        setRootTag(root);
        // Marks the initial state dirty so that the first executeBindings sets the title even
        // before any model is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone is enough because executeBindings tests both
                // bits together with the mask 0x3.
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
        // 13 is the only variable id this binding accepts, routed to setStringsData; any other id
        // returns false and changes nothing.
        if (13 == variableId) {
            setStringsData((in.weldalix.thinkrightme.models.beans.AppStringsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStringsData(@Nullable in.weldalix.thinkrightme.models.beans.AppStringsModel StringsData) {
        this.mStringsData = StringsData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 13 and then schedules a rebind; the new text is applied
        // on the next executeBindings, not here.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so this never asks for a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setStringsData racing with this pass either
        // lands in this snapshot or sets a fresh bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        in.weldalix.thinkrightme.models.beans.AppStringsModel stringsData = mStringsData;
        java.lang.String stringsDataChooseTag = null;
        in.weldalix.thinkrightme.models.beans.AppStringsModel.Data stringsDataData = null;

        // Example: right after construction dirtyFlags is 0x2, and 0x2 & 0x3 is nonzero. With no
        // model both reads are skipped, so the title is set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (stringsData != null) {
                    // read stringsData.data
                    stringsDataData = stringsData.getData();
                }


                if (stringsDataData != null) {
                    // read stringsData.data.chooseTag
                    stringsDataChooseTag = stringsDataData.getChooseTag();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDialogTitle, stringsDataChooseTag);
        }
    }
    /**
     * The all-ones starting value is replaced by 0x2 when the constructor calls invalidateAll,
     * because field initializers run before the rest of the constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stringsData
        flag 1 (0x2L): null
    flag mapping end*/
}
