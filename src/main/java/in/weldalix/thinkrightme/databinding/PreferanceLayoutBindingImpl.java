/*
 * Fills the views of preferance_layout from an AppStringsModel and tracks what needs rebinding
 * with a bit mask. The constructor collects eight views through mapBindings into slots 0–7 and
 * passes them to the parent class in the parent constructor's parameter order. It then calls
 * invalidateAll, so a first binding pass is scheduled. setStringModel and invalidateAll set bits
 * in mDirtyFlags under the instance lock and request a rebind. executeBindings takes and clears
 * those bits, then writes three strings from the model's data into the title, subtitle and select
 * text views. No observable fields are tracked, so changes inside the model reach the views only
 * when setStringModel or invalidateAll is called again.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.weldalix.thinkrightme.R;

public class PreferanceLayoutBindingImpl extends PreferanceLayoutBinding {

    /**
     * Null, so mapBindings handles no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to slots 4–7 for the views that are only referenced by id. Slots 0–3
     * belong to the root and the three text views, whose binding tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout_top, 4);
        sViewsWithIds.put(R.id.image, 5);
        sViewsWithIds.put(R.id.rvPreferenceList, 6);
        sViewsWithIds.put(R.id.btnBegin, 7);
    }

    public PreferanceLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the total number of slots: indices 0–3 come from the tagged views and indices 4–7
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PreferanceLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false. Slot 0 is the root rlPrefLayout, and slots 1, 2 and 3 are the title,
        // subtitle and select texts.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[2]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[1]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[3]
            );
        // Clears the tags that mapBindings used to locate these views, so they can be used for
        // other purposes.
        this.rlPrefLayout.setTag(null);
        this.tvPrefSubTitle.setTag(null);
        this.tvPrefTitle.setTag(null);
        this.tvSelectApply.setTag(null);
        // Stores this binding on the root view so that a later lookup on the same view returns
        // this instance.
        setRootTag(root);
        // Schedules the first executeBindings, so the three texts are set, to null if no model has
        // been set yet, even if setStringModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the field's initial all-ones value. 0x2
                // alone is enough to pass the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value the field holds
            // before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id this binding uses for stringModel, the same id passed to
        // notifyPropertyChanged. Any other id returns false and leaves the binding unchanged.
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
        // Stores the model, then sets bit 0x1 so that the next executeBindings recomputes the
        // texts from it.
        this.mStringModel = StringModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 12 before scheduling the rebind.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a change made while binding sets fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringModelDataPreferencesQuestionDescInside = null;
        java.lang.String stringModelDataGetDataPrefTitle = null;
        java.lang.String stringModelDataGetDataMultipleAnswersSelect = null;
        in.weldalix.thinkrightme.models.beans.AppStringsModel.Data stringModelData = null;
        in.weldalix.thinkrightme.models.beans.AppStringsModel stringModel = mStringModel;

        // 0x3 covers both the stringModel bit and the invalidateAll bit. For example, after only
        // setStringModel the flags are 0x1, 0x1 & 0x3 = 0x1, and the texts are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model or null data leaves all three strings null, so the text views are
                // cleared rather than keeping their old text.
                if (stringModel != null) {
                    // read stringModel.data
                    stringModelData = stringModel.getData();
                }
                if (stringModelData != null) {
                    // read stringModel.data.getPrefTitle()
                    stringModelDataGetDataPrefTitle = stringModelData.getPrefTitle();
                    // read stringModel.data.getMultipleAnswersSelect()
                    stringModelDataGetDataMultipleAnswersSelect = stringModelData.getMultipleAnswersSelect();
                    // read stringModel.data.preferencesQuestionDescInside
                    stringModelDataPreferencesQuestionDescInside = stringModelData.preferencesQuestionDescInside;
                }
        }
        // When neither bit was set, no text view is written.
        if ((dirtyFlags & 0x3L) != 0) {

            // The subtitle takes preferencesQuestionDescInside, read as a field, while the other
            // two texts come from getters on the same data object.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrefSubTitle, stringModelDataPreferencesQuestionDescInside);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrefTitle, stringModelDataGetDataPrefTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectApply, stringModelDataGetDataMultipleAnswersSelect);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stringModel
        flag 1 (0x2L): null
    flag mapping end*/
}
