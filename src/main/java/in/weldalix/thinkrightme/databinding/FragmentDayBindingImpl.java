/*
 * Concrete binding for fragment_day: a static table maps view ids to slots in a bindings array,
 * the constructor takes each view from that array, and executeBindings copies six strings from the
 * model's data into six text views. A long dirty-flag mask, guarded by synchronized(this), records
 * what changed: setStringModel sets 0x1 and invalidateAll sets 0x2. executeBindings takes and
 * clears the mask before writing text. Setters only request a rebind, so the writes happen when
 * the base class runs executeBindings.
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

public class FragmentDayBindingImpl extends FragmentDayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static
    {
        sIncludes = null;
        // Maps resource ids to array slots 9 to 27. Slots 0 to 8 are not listed here, yet the
        // constructor still reads them from the array mapBindings fills.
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
    /**
     * Nullable because it is built only when slot 8 holds a view; otherwise it stays null.
     */
    @Nullable
    private final LayoutBarchartBinding mboundView31;
    @NonNull
    private final TextViewMedium mboundView4;
    @NonNull
    private final TextViewLight mboundView7;

    public FragmentDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the array size, covering slots 0 through 27 from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched, which matches
        // onFieldChange always returning false. Each cast picks the slot from sViewsWithIds; for
        // example, R.id.addEmotionCard maps to 21, so addEmotionCard receives bindings[21].
        // tvEmotionText and tvJourneyText come from slots 6 and 5, which have no entry in the id
        // table.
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
        // Once the view is captured, its tag is cleared so the view is left with no tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (in.weldalix.thinkrightme.customeUIViews.TextViewLight) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        Object barchartView = bindings[8];
        // When slot 8 is empty, no barchart binding is created and mboundView31 stays null.
        this.mboundView31 = barchartView != null ? LayoutBarchartBinding.bind((View) barchartView) : null;
        this.mboundView4 = (in.weldalix.thinkrightme.customeUIViews.TextViewMedium) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (in.weldalix.thinkrightme.customeUIViews.TextViewLight) bindings[7];
        this.mboundView7.setTag(null);
        this.tvEmotionText.setTag(null);
        this.tvJourneyText.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root can find it
        // instead of mapping again.
        setRootTag(root);
        // Ensures the first binding pass writes all texts, even if setStringModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with bit 0x2. That bit lies inside the 0x3
                // mask tested in executeBindings, so the texts are still written when the model is
                // null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some change has not yet been written to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id of the stringModel variable
        if (12 == variableId) {
            setStringModel((AppStringsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStringModel(@Nullable AppStringsModel StringModel) {
        // The field is written before taking the lock; only the flag update is synchronized.
        this.mStringModel = StringModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property listeners that the stringModel property (id 12) changed.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a setStringModel call during this
            // pass sets a fresh bit and schedules another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringModelNoDataTracker = null;
        java.lang.String emotionalText = null;
        AppStringsModel stringModel = mStringModel;
        java.lang.String stringModelTrackerPeriodDay = null;
        java.lang.String stringModelEmotionReasonTitle = null;
        java.lang.String stringModelTrackerAnalysisWeek = null;
        java.lang.String stringModelScoreText = null;
        AppStringsModel.Data stringModelData = null;

        // 0x3 covers both bits. After construction the flags are 0x2, and after setStringModel
        // they are 0x1; either way this block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves stringModelData null, so all six strings stay null.
                if (stringModel != null) {
                    // read stringModel.data
                    stringModelData = stringModel.getData();
                }


                // A null data object leaves all six strings null, and each text view then receives
                // null text.
                if (stringModelData != null) {
                    // read stringModel.data.noDataTracker
                    stringModelNoDataTracker = stringModelData.getNoDataTracker();
                    // read stringModel.data.trackerPeriodDay
                    stringModelTrackerPeriodDay = stringModelData.getTrackerPeriodDay();
                    // read stringModel.data.emotionReasonTitle
                    stringModelEmotionReasonTitle = stringModelData.getEmotionReasonTitle();
                    // read stringModel.data.trackerAnalysisWeek
                    stringModelTrackerAnalysisWeek = stringModelData.getTrackerAnalysisWeek();
                    // read stringModel.data.scoreText
                    stringModelScoreText = stringModelData.getScoreText();
                    // read stringModel.data.emotionalText
                    emotionalText = stringModelData.getEmotionalText();
                }
        }
        // The same mask as above, so the strings are read and written in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged. Mapping:
            // emotionalText goes to mboundView1, scoreText to mboundView2, emotionReasonTitle to
            // mboundView4, noDataTracker to mboundView7, trackerAnalysisWeek to tvEmotionText and
            // trackerPeriodDay to tvJourneyText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, emotionalText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringModelScoreText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringModelEmotionReasonTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, stringModelNoDataTracker);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmotionText, stringModelTrackerAnalysisWeek);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJourneyText, stringModelTrackerPeriodDay);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stringModel
        flag 1 (0x2L): null
    flag mapping end*/
}
