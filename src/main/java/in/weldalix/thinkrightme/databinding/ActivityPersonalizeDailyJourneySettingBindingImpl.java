/*
 * Fills the daily-journey settings binding: it resolves the layout's nine views into binding slots
 * and writes five strings from an AppStringsModel into the title, drag hints, toggle message and
 * save button. setStringModel sets dirty bit 0x1 and invalidateAll sets bit 0x2. executeBindings
 * consumes both under the instance lock, rereading the strings only when one of them is set.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.weldalix.thinkrightme.R;

public class ActivityPersonalizeDailyJourneySettingBindingImpl extends ActivityPersonalizeDailyJourneySettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 8 are found by view id, while slots 0 to 5 (the root and the five views with
        // bound text) are found by their tags. These numbers must stay distinct and below the 9
        // slots passed to mapBindings.
        sViewsWithIds.put(R.id.img_back, 6);
        sViewsWithIds.put(R.id.imgDragtitle, 7);
        sViewsWithIds.put(R.id.rvJourneyList, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPersonalizeDailyJourneySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalizeDailyJourneySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor: the button comes from slot 5 and the
        // three text hints from slots 3, 4 and 2. Reordering the slots here would put the wrong
        // view behind a field.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[1]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[3]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[4]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[2]
            );
        // The tags were needed only to locate these views; clearing them leaves the views' tags
        // null for other code.
        this.btnNext.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAffirmaionTitle.setTag(null);
        this.tvDrag1.setTag(null);
        this.tvDrag2.setTag(null);
        this.tvToggle.setTag(null);
        setRootTag(root);
        // Requests the first pass, so the texts are applied even if setStringModel is never
        // called. The field starts with all bits set until this call narrows it to 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone stands for a full rebind because executeBindings masks with 0x3.
                // Overwriting the field drops bit 0x1, which that mask already covers.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, so this is true from creation until the
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 12 is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        // 12: stringModel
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
        this.mStringModel = StringModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 12, the id used in setVariable, before asking for a
        // rebind.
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
            // Reads and clears in one locked step, so a setter running during this pass leaves new
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringModelDataHoldDrag2 = null;
        java.lang.String stringModelDataHoldDrag1 = null;
        java.lang.String stringModelDataTogglePersonalisationMsg = null;
        java.lang.String stringModelSaveButtonTitle = null;
        java.lang.String stringModelDataJourneySettingTitle = null;
        in.weldalix.thinkrightme.models.beans.AppStringsModel.Data stringModelData = null;
        in.weldalix.thinkrightme.models.beans.AppStringsModel stringModel = mStringModel;

        // Mask 0x3 joins the model bit 0x1 and the invalidate bit 0x2. After the constructor the
        // flags are 0x2, and 0x2 & 0x3 = 2, so the first pass reads the strings.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model or null data every string stays null, and the views below get
                // null text, which clears whatever they showed.
                if (stringModel != null) {
                    // read stringModel.data
                    stringModelData = stringModel.getData();
                }


                if (stringModelData != null) {
                    // read stringModel.data.saveButtonTitle
                    stringModelSaveButtonTitle = stringModelData.getSaveButtonTitle();
                    // read stringModel.data.journeySettingTitle
                    stringModelDataJourneySettingTitle = stringModelData.getJourneySettingTitle();
                    // read stringModel.data.togglePersonalisationMsg
                    stringModelDataTogglePersonalisationMsg = stringModelData.getTogglePersonalisationMsg();
                    // read stringModel.data.holdDrag1
                    stringModelDataHoldDrag1 = stringModelData.getHoldDrag1();
                    // read stringModel.data.holdDrag2
                    stringModelDataHoldDrag2 = stringModelData.getHoldDrag2();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnNext, stringModelSaveButtonTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAffirmaionTitle, stringModelDataJourneySettingTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDrag1, stringModelDataHoldDrag1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDrag2, stringModelDataHoldDrag2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToggle, stringModelDataTogglePersonalisationMsg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
