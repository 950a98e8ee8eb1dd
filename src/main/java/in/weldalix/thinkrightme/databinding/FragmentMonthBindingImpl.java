/*
 * Implements the fragment_month binding: it maps the layout's views into one array, fills the base
 * class fields and its own private views from it, and copies six strings from the AppStringsModel
 * into text views. A 64-bit dirty mask records what changed, with bit 0x1 for a new string model
 * and bit 0x2 for a full invalidation. setStringModel and invalidateAll set bits and request a
 * rebind. executeBindings then snapshots and clears the mask under the lock and rewrites the texts
 * when either bit was set. The bar chart layout in slot 8 is bound through its own
 * LayoutBarchartBinding when present.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.View;

public class FragmentMonthBindingImpl extends FragmentMonthBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots 9 to 27 of the bindings array; slots 0 to 8 are not listed here.
        // Each slot must match the cast in the private constructor, for example root_scrollview in
        // slot 9 is cast to NestedScrollViewHome.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(in.weldalix.thinkrightme.R.id.root_scrollview, 9);
        sViewsWithIds.put(in.weldalix.thinkrightme.R.id.rlContent, 10);
        sViewsWithIds.put(in.weldalix.thinkrightme.R.id.cardView, 11);
        sViewsWithIds.put(in.weldalix.thinkrightme.R.id.rlScore, 12);
        sViewsWithIds.put(in.weldalix.thinkrightme.R.id.scoreProgress, 13);
        sViewsWithIds.put(in.weldalix.thinkrightme.R.id.ivMascotImage, 14);
        sViewsWithIds.put(in.weldalix.thinkrightme.R.id.cardView1, 15);
        sViewsWithIds.put(in.weldalix.thinkrightme.R.id.ibtPrevious, 16);
        sViewsWithIds.put(in.weldalix.thinkrightme.R.id.tvDateRange, 17);
        sViewsWithIds.put(in.weldalix.thinkrightme.R.id.ibtNext, 18);
        sViewsWithIds.put(in.weldalix.thinkrightme.R.id.lvScoreProgress, 19);
        sViewsWithIds.put(in.weldalix.thinkrightme.R.id.ibtCollapsible, 20);
        sViewsWithIds.put(in.weldalix.thinkrightme.R.id.addEmotionCard, 21);
        sViewsWithIds.put(in.weldalix.thinkrightme.R.id.ibtExpand, 22);
        sViewsWithIds.put(in.weldalix.thinkrightme.R.id.llParentView, 23);
        sViewsWithIds.put(in.weldalix.thinkrightme.R.id.rvEmotionalGraph, 24);
        sViewsWithIds.put(in.weldalix.thinkrightme.R.id.llNoDataAvailable, 25);
        sViewsWithIds.put(in.weldalix.thinkrightme.R.id.fbFabButton, 26);
        sViewsWithIds.put(in.weldalix.thinkrightme.R.id.animation_view_progress, 27);
    }

    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;
    @androidx.annotation.NonNull
    private final in.weldalix.thinkrightme.customeUIViews.TextViewLight mboundView1;
    @androidx.annotation.NonNull
    private final in.weldalix.thinkrightme.customeUIViews.TextViewBold mboundView2;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Null when slot 8 holds no view; otherwise a separate binding for the bar chart layout rooted
     * at that view.
     */
    @androidx.annotation.Nullable
    private final in.weldalix.thinkrightme.databinding.LayoutBarchartBinding mboundView31;
    @androidx.annotation.NonNull
    private final in.weldalix.thinkrightme.customeUIViews.TextViewMedium mboundView4;
    @androidx.annotation.NonNull
    private final in.weldalix.thinkrightme.customeUIViews.TextViewLight mboundView7;

    /**
     * Starts with every bit set, so the object reports pending bindings even before the
     * constructor calls invalidateAll, which narrows the mask to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentMonthBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the view tree under root and returns an array of 28 slots, indices 0
        // to 27, which the private constructor unpacks.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private FragmentMonthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked. Slots are
        // cast to the types the base constructor expects, for example slot 6 to TextViewBold for
        // tvEmotionText and slot 5 to TextViewLight for tvJourneyText.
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
        // Clears the tag on each view bound here, so none of these views keeps the tag value it
        // had after mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (in.weldalix.thinkrightme.customeUIViews.TextViewLight) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        final Object boundIncludeView8 = bindings[8];
        // Slot 8 may be null, so the included layout is bound only when a view is present there.
        this.mboundView31 = (boundIncludeView8 != null) ? in.weldalix.thinkrightme.databinding.LayoutBarchartBinding.bind((android.view.View) boundIncludeView8) : null;
        this.mboundView4 = (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (in.weldalix.thinkrightme.customeUIViews.TextViewLight) bindings[7];
        this.mboundView7.setTag(null);
        this.tvEmotionText.setTag(null);
        this.tvJourneyText.setTag(null);
        // Records this binding on the root view so that later lookups of the root's binding find
        // it.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the six texts are written even
        // if no model is ever set; in that case each one receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 rather than OR-ing it in. Because executeBindings tests against 0x3, a
            // pending 0x1 lost here still yields the same full text update, since 0x2 & 0x3 = 0x2
            // is nonzero.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, for example 0x1 after setStringModel, counts as pending until
            // executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns false for any id other than 12, so the caller can tell the variable was not
        // applied. For id 12, an object that is not an AppStringsModel makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        // 12 is the variable id of stringModel
        if (12 == variableId) {
            setStringModel((in.weldalix.thinkrightme.models.beans.AppStringsModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStringModel(@androidx.annotation.Nullable in.weldalix.thinkrightme.models.beans.AppStringsModel StringModel) {
        // The model is stored before bit 0x1 is set, so the pass that runs next reads the new
        // value. The bit is OR-ed in under the lock so that a pending 0x2 is kept.
        this.mStringModel = StringModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners on this binding that id 12 changed, then requests the
        // rebind that leads to executeBindings.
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
        // Reads and clears the mask in one locked step. A setStringModel that arrives after the
        // snapshot sets a fresh bit and triggers another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringModelOkayText = null;
        java.lang.String stringModelTrackerWeekText = null;
        java.lang.String stringModelScoreWeeklyTrendText = null;
        java.lang.String stringModelScoreText = null;
        java.lang.String stringModelNoDataTrackerText = null;
        // Read once into a local, so every getter below works on the same model even if
        // setStringModel runs meanwhile.
        in.weldalix.thinkrightme.models.beans.AppStringsModel stringModel = mStringModel;
        java.lang.String stringModelTrackerWeekStringModelData = null;
        in.weldalix.thinkrightme.models.beans.AppStringsModel.Data stringModelData = null;

        // Either bit 0x1 or 0x2 requires reading the texts; with a mask of 0 nothing is read or
        // written.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null model, or a model whose data is null, leaves all six strings null.
                if (stringModel != null) {
                    // read stringModel.data
                    stringModelData = stringModel.getData();
                }


                // Follow each value by its getter rather than by the local's name.
                // getNoDataTracker ends up in mboundView7, getEmotionalText in mboundView1,
                // getScoreText in mboundView2 and getEmotionReasonTitle in mboundView4.
                if (stringModelData != null) {
                    // read stringModel.data.noDataTracker
                    stringModelOkayText = stringModelData.getNoDataTracker();
                    // read stringModel.data.trackerPeriodMonth
                    stringModelTrackerWeekText = stringModelData.getTrackerPeriodMonth();
                    // read stringModel.data.emotionReasonTitle
                    stringModelScoreWeeklyTrendText = stringModelData.getEmotionReasonTitle();
                    // read stringModel.data.trackerAnalysisWeek
                    stringModelTrackerWeekStringModelData = stringModelData.getTrackerAnalysisWeek();
                    // read stringModel.data.scoreText
                    stringModelScoreText = stringModelData.getScoreText();
                    // read stringModel.data.emotionalText
                    stringModelNoDataTrackerText = stringModelData.getEmotionalText();
                }
        }
        // Each view gets its string through TextViewBindingAdapter.setText, which leaves the view
        // alone when the text has not changed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringModelNoDataTrackerText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringModelScoreText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringModelScoreWeeklyTrendText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, stringModelOkayText);
            // tvEmotionText shows the trackerAnalysisWeek string and tvJourneyText shows the
            // trackerPeriodMonth string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmotionText, stringModelTrackerWeekStringModelData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJourneyText, stringModelTrackerWeekText);
        }
    }
}
