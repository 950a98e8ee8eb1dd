/*
 * Implements the subscribe-plan binding on top of a 17-slot bindings array. A static table maps
 * thirteen view ids to slots 4–16; slots 0–3 hold the root, the proceed button, the why-subscribe
 * text and the error-screen view. The private constructor hands those slots to the superclass
 * fields, binds the error screen if present and calls invalidateAll. Two dirty bits drive updates:
 * 0x1 is set by setStringModel and 0x2 by invalidateAll. executeBindings reads and clears the bits
 * under a lock, then writes the model's proceedSubscription and whySubscribe strings into
 * btnProceedPay and tvWhysubscribe.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.weldalix.thinkrightme.R;

public class ActivitySubscribePlanLayoutBindingImpl extends ActivitySubscribePlanLayoutBinding  {

    /**
     * Null, so mapBindings gets no included-layout table; slot 3 is turned into a
     * LayoutErrorScreenBinding by hand in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with its slot index, and every index is below the array size
        // of 17 used in mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ibtFeature, 4);
        sViewsWithIds.put(R.id.tvSubTitle, 5);
        sViewsWithIds.put(R.id.ibtClose, 6);
        sViewsWithIds.put(R.id.tvBenefitTitle, 7);
        sViewsWithIds.put(R.id.listview_subinfo, 8);
        sViewsWithIds.put(R.id.lin_plans, 9);
        sViewsWithIds.put(R.id.tvIntroPrice, 10);
        sViewsWithIds.put(R.id.cardPromoCode, 11);
        sViewsWithIds.put(R.id.tvPromoText, 12);
        sViewsWithIds.put(R.id.tvApplyRemove, 13);
        sViewsWithIds.put(R.id.recyclerView_sub_plans, 14);
        sViewsWithIds.put(R.id.llProceedBtn, 15);
        sViewsWithIds.put(R.id.txt_terms_consent, 16);
    }
    @NonNull
    private final android.widget.LinearLayout rootLinearLayout;
    /**
     * Null when slot 3 comes back empty from mapBindings.
     */
    @Nullable
    private final in.weldalix.thinkrightme.databinding.LayoutErrorScreenBinding errorScreenBinding;

    public ActivitySubscribePlanLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count, covering indices 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySubscribePlanLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ListView) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (com.yarolegovich.discretescrollview.DiscreteScrollView) bindings[14]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[13]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[7]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[10]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[12]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[5]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[2]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewLight) bindings[16]
            );
        // Clears the tag on btnProceedPay, the root and tvWhysubscribe, the three views in slots
        // 0–2 that this binding keeps.
        this.btnProceedPay.setTag(null);
        this.rootLinearLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLinearLayout.setTag(null);
        Object containedBinding = bindings[3];
        // Binds the error screen only when slot 3 holds a view; otherwise the field stays null.
        this.errorScreenBinding = containedBinding != null ? in.weldalix.thinkrightme.databinding.LayoutErrorScreenBinding.bind((android.view.View) containedBinding) : null;
        this.tvWhysubscribe.setTag(null);
        // Ties this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Sets the dirty flags to 0x2 and requests a rebind, so the first pass fills both text
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 bit is replaced; 0x2 is still inside
                // the 0x3 mask that executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, 0x1 or 0x2, means executeBindings has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the variable id for stringModel. Any other id leaves the binding unchanged and
        // returns false.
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
        // The field is written before the dirty bit is set, so a rebind that sees the bit also
        // sees the new model.
        this.mStringModel = StringModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 12, the same id that setVariable accepts.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so a setStringModel
            // call during this pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        in.weldalix.thinkrightme.models.beans.AppStringsModel stringModel = mStringModel;
        java.lang.String stringModelDataProceedSubscription = null;
        java.lang.String stringModelDataWhySubscribe = null;
        in.weldalix.thinkrightme.models.beans.AppStringsModel.Data stringModelData = null;

        // 0x3 covers both bits. For example, after setStringModel alone the flags are 0x1, 0x1 &
        // 0x3 = 1, and the strings are read again.
        if ((dirtyFlags & 0x3L) != 0) {



                    // A null model or null data leaves both strings null, and setText then
                    // receives null for both views.
                    if (stringModel != null) {
                        // read stringModel.data
                        stringModelData = stringModel.getData();
                    }


                    if (stringModelData != null) {
                        // read stringModel.data.proceedSubscription
                        stringModelDataProceedSubscription = stringModelData.getProceedSubscription();
                        // read stringModel.data.whySubscribe
                        stringModelDataWhySubscribe = stringModelData.getWhySubscribe();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnProceedPay, stringModelDataProceedSubscription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWhysubscribe, stringModelDataWhySubscribe);
        }
    }
    /**
     * Starts at all bits set; the constructor's invalidateAll overwrites this with 0x2 before any
     * binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
