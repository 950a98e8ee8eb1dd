/*
 * Concrete binding for program_store_layout that copies four strings from an AppStringsModel into
 * six text views. The constructor maps the inflated tree into an 18-slot array, passes the slots
 * to the parent's fields, clears the marker tags and calls invalidateAll. setStringModel and
 * invalidateAll set bits in mDirtyFlags under the object's lock, and requestRebind schedules
 * executeBindings. executeBindings takes and clears the flags and, when either bit was set, reads
 * the strings from the model's data and writes them. Only the model reference is tracked, so a
 * change inside the same AppStringsModel shows up only after setStringModel or invalidateAll runs
 * again.
 */
package in.weldalix.thinkrightme.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.weldalix.thinkrightme.R;

public class ProgramStoreLayoutBindingImpl extends ProgramStoreLayoutBinding {

    /**
     * Null because the layout has no included sub-layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots for the views mapBindings finds by id rather than by tag.
        // For example, R.id.ibtSearch goes to slot 9, which the constructor then passes as the
        // ibtSearch argument. Slots 0 to 6 are not in this map and are filled from tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarProgramStore, 7);
        sViewsWithIds.put(R.id.tvToolbarTitle, 8);
        sViewsWithIds.put(R.id.ibtSearch, 9);
        sViewsWithIds.put(R.id.ibtFavourite, 10);
        sViewsWithIds.put(R.id.ibtReminder, 11);
        sViewsWithIds.put(R.id.lytPager, 12);
        sViewsWithIds.put(R.id.viewPagerProgramCrousal, 13);
        sViewsWithIds.put(R.id.indicator, 14);
        sViewsWithIds.put(R.id.rvBaseList, 15);
        sViewsWithIds.put(R.id.rvPremiumProgramList, 16);
        sViewsWithIds.put(R.id.rvAltraFocusProgramList, 17);
    }
    /**
     * Root ConstraintLayout taken from slot 0. It is kept here because the parent class has no
     * field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ProgramStoreLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array length, so it must exceed the largest slot used, which is 17. The 18
        // slots are the seven tagged views (0 to 6) plus the eleven views found by id (7 to 17).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ProgramStoreLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. ibtFavourite is
        // bindings[10] and ibtReminder is bindings[11], matching their sViewsWithIds entries, and
        // txtBaseTitle is tagged slot 1. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[9]
            , (me.relex.circleindicator.CircleIndicator3) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.RelativeLayout) bindings[7]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[6]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[2]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[4]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[8]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[5]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewSemiBold) bindings[1]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tags that mapBindings used to find the root and the six
        // expression-bound text views.
        this.mboundView0.setTag(null);
        this.tvAltraFocusViewAll.setTag(null);
        this.tvBaseViewAll.setTag(null);
        this.tvPremiumViewAll.setTag(null);
        this.txtAltraFocusTitle.setTag(null);
        this.txtBaseTitle.setTag(null);
        this.txtPremiumTitle.setTag(null);
        // Stores this binding on the root, so a later lookup from the root view finds this
        // instance instead of creating another.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes the texts even if no model
        // has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only flag 1 (0x2). A pending flag 0 is dropped,
                // which changes nothing because executeBindings tests both bits with one mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the binding id of stringModel
        if (12 == variableId) {
            setStringModel((in.weldalix.thinkrightme.models.beans.AppStringsModel) variable);
        }
        else {
            // Returning false for any other id tells a generic caller that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStringModel(@Nullable in.weldalix.thinkrightme.models.beans.AppStringsModel StringModel) {
        this.mStringModel = StringModel;
        synchronized(this) {
            // ORs the bit so other pending bits survive. The lock is needed because
            // executeBindings reads and clears the same field.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding of the stringModel change. requestRebind schedules
        // executeBindings rather than running it, so several setter calls before the next pass
        // lead to one pass.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0), so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under one lock. A setter that runs after this point
            // sets a fresh bit and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        in.weldalix.thinkrightme.models.beans.AppStringsModel stringModel = mStringModel;
        java.lang.String stringModelDataProgramBaseTitle = null;
        java.lang.String stringModelDataViewAll = null;
        java.lang.String stringModelDataProgramPremiumTitle = null;
        java.lang.String stringModelDataProgramFocusTitle = null;
        in.weldalix.thinkrightme.models.beans.AppStringsModel.Data stringModelData = null;

        // 0x3 covers flag 0 (model set) and flag 1 (invalidateAll). Right after construction the
        // flags are 0x2, and 0x2 & 0x3 = 2, so the texts are written, all null when no model
        // exists yet.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model or null data leaves all four strings null.
                if (stringModel != null) {
                    // read stringModel.data
                    stringModelData = stringModel.getData();
                }


                if (stringModelData != null) {
                    // read stringModel.data.viewAll
                    stringModelDataViewAll = stringModelData.getViewAll();
                    // read stringModel.data.programBaseTitle
                    stringModelDataProgramBaseTitle = stringModelData.getProgramBaseTitle();
                    // read stringModel.data.programPremiumTitle
                    stringModelDataProgramPremiumTitle = stringModelData.getProgramPremiumTitle();
                    // read stringModel.data.programFocusTitle
                    stringModelDataProgramFocusTitle = stringModelData.getProgramFocusTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The single viewAll string is written to all three view-all labels.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAltraFocusViewAll, stringModelDataViewAll);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBaseViewAll, stringModelDataViewAll);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPremiumViewAll, stringModelDataViewAll);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAltraFocusTitle, stringModelDataProgramFocusTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBaseTitle, stringModelDataProgramBaseTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPremiumTitle, stringModelDataProgramPremiumTitle);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stringModel
        flag 1 (0x2L): null
    flag mapping end*/
}
