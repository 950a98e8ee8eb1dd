/*
 * Implements the consent binding by resolving its eleven views once, then copying three strings
 * from an AppStringsModel into the title, heading and continue button whenever a rebind runs.
 * setStringModel stores the model, sets a dirty bit and requests a rebind; executeBindings later
 * takes and clears the dirty bits under the lock and updates the texts. invalidateAll forces the
 * same update without a model change, and the constructor calls it so a first binding pass is
 * queued.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.weldalix.thinkrightme.R;

public class ActivityConsentBindingImpl extends ActivityConsentBinding {

    /**
     * No included layouts, so mapBindings gets null for this.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots 4 to 10 in the bindings array; slots 0 to 3 belong to the
        // root, title, heading and button, whose tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_login_gdpr, 4);
        sViewsWithIds.put(R.id.tvResident, 5);
        sViewsWithIds.put(R.id.tvEUText, 6);
        sViewsWithIds.put(R.id.check_eu_user, 7);
        sViewsWithIds.put(R.id.radio_eu_user, 8);
        sViewsWithIds.put(R.id.radio_not_eu, 9);
        sViewsWithIds.put(R.id.txt_privacy_consent, 10);
    }
    // Bit 0x1: stringModel changed; bit 0x2: rebind everything
    private long mDirtyFlags = -1L;

    public ActivityConsentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree and fills an 11-slot array, one slot per view field, using
        // sViewsWithIds for the id-mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityConsentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero local field count means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[6]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[5]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[1]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewLight) bindings[2]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[10]
            );
        // Clears the tags these four views carried in the layout once they are resolved;
        // setRootTag then links the root back to this binding.
        this.btnEUResident.setTag(null);
        this.llGDPRLayout.setTag(null);
        this.txtGDPRTitle.setTag(null);
        this.txtHeading.setTag(null);
        setRootTag(root);
        // Queues the first binding pass, since no setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending 0x1 with the full-rebind bit;
                // executeBindings treats both alike because it masks with 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the variable id this class routes to setStringModel; any other id returns false
        // and its value is ignored.
        if (12 == variableId) {
            setStringModel((in.weldalix.thinkrightme.models.beans.AppStringsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStringModel(@Nullable in.weldalix.thinkrightme.models.beans.AppStringsModel StringModel) {
        this.mStringModel = StringModel;
        synchronized(this) {
            // OR keeps a full rebind that was already pending.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners under the same id 12 before scheduling the rebind.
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
            // Taking and zeroing the flags inside the lock means a setter that runs during this
            // pass sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        in.weldalix.thinkrightme.models.beans.AppStringsModel stringModel = mStringModel;
        java.lang.String stringModelDataGDPRSubtitle = null;
        java.lang.String stringModelDataContinueButtonTitle = null;
        in.weldalix.thinkrightme.models.beans.AppStringsModel.Data stringModelData = null;
        java.lang.String stringModelDataGDPRTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                    // read stringModel != null
                    boolean stringModelJavaLangObjectNull = false;

                    // A null model leaves stringModelData null, and so does a model whose getData
                    // returns null; in either case all three strings stay null.
                    stringModelJavaLangObjectNull = (stringModel) != (null);
                    if (stringModelJavaLangObjectNull) {


                        // read stringModel.data
                        stringModelData = stringModel.getData();


                    }


                    if (stringModelData != null) {
                        // read stringModel.data.GDPRSubtitle
                        stringModelDataGDPRSubtitle = stringModelData.gDPRSubtitle;
                        // read stringModel.data.continueButtonTitle
                        stringModelDataContinueButtonTitle = stringModelData.getContinueButtonTitle();
                        // read stringModel.data.GDPRTitle
                        stringModelDataGDPRTitle = stringModelData.gDPRTitle;
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after construction and one setStringModel call the flags are 0x3, so this
            // branch runs: the button gets continueButtonTitle, txtGDPRTitle gets gDPRTitle and
            // txtHeading gets gDPRSubtitle; with a null model each is given null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnEUResident, stringModelDataContinueButtonTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtGDPRTitle, stringModelDataGDPRTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtHeading, stringModelDataGDPRSubtitle);
        }
    }
}
