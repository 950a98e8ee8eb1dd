/*
 * Fills the two heading text views of the tools timers stats layout from an AppStringsModel. The
 * six numeric stats views are only found and exposed through the base class fields. The
 * constructor maps the layout into nine slots, hands six of them to the base constructor, keeps
 * the root and the two headings, and queues a first pass. setStringModel and invalidateAll set
 * dirty bits and request a rebind, and executeBindings takes the bits under the lock and rewrites
 * both headings from the model's Data.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.weldalix.thinkrightme.R;

public class FragmentToolsTimersStatsBindingImpl extends FragmentToolsTimersStatsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 8 come from view ids; slots 0 to 2, the root and the two headings, are not
        // listed and are found through layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDaysVisited, 3);
        sViewsWithIds.put(R.id.tvTotalSessions, 4);
        sViewsWithIds.put(R.id.tvTotalMinute, 5);
        sViewsWithIds.put(R.id.tvDaysJapa, 6);
        sViewsWithIds.put(R.id.tvJapaSessions, 7);
        sViewsWithIds.put(R.id.tvJapaMinute, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 shows achievementMeditationStats and mboundView2 shows achievementChantStats.
     */
    @NonNull
    private final in.weldalix.thinkrightme.customeUIViews.TextViewBold mboundView1;
    @NonNull
    private final in.weldalix.thinkrightme.customeUIViews.TextViewBold mboundView2;

    public FragmentToolsTimersStatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentToolsTimersStatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 6 goes to
        // tvDaysJapa, 3 to tvDaysVisited, 8 to tvJapaMinute, 7 to tvJapaSessions, 5 to
        // tvTotalMinute and 4 to tvTotalSessions, matching the ids in sViewsWithIds.
        super(bindingComponent, root, 0
            , (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[6]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[3]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[8]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[7]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[5]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Queues the first pass so both headings get written even with no model (then with null).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 replaces the initial all-ones value and forces both headings to be
                // rewritten.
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
        // Only variable id 12, the id also used when the model's property change is reported, is
        // accepted.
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
            // Bit 0x1 marks a new model; a null model is allowed and results in null text on both
            // headings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields (the local field count is 0), so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a model set during this pass
            // raises a new bit and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        in.weldalix.thinkrightme.models.beans.AppStringsModel stringModel = mStringModel;
        java.lang.String stringModelAchievementMeditationStats = null;
        java.lang.String stringModelAchievementChantStats = null;
        in.weldalix.thinkrightme.models.beans.AppStringsModel.Data stringModelData = null;

        // Either bit selects the update: 0x1 & 0x3 and 0x2 & 0x3 are both nonzero, while 0 skips
        // both reading and writing.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model or null Data leaves both strings null.
                if (stringModel != null) {
                    // read stringModel.data
                    stringModelData = stringModel.getData();
                }


                if (stringModelData != null) {
                    // read stringModel.data.achievementChantStats
                    stringModelAchievementChantStats = stringModelData.getAchievementChantStats();
                    // read stringModel.data.achievementMeditationStats
                    stringModelAchievementMeditationStats = stringModelData.getAchievementMeditationStats();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both headings are written in one block under the same mask, so they always change
            // together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringModelAchievementMeditationStats);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringModelAchievementChantStats);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stringModel
        flag 1 (0x2L): null
    flag mapping end*/
}
