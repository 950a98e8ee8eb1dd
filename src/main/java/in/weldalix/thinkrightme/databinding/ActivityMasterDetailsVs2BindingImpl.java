/*
 * Binds the views of a master details screen for data binding, with a string model as its only
 * variable. A static table gives each view id a slot in the bindings array, and the constructor
 * fills those slots through mapBindings and passes the views to the superclass. It then marks the
 * binding dirty and requests a rebind. Setting the string model through setVariable or
 * setStringModel only stores the reference. executeBindings only clears the dirty flags and writes
 * nothing to any view. The dirty flags are read and written under synchronized(this).
 */
package in.weldalix.thinkrightme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.weldalix.thinkrightme.R;

public class ActivityMasterDetailsVs2BindingImpl extends ActivityMasterDetailsVs2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, mapBindings has no nested bindings to resolve.
        sIncludes = null;
        // Maps each R.id to its slot in the bindings array. The slots run from 1 to 21, and slot 0
        // is kept for the root coordinator layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.toolbar_layout, 2);
        sViewsWithIds.put(R.id.img_thumb, 3);
        sViewsWithIds.put(R.id.txtAboutMaster, 4);
        sViewsWithIds.put(R.id.img_up_down_arrow, 5);
        sViewsWithIds.put(R.id.txtMasterDetaails, 6);
        sViewsWithIds.put(R.id.llMeditationCourses, 7);
        sViewsWithIds.put(R.id.txtCoursesTitle, 8);
        sViewsWithIds.put(R.id.rvCoursesList, 9);
        sViewsWithIds.put(R.id.tvMeditationBy, 10);
        sViewsWithIds.put(R.id.lytTab, 11);
        sViewsWithIds.put(R.id.rlytMetitationTab, 12);
        sViewsWithIds.put(R.id.tvMeditationTabName, 13);
        sViewsWithIds.put(R.id.rlytYogaTab, 14);
        sViewsWithIds.put(R.id.tvYogaTabName, 15);
        sViewsWithIds.put(R.id.masterTabs, 16);
        sViewsWithIds.put(R.id.toolbar, 17);
        sViewsWithIds.put(R.id.ibtNavigationBack, 18);
        sViewsWithIds.put(R.id.tvToolbarTitle, 19);
        sViewsWithIds.put(R.id.rvPortletList, 20);
        sViewsWithIds.put(R.id.recyclerView_content, 21);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityMasterDetailsVs2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots are the root at slot 0 plus the 21 ids in the table, so the highest index read
        // below is bindings[21].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityMasterDetailsVs2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false. Each cast takes the slot given in the table; for
        // example, bindings[18] is the view put under R.id.ibtNavigationBack.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[17]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[10]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[13]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[19]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[15]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[4]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[8]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[6]
            );
        // The root has no id entry in the table, so it always sits in slot 0.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are assigned, so the rebind it requests only ever sees a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the value instead of OR-ing it, so any earlier flags are replaced by the
                // single bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, so this stays true until executeBindings resets
            // the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is handled here. Any other id leaves variableSet false, which tells
        // the caller the variable was not applied.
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
        // Only stores the reference. No dirty bit is set and no rebind is requested, so views
        // never react to a new model.
        this.mStringModel = StringModel;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every flag without touching any view, after which hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
