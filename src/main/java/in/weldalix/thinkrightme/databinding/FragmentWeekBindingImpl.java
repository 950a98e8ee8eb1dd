/*
 * Implements the fragment_week binding with one variable, an AppStringsModel whose nested Data
 * supplies six strings for six text views. The constructor has mapBindings collect 28 views into
 * an array. It passes the ID-mapped views to the base class, keeps the others in private fields,
 * binds the bar-chart include if present, and then marks everything dirty. Setting the model or
 * invalidating sets bits in mDirtyFlags under the instance lock and requests a rebind.
 * executeBindings later takes and clears those bits and, if any is set, copies the six strings
 * into their views.
 */
package in.weldalix.thinkrightme.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewLight;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;

public class FragmentWeekBindingImpl extends FragmentWeekBinding {

    /**
     * No included layouts are declared to mapBindings; the bar-chart view in slot 8 is bound
     * separately in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots 9 to 27 of the array that mapBindings fills. Slots 0 to 8 are not
        // in this table; mapBindings finds those views from their own tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_scrollview, 9);
        sViewsWithIds.put(R.id.rlContent, 10);
        sViewsWithIds.put(R.id.cardView, 11);
        sViewsWithIds.put(R.id.rlScore, 12);
        sViewsWithIds.put(R.id.scoreProgress, 13);
        sViewsWithIds.put(R.id.ivMascotImage, 14);
        sViewsWithIds.put(R.id.cardView1, 15);
        sViewsWithIds.put(R.id.ibtPrevious, 16);
        sViewsWithIds.put(R.id.tvDateRange, 17);
        sViewsWithIds.put(R.id.ibtNext, 18);
        sViewsWithIds.put(R.id.lvScoreProgress, 19);
        sViewsWithIds.put(R.id.ibtCollapsible, 20);
        sViewsWithIds.put(R.id.addEmotionCard, 21);
        sViewsWithIds.put(R.id.ibtExpand, 22);
        sViewsWithIds.put(R.id.llParentView, 23);
        sViewsWithIds.put(R.id.rvEmotionalGraph, 24);
        sViewsWithIds.put(R.id.llNoDataAvailable, 25);
        sViewsWithIds.put(R.id.fbFabButton, 26);
        sViewsWithIds.put(R.id.animation_view_progress, 27);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextViewLight mboundView1;
    @NonNull
    private final TextViewBold mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @Nullable
    private final LayoutBarchartBinding mboundView31;
    @NonNull
    private final TextViewMedium mboundView4;
    @NonNull
    private final TextViewLight mboundView7;

    public FragmentWeekBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the size of the bindings array, one more than the highest slot, 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentWeekBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, so onFieldChange never has a field to handle. Each
        // view comes from the slot sViewsWithIds gives its ID, except the two text views taken
        // from tag slots 6 and 5.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[21]
            , (com.airbnb.lottie.LottieAnimationView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[26]
            , (android.widget.ImageButton) bindings[20]
            , (android.widget.ImageButton) bindings[22]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (in.weldalix.thinkrightme.customeUIViews.NestedScrollViewHome) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[13]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[17]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[6]
            , (in.weldalix.thinkrightme.customeUIViews.TextViewLight) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each tag-located view has its tag cleared once it is held in a field, including
        // tvEmotionText and tvJourneyText below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (in.weldalix.thinkrightme.customeUIViews.TextViewLight) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Slot 8 is wrapped in its own LayoutBarchartBinding rather than cast; if no view was
        // found there the field stays null.
        this.mboundView31 = (bindings[8] != null) ? LayoutBarchartBinding.bind((View) bindings[8]) : null;
        this.mboundView4 = (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (in.weldalix.thinkrightme.customeUIViews.TextViewLight) bindings[7];
        this.mboundView7.setTag(null);
        this.tvEmotionText.setTag(null);
        this.tvJourneyText.setTag(null);
        // Stores this binding on the root view, then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also overwrites the initial all-ones value. Bit
                // 0x2 alone is enough for executeBindings, which tests 0x3, to rewrite every text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags is reset to 0 only in executeBindings, so this reports pending work
            // until a pass has run with no change since.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the only variable ID this binding accepts; any other ID changes nothing and
        // returns false. A non-null value of the wrong type fails the cast with
        // ClassCastException.
        if (12 == variableId) {
            setStringModel((in.weldalix.thinkrightme.models.beans.AppStringsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStringModel(@Nullable AppStringsModel StringModel) {
        this.mStringModel = StringModel;
        synchronized(this) {
            // Any call, even with the same model or null, sets bit 0x1 and requests a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so all six strings in a pass come from one model instance.
        in.weldalix.thinkrightme.models.beans.AppStringsModel stringModel = mStringModel;
        java.lang.String stringsScoreText = null;
        java.lang.String stringsNoDataTracker = null;
        java.lang.String stringsEmotionReasonTitle = null;
        java.lang.String stringsEmotionalText = null;
        java.lang.String stringsTrackerAnalysisWeek = null;
        java.lang.String stringsTrackerPeriodWeek = null;
        in.weldalix.thinkrightme.models.beans.AppStringsModel.Data stringModelData = null;

        // Example: after construction the flags are 0x2 and setStringModel makes them 0x3. This
        // pass reads 0x3, clears the field to 0 and enters. A later setStringModel alone gives
        // 0x1, which also enters.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read stringModel.data
                    stringModelData = (stringModel != null) ? stringModel.getData() : null;

                    // A null model or null data leaves all six strings null, and the views below
                    // are then given null.
                    if (stringModelData != null) {
                        // read stringModel.data.emotionalText
                        stringsEmotionalText = stringModelData.getEmotionalText();
                        // read stringModel.data.emotionReasonTitle
                        stringsEmotionReasonTitle = stringModelData.getEmotionReasonTitle();
                        // read stringModel.data.noDataTracker
                        stringsNoDataTracker = stringModelData.getNoDataTracker();
                        // read stringModel.data.scoreText
                        stringsScoreText = stringModelData.getScoreText();
                        // read stringModel.data.trackerAnalysisWeek
                        stringsTrackerAnalysisWeek = stringModelData.getTrackerAnalysisWeek();
                        // read stringModel.data.trackerPeriodWeek
                        stringsTrackerPeriodWeek = stringModelData.getTrackerPeriodWeek();
                    }
        }
        // Same test as above, so the views are written exactly when the strings were re-read; with
        // flags 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringsEmotionalText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringsScoreText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringsEmotionReasonTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, stringsNoDataTracker);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmotionText, stringsTrackerAnalysisWeek);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJourneyText, stringsTrackerPeriodWeek);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stringModel
        flag 1 (0x2L): null
    flag mapping end*/
}
